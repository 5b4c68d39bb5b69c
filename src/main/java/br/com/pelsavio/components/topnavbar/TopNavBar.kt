/*
 * A top navigation bar view with a header, a title, a back button and two optional icon buttons,
 * whose colours follow a TopNavBarType. Setting type picks one of three TopNavBarButtonStyle
 * entries and pushes it to the title colour, the header background and the icon button themes. The
 * background switches at once, or crossfades once configureScrollTransition has run. setupWindow
 * has to run before the status bar can follow the type: it stores the window, lets content draw
 * behind the system bars and sizes the header from the window insets. updateTypeForScroll switches
 * between a chosen type and TRANSPARENT around a pixel threshold.
 */
package br.com.pelsavio.components.topnavbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewTopNavBarBinding
import br.com.pelsavio.components.iconbutton.TertiaryIconButton

import app.iconbutton.Normal

import androidx.core.content.ContextCompat as ColorResolver

import app.ui.topnavbar.TopNavBarAnchorListener
import app.ui.topnavbar.TopNavBarButtonStyle
import app.ui.topnavbar.TopNavBarIcon
import app.ui.topnavbar.TopNavBarRecyclerScrollListener
import app.ui.topnavbar.TopNavBarScrollListener

import androidx.core.view.WindowCompat as ImageLoader

import androidx.core.view.WindowInsetsControllerCompat as InsetsController
import androidx.core.view.WindowInsetsCompat as ViewInsets
import androidx.core.view.ViewCompat as ViewInsetsListenerSupport
import androidx.core.view.ViewCompat as ViewInsetsSupport

import kotlin.jvm.internal.Ref

class TopNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {

        const val DEFAULT_FLAGS: Int = 0

        /**
         * Installs a TopNavBarAnchorListener with WHITE as the primary type and TRANSPARENT as the
         * secondary type. It replaces any scroll-change listener the view already had, including
         * one set by configureScrollTransition.
         */
        @JvmStatic
        fun bindScrollBehavior(
            topNavBar: TopNavBar,
            scrollableView: FrameLayout,
            referenceView: View
        ) {
            val primary = TopNavBarType.WHITE
            val secondary = TopNavBarType.TRANSPARENT

            scrollableView.setOnScrollChangeListener(
                TopNavBarAnchorListener(
                    navBar = topNavBar,
                    referenceView = referenceView,
                    primaryType = primary,
                    secondaryType = secondary
                )
            )
        }

        /**
         * Hides the button when data is null and otherwise shows it with the icon and content
         * description from data. A hidden button keeps its previous icon and description.
         */
        @JvmStatic
        fun TertiaryIconButton.bindIconButton(data: TopNavBarIcon?) {
            val newVisibility = when (data == null) {
                true -> View.GONE
                false -> {
                    this@bindIconButton.type = Normal(data.drawable)
                    this@bindIconButton.contentDescription = data.contentDescription
                    View.VISIBLE
                }
            }
            this.visibility = newVisibility
        }
    }

    private val binding by lazy { ViewTopNavBarBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Indexed by colors: first for BLACK, second for WHITE, third for TRANSPARENT. iconRes feeds
     * the title text colour and labelRes the header background, so TRANSPARENT leaves the header
     * see-through.
     */
    private val colorsByType = Triple(
        TopNavBarButtonStyle(
            iconRes = R.color.text_inverse,
            labelRes = R.color.background_secondary,
            iconButtonTheme = ThemeColor.DARK
        ),
        TopNavBarButtonStyle(
            iconRes = R.color.background_secondary,
            labelRes = R.color.text_on_color,
            iconButtonTheme = ThemeColor.LIGHT
        ),
        TopNavBarButtonStyle(
            iconRes = R.color.text_inverse,
            labelRes = android.R.color.transparent,
            iconButtonTheme = ThemeColor.DARK
        ),
    )

    private val colors: TopNavBarButtonStyle
        get() = when (type) {
            TopNavBarType.BLACK -> colorsByType.first
            TopNavBarType.WHITE -> colorsByType.second
            TopNavBarType.TRANSPARENT -> colorsByType.third
        }

    /**
     * The setter restyles the title, header and buttons but not the status bar, so
     * updateStatusBarAppearance has to be called separately, as updateTypeForScroll does.
     */
    var type: TopNavBarType = TopNavBarType.BLACK
        set(value) {
            field = value

            setTextColor(colors)
            setBackgroundColor(colors)
            setIconButtonsThemeColor(colors)
        }

    var title: String = ""
        set(value) {
            field = value
            binding.title.text = field
        }

    /**
     * Also sets the back button's content description from resources each time, whether the button
     * is shown or hidden.
     */
    var hasBackButton: Boolean = false
        set(value) {
            field = value
            binding.backButton.isVisible = field
            binding.backButton.contentDescription = resources.getString(R.string.general_back)
        }

    var firstIconButton: TopNavBarIcon? = null
        set(value) {
            field = value
            binding.firstButton.bindIconButton(field)
        }

    var secondIconButton: TopNavBarIcon? = null
        set(value) {
            field = value
            binding.secondButton.bindIconButton(field)
        }

    /**
     * False until configureScrollTransition runs, so type changes up to then replace the header
     * background at once. It is declared above init, so it already holds false when init sets
     * type.
     */
    private var animateBackground = false

    /**
     * Set only by setupWindow; while it is null, updateStatusBarAppearance does nothing.
     */
    private var window: Window? = null

    /**
     * Always runs the type setter, so the header gets a ColorDrawable background during
     * construction. A missing type attribute reads as 0, which means BLACK, and any value outside
     * 0 to 2 throws.
     */
    init {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.TopNavBar, 0, 0)
        type = when (attrs.getInt(R.styleable.TopNavBar_type, 0)) {
            0 -> TopNavBarType.BLACK
            1 -> TopNavBarType.WHITE
            2 -> TopNavBarType.TRANSPARENT
            else -> throw IllegalArgumentException("TopNavBarType is limited to Black, White or Transparent")
        }
        hasBackButton = attrs.getBoolean(R.styleable.TopNavBar_hasBackButton, false)
        title = attrs.getString(R.styleable.TopNavBar_title).orEmpty()
        attrs.recycle()
    }

    fun setupWindow(
        rootView: ViewGroup,
        window: Window
    ) {
        // Stored before updateStatusBarAppearance so that call can reach the window.
        this.window = window
        // Lets content draw behind the system bars; applyWindowInsets then takes the bar sizes as
        // header height and padding instead.
        ImageLoader.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        this.updateStatusBarAppearance()

        // Each inset dispatch to rootView resizes the header and pads the root view again.
        ViewInsetsListenerSupport.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            this.applyWindowInsets(rootView, view, insets)
        }
    }

    /**
     * Example: a top inset of 24 px and a topNavBar_height of 56 px give a header 80 px tall with
     * 24 px of top padding, so the title sits below the status bar; both sides get
     * general_paddingXXL.
     */
    private fun applyWindowInsets(
        rootView: ViewGroup,
        view: View,
        windowInsets: ViewInsets
    ): ViewInsets {
        val insets = windowInsets
        // 7 is the inset type mask of the system bars
        val statusBarInsets = insets.getInsets(7).top
        val padding = resources.getDimension(R.dimen.general_paddingXXL).toInt()
        binding.header.apply {
            layoutParams.height =
                statusBarInsets + resources.getDimension(R.dimen.topNavBar_height).toInt()
            setPadding(padding, statusBarInsets, padding, 0)
        }
        // Pads the root view by the bottom system bar inset so its content stays above that bar.
        rootView.setPadding(0, 0, 0, insets.getInsets(7).bottom)
        // Passes the original insets on to the view's default handling and returns that result.
        return ViewInsetsSupport.onApplyWindowInsets(view, windowInsets)
    }

    /**
     * Requests dark status bar icons only for WHITE; BLACK and TRANSPARENT get light icons.
     */
    fun updateStatusBarAppearance() {
        val isLightMode = this.type == TopNavBarType.WHITE

        this.window?.let { currentWindow ->
            val windowInsetsController = InsetsController(currentWindow, currentWindow.decorView)
            windowInsetsController.setAppearanceLightStatusBars(isLightMode)
        }
    }

    /**
     * Each of the three click setters replaces its button's earlier listener.
     */
    fun setOnBackClickListener(backClicked: () -> Unit) {
        binding.backButton.setOnClickListener {
            backClicked()
        }
    }

    fun setOnFirstIconButtonClickListener(firstIconButtonClicked: () -> Unit) {
        binding.firstButton.setOnClickListener {
            firstIconButtonClicked()
        }
    }

    fun setOnSecondIconButtonClickListener(secondIconButtonClicked: () -> Unit) {
        binding.secondButton.setOnClickListener {
            secondIconButtonClicked()
        }
    }

    private fun setTextColor(colors: TopNavBarButtonStyle) {
        binding.title.setTextColor(ColorResolver.getColor(context, colors.iconRes))
    }

    /**
     * When animating, crossfades over 250 ms from whatever the header shows now to the new colour.
     * That origin can itself be an earlier TransitionDrawable, which then becomes a layer of the
     * new one.
     */
    private fun setBackgroundColor(colors: TopNavBarButtonStyle) {
        if (animateBackground) {
            val originDrawable = binding.header.background
            val destinationDrawable = ColorDrawable(ColorResolver.getColor(context, colors.labelRes))
            val layerDrawable = arrayOf(originDrawable, destinationDrawable)
            val transitionDrawable = TransitionDrawable(layerDrawable)
            transitionDrawable.isCrossFadeEnabled = true
            binding.header.background = transitionDrawable
            transitionDrawable.startTransition(250)
        } else {
            binding.header.background = ColorDrawable(ColorResolver.getColor(context, colors.labelRes))
        }
    }

    private fun setIconButtonsThemeColor(colors: TopNavBarButtonStyle) {
        binding.backButton.themeColor = colors.iconButtonTheme
        binding.firstButton.themeColor = colors.iconButtonTheme
        binding.secondButton.themeColor = colors.iconButtonTheme
    }

    /**
     * Turns on crossfading for later type changes and sets the threshold to the chosen transition
     * size minus the current header height. For example, 200 px minus an 80 px header gives 120
     * px; before layout the header height is 0, so the threshold is the full size.
     */
    fun configureScrollTransition(
        scrollableView: FrameLayout,
        typeAfterScroll: TopNavBarType,
        transitionSize: TopNavBarTransitionSize
    ) {
        animateBackground = true

        val size = when (transitionSize) {
            TopNavBarTransitionSize.SMALL -> resources.getDimension(R.dimen.topNavBar_scrollTransitionSmallValue)
            TopNavBarTransitionSize.LARGE -> resources.getDimension(R.dimen.topNavBar_scrollTransitionLargeValue)
        }
        val scrollOffsetSize = size.toInt() - binding.header.height

        val view: View = scrollableView
        if (view is RecyclerView) {
            val scrollListener = Ref.IntRef()
            view.clearOnScrollListeners()
            view.addOnScrollListener(
                TopNavBarRecyclerScrollListener(
                    scrollOffset = scrollListener,
                    navBar = this,
                    type = typeAfterScroll,
                    threshold = scrollOffsetSize
                )
            )
        } else {
            // The listener receives this bar, the target type and the threshold, and it replaces
            // any scroll-change listener set earlier on the view.
            scrollableView.setOnScrollChangeListener(
                TopNavBarScrollListener(
                    navBar = this,
                    typeAfterScroll = typeAfterScroll,
                    threshold = scrollOffsetSize
                )
            )
        }
    }

    /**
     * Above the threshold the bar takes type, and at or below it the bar takes TRANSPARENT. With a
     * threshold of 120, scrollY 150 gives type and scrollY 120 gives TRANSPARENT. The inequality
     * checks keep repeated scroll events from rerunning the setter and restarting the crossfade.
     */
    fun updateTypeForScroll(scrollY: Int, type: TopNavBarType, scrollOffsetSize: Int) {
        if (scrollY > scrollOffsetSize && this.type != type) {
            this.type = type
            this.updateStatusBarAppearance()
        }
        else if (scrollY <= scrollOffsetSize && this.type != TopNavBarType.TRANSPARENT) {
            this.type = TopNavBarType.TRANSPARENT
            this.updateStatusBarAppearance()
        }
    }
}
