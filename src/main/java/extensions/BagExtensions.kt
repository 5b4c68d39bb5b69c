package extensions

import android.content.Context
import app.provider.ViewBindingProvider
import app.ui.bag.BagLauncher

/** Opens the shopping bag from a screen that has one; the bag opens only when the screen has its launcher. */
fun ViewBindingProvider.maybeInitialize(context: Context) {
    if (bagLauncher != null) {
        BagLauncher.openUniversalBag(context)
    }
}
