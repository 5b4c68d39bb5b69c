package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the billing address form the given intent names (nothing when there is no address to
 * edit); the callback reads the edited address from the result (BILLING_ADDRESS_RESULT).
 */
class BillingAddressResultContract : ActivityResultContract<Intent?, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent?): Intent = input ?: Intent()

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
