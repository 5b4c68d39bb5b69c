/*
 * Shows a tappable row with main text, optional supporting text, a check mark and a chevron.
 * Setting the supporting text also hides its view when the text is blank. Changing either color
 * property or the enabled state re-resolves the colors from resource ids. A disabled row uses one
 * shared color for both texts and the chevron.
 */
package br.com.pelsavio.features.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import br.com.pelsavio.features.databinding.ViewDataProviderBinding

class DataProviderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ViewDataProviderBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Reading binding here forces the lazy inflation during construction, so the layout exists
     * before any property is used.
     */
    private val checkMarkView: ImageView = binding.imgDataProviderCheckMark

    var text: CharSequence by binding.tvDataProviderText::text
    var supportiveText: CharSequence = ""
        set(value) {
            field = value
            binding.tvDataProviderSupportingText.text = value
            // Whitespace-only text such as "  " counts as blank and hides the view.
            binding.tvDataProviderSupportingText.isVisible = value.isNotBlank()
        }

    // color resource ids, resolved in updateColors()
    var textColor: Int = 2131099740
        set(value) {
            field = value
            updateColors()
        }
    var supportiveTextColor: Int = 2131099746
        set(value) {
            field = value
            updateColors()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.imgDataProviderCheckMark.isVisible = checkMarkView.isVisible
        updateColors()
    }

    private fun updateColors() {
        val (currentTextColor, currentSupportiveTextColor) = if (isEnabled) {
            ContextCompat.getColor(context, textColor) to ContextCompat.getColor(context, supportiveTextColor)
        } else {
            // a single disabled color for both texts
            ContextCompat.getColor(context, 2131099743).let { color -> color to color }
        }

        binding.tvDataProviderText.setTextColor(currentTextColor)
        binding.tvDataProviderSupportingText.setTextColor(currentSupportiveTextColor)
        // The chevron is tinted with the main text color, so it follows the enabled state too.
        binding.imgDataProviderChevronRight.setColorFilter(currentTextColor)
    }

    fun setCompleted(boolean: Boolean) {
        // Only changes visibility; it has no effect on colors.
        checkMarkView.isVisible = boolean
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateColors()
    }
}
