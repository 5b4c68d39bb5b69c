package state

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails

/** Loading the personal-details form: loading, the details to fill it with, or the failure. */
sealed interface Result

object Loading : Result

data class SuccessResult(val personalDetails: PersonalDetails) : Result

data class FailureResult(val failure: Failure) : Result
