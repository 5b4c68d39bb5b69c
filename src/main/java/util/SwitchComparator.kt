/*
 * A single Comparator whose ordering is chosen by kind, with key supplying whatever extra context
 * that ordering needs: a reference Rational, a fragment for string lookup, a toggle group, or a
 * comparison or selector function. Most branches cast their inputs, so values of the wrong type
 * throw ClassCastException.
 */
package util

import android.util.Rational

import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.ui.events.selection.language.LanguageSelectionFragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

import pool.PoolEntry
import ranking.RankedEntry

class SwitchComparator(
    val kind: Int,
    val key: Any?,
) : Comparator<Any?> {

    override fun compare(firstValue: Any?, secondValue: Any?): Int {
        return when (kind) {
            0 -> {
                val first = firstValue as Rational
                val second = secondValue as Rational
                if (first == second) {
                    0
                } else {
                    // Orders by distance from key: with key 1, 3/2 is 0.5 away and 2/1 is 1.0
                    // away, so sign(-0.5) gives -1 and 3/2 sorts first.
                    val sacleFactor = key as Rational
                    val scaledFirst = first.toFloat() - sacleFactor.toFloat()

                    val sign = scaledFirst.let { kotlin.math.abs(it) } -
                        (second.toFloat() - sacleFactor.toFloat()).let { kotlin.math.abs(it) }
                    kotlin.math.sign(sign).toInt()
                }
            }
            1 -> {
                val first = firstValue as PoolEntry
                val second = secondValue as PoolEntry
                // Ascending by order.
                first.order - second.order
            }
            2 -> {
                // Never returns: a non-null argument raises ClassCastException, and two nulls
                // raise NullPointerException.
                if (firstValue != null) throw ClassCastException()
                if (secondValue != null) throw ClassCastException()
                throw NullPointerException()
            }
            3 -> {
                val first = firstValue as IntArray
                val second = secondValue as IntArray
                // Only the first element is compared; an empty array throws.
                first[0] - second[0]
            }
            4 -> {
                val language1 = (firstValue as EventLanguage).description
                val language2 = (secondValue as EventLanguage).description
                val selectionFragment = key as LanguageSelectionFragment
                // Languages are ordered by their localized text, not by enum order.
                val text1 = selectionFragment.getString(language1)
                val text2 = selectionFragment.getString(language2)
                compareValues(text1, text2)
            }

            6 -> {
                val first = firstValue as MaterialButton
                val second = secondValue as MaterialButton
                // Checked state first, then pressed state, then position in the group
                val ac = first.isChecked.compareTo(second.isChecked)
                if (ac == 0) {
                    val bc = first.isPressed.compareTo(second.isPressed)
                    if (bc == 0) {
                        val toggleGroup = key as MaterialButtonToggleGroup
                        toggleGroup.indexOfChild(first).compareTo(toggleGroup.indexOfChild(second))
                    } else {
                        bc
                    }
                } else {
                    ac
                }
            }

            7 -> {
                val first = firstValue as RankedEntry
                val second = secondValue as RankedEntry
                val a = first
                val b = second
                // Ascending by rank.
                a.rank - b.rank
            }
            8 -> {
                // The function's result is truncated by toInt, so 0.7 counts as equal.
                val compareFunction = key as Function2<Any?, Any?, Number>
                compareFunction.invoke(firstValue, secondValue).toInt()
            }
            else -> {
                // Covers kind 5 and any other unlisted kind; keys compare as strings, so 10 sorts
                // before 9.
                val keySelector = key as Function1<Any?, Any>

                val key1 = keySelector.invoke(firstValue)

                val key2 = keySelector.invoke(secondValue)

                compareValues(key1.toString(), key2.toString())
            }
        }
    }
}
