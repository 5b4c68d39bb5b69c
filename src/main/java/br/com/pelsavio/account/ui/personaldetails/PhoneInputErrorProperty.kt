/*
 * Mutable property reference over one of a PhoneInput's two error texts, picked by selector.
 * Selector 0 means the area-code error and 1 the phone-number error, both in the reported name and
 * signature and in get and set.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.components.phoneinput.PhoneInput
import kotlin.jvm.internal.MutablePropertyReference0Impl

class PhoneInputErrorProperty(val selector: Int, receiver: PhoneInput) :
    MutablePropertyReference0Impl(receiver, PhoneInput::class.java, if (selector != 1) "areaCodeError" else "phoneNumberError", if (selector != 1) "getAreaCodeError()Ljava/lang/CharSequence;" else "getPhoneNumberError()Ljava/lang/CharSequence;", 0) {
    public override fun get(): Any? = when (this.selector) {
        0 -> (this.receiver as PhoneInput).getAreaCodeError()
        else -> (this.receiver as PhoneInput).getPhoneNumberError()
    }

    /**
     * The value must be a CharSequence or null, or the cast throws ClassCastException.
     */
    public override fun set(value: Any?) {
        when (this.selector) {
            0 -> (this.receiver as PhoneInput).setAreaCodeError(value as CharSequence?)
            else -> (this.receiver as PhoneInput).setPhoneNumberError(value as CharSequence?)
        }
    }
}
