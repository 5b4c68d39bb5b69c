/*
 * ViewStateObserver builds it with index 1 or 2 around a PhoneErrorProperty, so invoking it writes
 * the phone input's error text. The constructor arguments record the arity of 1 plus the owner,
 * name and JVM signature that match the chosen case.
 */
package br.com.pelsavio.features.ui.personaldetails

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KMutableProperty0
import ui.textmask.MaskWatcherFactory

/**
 * Referência de função: 1 e 2 repassam o valor ao `set` da propriedade recebida;
 * os demais filtram apenas os dígitos.
 */
class PhoneFieldReference(
    val caseIndex: Int,
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    if (caseIndex == 1 || caseIndex == 2) KMutableProperty0::class.java else MaskWatcherFactory::class.java,
    if (caseIndex == 1 || caseIndex == 2) "set" else "digitOnly",
    if (caseIndex == 1 || caseIndex == 2) "set(Ljava/lang/Object;)V" else "digitOnly(Ljava/lang/CharSequence;)Ljava/lang/CharSequence;",
    0
), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A null argument is allowed for the setter cases and is written into the property as
        // null.
        val s = p1 as CharSequence?
        when (caseIndex) {
            // Only this case asserts non-null, so a null argument throws NullPointerException
            // here.
            0 -> return (receiver as MaskWatcherFactory).digitOnly(s!!)
            1 -> { (receiver as KMutableProperty0<CharSequence?>).set(s); return Unit }
            else -> { (receiver as KMutableProperty0<CharSequence?>).set(s); return Unit }
        }
    }
}
