/*
 * Shows an empty-state layout for ongoing schedules, with a title and a button whose tap is routed
 * through an AppLinkRouter. init inflates the lazy binding and applies padding taken from
 * dimension resources. setButtonText sets the label and installs the click handler, while
 * appLinkRouter is read only at tap time, so the two can be set in either order.
 */
package br.com.pelsavio.features.ui.schedules.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import br.com.pelsavio.features.databinding.SchedulesEmptyStateBinding
import common.setOnClick
import routing.AppLinkRouter
import routing.routeTo

class ProfileOngoingEmptyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_STATE
) : RelativeLayout(context, attrs, defStyleAttr, 0) {

  companion object {
    private const val DEFAULT_STATE = 0
  }

  val binding by lazy {
    SchedulesEmptyStateBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  init {
    with(binding) {
      root.apply {
        // Top uses its own dimension, while start, end and bottom share one.
        val paddingStart = resources.getDimensionPixelOffset(2131166132)
        val paddingTop = resources.getDimensionPixelOffset(2131166133)
        val paddingEnd = resources.getDimensionPixelOffset(2131166132)
        val paddingBottom = resources.getDimensionPixelOffset(2131166132)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
      }
      schedulesEmptyButton.isClickable = false
    }
  }

  fun setTitle(text: String) {
    with(binding) {
      schedulesEmptyTitle.text = text
    }
  }

  fun setButtonText(text: String) {
    with(binding) {
      schedulesEmptyButton.text = text
      // With no router set, the safe call makes a tap do nothing.
      schedulesEmptyButton.setOnClick { appLinkRouter?.routeTo(it) }
    }
  }

  var appLinkRouter: AppLinkRouter? = null
}
