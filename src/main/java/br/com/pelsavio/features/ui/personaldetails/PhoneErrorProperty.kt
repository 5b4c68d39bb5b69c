/*
 * Mutable property reference over one of a PhoneInput's two error texts, chosen by caseIndex.
 * Because it extends MutablePropertyReference0Impl, callers can read and write that error through
 * a KMutableProperty0. ViewStateObserver wraps it in a PhoneFieldReference setter.
 */
package br.com.pelsavio.features.ui.personaldetails

import br.com.pelsavio.components.phoneinput.PhoneInput
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Referência mutável ao erro do código de área (0) ou do número de telefone (demais) do [PhoneInput].
 */
class PhoneErrorProperty(
    val caseIndex: Int,
    input: PhoneInput
) : MutablePropertyReference0Impl(
    input,
    PhoneInput::class.java,
    if (caseIndex != 1) "areaCodeError" else "phoneNumberError",
    if (caseIndex != 1) "getAreaCodeError()Ljava/lang/CharSequence;" else "getPhoneNumberError()Ljava/lang/CharSequence;",
    0
) {
    /**
     * Index 0 reads the area-code error and every other index reads the phone-number error.
     */
    override fun get(): Any? =
        when (caseIndex) {
            0 -> (receiver as PhoneInput).getAreaCodeError()
            else -> (receiver as PhoneInput).getPhoneNumberError()
        }

    /**
     * Uses the same index split as get, so a value written here is what get returns for that
     * index.
     */
    override fun set(value: Any?) {
        when (caseIndex) {
            0 -> (receiver as PhoneInput).setAreaCodeError(value as CharSequence?)
            else -> (receiver as PhoneInput).setPhoneNumberError(value as CharSequence?)
        }
    }
}
