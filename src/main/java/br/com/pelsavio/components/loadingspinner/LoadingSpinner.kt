/*
 * A ConstraintLayout inflates a spinner child. Its size setter turns an enum into a dimension
 * applied as both width and height, and its theme setter picks one of two raw animation resources.
 * The property initializers set the backing fields without running the setters, so init assigns
 * both through the setters from styled attributes to apply their effects. The binding is declared
 * before init, so it exists when those setters run.
 */
package br.com.pelsavio.components.loadingspinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewLoadingSpinnerBinding
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class LoadingSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout directly to this view.
     */
    private val binding = ViewLoadingSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    var size: LoadingSpinnerSize = LoadingSpinnerSize.LARGE
        set(value) {
            field = value
            // getDimension returns pixels as a float, and toInt truncates it.
            val size = when(value) {
                LoadingSpinnerSize.LARGE -> resources.getDimension(br.com.pelsavio.components.R.dimen.large_spinner_size).toInt()
                LoadingSpinnerSize.MEDIUM -> resources.getDimension(br.com.pelsavio.components.R.dimen.medium_spinner_size).toInt()
                LoadingSpinnerSize.SMALL -> resources.getDimension(br.com.pelsavio.components.R.dimen.small_spinner_size).toInt()
            }
            // This changes the existing layout params in place, which does not re-measure, so
            // requestLayout is needed.
            binding.loadingSpinner.layoutParams.width = size
            binding.loadingSpinner.layoutParams.height = size
            binding.loadingSpinner.requestLayout()
        }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            val animation = when(value) {
                ThemeColor.LIGHT -> R.raw.loading_spinner_orange
                ThemeColor.DARK -> R.raw.loading_spinner_white
            }
            binding.loadingSpinner.setAnimation(animation)
        }

    init {
        context.obtainStyledAttributes(attrs, ButtonStyleables.loadingSpinnerAttrs, 0, 0).apply {
            // Attribute values 0, 1 and 2 map to LARGE, MEDIUM and SMALL, and a missing attribute
            // defaults to 0 (LARGE). Any other value throws and fails inflation.
            size = when(getInt(0, 0x00)) {
                0x00 -> LoadingSpinnerSize.LARGE
                0x01 -> LoadingSpinnerSize.MEDIUM
                0x02 -> LoadingSpinnerSize.SMALL
                else -> throw IllegalArgumentException("LoadingSpinnerSize is limited to Large, Medium or Small")
            }
            // The fallback is the index of the current LIGHT default.
            themeColor = ThemeColor.fromIndex(getInt(1, themeColor.theme))
            contentDescription = this@LoadingSpinner.resources.getString(R.string.matarazzo_loadingspinner_description)
            recycle()
        }
    }
}
