/*
 * Custom ConstraintLayout that inflates a gradient mask layout and sets the background of its
 * gradientMask view to one of six drawables, chosen by strength and direction. init fills type and
 * direction from XML. Each property's setter redraws through updateBackground, so changing either
 * one at runtime replaces the drawable at once.
 */
package br.com.pelsavio.components.gradientmask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewGradientMaskBinding

class GradientMask
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE_RES,
) : ConstraintLayout(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    // Inflates and attaches the layout on first access, which happens during the first setter call
    // in init.
    private val lazyBinding = lazy {
        ViewGradientMaskBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewGradientMaskBinding get() = lazyBinding.value

    var type: GradientType = GradientType.GRADIENT_75
        set(value) {
            field = value
            updateBackground()
        }

    var direction: GradientDirection = GradientDirection.TOP_TO_BOTTOM
        set(value) {
            field = value
            updateBackground()
        }

    init {
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.GradientMask, 0, 0)

        // Type
        val typeAttr = attrsArray.getInt(1, 0)

        // A missing type reads as 0, which maps to GRADIENT_75. This setter already redraws with
        // the default direction: for type 2 and direction 1, the 15 top-to-bottom drawable is set
        // first, then replaced below.
        type = when (typeAttr) {
            0 -> GradientType.GRADIENT_75
            1 -> GradientType.GRADIENT_100
            2 -> GradientType.GRADIENT_15
            else -> throw IllegalArgumentException("Type is limited to Gradient15, Gradient75 or Gradient100")
        }

        // Direction
        val directionAttr = attrsArray.getInt(0, 0)
        direction = when (directionAttr) {
            0 -> GradientDirection.TOP_TO_BOTTOM
            1 -> GradientDirection.BOTTOM_TO_TOP
            else -> throw IllegalArgumentException("Direction is limited to Top To Bottom or Bottom To Top")
        }

        attrsArray.recycle()
    }

    // Each type and direction pair has its own drawable, so the nested whens need no else branch.
    private fun updateBackground() {
        val backgroundRes = when (type) {
            GradientType.GRADIENT_15 -> when (direction) {
                GradientDirection.TOP_TO_BOTTOM -> R.drawable.background_gradient_mask_15_top_to_bottom
                GradientDirection.BOTTOM_TO_TOP -> R.drawable.background_gradient_mask_15_bottom_to_top
            }

            GradientType.GRADIENT_75 -> when (direction) {
                GradientDirection.TOP_TO_BOTTOM -> R.drawable.background_gradient_mask_75_top_to_bottom
                GradientDirection.BOTTOM_TO_TOP -> R.drawable.background_gradient_mask_75_bottom_to_top
            }

            GradientType.GRADIENT_100 -> when (direction) {
                GradientDirection.TOP_TO_BOTTOM -> R.drawable.background_gradient_mask_100_top_to_bottom
                GradientDirection.BOTTOM_TO_TOP -> R.drawable.background_gradient_mask_100_bottom_to_top
            }
        }

        binding.gradientMask.background = ContextCompat.getDrawable(context, backgroundRes)
    }
}
