/*
 * Builds a collapsible section: a header with a title, an optional tag and a plus or cancel icon,
 * above a RecyclerView body fed through AccordionContentAdapter. Tapping the header calls
 * toggleExpanded, which flips expanded. That setter swaps the icon and either animates the body's
 * height before the next draw or simply shows or hides it. toggleExpanded then reports the state
 * through onExpandChanged, re-tints the new icon and makes an accessibility announcement. Title,
 * size, theme, style and animation mode come from XML attributes read once in init.
 */
package br.com.pelsavio.components.accordion

import androidx.core.content.ContextCompat as CameraPermissions
import delegates.HeaderDelegate
import br.com.pelsavio.components.R.styleable as ButtonStyleables

import android.animation.ValueAnimator
import android.content.Context
import androidx.core.animation.doOnEnd
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.CustomAccordionViewBinding


import ui.components.AccordionContentItem

class AccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private companion object {
        /**
         * Serves as the defStyleRes argument, as the fallback for resource and size attributes,
         * and as the size value meaning LARGE.
         */
        const val DEFAULT_FLAGS = 0
    }

    private val binding = CustomAccordionViewBinding.inflate(LayoutInflater.from(context))
    var accordionTitle: String = ""
        set(value) {
            field = value
            // An empty string leaves the current text alone. So a title set from a string resource
            // in init survives when no plain title attribute is given.
            if (accordionTitle.length > 0) {
                binding.tvAccordionTitle.text = accordionTitle
            }
        }
    var accordionIconVisible: Boolean = true
        set(value) {
            field = value
            binding.ivAccordionHeaderIcon.visibility = if (value) View.VISIBLE else GONE
        }
    var accordionTagMessage: String? = null
        set(value) {
            field = value
            // A null or empty message hides the tag view, and null is stored as an empty label.
            binding.tcAccordionTag.visibility = if (value.isNullOrEmpty()) GONE else View.VISIBLE
            binding.tcAccordionTag.label = value ?: ""
        }
    private val animationDuration: Long = 300L
    private var animated = true
    var onExpandChanged: (Boolean) -> Unit = {}
    /**
     * The setter applies a text appearance. In init a title style passed to setViewTitleStyle runs
     * afterwards and overrides it.
     */
    var titleSize = AccordionTitleSize.LARGE
        set(value) {
            field = value
            when (value) {
                AccordionTitleSize.LARGE -> binding.tvAccordionTitle.setTextAppearance(R.style.TypographyHeadlineS)
                AccordionTitleSize.SMALL -> binding.tvAccordionTitle.setTextAppearance(R.style.TypographyHeadlineXs)
            }
        }
    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            applyThemeColors()
        }
    internal var expanded = false
        set(value) {
            field = value
            // The icon drawable is replaced on every change, so toggleExpanded reapplies the theme
            // tint after this setter runs.
            binding.ivAccordionHeaderIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    getHeaderIcon()
                )
            )
            // Animated mode runs the container change before the next draw; otherwise visibility flips directly
            if (animated) {
                // This branches on expanded, so a toggle during a running animation still takes
                // the requested direction.
                if (!expanded) {
                    binding.llAccordionContentContainer.apply {
                        visibility = VISIBLE
                        // The height is captured while the content is still at full size and
                        // becomes the collapse's starting value.
                        val currentHeight = height
                        OneShotPreDrawListener.add(
                            this,
                            Runnable { collapse(this@apply, currentHeight) }
                        )
                    }
                } else {
                    binding.llAccordionContentContainer.apply {
                        // Made visible first so that expand can measure it and grow it from 0.
                        visibility = VISIBLE
                        OneShotPreDrawListener.add(
                            this@apply,
                            Runnable { expand(this@apply) }
                        )
                    }
                }
            } else {
                binding.llAccordionContentContainer.visibility = if (expanded) View.VISIBLE else GONE
            }
        }

    // The content's height runs between 0 and its full size over animationDuration; a collapsed
    // container ends GONE.
    private fun collapse(container: View, fullHeight: Int) {
        // Each frame writes the animated height into layoutParams and requests layout. For
        // example, a 400 px body passes about 200 px halfway through the 300 ms run.
        ValueAnimator.ofInt(fullHeight, 0).setDuration(animationDuration).apply {
            addUpdateListener { container.layoutParams.height = it.animatedValue as Int; container.requestLayout() }
            doOnEnd {
                // The GONE step is skipped if expanded became true again during the run, so a
                // quick re-open is not hidden. The height is reset to WRAP_CONTENT either way, so
                // later content changes resize the container.
                if (!expanded) container.visibility = GONE
                container.layoutParams.height = LayoutParams.WRAP_CONTENT
            }
        }.start()
    }

    private fun expand(container: View) {
        // Measures at this view's exact width with unbounded height to find the content's natural
        // height. A list needing 480 px animates from 0 to 480, then switches back to
        // WRAP_CONTENT.
        container.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        ValueAnimator.ofInt(0, container.measuredHeight).setDuration(animationDuration).apply {
            addUpdateListener { container.layoutParams.height = it.animatedValue as Int; container.requestLayout() }
            doOnEnd { container.layoutParams.height = LayoutParams.WRAP_CONTENT; container.requestLayout() }
        }.start()
    }

    @DrawableRes
    private fun getHeaderIcon(): Int {
        return if (expanded) R.drawable.ic_cancel else R.drawable.ic_plus
    }

    private val titleResId: Int
    private val contentAdapter: AccordionContentAdapter
    private fun setViewTitleStyle(titleStyle: Int) {
        // A title style from XML is applied only when a title string resource is also set.
        // Failures resolving either one are rethrown as the matching AccordionViewException.
        if (titleResId != 0) {
            val exception = AccordionViewException.InvalidViewTitleStringReference()
            try {
                binding.tvAccordionTitle.text = binding.root.context.getString(titleResId)
            } catch (e: Exception) {
                throw exception
            }
            if (titleStyle != 0) {
                val style = AccordionViewException.InvalidViewTitleStyleReference()
                try {
                    binding.tvAccordionTitle.setTextAppearance(titleStyle)
                } catch (e: Exception) {
                    throw style
                }
            }
        }
    }

    init {
        addView(binding.root)
        // Attributes are read by index in this styleable: 0 plain title, 1 size, 2 theme, 3
        // animation flag, 4 title string resource, 5 title style.
        val typedArray =
            context.obtainStyledAttributes(attrs, ButtonStyleables.accordionViewAttrs, defStyleAttr, DEFAULT_FLAGS)
        titleResId = typedArray.getResourceId(
            4,
            DEFAULT_FLAGS
        )
        themeColor =
            ThemeColor.fromIndex(
                typedArray.getInt(
                    2,
                    ThemeColor.LIGHT.theme
                )
            )
        // A value of 0 or a missing attribute gives LARGE, and 1 gives SMALL. Any other number,
        // such as 2, throws during inflation.
        titleSize = when (typedArray.getInt(
            1,
            DEFAULT_FLAGS
        )) {
            DEFAULT_FLAGS -> AccordionTitleSize.LARGE
            1 -> AccordionTitleSize.SMALL
            else -> throw IllegalArgumentException("Size is limited to Large or Small")
        }
        setViewTitleStyle(
            typedArray.getResourceId(
                5,
                DEFAULT_FLAGS
            )
        )
        animated = typedArray.getBoolean(
            3,
            true
        )
        accordionTitle = typedArray.getString(
            0
        ) ?: ""
        contentAdapter = AccordionContentAdapter().apply {
            items = mutableListOf()
        }
        binding.rvAccordionContentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contentAdapter
        }
        binding.llAccordionHeaderContainer.setOnClickListener { toggleExpanded() }
        // Recycled only after every attribute has been read; the array must not be touched
        // afterwards.
        typedArray.recycle()
        ViewCompat.setAccessibilityDelegate(
            binding.llAccordionHeaderContainer,
            HeaderDelegate(1, this)
        )
    }

    fun toggleExpanded() {
        // The setter runs first, so the icon and body have changed before the callback fires and
        // before the tint is applied to the new icon.
        expanded = expanded.not()
        onExpandChanged(expanded)
        applyThemeColors()
        announceForAccessibility(
            resources.getString(
                if (expanded) R.string.accordion_expanded_content_description
                else R.string.accordion_collapsed_content_description
            )
        )
    }

    fun applyThemeColors() {
        // Both themes set the title and icon colours and pass the theme to the divider. In LIGHT
        // both use the same colour resource; in DARK they use different ones.
        when (themeColor) {
            ThemeColor.LIGHT -> {
                binding.tvAccordionTitle.setTextColor(
                    CameraPermissions.getColor(
                        context,
                        R.color.components_color_neutral_neutralGrayDarker
                    )
                )
                binding.ivAccordionHeaderIcon.drawable.setTint(
                    CameraPermissions.getColor(
                        context,
                        R.color.components_color_neutral_neutralGrayDarker
                    )
                )
                binding.divider.setThemeColor(themeColor)
            }

            ThemeColor.DARK -> {
                binding.tvAccordionTitle.setTextColor(
                    CameraPermissions.getColor(
                        context,
                        R.color.components_color_neutral_neutralGrayDark
                    )
                )
                binding.ivAccordionHeaderIcon.drawable.setTint(
                    CameraPermissions.getColor(
                        context,
                        R.color.components_color_neutral_neutralGrayBase
                    )
                )
                binding.divider.setThemeColor(themeColor)
            }
        }
    }

    fun setIsEnabledToggle(enable: Boolean) {
        // Clearing both flags stops taps from reaching toggleExpanded, while setIsExpanded still
        // works from code.
        binding.llAccordionHeaderContainer.isEnabled = enable
        binding.llAccordionHeaderContainer.isClickable = enable
    }

    fun setIsExpanded(expand: Boolean) {
        // Does nothing when the state already matches, so the callback and announcement fire only
        // on real changes.
        if(expanded != expand) {
            toggleExpanded()
        }
    }

    fun setItems(items: List<AccordionContentItem>) {
        contentAdapter.items = items
        // Rebinds every row, because the adapter's setter does not notify RecyclerView.
        contentAdapter.notifyDataSetChanged()
    }
}
