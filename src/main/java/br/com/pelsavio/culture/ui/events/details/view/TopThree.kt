/*
 * Shows a vertical list of horizontal cards. setAdapter inflates the layout on first use, attaches
 * the adapter, adds spacing between items and installs a vertical LinearLayoutManager.
 */
package br.com.pelsavio.culture.ui.events.details.view

import app.culture.events.HorizontalCardAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.VhTopThreeBinding
import app.decoration.SpacingItemDecoration

class TopThree @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VhTopThreeBinding by lazy {
        VhTopThreeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAdapter(adapter: HorizontalCardAdapter) {
        binding.rvTopThree.adapter = adapter
        with(binding.rvTopThree) {
            // Spacing comes from the extra-small component margin dimension, converted to whole
            // pixels.
            val spacing = this@TopThree.resources.getDimensionPixelSize(R.dimen.component_margin_extra_small)
            addItemDecoration(
                SpacingItemDecoration(
                    spacing, 1
                )
            )
            // The default LinearLayoutManager orientation is vertical, unlike the horizontal row
            // in EventsCard.
            layoutManager = LinearLayoutManager(this@TopThree.context)
        }
    }
}
