/*
 * One tab of the bottom navigation, an icon with a text label whose colours depend on the
 * selection flag and the theme. Colours are resolved once at construction. setSelected and
 * setTheme each store their input and then call updateColors, which repaints the text and icon
 * together. newInstance builds a ready item by filling in the title and icon before returning it.
 */
package br.com.pelsavio.components.bottomnavigation

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.BottomNavigationItemBinding

/**
 * Item do menu de navegação
 */
class BottomNavigationItemView(
    context: Context
): LinearLayout(context) {

    private val binding = BottomNavigationItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * This is the flag updateColors reads, and setSelected writes it without calling the View
     * superclass.
     */
    private var selected = false

    private val inactiveDarkColor = ContextCompat.getColor(context, R.color.white)

    private val activeDarkColor = ContextCompat.getColor(context, R.color.light_icon_active_dark_theme)

    private val inactiveLightColor = ContextCompat.getColor(context, R.color.light_icon_inactive_light_theme)

    private val activeLightColor = ContextCompat.getColor(context, R.color.light_icon_active_light_theme)

    private var theme: ThemeColor = ThemeColor.LIGHT

    fun updateColors() {
        binding.let {
            with(it) {
                // A selected item uses activeDarkColor in the dark theme and white otherwise. An
                // unselected item uses activeLightColor in the dark theme and inactiveLightColor
                // otherwise.
                if (selected) {
                    itemText.setTextColor(
                        if (ThemeColor.isDark(theme)) activeDarkColor else inactiveDarkColor
                    )
                    itemIcon.setColorFilter(
                        if (ThemeColor.isDark(theme)) activeDarkColor else inactiveDarkColor
                    )
                } else {
                    itemText.setTextColor(
                        if (ThemeColor.isDark(theme)) activeLightColor else inactiveLightColor
                    )
                    itemIcon.setColorFilter(
                        if (ThemeColor.isDark(theme)) activeLightColor else inactiveLightColor
                    )
                }
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        // A selected item hides its label as INVISIBLE, so the label still takes up space in the
        // layout.
        binding.itemText.isInvisible = selected
        if (!this.selected) {
            // Unselecting fades the label from alpha 0 to 1 over 100 ms. The null listener clears
            // any listener left on the view's animator, and the end action fixes alpha at 1.
            binding.itemText.apply {
                alpha = 0f
                isVisible = true
                animate()
                    .alpha(1f)
                    .setDuration(100)
                    .setListener(null)
                    .withEndAction {
                        alpha = 1f
                    }
                    .start()
            }
        }
        updateColors()
    }

    fun setTheme(themeColor: ThemeColor) {
        theme = themeColor
        updateColors()
    }

    private fun setTitle(title: String) {
        binding.itemText.text = title
    }

    private fun setIcon(@DrawableRes drawableRes: Int) {
        binding.itemIcon.setImageDrawable(
            ContextCompat.getDrawable(context, drawableRes)
        )
    }

    companion object {
        const val DEFAULT_STYLE = 0

        /**
         * Cria um item já configurado com título e ícone
         */
        fun newInstance(context: Context, title: String, @DrawableRes icon: Int): BottomNavigationItemView =
            BottomNavigationItemView(context).apply {
                // The binding was already inflated during construction, so the title and icon can
                // be set here before the item goes to the caller.
                setTitle(title)
                setIcon(icon)
                onFinishInflate()
            }
    }
}
