/*
 * Shows a horizontal pager of images built from a URL list, with a set of small radio buttons as
 * page indicators. Sizes, paddings, margin and paging options are read once from styled attributes
 * at construction and handed to a new page adapter on every setCarousel call. setCarousel must be
 * called to fill the pager: it rebuilds the indicators, resets the history and callbacks, and
 * registers one page-change listener. Each selected page goes through setupPagePositionControl,
 * which records it in a history list and forwards it to the current page-change callback.
 */
package br.com.pelsavio.foods.utils.components.carousel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.viewpager2.widget.ViewPager2
import resources.attrs.AttrIds
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.CustomCarouselViewBinding
import pager.CarouselViewPager

class CustomCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated attached to this LinearLayout, so the layout's pager and radio group become its
     * children; internal so code in the same module can reach them directly.
     */
    internal val binding: CustomCarouselViewBinding =
        CustomCarouselViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val buttonBackgroundRes = R.drawable.radio_button_custom
    /**
     * Number of pages kept attached on each side of the current one, applied only when
     * offscreenLimitEnabled is set.
     */
    private val offscreenPageLimit = 3

    /**
     * Stays -1 when the attribute is absent and is passed to CarouselViewPager as it is.
     */
    private var itemWidth = -1
    private var itemHeight = -1

    private val paddingStart: Int
    private val paddingEnd: Int
    private val pageMargin: Float

    private val offscreenLimitEnabled: Boolean
    private val scrollDuration: Int

    init {
        // Each index read below is a position in AttrIds.attributeIds, so reordering that array
        // changes which value each field gets.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AttrIds.attributeIds,
            0,
            defStyleAttr
        )

        paddingStart = typedArray.getDimensionPixelSize(6, 0)
        paddingEnd = typedArray.getDimensionPixelSize(5, 0)

        itemWidth = typedArray.getDimensionPixelSize(2, -1)
        itemHeight = typedArray.getDimensionPixelSize(0, -1)

        pageMargin = typedArray.getDimensionPixelSize(1, 0).toFloat()

        offscreenLimitEnabled = typedArray.getBoolean(3, false)
        // Read as a dimension, so it is in pixels; the page transformer uses it as a translation
        // per page of offset.
        scrollDuration = typedArray.getDimensionPixelSize(4, 0)

        // Must come after all reads, because a recycled TypedArray can no longer be read.
        typedArray.recycle()
    }

    /**
     * Rebuilds the indicators from scratch, one per page, so a new count never leaves stale
     * buttons; with zero buttons the group stays empty and the final check finds no child, so
     * nothing is checked.
     */
    private fun setRadioButtons(numberOfButtons: Int) {
        val radioGroup = binding.rgCustomCarouselView

        radioGroup.removeAllViews()

        for (index in 0 until numberOfButtons) {
            val radioButton = RadioButton(context)

            // 8dp square with 4dp on each side; toPx truncates, so at density 2.625 the size is
            // 21px and each margin 10px (10.5 rounded down).
            radioButton.layoutParams = LayoutParams(8f.toPx(radioButton.context), 8f.toPx(radioButton.context)).apply {
                marginStart = 4f.toPx(radioButton.context)
                marginEnd = 4f.toPx(radioButton.context)
            }
            // The indicators only mirror state and cannot select a page; their look comes from the
            // background drawable, since the default button is tinted transparent.
            radioButton.isClickable = false
            radioButton.background = ResourcesCompat.getDrawable(radioButton.resources, buttonBackgroundRes, radioButton.context.theme)
            radioButton.buttonDrawable?.setTint(
                ResourcesCompat.getColor(
                    radioButton.resources,
                    android.R.color.transparent,
                    radioButton.context.theme
                )
            )

            radioGroup.addView(radioButton)
        }

        (binding.rgCustomCarouselView.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    private var pageChangeCallback: (Int) -> Unit = {}

    /**
     * Starts as [0], the page the pager is placed on, so a later selection of page 0 is not
     * recorded again.
     */
    private var historyPositions = arrayListOf(DefaultValue)

    private var itemClickCallback: (Int) -> Unit = {}

    /**
     * Adds a position only when it differs from the last entry, and only then notifies: selections
     * 0, 1, 1, 2, 1 give the history [0, 1, 2, 1] and three callback calls.
     */
    private fun setupPagePositionControl(position: Int) {
        if (historyPositions.last() != position) {
            historyPositions.add(position)
            pageChangeCallback(position)
        }
    }

    /**
     * Returns the current list object on each read; once setCarousel swaps in a new list, a list
     * obtained earlier no longer grows.
     */
    val historyPositionsStack: List<Int> get() = historyPositions

    /**
     * The listener is unregistered before the reset and registered again only after the jump to
     * page 0, so repeated calls keep a single registration and the reset adds no history entry.
     */
    fun setCarousel(imageUrlList: List<String>) {
        setRadioButtons(numberOfButtons = imageUrlList.size)

        binding.vpCustomCarouselView.let {
            itemClickCallback = {}
            historyPositions = arrayListOf(DefaultValue)
            pageChangeCallback = {}
            it.unregisterOnPageChangeCallback(pageCallback)

            it.setPadding(paddingStart, 0, paddingEnd, 0)

            binding.vpCustomCarouselView.adapter = CarouselViewPager(
                imageUrlList = imageUrlList,
                width = itemWidth,
                height = itemHeight,
                margin = pageMargin
            ).apply {
                // The lambda reads itemClickCallback at click time, so replacing that field later
                // changes click handling without rebuilding the adapter.
                onItemClick = { position -> itemClickCallback(position) }
            }

            binding.vpCustomCarouselView.let { viewPager ->
                if (offscreenLimitEnabled) {
                    viewPager.offscreenPageLimit = offscreenPageLimit

                    // Installed before the next draw. With scrollDuration 20px, a page at position
                    // 1 (one page right of the current one) moves 20px left and a page at -1 moves
                    // 20px right, pulling neighbours toward the current page.
                    viewPager.doOnPreDraw {
                        viewPager.setPageTransformer { page, position ->
                            page.translationX = -scrollDuration * position
                        }
                    }
                } else viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }

            // Not animated, so the pager starts on the first page without a scroll.
            it.setCurrentItem(DefaultValue, false)

            (binding.rgCustomCarouselView.getChildAt(DefaultValue) as? RadioButton)?.isChecked = true

            it.registerOnPageChangeCallback(pageCallback)
        }
    }

    /**
     * Shows the pages at the carousel's default zoom: unscaled.
     */
    fun defaultZoomLevel() {
        binding.vpCustomCarouselView.scaleX = 1f
        binding.vpCustomCarouselView.scaleY = 1f
    }

    /**
     * Declared after init but used only by setCarousel, which runs after construction, so it is
     * already initialized when registered.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setupPagePositionControl(position)
        }
    }

    companion object {
        /**
         * Used both as the starting page and as the first history entry.
         */
        const val DefaultValue = 0
        const val DEFAULT_FLAGS = 0

        /** A page of [view]'s carousel was selected: it is recorded and reported (the page relay's call). */
        fun dispatchPageSelected(view: CustomCarouselView, position: Int) = view.setupPagePositionControl(position)
    }
}

// Converts a value in dp to pixels.
private fun Number.toPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()
