package orders

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.pelsavio.features.R
import java.util.Locale

/** The order details' "contact us" button: an email to the orders team about the order. */
object OrderEmailContact {

    /**
     * Offers the email apps (ACTION_SENDTO with mailto:) an email whose body names [orderNumber];
     * nothing opens when the device has none.
     */
    fun openOrderEmailContact(context: Context, orderNumber: String?) = with(context) {
        val body = getString(R.string.tracker_screen_emailbody_greetings) + getString(R.string.tracker_screen_emailbody_ask) +
            String.format(getString(R.string.tracker_screen_emailbody_orderid), orderNumber?.uppercase(Locale.ROOT)) +
            getString(R.string.tracker_screen_emailbody_notes) + getString(R.string.tracker_screen_emailbody_thanks)
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.order_details_screen_invoice_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.tracker_screen_emailbody_subject))
            putExtra(Intent.EXTRA_TEXT, body)
        }
        if (emailIntent.resolveActivity(packageManager) != null) startActivity(emailIntent)
    }
}
