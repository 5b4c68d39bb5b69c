/*
 * Compound card view that inflates its layout into itself and shows a text and an optional icon.
 * Initial values come from the cb_text and cb_icon XML attributes in init. setIcon and setText
 * later replace them by resource id.
 */
package br.com.pelsavio.account.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.CardButtonBinding

class CardButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE)
    : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout. The first access happens in init.
     */
    private val bindingHolder by lazy {
        CardButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: CardButtonBinding
        get() = bindingHolder


    private var text = ""
    /**
     * -1 means no icon was given. It is also what getResourceId returns when cb_icon is absent.
     */
    private var iconRes = -1

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CardButton,
            0,
            0,
        ).apply {
            iconRes = getResourceId(R.styleable.CardButton_cb_icon, -1)
            text = getString(R.styleable.CardButton_cb_text) ?: ""
            // The typed array is released only after both attributes are read.
            recycle()
        }

        binding.apply {
            cardButtonText.setText(text)
            // Text is always applied, even when it is empty. An icon is set only when cb_icon
            // resolved to a resource.
            if (iconRes != -1) cardButtonIcon.setImageDrawable(getContext().getDrawable(iconRes))
        }
    }

    /**
     * Stores the id and sets the drawable at once, without the -1 check that init uses.
     */
    fun setIcon(drawableResId: Int) {
        iconRes = drawableResId
        binding.cardButtonIcon.setImageDrawable(context.getDrawable(iconRes))
    }

    /**
     * The string is resolved immediately, and the resolved text is stored rather than the id.
     */
    fun setText(stringResId: Int) {
        text = context.getString(stringResId)
        binding.cardButtonText.setText(text)
    }
}
