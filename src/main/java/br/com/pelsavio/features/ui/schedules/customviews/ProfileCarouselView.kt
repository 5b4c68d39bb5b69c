/*
 * Hosts a horizontal pager of schedule cards together with an error view and a loading shimmer,
 * whose visibility the two Boolean properties drive. Setting latestScheduleViewList builds a new
 * MixedContentAdapter from the list and from the click handler held at that moment, so click
 * handlers must be set first. Page changes reach callers in two ways: onPageChangeListener gets
 * the new position as a string, and setOnPageChangeListener reports the old and new positions. The
 * error view's button does nothing until onErrorButtonClicked is set.
 */
package br.com.pelsavio.features.ui.schedules.customviews

import app.schedules.viewholders.MixedContentAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.ProfileCarouselViewBinding
import app.schedules.items.LatestScheduleItemView
import app.dialog.SimplifiedState

class ProfileCarouselView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyleAttr, 0) {

  companion object {
    private const val DEFAULT_STATE = 0
  }

  private val binding by lazy {
    ProfileCarouselViewBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  init {
    with(binding) {
      // -40dp converted to pixels, used to shift the pages
      val offset = (-40 * viewPager.resources.displayMetrics.density).toInt()
      viewPager.apply {
        // Keeps one page on each side laid out, so the neighbours moved by the transformer below
        // are present to be drawn.
        offscreenPageLimit = 1
        // Each page moves by offset times its position. With density 2 the offset is -80 px, so
        // the page at position 1 shifts 80 px left and the page at -1 shifts 80 px right, pulling
        // the neighbours toward the centre.
        setPageTransformer { page, position ->
          page.translationX = offset * position
        }
      }
      errorView.setType(SimplifiedState(buttonAction = {}))
    }
  }

  var showErrorView: Boolean = false
    set(value) {
      field = value
      with(binding) {
        errorView.isVisible = value
      }
    }

  /**
   * The initial true does not run the setter, so the shimmer keeps its layout visibility until the
   * first assignment.
   */
  var showSessionLoading: Boolean = true
    set(value) {
      field = value
      with(binding) {
        shimmerView.isVisible = value
      }
    }

  var onItemClick: (item: LatestScheduleItemView) -> Unit = { }

  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  var onPageChangeListener: (page: String) -> Unit = { }
    set(value) {
      field = value
      with(binding) {
        // Drops the callback from the previous assignment so only the latest one from this setter
        // stays registered. A position of 2 reaches the listener as the string "2".
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            value(position.toString())
          }
        }
        pageChangeCallback = callback
        viewPager.registerOnPageChangeCallback(callback)
      }
    }

  var latestScheduleViewList: List<LatestScheduleItemView> = listOf()
    set(value) {
      field = value
      with(binding) {
        // The adapter is rebuilt on every assignment and keeps whatever onItemClick value is
        // current at this moment.
        viewPager.adapter =
          MixedContentAdapter(
            latestItemViewList = value,
            onItemClick = onItemClick
          )
      }
    }

  var onErrorButtonClicked: () -> Unit = { }
    set(value) {
      field = value
      with(binding) {
        // Replaces the empty action given to the error view in init.
        errorView.setButtonAction(value)
      }
    }

  /** The card at [position] (of the events carousel, or of the bookings one). */
  fun getEventAt(position: Int) = latestScheduleViewList[position]

  fun getBookingAt(position: Int) = latestScheduleViewList[position]

  /**
   * A tap on a card gives [listener] the card's view and its position. Like onItemClick, set it
   * before latestScheduleViewList.
   */
  fun setOnItemClick(listener: (View, Int) -> Unit) {
    // indexOf uses equality and returns the first match, or -1 when the item is absent. The card's
    // view is looked up in ViewPager2's inner RecyclerView, and if no holder is bound at that
    // position the pager itself is passed instead.
    onItemClick = { item ->
      val position = latestScheduleViewList.indexOf(item)
      val pages = binding.viewPager.getChildAt(0) as? RecyclerView
      listener(pages?.findViewHolderForAdapterPosition(position)?.itemView ?: binding.viewPager, position)
    }
  }

  /** A swipe gives [listener] the page it left and the page it shows. */
  fun setOnPageChangeListener(listener: (Int, Int) -> Unit) {
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      // Starts from the page shown at registration. Reselecting the same page reports nothing, and
      // a move from 0 to 1 calls listener(0, 1).
      private var current = binding.viewPager.currentItem

      override fun onPageSelected(position: Int) {
        if (position != current) listener(current, position)
        current = position
      }
    })
  }
}
