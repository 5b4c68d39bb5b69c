package extensions

import android.widget.ImageView
import app.codec.loadImage as loadInto

/** Loads the image at [url] into this view; [onLoaded] runs once the load has ended, well or not. */
fun ImageView.loadImage(url: String?, onLoaded: () -> Unit) = loadInto(url, onLoaded = onLoaded)
