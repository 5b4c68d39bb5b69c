package extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.codec.loadImage

/** Loads the image at [url] into this view; [placeholder] shows while it loads and if it can't. */
fun ImageView.load(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(url, placeholder)
