package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Loads the image at [url] into this view; [listener] hears when the load ends, well or not.
 */
fun ImageView.loadImage(url: String, listener: RequestListener<Drawable>) {
    Glide.with(this).load(url).listener(listener).into(this)
}
