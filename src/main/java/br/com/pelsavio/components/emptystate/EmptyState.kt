/*
 * Shows an empty-state message in one of two layouts: a complete layout for CompleteMessage and a
 * simplified one for every other MessagesApi. Assigning type is the only path that configures the
 * views, toggling the containers and copying the message texts into the active layout. The init
 * block picks the starting type from an XML attribute.
 */
package br.com.pelsavio.components.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewEmptyStateBinding
import app.model.CompleteMessage
import app.model.MessagesApi
import app.model.SimplifiedMessage
import app.model.SimplifiedSmallMessage
import app.model.SimplifiedSmallerMessage

class EmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so inflation waits for first access; the type assignment in init is that access,
     * because the initial value of type does not run the setter.
     */
    private val binding: ViewEmptyStateBinding by lazy {
        ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var type: MessagesApi = CompleteMessage()
        @JvmName("applyType") set(value) {
            field = value

            with(binding) {
                completeContainer.isVisible = value is CompleteMessage
                simplifiedContainer.isVisible = value !is CompleteMessage

                // In the simplified layout, only SimplifiedSmallerMessage hides the description
                // and only SimplifiedSmallMessage hides the explore button.
                descriptionSimplified.isVisible = value !is SimplifiedSmallerMessage
                exploreSimplified.isVisible = value !is SimplifiedSmallMessage

                // A null from these calls leaves the view's previous text untouched rather than
                // clearing it.
                value.describe()?.let {
                    if (value is CompleteMessage) {
                        titleComplete
                    } else {
                        titleSimplified
                    }.text = it
                }

                value.firstOrNull()?.let {
                    if (value is CompleteMessage) {
                        descriptionComplete
                    } else {
                        descriptionSimplified
                    }.text = it
                }

                value.exploreLabel()?.let {
                    if (value is CompleteMessage) {
                        exploreComplete
                    } else {
                        exploreSimplified
                    }.text = it

                }
            }
        }

    fun setType(type: MessagesApi) {
        this.type = type
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmptyState, 0, 0).run {
            // Index 0, which is also the default, gives CompleteMessage, and 1 to 3 give the
            // simplified variants with null contents; any other value throws during construction.
            type = getInt(R.styleable.ErrorView_viewType, DEFAULT_TYPE_INDEX).let {
                when (it) {
                    0 -> CompleteMessage()
                    1 -> SimplifiedMessage(null, null, null)
                    2 -> SimplifiedSmallMessage(null, null)
                    3 -> SimplifiedSmallerMessage()
                    else -> throw IllegalArgumentException(
                        "ErrorViewType is limited " +
                            "to Complete, Simplified, SimplifiedSmall or SimplifiedSmaller"
                    )
                }
            }
            recycle()
        }
    }

    /**
     * Binds only to the explore button of the current type, so a later switch between layouts
     * leaves the listener on the now hidden button.
     */
    fun setExploreClickListener(clickListener: () -> Any) {
        with(binding) {
            if (type is CompleteMessage) {
                exploreComplete.setOnClickListener { clickListener() }
            } else {
                exploreSimplified.setOnClickListener { clickListener() }
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        binding.emptyStateContainer.visibility = visibility
    }

    companion object {
        private const val DEFAULT_TYPE_INDEX: Int = 0
    }
}
