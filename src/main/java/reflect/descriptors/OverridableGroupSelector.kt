/*
 * Identity function over callable descriptors: invoke returns its argument unchanged. The shared
 * SELECT_MOST_SPECIFIC instance has arity 1.
 */
package reflect.descriptors

import declarations.CallableDescriptor
import kotlin.jvm.internal.Lambda

/**
 * Em cada grupo sobrescrevível, escolhe o próprio descritor recebido.
 */
class OverridableGroupSelector(arity: Int) : Lambda<CallableDescriptor>(arity), Function1<CallableDescriptor, CallableDescriptor> {
  override fun invoke(overridableGroup: CallableDescriptor): CallableDescriptor  {
    return overridableGroup
  }

  companion object {
    @JvmField
    val SELECT_MOST_SPECIFIC = OverridableGroupSelector(1)
  }
}
