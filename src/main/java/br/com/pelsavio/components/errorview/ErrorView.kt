/*
 * Shows an error message with a retry button in a complete or a simplified layout, chosen by a
 * CompleteState or SimplifiedState value. Assigning type rebuilds the whole view from that state,
 * falls back to string resources for blank texts, and copies the state's button action. The title,
 * message, buttonText and buttonVisibility properties then edit single views of whichever layout
 * type currently selects, so they should be set after type. Both retry buttons dispatch through
 * buttonAction, which is read at click time.
 */
package br.com.pelsavio.components.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.button.IconPosition
import br.com.pelsavio.components.databinding.ViewErrorViewBinding
import app.ui.button.ButtonStyle
import app.dialog.CompleteState
import app.dialog.ErrorViewType
import app.dialog.SimplifiedState

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    var type: ErrorViewType = CompleteState { }
        @JvmName("applyType") set(value) {
            field = value

            binding.completeContainer.isVisible = value is CompleteState
            binding.simplifiedContainer.isVisible = value is SimplifiedState

            // These when expressions have no else branch, so CompleteState and SimplifiedState are
            // the only ErrorViewType cases the compiler accepts.
            val titleView = when (value) {
                is CompleteState -> binding.titleComplete
                is SimplifiedState -> binding.titleSimplified
            }

            val descriptionView = when (value) {
                is CompleteState -> binding.descriptionComplete
                is SimplifiedState -> binding.descriptionSimplified
            }

            titleView.isVisible = value.showTitle
            // A blank title, such as "  ", falls back to the error_view_title resource; the same
            // rule applies to the message and the button text below.
            titleView.text = if (value.title.isNotBlank()) {
                value.title
            } else {
                titleView.resources.getString(R.string.error_view_title)
            }

            descriptionView.text = if (value.message.isNotBlank()) {
                value.message
            } else resources.getString(R.string.error_view_description)

            when (value) {
                is CompleteState -> binding.tryAgainComplete.apply {
                    text = value.buttonText.takeUnless { value.buttonText.isBlank() }
                        ?: this@ErrorView.resources.getString(R.string.error_view_button_label)
                }
                is SimplifiedState -> binding.tryAgainSimplified.apply {
                    text = value.buttonText.takeUnless { value.buttonText.isBlank() }
                        ?: resources.getString(R.string.error_view_button_label)

                    // Only the simplified button receives a style, which places the state's icon
                    // resource on its left.
                    this.type = ButtonStyle(
                        position = IconPosition.LEFT,
                        drawableRes = value.buttonIcon
                    )
                }
            }
            // Replaces any action set earlier through setButtonAction, since both write the same
            // property.
            buttonAction = value.buttonAction
        }

    /**
     * Holds only the last value assigned here; assigning type writes the views directly without
     * updating this field, so the two can differ.
     */
    var title: CharSequence = resources.getString(R.string.error_view_title)
        @JvmName("applyTitle") set(value) {
            field = value
            setupTitle(value)
        }

    var message: CharSequence = resources.getString(R.string.error_view_description)
        @JvmName("applyMessage") set(value) {
            field = value
            setupMessage(value)
        }

    var buttonText: CharSequence = resources.getString(R.string.error_view_button_label)
        @JvmName("applyButtonText") set(value) {
            field = value
            setupTryAgain(value.toString())
        }

    /**
     * Has no backing field: reads and writes go straight to the retry button of the current type.
     */
    var buttonVisibility: Int
        get() = getTryAgainVisibility()
        set(value) {
            setupTryAgainVisibility(value)
        }

    var buttonAction: (() -> Unit)? = null
        @JvmName("applyButtonAction") set

    // The setter forms the screens call.
    fun setType(type: ErrorViewType) { this.type = type }

    fun setTitle(title: CharSequence) { this.title = title }

    fun setMessage(message: CharSequence) { this.message = message }

    fun setButtonText(buttonText: CharSequence) { this.buttonText = buttonText }

    /**
     * Wraps a lambda with any result into a Unit-returning one; null clears the action, so clicks
     * then do nothing.
     */
    fun setButtonAction(buttonAction: (() -> Any?)?) { this.buttonAction = buttonAction?.let { action -> { action(); Unit } } }

    /**
     * Runs after the property initializers, so buttonAction is already null when the type setter
     * assigns the state's action.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0).run {
            // Index 0, the default, gives CompleteState and 1 gives SimplifiedState; any other
            // value throws.
            type = getInt(R.styleable.ErrorView_viewType, DEFAULT_TYPE_INDEX).let {
                when (it) {
                    0 -> CompleteState { }
                    1 -> SimplifiedState { }
                    else -> throw IllegalArgumentException("ErrorViewType is limited to Complete or Simplified")
                }
            }
            recycle()
        }

        with(binding) {
            // The listeners read buttonAction on each click, so later changes take effect without
            // rebinding.
            tryAgainComplete.setOnClickListener { buttonAction?.invoke() }
            tryAgainSimplified.setOnClickListener { buttonAction?.invoke() }
        }
    }

    private fun getTryAgainVisibility(): Int = when (type) {
        is CompleteState -> binding.tryAgainComplete.visibility
        is SimplifiedState -> binding.tryAgainSimplified.visibility
    }

    private fun setupMessage(value: CharSequence) {
        when (type) {
            is CompleteState -> binding.descriptionComplete
            is SimplifiedState -> binding.descriptionSimplified
        }.text = value
    }

    private fun setupTitle(value: CharSequence) {
        when (type) {
            is CompleteState -> binding.titleComplete
            is SimplifiedState -> binding.titleSimplified
        }.text = value
    }

    private fun setupTryAgain(value: String) {
        when (type) {
            is CompleteState -> binding.tryAgainComplete.text = value
            is SimplifiedState -> binding.tryAgainSimplified.text = value
        }
    }

    private fun setupTryAgainVisibility(value: Int) {
        when (type) {
            is CompleteState -> binding.tryAgainComplete
            is SimplifiedState -> binding.tryAgainSimplified
        }.visibility = value
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Also applies the visibility to the inner container so both levels agree.
        binding.errorViewContainer.visibility = visibility
    }

    companion object {
        private const val DEFAULT_TYPE_INDEX = 0
    }
}
