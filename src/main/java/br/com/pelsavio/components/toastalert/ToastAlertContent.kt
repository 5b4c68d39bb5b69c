/*
 * A toast alert view whose layout is inflated into itself the first time the binding is used,
 * which in the code here happens inside show. show fills in the icon and message and sets up an
 * optional underlined action button. It then picks a light or dark color set, tints the background
 * by alert type, applies one content color to the icon, text, divider and button, and finally
 * installs a swipe-to-dismiss touch listener.
 */
package br.com.pelsavio.components.toastalert

import swipe.ToastView
import androidx.core.content.ContextCompat as ColorResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import toastalert.DismissToastAlertReference
import toastalert.RetryAction
import toastalert.ToastAlertAction
import toastalert.ToastAlertColor
import toastalert.ToastAlertTouchListener
import toastalert.ToastAlertType as ToastAlertTypes
import toastalert.ToastAlertType
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewToastAlertContentBinding

class ToastAlertContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ToastView {

    var dragOffset = 0f

    /**
     * Inflating with attachToParent true adds the layout as a child of this ConstraintLayout.
     */
    private val bindingLazy = lazy {
        ViewToastAlertContentBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    private fun setupSwipeDismiss(dismissToastAlert: () -> Unit) {
        // The touch listener gets this view and the dismiss callback, so a swipe on the root can
        // close the alert.
        binding.root.setOnTouchListener(ToastAlertTouchListener(this, dismissToastAlert))
    }

    override fun onSwipeStateChanged(oldState: Int, newState: Int) {
    }

    override fun onSwipeProgress(progress: Int) {
    }

    /**
     * The button container is made visible only when action is non-null.
     */
    fun show(
        message: String,
        type: ToastAlertType,
        action: ToastAlertAction?,
        themeColor: ThemeColor,
        dismissToastAlert: DismissToastAlertReference
    ) {
        with(binding) {
            // Defaults
            icon.setImageResource(type.icon)
            this.message.text = message

            // Optional action button
            action?.let {
                button.text = it.buttonText
                button.paintFlags = button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // A tap runs the action's own click handler first and then dismisses the alert.
                buttonContainer.setOnClickListener { _ ->
                    it.clickAction()
                    dismissToastAlert()
                }
                buttonContainer.visibility = View.VISIBLE
            }

            // Colors
            val colors = when (themeColor) {
                ThemeColor.LIGHT -> ToastAlertColor(
                    infoBackground = 2131099748,
                    errorBackground = 2131099712,
                    successBackground = 2131099759,
                    content = 2131099741,
                    type = type,
                )
                ThemeColor.DARK -> ToastAlertColor(
                    infoBackground = 2131099741,
                    errorBackground = 2131099708,
                    successBackground = 2131099755,
                    content = 2131099748,
                    type = type,
                )
            }

            // A type that is a RetryAction gets the info background, while ERROR and SUCCESS get
            // their own backgrounds. Any other type throws NoWhenBranchMatchedException.
            toastAlert.backgroundTintList = ColorStateList.valueOf(
                ColorResolver.getColor(
                    context,
                    when (colors.type) {
                        is RetryAction -> colors.infoBackground
                        ToastAlertTypes.ERROR -> colors.errorBackground
                        ToastAlertTypes.SUCCESS -> colors.successBackground
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )

            // The same content color is used for the icon, message, divider and button, so they
            // always match within one theme.
            icon.imageTintList = ColorStateList.valueOf(
                ColorResolver.getColor(context, colors.content)
            )
            this.message.setTextColor(ColorResolver.getColor(context, colors.content))
            divider.backgroundTintList = ColorStateList.valueOf(
                ColorResolver.getColor(context, colors.content)
            )
            button.setTextColor(ColorResolver.getColor(context, colors.content))

            // The touch listener is attached after the content is bound.
            setupSwipeDismiss(dismissToastAlert)
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
