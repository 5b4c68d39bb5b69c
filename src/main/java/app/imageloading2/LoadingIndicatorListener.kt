/*
 * Hides a view when a Glide image load ends. In one case it hides the image view itself after a
 * failure, and in the other it hides a full-screen template's loading indicator after success or
 * failure.
 */
package app.imageloading2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import br.com.pelsavio.home.databinding.HomeTemplateFullScreenBinding
import br.com.pelsavio.home.ui.templates.FullScreenTemplate
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

// kind 0 holds the image view itself, kind 1 a weak reference to the template's binding.
internal class LoadingIndicatorListener private constructor(
    private val kind: Int,
    private val target: Any
) : RequestListener<Drawable> {

    constructor(imageView: ImageView) : this(0, imageView)
    /**
     * Throws if the binding is null at construction. The weak hold lets a discarded screen be
     * collected, and after that the callbacks do nothing.
     */
    constructor(scaffolding: FullScreenTemplate) : this(1, WeakReference(scaffolding.binding!!))

    override fun onLoadFailed(e: GlideException?, model: Any?, imageTarget: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return when (kind) {
            // Returning true marks the failure as handled, so Glide skips the target's own failure
            // handling, such as an error drawable. The template case returns false, so that
            // handling still runs.
            0 -> {
                (target as ImageView).visibility = View.GONE
                true
            }
            else -> {
                (target as WeakReference<HomeTemplateFullScreenBinding>).get()?.loading?.visibility = View.GONE
                false
            }
        }
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        imageTarget: Target<Drawable>?,
        source: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val drawable = resource as Drawable?
        when (kind) {
            0 -> {
            }
            else -> {
                (target as WeakReference<HomeTemplateFullScreenBinding>).get()?.loading?.visibility = View.GONE
            }
        }
        // Returning false lets Glide put the resource on the target as usual.
        return false
    }
}
