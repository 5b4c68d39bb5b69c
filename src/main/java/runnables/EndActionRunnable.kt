package runnables

import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity

/**
 * Work posted to run once a screen's list has been laid out again. [kind] 16: the payment methods
 * screen scrolls back to its first card, the one just selected.
 */
class EndActionRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        (target as PaymentMethodBookActivity).binding.paymentMethodBookScrollContainer.scrollTo(0, 0)
    }
}
