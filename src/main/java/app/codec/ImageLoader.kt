package app.codec

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import br.com.pelsavio.components.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the image at url into an ImageView through Glide. The placeholder shows while it loads and
 * when it can't be loaded; the transformations (crop, rounded corners) apply in order.
 */
object ImageLoader {
    fun load(
        view: ImageView,
        url: String?,
        @DrawableRes placeholder: Int? = null,
        requestOptions: List<BitmapTransformation>? = null,
    ) = view.loadImage(url, placeholder, requestOptions)

    fun loadImage(
        view: ImageView,
        url: String?,
        @DrawableRes placeholder: Int? = null,
        transformations: List<BitmapTransformation>? = null,
    ) = view.loadImage(url, placeholder, transformations)

    fun loadWithPlaceHolder(view: ImageView, url: String?) =
        view.loadImage(url, R.drawable.ds1_image_placeholder)
}

/**
 * onLoaded runs once the load has ended, whether the image came or not.
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    transformations: List<BitmapTransformation>? = null,
    onLoaded: (() -> Unit)? = null,
) {
    var request = Glide.with(this).load(url)
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    if (!transformations.isNullOrEmpty()) request = request.transform(*transformations.toTypedArray())
    if (onLoaded != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onLoaded()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onLoaded()
                return false
            }
        })
    }
    request.into(this)
}
