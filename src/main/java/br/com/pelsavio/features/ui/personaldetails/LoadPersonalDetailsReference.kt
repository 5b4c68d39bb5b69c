/*
 * Function reference bound to a receiver that must be a PersonalDetailsFormActivity. Its invoke
 * calls loadPersonalDetails on that receiver and returns Unit; any other receiver type fails the
 * cast.
 */
package br.com.pelsavio.features.ui.personaldetails

import kotlin.jvm.internal.FunctionReferenceImpl

class LoadPersonalDetailsReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    PersonalDetailsFormActivity::class.java,
    "loadPersonalDetails",
    "loadPersonalDetails()V",
    0
), () -> Any? {

    override fun invoke(): Any? {
        (receiver as br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity).loadPersonalDetails()
        return kotlin.Unit
    }
}
