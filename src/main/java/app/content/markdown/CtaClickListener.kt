/*
 * Handles clicks on a call-to-action row. Whatever kind holds, each click passes the model's
 * deepLinkURL and buttonTitle to the holder's onClickCTA.
 */
package app.content.markdown

import android.view.View
import app.content.cms.DynamicBrateTroModel

class CtaClickListener(
    val holder: CallToActionViewHolder,
    val model: DynamicBrateTroModel,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                holder.onClickCTA(model.deepLinkURL, model.buttonTitle)
            }
            else ->  {
                holder.onClickCTA(model.deepLinkURL, model.buttonTitle)
            }
        }
    }
}
