/*
 * Lays out a bottom sheet frame with a title area, a close button and two possible content
 * containers. The type and themeColor setters push text, visibility and colors into the inflated
 * views at once; their initial values are not applied until assigned, because initializers skip
 * setters. setContent and onDetachedFromWindow both choose the container from
 * smallTitleWithoutScrollable, so the flag must keep the same value across both calls. The close
 * button calls whatever dismiss holds when clicked.
 */
package br.com.pelsavio.components.bottomsheet

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewBottomSheetBinding
import app.ui.dialog.BottomSheetThemeColors
import app.ui.dialog.BottomSheetType
import app.ui.dialog.ColorSet
import app.ui.dialog.SmallTitle
import app.ui.dialog.Title
import app.ui.dialog.TitleAndDescription

internal class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first read, which the init block forces during construction.
     */
    private val binding: ViewBottomSheetBinding by lazy {
        ViewBottomSheetBinding.inflate(LayoutInflater.from(context), this)
    }

    internal var dismiss: (() -> Unit)? = null

    internal var type: BottomSheetType = SmallTitle("")
        set(value) {
            field = value
            // Each case hides the other title form; SmallTitle hides the whole title and
            // description container.
            when (field) {
                is SmallTitle -> {
                    binding.titleDescriptionContainer.isVisible = false
                    binding.smallTitle.isVisible = true
                    binding.smallTitle.text = (field as SmallTitle).title
                }
                is Title -> {
                    binding.smallTitle.isVisible = false
                    binding.titleDescriptionContainer.isVisible = true
                    binding.title.text = (field as Title).title
                }
                is TitleAndDescription -> {
                    binding.smallTitle.isVisible = false
                    binding.titleDescriptionContainer.isVisible = true
                    binding.description.isVisible = true
                    binding.title.text = (field as TitleAndDescription).title
                    binding.description.text = (field as TitleAndDescription).description
                }
            }
        }

    /**
     * Color resource ids, in title, description, background order.
     */
    private val colorPalettes =
        BottomSheetThemeColors(
            light = ColorSet(
                2131099748,
                2131099746,
                2131099739
            ),
            dark = ColorSet(
                2131099741,
                2131099742,
                2131099746
            ),
        )

    /**
     * Recomputed on each read from the current themeColor; for example DARK selects
     * colorPalettes.dark.
     */
    private val colors: ColorSet
        get() = when (themeColor) {
            ThemeColor.LIGHT -> colorPalettes.light
            ThemeColor.DARK -> colorPalettes.dark
        }

    internal var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            // Stored first so that colors, read below, resolves the new palette rather than the
            // previous one.
            field = value
            binding.container.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, colors.background))
            binding.smallTitle.setTextColor(ContextCompat.getColor(context, colors.title))
            binding.title.setTextColor(ContextCompat.getColor(context, colors.title))
            binding.description.setTextColor(ContextCompat.getColor(context, colors.description))
            // Passed on so the close button follows the same theme as the sheet.
            binding.close.themeColor = value
        }

    internal var smallTitleWithoutScrollable: Boolean = false

    init {
        binding.close.run {
            contentDescription = resources.getString(2131951645)
            // Reads dismiss at click time, so assigning it after construction works; while it is
            // null a click does nothing.
            setOnClickListener { dismiss?.invoke() }
        }
    }

    internal fun setContent(view: View) {
        // Existing children are removed first, so a second call replaces the content instead of
        // stacking it.
        if (smallTitleWithoutScrollable) {
            binding.smallTitleFrameLayout.removeAllViews()
            binding.smallTitleFrameLayout.addView(view)
        } else {
            binding.frameLayout.removeAllViews()
            binding.frameLayout.addView(view)
        }
    }

    override fun onDetachedFromWindow() {
        binding.run {
            // Removes the hosted view on detach, so that same content view can be added to a
            // parent again later.
            if (smallTitleWithoutScrollable) {
                smallTitleFrameLayout.removeAllViews()
            } else {
                frameLayout.removeAllViews()
            }
        }
        super.onDetachedFromWindow()
    }
}
