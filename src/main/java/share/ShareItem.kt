package share

import android.content.Intent

/** Offers the request's text to the apps that can share it (the system chooser). */
internal fun shareItem(request: ShareRequest) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, request.textToShare)
    }
    request.context.startActivity(Intent.createChooser(intent, null))
}
