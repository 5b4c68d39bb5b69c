package app.codec

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Loads a remote image into an ImageView through Glide; the placeholder shows while it loads and
 * stays when the URL is null or the load fails.
 */
object ImageLoader {

    fun load(view: ImageView, url: String?, placeholder: Int? = null) {
        var request = Glide.with(view).load(url)
        if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    fun load(view: ImageView, url: String?, listener: RequestListener<Drawable>) {
        Glide.with(view).load(url).listener(listener).into(view)
    }

    fun loadImage(view: ImageView, url: String?, placeholder: Int? = null) = load(view, url, placeholder)
}

fun ImageView.load(url: String?, placeholder: Int? = null) = ImageLoader.load(this, url, placeholder)

fun ImageView.loadImage(url: String?) = ImageLoader.loadImage(this, url)
