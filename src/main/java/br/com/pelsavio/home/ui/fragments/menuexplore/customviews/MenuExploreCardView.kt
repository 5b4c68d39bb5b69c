/*
 * Builds an explore card from an inflated binding. Title and description write straight through to
 * text views, and the image URL starts a load into the image view. The label list is rebuilt as
 * chips, and the button takes a title and a click handler. The binding is created lazily, but the
 * delegated properties and the button field read it while the constructor runs, so the layout is
 * inflated and attached during construction.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import br.com.pelsavio.components.button.SecondaryButton
import br.com.pelsavio.components.chips.TagChips
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.ExploreMenuCardViewBinding
import extensions.setOnClick
import imageloader.loadImage
import app.ui.cards2.CardImageRequestListener

class MenuExploreCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : RelativeLayout(context, attrs, defStyleAttr, DEFAULT_INT) {

    /**
     * These static helpers let Java callers and other classes reach the private binding and the
     * loading spinner.
     */
    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INT = 0

        @JvmStatic
        fun bindingOf(view: MenuExploreCardView) = view.binding

        @JvmStatic
        fun hideLoadingSpinner(view: MenuExploreCardView) {
            view.binding.exploreMenuCardLoadingSpinner.visibility = View.GONE
        }
    }

    /**
     * Inflates the layout and attaches it to this view. The first read already happens during
     * construction, through the delegates and the button initializer below.
     */
    private val binding: ExploreMenuCardViewBinding by lazy {
        ExploreMenuCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence by binding.exploreMenuCardTitle::text
    var description: CharSequence by binding.exploreMenuCardDescription::text
    private val button: SecondaryButton = binding.exploreMenuCardButton


    /**
     * Each assignment starts a new load with a fresh listener bound to this card. The initial
     * value never triggers a load, because setters don't run for initializers.
     */
    var imageUrl: String = String()
        set(value) {
            field = value
            binding.exploreMenuCardImageView.loadImage(field, CardImageRequestListener(this))
        }

    var labelChips: List<String> = emptyList()
        set(value) {
            field = value
            // Clearing first means a second assignment replaces the chips rather than appending to
            // them. An empty list leaves the container empty.
            binding.exploreMenuCardTagChips.removeAllViews()
            value.forEach { label ->
                val pinkChips = TagChips(context)
                pinkChips.label = label
                // Each chip wraps its content and gets a right margin from the dimension resource,
                // so three labels give three chips spaced by that margin.
                val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.padding_tiny_medium)
                pinkChips.layoutParams = layoutParams
                binding.exploreMenuCardTagChips.addView(pinkChips)
            }
        }

    var cardButtonOnClick: () -> Unit = {}
        set(value) {
            field = value
            // The handler is wired only once assigned, so the default empty lambda is never
            // attached to the button.
            binding.exploreMenuCardButton.setOnClick(field)
        }

    var buttonTitle: String by button::text

    override fun onFinishInflate() {
        super.onFinishInflate()

        // color resource used as the spinner background
        binding.exploreMenuCardLoadingSpinner.setBackgroundResource(2131099739)
    }
}
