/*
 * A header row with a title and a group of views for a more button, whose outer padding depends on
 * a two-valued header type. The constructor inflates the layout and applies the small padding.
 * setHeaderType stores the type and reapplies the padding, and the huge type only swaps in a
 * taller top padding. The stored type is read back through getHeaderType, and callers toggle the
 * more button through setMoreButtonVisible or the exposed group.
 */
package br.com.pelsavio.features.ui.schedules.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.SchedulesHeaderViewBinding

class ProfileSchedulesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    val binding: SchedulesHeaderViewBinding by lazy { SchedulesHeaderViewBinding.inflate(LayoutInflater.from(context), this, true) }

    var title: CharSequence by binding.schedulesHeaderTitle::text

    private var headerType: HeaderType = HeaderType.SMALL

    /**
     * Read during construction, so the binding is already inflated here; setMoreButtonVisible
     * toggles this same group.
     */
    val moreButtonGroup: Group = binding.moreButtonGroup

    /**
     * Applies the same padding as the SMALL case of setHeaderType, so a new header agrees with its
     * initial headerType.
     */
    init {
        with(resources) {
            binding.root.setPadding(
                getDimensionPixelOffset(R.dimen.app_channel_margin),
                getDimensionPixelOffset(R.dimen.listing_header_padding_top),
                getDimensionPixelOffset(R.dimen.app_channel_margin),
                getDimensionPixelOffset(R.dimen.listing_header_padding_bottom),
            )
        }
    }

    fun setMoreButtonVisible(visible: Boolean) {
        moreButtonGroup.isVisible = visible
    }

    fun getHeaderType() = headerType

    /**
     * Only the top padding differs between the two types; left, right and bottom stay the same in
     * both branches.
     */
    fun setHeaderType(value: HeaderType) {
        headerType = value
        with(resources) {
            when (value) {
                HeaderType.SMALL -> binding.root.setPadding(
                    getDimensionPixelOffset(R.dimen.app_channel_margin),
                    getDimensionPixelOffset(R.dimen.listing_header_padding_top),
                    getDimensionPixelOffset(R.dimen.app_channel_margin),
                    getDimensionPixelOffset(R.dimen.listing_header_padding_bottom),
                )

                HeaderType.HUGE -> binding.root.setPadding(
                    getDimensionPixelOffset(R.dimen.app_channel_margin),
                    getDimensionPixelOffset(R.dimen.listing_header_padding_top_double),
                    getDimensionPixelOffset(R.dimen.app_channel_margin),
                    getDimensionPixelOffset(R.dimen.listing_header_padding_bottom),
                )
            }
        }
    }
    enum class HeaderType {
        SMALL, HUGE
    }
}
