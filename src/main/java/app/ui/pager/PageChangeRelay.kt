/*
 * Relays ViewPager2 page events to one of four targets chosen by kind. Kind 0 refreshes an
 * AuthClient on page selection and scroll-state changes, and kind 1 forwards all three events to a
 * list of callbacks. Kind 2 resizes a ticket pager, and any other kind drives a carousel. The
 * no-argument constructor makes kind 1 with an empty list, and kinds 2 and up react only to page
 * selection.
 */
package app.ui.pager

import android.animation.ValueAnimator
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity
import br.com.pelsavio.foods.utils.components.carousel.CustomCarouselView
import java.util.ConcurrentModificationException

class PageChangeRelay(
	val kind: Int,
	val target: Any?
) : ViewPager2.OnPageChangeCallback() {
	constructor() : this(1, ArrayList<ViewPager2.OnPageChangeCallback>(3))

	override fun onPageSelected(position: Int) {
		when (kind) {
			0 -> (target as AuthClient).update(false)
			1 -> try {
				for (callback in target as List<ViewPager2.OnPageChangeCallback>) {
					callback.onPageSelected(position)
				}
			} catch (e: ConcurrentModificationException) {
				throw IllegalStateException(
					"Adding and removing callbacks during dispatch to callbacks is not supported",
					e
				)
			}

			2 -> {
				val vm = target as TicketDetailsActivity
				val carouselIndicator = vm.binding.ndTickets
				try {
					// Dots are numbered from 1, so page 0 selects dot 1; if the indicator rejects
					// the value, it is hidden instead.
					carouselIndicator.selectedDot = position + 1
				} catch (e: IllegalStateException) {
					carouselIndicator.visibility = View.INVISIBLE
				}
				val viewPager = vm.binding.vpTickets
				val pageIndex = position
				// The page view is looked up by adapter position in the pager's inner list.
				val recyclerView = viewPager.getChildAt(0) as RecyclerView
				// Nothing is resized while the page view is not yet laid out.
				val childView = recyclerView.layoutManager?.findViewByPosition(pageIndex) ?: return
				// Measures and caches the page height the first time the page is shown
				try {
					// A failed lookup means no height is stored for this page yet, so the page's
					// height plus 58 is inserted at its index.
					vm.items[pageIndex]
				} catch (ex: Exception) {
					vm.items.add(pageIndex, childView.height + 58)
				}
				// Animates from the pager's current height to the cached one over 300 ms; for
				// example, a 600 px page moves a 400 px pager to 658.
				val animation = ValueAnimator.ofInt(viewPager.height, (vm.items[pageIndex] as Number).toInt()).apply {
					addUpdateListener {
						viewPager.layoutParams.also { layoutParams ->
							layoutParams.height = (it.animatedValue as Int)
							viewPager.layoutParams = layoutParams
						}
					}
					duration = 300L
				}
				animation.start()
			}

			else -> {
				val owner = target as CustomCarouselView
				// The as? cast skips checking when the radio group has no RadioButton at this
				// position.
				CustomCarouselView.dispatchPageSelected(owner, position)
				(owner.binding.rgCustomCarouselView.getChildAt(position) as? RadioButton)?.isChecked = true
			}
		}
	}

	/**
	 * Kinds 2 and up ignore scroll-state changes.
	 */
	override fun onPageScrollStateChanged(state: Int) {
		when (kind) {
			0 -> (target as AuthClient).update(false)
			1 -> try {
				for (callback in target as List<ViewPager2.OnPageChangeCallback>) callback.onPageScrollStateChanged(state)
			} catch (e: ConcurrentModificationException) {
				throw IllegalStateException(
					"Adding and removing callbacks during dispatch to callbacks is not supported",
					e
				)
			}
		}
	}

	/**
	 * Only kind 1 handles scroll offsets.
	 */
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		when (kind) {
			1 -> try {
				for (callback in target as List<ViewPager2.OnPageChangeCallback>) callback.onPageScrolled(
					position,
					positionOffset,
					positionOffsetPixels
				)
			} catch (e: ConcurrentModificationException) {
				throw IllegalStateException(
					"Adding and removing callbacks during dispatch to callbacks is not supported",
					e
				)
			}
		}
	}
}
