/*
 * Returns a color resolved from the components resources by index, and only when invoked; indexes
 * 0 to 2 pick their own colors and any other index falls to the last one.
 */
package app.dialog2

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R

class ColorResourceProvider(
    val context: Context,
    val index: Int,
) : () -> Int {

    override fun invoke(): Int =
        when (index) {
            0 -> ContextCompat.getColor(context, R.color.cultura_100)
            1 -> ContextCompat.getColor(context, R.color.black_100)
            2 -> ContextCompat.getColor(context, R.color.c_706f6f_100)
            else -> ContextCompat.getColor(context, R.color.light_text_100)
        }
}
