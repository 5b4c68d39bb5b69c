package auth2

import android.content.Context
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication

/** Builds the multiple-account MSAL client from the JSON configuration in the raw resource [clientId]. */
object WellKnowMicrosoftAuthClient {
    fun buildClient(context: Context, clientId: Int): IMultipleAccountPublicClientApplication =
        PublicClientApplication.createMultipleAccountPublicClientApplication(context, clientId)
}
