package app.phoneinput

import br.com.pelsavio.components.phoneinput.PhoneInput

/**
 * Deferred call that notifies the [PhoneInput] that its data changed.
 */
public class PhoneInputDeferredCall(
    private val inputRef: PhoneInput,
    private val functionIndex: Int
) : Function0<Unit> {
    /**
     * Each invoke makes exactly one notifyDataChanged call, whatever functionIndex holds.
     */
    override fun invoke() {
        // Both indices trigger the same notification
        if (functionIndex == 0) {
            inputRef.notifyDataChange()
        } else {
            inputRef.notifyDataChange()
        }
    }
}
