package app.extensions

import android.util.Log
import androidx.lifecycle.ViewModel
import app.codec.StringEncoder
import br.com.pelsavio.data.exception.Failure

/**
 * A request of a foods screen failed (or brought no data, [failure] null): the screen has already
 * set its error state; the failure is logged.
 */
fun ViewModel.handleFailure(failure: Failure?) {
    Log.w(javaClass.simpleName, failure?.errorMessage ?: "No data", failure)
}

/** The analytics form of a name (StringEncoder's: lower case, no accents, blanks as "_"). */
fun String.encode(): String = StringEncoder.encode(this)

/** Keeps letters, digits and "_" only, as analytics labels have them. */
fun String.normalize(): String = replace(Regex("[^a-z0-9_]"), "")
