package widget

import android.view.ViewGroup
import annotations.TypeContainer
import chips.ChipCheckedListener
import com.google.android.material.bottomappbar.b_2
import com.google.android.material.chip.ChipGroup
import com.google.android.material.internal.g_2
import com.google.common.base.p_2
import context.ResolverContext
import descriptors.ClassDescriptor
import collections.Types
import functions.SwitchingFunction
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.name.e_2
import kotlin.reflect.jvm.internal.impl.types.C_2
import kotlin.reflect.jvm.internal.impl.types.J_2
import kotlin.reflect.jvm.internal.impl.types.checker.q_2
import lazyjava.LazyTypeParameter
import naming.DescriptorNames
import qualifiers.AnnotationTypeQualifierResolver
import qualifiers.TypeQualifiers
import resolution.JavaComponents
import support.TypeOperations
import text.ValueHolder
import types.TypeMarker
import types.TypeParameterMarker
import typing.BoundsNullability
import typing.QualifiedType
import values.LazyValue

/**
 * Multi-purpose state holder whose role is chosen by [kind]: 1 tracks the checked chips of a chip
 * group, 2 builds a `name{key=value, ...}` string from a chain of value holders, 3 carries the
 * context used to resolve type qualifiers.
 */
class ChipSelectionState {
  /**
   * The fields are reused per kind. Kind 1 keeps a chip map and a set of ids, kind 2 keeps the
   * class name and a head holder, and kind 3 keeps the type container, context and applicability
   * type.
   */
  var kind: Int
  val chipMap: Any?
  val activeIds: Any?
  var singleSelection: Boolean = false
  var listener: Any? = null
  var omitEmptyValues: Boolean = false

  constructor(
    typeContainer: TypeContainer?,
    singleSelection: Boolean,
    containerContext: ResolverContext,
    containerApplicabilityType: AnnotationQualifierApplicabilityType,
  ) : this(typeContainer, singleSelection, containerContext, containerApplicabilityType, false)

  /**
   * The second argument has no effect.
   */
  constructor(className: String?, ignored: Int) : this(className)

  constructor() {
    kind = 1
    chipMap = HashMap<Any?, Any?>()
    activeIds = HashSet<Int>()
  }

  /**
   * In this kind, singleSelection means "omit null values" and listener holds the tail of the
   * holder chain.
   */
  constructor(className: String?) {
    kind = 2
    // The head holder is both the start of the chain and its current tail.
    val head = ValueHolder()
    activeIds = head
    listener = head
    singleSelection = false
    omitEmptyValues = false
    chipMap = className
  }

  constructor(
    typeContainer: TypeContainer?,
    singleSelection: Boolean,
    containerContext: ResolverContext,
    containerApplicabilityType: AnnotationQualifierApplicabilityType,
    omitEmptyValues: Boolean,
  ) {
    kind = 3
    chipMap = typeContainer
    this.singleSelection = singleSelection
    activeIds = containerContext
    listener = containerApplicabilityType
    this.omitEmptyValues = omitEmptyValues
  }

  /** Selects a chip. Returns whether the set of selected chip ids changed. */
  fun selectChip(chip: g_2): Boolean {
    // Chip has not yet been registered to be selected. We want to add it to the set of active ids
    // and check it.
    val chipId = chip.id
    val ids = activeIds as MutableSet<Int>
    if (ids.contains(chipId)) {
      return false
    }
    // In single selection mode the previous chip is unselected first, so the set never holds more
    // than one id. Otherwise the lookup uses -1, which finds no chip unless -1 is a key.
    val prevChip = (chipMap as Map<Int, *>)[getFirstCheckedId()] as g_2?
    if (prevChip != null) {
      unselectChip(prevChip, false)
    }
    // This is always true here, because the id was absent above.
    val value = ids.add(chipId)
    if (!chip.isChecked) {
      chip.isChecked = true
    }
    return value
  }

  fun getAnnotationTypeQualifierResolver(): AnnotationTypeQualifierResolver =
    ((activeIds as ResolverContext).components as JavaComponents).annotationTypeQualifierResolver

  /** Returns the ids of the child chips of the given holder that are currently selected. */
  fun getCheckedChildren(holder: ViewGroup): ArrayList<Int> {
    // The result follows child order in the holder, not the order of selection.
    val forSearching = HashSet<Int>(activeIds as Set<Int>)
    val checkedChipIds = ArrayList<Int>()
    for (i in 0 until holder.childCount) {
      val child = holder.getChildAt(i)
      if (child is g_2 && forSearching.contains(child.id)) {
        checkedChipIds.add(child.id)
      }
    }

    return checkedChipIds
  }

  /** Returns the id of a selected chip in single selection mode, or -1. */
  fun getFirstCheckedId(): Int {
    if (singleSelection) {
      val ids = activeIds as Set<Int>
      if (!ids.isEmpty()) {
        // With single selection the set holds at most one id, so this is that id.
        return ids.iterator().next()
      }
    }
    return -1
  }

  fun onCheckedStateChanged() {
    val stateListener = listener as b_2?
    if (stateListener != null) {
      HashSet<Int>(activeIds as Set<Int>)
      val group = stateListener.e as ChipGroup
      val groupListener = group.q
      if (groupListener != null) {
        group.r.getCheckedChildren(group)
        val checkedListener = groupListener as ChipCheckedListener
        if ((checkedListener.group as ChipGroup).r.singleSelection) {
          (checkedListener.group as ChipGroup).getCheckedChipId()
          throw NullPointerException()
        }
      }
    }
  }

  /** Returns the given type and all types reachable from it, each with its resolved qualifiers. */
  fun collectQualifiedTypes(type: TypeMarker): ArrayList<Any?> {
    val typeChecker = q_2.a
    val defaultQualifiers =
      ((activeIds as ResolverContext).defaultQualifiers as LazyValue).value as TypeQualifiers
    val resolver = getAnnotationTypeQualifierResolver()
    val qualifiers = resolver.resolveQualifiers(defaultQualifiers, (type as C_2).annotations)
    val root = QualifiedType(type, qualifiers, null)
    val children = SwitchingFunction(11, this, typeChecker)
    val list = ArrayList<Any?>(1)
    collectRecursively(root, list, children)
    return list
  }

  /** Unselects a chip. Returns whether the set of selected chip ids changed. */
  fun unselectChip(chip: g_2, assumeChecked: Boolean): Boolean {
    val chipId = chip.id
    val ids = activeIds as MutableSet<Int>
    if (!ids.contains(chipId)) {
      return false
    }

    // When the chip group has require selection constraint, and the chip being unselected is the
    // last checked one, chip group does not allow it to be unselected. We bail here if that is
    // the case.
    if (assumeChecked && ids.size == 1 && ids.contains(chipId)) {
      chip.isChecked = true
      return false
    }
    val value = ids.remove(chipId)
    if (chip.isChecked) {
      chip.isChecked = false
    }
    return value
  }

  override fun toString(): String {
    when (kind) {
      2 -> {
        // The constructor for this kind sets singleSelection to false, and here it decides whether
        // null values are omitted.
        val omitNullValues = singleSelection
        val omitEmpty = omitEmptyValues
        val builder = StringBuilder(32)
        builder.append(chipMap as String?)
        builder.append('{')
        // The head holder carries no entry, so printing starts at its successor.
        var holder = (activeIds as ValueHolder).next as ValueHolder?
        var separator = ""
        while (holder != null) {
          val value = holder.value
          // Unconditional holders are always printed; others may be left out when null or empty.
          val skip =
            holder !is p_2 &&
              if (value == null) {
                omitNullValues
              } else {
                omitEmpty &&
                  when (value) {
                    is CharSequence -> value.length == 0
                    is Collection<*> -> value.isEmpty()
                    is Map<*, *> -> value.isEmpty()
                    is com.google.common.base.q_2 -> !value.b()
                    else -> value.javaClass.isArray && java.lang.reflect.Array.getLength(value) == 0
                  }
              }
          if (!skip) {
            builder.append(separator)
            val name = holder.name as String?
            if (name != null) {
              builder.append(name)
              builder.append('=')
            }
            if (value != null && value.javaClass.isArray) {
              // The value is wrapped and the outer brackets are stripped so arrays, including
              // nested ones, print their contents. For example, an int array of 1 and 2 becomes
              // "[[1, 2]]" and then "[1, 2]".
              val arrayString = Arrays.deepToString(arrayOf(value))
              builder.append(arrayString, 1, arrayString.length - 1)
            } else {
              builder.append(value)
            }
            // The separator is set only after an entry is printed, so skipped holders leave no
            // stray comma.
            separator = ", "
          }
          holder = holder.next as ValueHolder?
        }
        return builder.append('}').toString()
      }
      else -> return super.toString()
    }
  }

  companion object {
    /** Adds [item] and, depth first, everything [children] yields for it to [list]. */
    @JvmStatic
    fun collectRecursively(item: Any?, list: ArrayList<Any?>, children: SwitchingFunction) {
      // The order is pre-order: each item comes before everything beneath it.
      list.add(item)
      val nested = children.invoke(item) as Iterable<*>?
      if (nested != null) {
        for (child in nested) {
          collectRecursively(child, list, children)
        }
      }
    }

    @JvmStatic
    fun boundsNullability(typeParameter: TypeParameterMarker): BoundsNullability? {
      if (typeParameter !is LazyTypeParameter) {
        return null
      }
      val bounds = TypeOperations.upperBounds(typeParameter)
      // Empty bounds also return null here, because all() is true on an empty list.
      if (bounds.all { TypeOperations.isError(it as TypeMarker) }) {
        return null
      }
      // Bounds that already carry a nullability qualifier are preferred. Otherwise
      // warning-enhanced forms are used, and bounds without one are dropped.
      val enhancedBounds: List<*> =
        if (bounds.any { nullabilityQualifier(it as TypeMarker) != null }) {
          bounds
        } else if (bounds.any { Types.enhancedForWarnings(it as C_2) != null }) {
          bounds.mapNotNull { Types.enhancedForWarnings(it as C_2) }
        } else {
          return null
        }
      val qualifier =
        if (enhancedBounds.any { !TypeOperations.isNullable(it as TypeMarker) }) {
          NullabilityQualifier.NOT_NULL
        } else {
          NullabilityQualifier.NULLABLE
        }
      // The flag is true only when the new warning-enhanced list was used.
      return BoundsNullability(qualifier, enhancedBounds !== bounds)
    }

    @JvmStatic
    fun classFqName(type: J_2): e_2? {
      val descriptor = type.t0().a() as? ClassDescriptor
      return if (descriptor != null) DescriptorNames.fqNameUnsafe(descriptor) else null
    }

    @JvmStatic
    fun nullabilityQualifier(type: TypeMarker): NullabilityQualifier? {
      // For a simple type both bounds are the type itself, so the result is never null. A flexible
      // type with a non-null lower bound and a nullable upper bound gives null. A type that is
      // neither flexible nor simple throws.
      val lower =
        TypeOperations.asFlexibleType(type)?.let { TypeOperations.lowerBound(it) }
          ?: TypeOperations.asSimpleType(type)!!
      if (TypeOperations.isMarkedNullable(lower)) {
        return NullabilityQualifier.NULLABLE
      }
      val upper =
        TypeOperations.asFlexibleType(type)?.let { TypeOperations.upperBound(it) }
          ?: TypeOperations.asSimpleType(type)!!
      return if (!TypeOperations.isMarkedNullable(upper)) NullabilityQualifier.NOT_NULL else null
    }
  }
}
