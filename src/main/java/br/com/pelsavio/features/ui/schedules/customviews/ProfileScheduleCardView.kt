/*
 * Draws one schedule card with an image and its progress bar, a title, a date, a place, a status
 * label and a guest count, each pushed into the bound views by a property setter. Status and guest
 * count are applied again in onFinishInflate, along with the full-height flag that setViewPager
 * controls. The companion exposes the private binding and the progress-bar hiding to outside code
 * such as an image-loading listener. setMargins applies margins to the binding's root.
 */
package br.com.pelsavio.features.ui.schedules.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import br.com.pelsavio.features.databinding.ProfileScheduleCardViewBinding
import br.com.pelsavio.features.enums.ScheduleStatus
import images.loadImage

class ProfileScheduleCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyleAttr, 0) {

  private val binding by lazy {
    ProfileScheduleCardViewBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  var labelResource: ScheduleStatus? = null
    set(value) {
      field = value
      showStatusLabel(value)
    }

  var placeDescription: String = ""
    set(value) {
      field = value
      binding.schedulePlaceDescription.text = value
      // An empty string sets the place line to gone, so it takes no space.
      binding.schedulePlaceDescription.isVisible = value.isNotEmpty()
    }

  var imageUrl: String = ""
    set(value) {
      field = value
      // The progress bar is hidden only from inside the lambda given to loadImage, not before the
      // request starts.
      binding.scheduleImage.loadImage(value) {
        hideProgressBar()
      }
    }

  var title: CharSequence by binding.scheduleTitle::text

  var dateDescription: CharSequence by binding.scheduleDateDescription::text

  var amountOfGuests: Int? = null
    set(value) {
      field = value
      showAmountOfGuests(value)
    }

  private var fullHeight: Boolean = false

  companion object {
    private const val DEFAULT_STATE = 0

    /** The card's views and its progress bar, for the image request's listener (app.ui.cards2.CardImageRequestListener). */
    fun bindingOf(view: ProfileScheduleCardView) = view.binding

    fun hideProgressBar(view: ProfileScheduleCardView) = view.hideProgressBar()
  }

  init {
    // Defaults to full width and content height. setViewPager or onFinishInflate may later raise
    // the height to MATCH_PARENT.
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  private fun hideProgressBar() {
    binding.scheduleProgressBar.isGone = true
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Re-runs both helpers with the stored values, so a null status at this point hides the label
    // card.
    showStatusLabel(labelResource)
    showAmountOfGuests(amountOfGuests)
    if (fullHeight) layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

    binding.scheduleImage.setBackgroundResource(2131231404)
  }

  fun showStatusLabel(status: ScheduleStatus?) {
    with(binding) {
      scheduleLabelCard.run {
        // A non-null status fills the label card from its mode and title resource, while null
        // hides the card.
        if (status != null) {
          type = status.mode
          label = resources.getString(status.titleResource)
          isVisible = true
        } else {
          isGone = true
        }
      }
    }
  }

  fun showAmountOfGuests(integer: Int?) {
    with(binding) {
      scheduleAdditionalDescription.apply {
        // A null count leaves the text and visibility as they are. A count of 3 formats the second
        // string resource with 3.
        integer?.let {
          // singular text for exactly one guest, plural otherwise
          text =
            if (it == 1) resources.getString(2131953006, it)
            else resources.getString(2131953005, it)
          isVisible = true
        }
      }
    }
  }

  /**
   * Passing false only clears the flag and leaves the height already set unchanged.
   */
  fun setViewPager(value: Boolean) {
    fullHeight = value

    if (fullHeight) layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
  }

  fun setMargins(topMargin: Int, marginEnd: Int, marginStart: Int) {
    // updateLayoutParams casts the root's params to MarginLayoutParams and assigns them back, so
    // it throws if they are of another type.
    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      this.topMargin = topMargin
      this.marginEnd = marginEnd
      this.marginStart = marginStart
    }
  }
}
