/*
 * Picks one screen action by id each time it is invoked: id 0 inflates and returns the view
 * binding, id 2 finishes the activity, and id 1 or any other id reloads the page.
 */
package account.web

import br.com.pelsavio.account.databinding.ActivityAccountWebViewBinding
import br.com.pelsavio.account.ui.webview.AccountWebViewActivity

class AccountWebViewAction(
    val activity: AccountWebViewActivity,
    val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.id) {
            0 -> {
                return ActivityAccountWebViewBinding.inflate(this.activity.getLayoutInflater())
            }
            1 -> {
                this.activity.loadPage()
            }
            2 -> {
                this.activity.finish()
            }
            else -> {
                this.activity.loadPage()
            }
        }
        return Unit
    }
}
