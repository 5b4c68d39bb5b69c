/*
 * Loads url into imageView through Glide, caching both original and transformed data on disk. The
 * work starts only when run executes, which must be on the main thread because Glide's
 * into(ImageView) requires it.
 */
package app.imageloading2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation as ImageTransformation

internal class ImageViewLoader(
    private val imageView: ImageView,
    private val requestListener: RequestListener<Drawable>?,
    private val thumbnailResId: Int?,
    private val placeholderResId: Int?,
    private val url: String,
    private val transformations: List<ImageTransformation>?
) : Runnable {

    override fun run() {
        val _requestListener = requestListener
        val _thumbnailResId = thumbnailResId
        val _placeholderResId = placeholderResId
        // When a thumbnail id is given, the thumbnail is a clone of this request taken before the
        // listener, transformations and placeholder are added. So the thumbnail loads the resource
        // circle-cropped, with its own thumbnail cleared and without the listener.
        val request =
            Glide.with(imageView.context).asDrawable().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .let { request ->
                    if (_thumbnailResId == null) request.thumbnail(null as RequestBuilder<Drawable>?)
                    else request.thumbnail(request.clone().thumbnail(null as RequestBuilder<Drawable>?).circleCrop().load(_thumbnailResId))
                }.listener(_requestListener)
        transformations?.let { transformations ->
            val transformationArray = transformations.toTypedArray()
            request.transform(*transformationArray)
        }
        _placeholderResId?.let { request.placeholder(it) }
        request.into(imageView)
    }
}
