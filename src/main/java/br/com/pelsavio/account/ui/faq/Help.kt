/*
 * Builds an e-mail to the help address and lets the user pick the mail app.
 */
package br.com.pelsavio.account.ui.faq

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.localization.LocalizedTextProvider
import br.com.pelsavio.account.R
import org.koin.java.KoinJavaComponent

/** Contact us: an e-mail to the venue's help address, with the subject and text remote config gives. */
object Help {
    fun handle(context: Context) {
        val contactUs = KoinJavaComponent.get<LocalizedTextProvider>(LocalizedTextProvider::class.java)
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto: URI makes only e-mail apps offer to handle the intent.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feat_account_page_send_email_adress)))
            // The subject comes from the provider's subtitle and the body from its title.
            putExtra(Intent.EXTRA_SUBJECT, contactUs.getLocalizedSubtitle())
            putExtra(Intent.EXTRA_TEXT, contactUs.getLocalizedTitle())
        }
        try {
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.feat_account_page_send_email)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
