package reflect.descriptors

import declarations.PropertyDescriptor
import evaluator.NoOpInitializerEvaluator
import alrirex.AlriRexComponents
import javastructure.JavaField
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.storage.j_2
import kotlin.reflect.jvm.internal.impl.storage.p_2

/**
 * Com [exceptions] igual a 0 avalia o inicializador do campo (sempre null); com outro valor
 * devolve o valor preguiçoso que faz essa avaliação.
 */
class LazyDescriptorLambda(
  val `null`: JavaMemberScope,
  val parameter: JavaField,
  val containingDeclaration: PropertyDescriptor,
  val exceptions: Int,
) : Lambda<Any?>(0), Function0<Any?> {

  override fun invoke(): Any? = when(exceptions) {
    0 -> {
      (`null`.context.components as AlriRexComponents).javaPropertyInitializerEvaluator as NoOpInitializerEvaluator
      null
    }
    else -> {
      val storageManager = `null`.context.storageManager
      // The inner lambda uses exceptions 0, so the lazy value evaluates the initializer rather
      // than nesting another lazy value.
      val initializer = LazyDescriptorLambda(`null`, parameter, containingDeclaration, 0)
      j_2(storageManager as p_2, initializer)
    }
  }

}
