/*
 * Handles clicks on the profile screen's contact and info entries, with caseIndex choosing the
 * action: 0 composes an email, 1 opens the FAQ screen, and any other index opens the about page in
 * the account web view. The clicked view is never read, so only the fragment and the index decide
 * what happens.
 */
package account.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import br.com.pelsavio.account.R
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.account.ui.faq.FaqActivity
import br.com.pelsavio.account.ui.webview.AccountWebViewActivity

class ProfileAccountClickListener(
    private val fragment: ProfileAccountFragment,
    private val caseIndex: Int,
): View.OnClickListener  {
    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> {
                val v = ProfileAccountFragment.A
                // Send Email
                fragment.viewModel.trackNavigation("send_email", "contact_us")
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // An ACTION_SENDTO intent with a bare mailto: URI is matched only by email
                        // apps; the recipient address is passed in EXTRA_EMAIL instead.
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.getString(R.string.feat_account_page_send_email_adress)))
                        putExtra(Intent.EXTRA_SUBJECT, fragment.viewModel.contactUs.getLocalizedSubtitle())
                        putExtra(Intent.EXTRA_TEXT, fragment.viewModel.contactUs.getLocalizedTitle())
                    }
                    // Wrapping the intent in a chooser shows the app picker every time instead of
                    // using a default app.
                    fragment.requireContext().startActivity(
                        Intent.createChooser(emailIntent, fragment.getString(R.string.feat_account_page_send_email))
                    )

                } catch(e: ActivityNotFoundException) {
                    // When no activity can handle the intent, the stack trace is printed and the
                    // click has no visible effect.
                    e.printStackTrace()
                }
            }
            1 -> {
                val v = ProfileAccountFragment.A
                // Unlike the other two cases, this one sends no navigation tracking event.
                fragment.startActivity(Intent(fragment.requireContext(), FaqActivity::class.java))
            }
            else -> {
                val v = ProfileAccountFragment.A
                // Open the about page webview
                fragment.viewModel.trackNavigation("about_matarazzo", "more")
                // The about page uses a fixed address, while the terms and privacy pages depend on
                // the stored language.
                val intent = AccountWebViewActivity.newIntent(
                    fragment.requireContext(),
                    R.string.feat_account_page_about_matarazzo,
                    "https://www.site-host.example/menu/"
                )
                fragment.startActivity(intent)
            }
        }
    }
}
