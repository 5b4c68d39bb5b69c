/*
 * Wraps a map button layout and forwards its title text, left icon and click handler to views of a
 * binding that is inflated while the constructor runs.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.MenuExploreMapButtonBinding
import extensions.setOnClick

class MenuExploreMapButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : ConstraintLayout(context, attrs, defStyleAttr, DEFAULT_INT) {

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INT = 0
    }

    private val binding: MenuExploreMapButtonBinding by lazy {
        MenuExploreMapButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence by binding.menuExploreMapButtonTitle::text
    /**
     * The default is not pushed to the image view, since the setter runs only on assignment, so
     * the view keeps what the layout gives it until then.
     */
    var leftIcon: Int = R.drawable.clock_circle_four
        set(value) {
            field = value
            binding.menuExploreMapButtonIcon.setImageResource(field)
        }

    var mapButtonOnClick: () -> Unit = {}
        set(value) {
            field = value
            // Clicks are attached to the dedicated clickable child rather than to this container.
            binding.menuExploreMapButtonClickable.setOnClick(field)
        }
}
