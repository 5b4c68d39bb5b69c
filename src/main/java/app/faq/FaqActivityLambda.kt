package app.faq

import br.com.pelsavio.account.databinding.ActivityFaqBinding
import br.com.pelsavio.account.ui.faq.FaqActivity

/**
 * Behaviour is picked by caseIndex. Any index other than 0 inflates a new binding on every call
 * and returns it, while 0 returns Unit.
 */
class FaqActivityLambda(
  private val faqActivity: FaqActivity,
  private val caseIndex: Int
) : Function0<Any?> {
  // Index 0 closes the screen, any other index inflates the screen's binding.
  override operator fun invoke(): Any? = when(caseIndex) {
        0 -> faqActivity.finish()
        else -> ActivityFaqBinding.inflate(faqActivity.layoutInflater)
    }
}
