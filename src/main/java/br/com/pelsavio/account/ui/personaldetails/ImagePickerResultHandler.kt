/*
 * Both branches act only on RESULT_OK and end the same way: the decoded bitmap goes through
 * activity.correctImageOrientation with its URI, the user icon view is hidden, the background
 * image view shows the bitmap, the view model receives it through updatePhoto, and isCameraPending
 * is set to true. The camera branch reads the URI from activity.photoUri; the other branch reads
 * it from the result intent's data.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.IOException

// Index 0 handles a camera capture, any other index a gallery pick.
class ImagePickerResultHandler(
    val activity: PersonalDetailsActivity,
    val index: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The camera result carries no URI here, so the activity's photoUri is used;
                    // if it is null the result is dropped.
                    val uri = activity.photoUri
                    if (uri != null) {
                        val inputStream = activity.contentResolver.openInputStream(uri)

                        // use closes the stream once decoding is done, before the orientation is
                        // corrected.
                        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }!!

                        activity.binding.apply {
                            val photoUri = activity.photoUri
                            if (photoUri != null) {
                                val correctedBitmap = activity.correctImageOrientation(
                                    photoUri,
                                    bitmap
                                )
                                personalDetailsUserIconView.visibility = View.GONE
                                personalDetailsBgPictureIv.setImageBitmap(correctedBitmap)

                                activity.viewModel.updatePhoto(correctedBitmap)
                                activity.isCameraPending = true
                            }
                        }
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // An intent without data ends the callback with nothing changed.
                    result.data?.data?.let { uri ->
                        val resultBitmap: Bitmap? = try {
                            val parcelFileDescriptor =
                                activity.contentResolver.openFileDescriptor(uri, "r")
                            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                            fileDescriptor?.let { fd ->
                                val originalBitmap = BitmapFactory.decodeFileDescriptor(fd)!!
                                activity.correctImageOrientation(uri, originalBitmap)
                            }.also {
                                // The descriptor is closed after decoding and correction have
                                // finished, whether or not a bitmap came out.
                                parcelFileDescriptor?.close()
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                            // On IOException the bitmap is null: the picture, the view model and
                            // isCameraPending are left untouched.
                            null
                        } ?: return@let

                        activity.binding.personalDetailsUserIconView.visibility = View.GONE
                        activity.binding.personalDetailsBgPictureIv.setImageBitmap(resultBitmap)

                        resultBitmap?.let { activity.viewModel.updatePhoto(it) }
                        activity.isCameraPending = true
                    }
                }
            }
        }
    }
}
