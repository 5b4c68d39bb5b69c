package utils

import androidx.lifecycle.ViewModel
import app.extensions.encode
import app.extensions.handleFailure
import app.extensions.normalize
import br.com.pelsavio.data.exception.Failure

/** A foods screen's request failed or brought no data: see handleFailure. */
fun showError(viewModel: ViewModel, failure: Failure?) = viewModel.handleFailure(failure)

/** A name as an analytics label: lower case, no accents, "_" for blanks, nothing else. */
fun String.slugify(): String = encode().normalize()
