/*
 * Shows a title and a description in an inflated empty-state layout for the history list, with
 * fixed padding taken from dimension resources. The lazy binding is first touched in init, which
 * inflates and attaches the layout. After that, title and description read and write the two
 * TextViews' text directly.
 */
package br.com.pelsavio.features.ui.schedules.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import br.com.pelsavio.features.databinding.SchedulesHistoryEmptyStateBinding

class ProfileHistoryEmptyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_STATE
) : RelativeLayout(context, attrs, defStyleAttr, 0) {

  companion object {
    private const val DEFAULT_STATE = 0
  }

  val binding by lazy {
    SchedulesHistoryEmptyStateBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  init {
    with(binding) {
      root.apply {
        // Start, top and end share one dimension resource, while bottom uses another.
        val paddingStart = resources.getDimensionPixelOffset(2131166134)
        val paddingTop = resources.getDimensionPixelOffset(2131166134)
        val paddingEnd = resources.getDimensionPixelOffset(2131166134)
        val paddingBottom = resources.getDimensionPixelOffset(2131166132)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
      }
    }
  }

  /**
   * Delegating to the bound TextView property gives the view no backing field, so a read returns
   * what the TextView currently shows.
   */
  var title: CharSequence by binding.schedulesHistoryEmptyStateTitle::text
  var description: CharSequence by binding.schedulesHistoryEmptyStateDescription::text
}
