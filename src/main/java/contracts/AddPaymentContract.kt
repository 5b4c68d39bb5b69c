package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the add-payment-method screen the given intent names; its result is the token of the
 * card it saved (TOKEN_RESULT), or null when the user left without saving.
 */
class AddPaymentContract : ActivityResultContract<Intent, String?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        intent?.getStringExtra("TOKEN_RESULT")?.takeIf { resultCode == Activity.RESULT_OK }
}
