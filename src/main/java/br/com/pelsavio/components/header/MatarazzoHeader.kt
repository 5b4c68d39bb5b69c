/*
 * Builds a header view around a toolbar whose title, subtitle, icons, colors and bag margin are
 * kept as properties and pushed onto inflated child views. Values come from XML attributes in init
 * or from code, and each property setter stores the value but touches the child views only once
 * inflated is true. onFinishInflate sets that flag, applies every stored value in one pass and
 * wires the three click callbacks. The inflater calls onFinishInflate for headers built from XML,
 * and init calls it directly for headers built in code, so both paths end in the same applied
 * state.
 */
package br.com.pelsavio.components.header

import extensions.setOnClick
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoHeaderToolbarBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class MatarazzoHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Lazy, so the child layout is inflated and attached to this view on first access. No property
     * setter reads it while inflated is false, so reading attributes in init does not inflate it.
     */
    private val binding by lazy {
        ViewMatarazzoHeaderToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Gate for every setter. Values set before it turns true are only stored, and onFinishInflate
     * applies them later.
     */
    private var inflated = false

    var title: CharSequence = ""
        set(value) {
            field = value
            if (inflated) {
                binding.matarazzoHeaderToolbar.title = value
            }
        }

    var subtitle: CharSequence = ""
        set(value) {
            field = value
            if (inflated) {
                binding.matarazzoHeaderToolbar.subtitle = value
            }
        }

    var rightIcon: Int = R.drawable.ic_close
        set(value) {
            field = value
            if (inflated) {
                binding.imgMatarazzoHeaderClose.setBackgroundResource(value)
            }
        }

    var rightIconVisible: Boolean = false
        set(value) {
            field = value
            if (inflated) {
                binding.clMatarazzoHeaderClose.isVisible = value
            }
        }

    var bagIconVisible: Boolean = false
        set(value) {
            field = value
            if (inflated) {
                binding.clMatarazzoHeaderBagContainer.isVisible = value
            }
        }

    var logoOnly: Boolean = false
        set(value) {
            field = value
            if (inflated) {
                applyLogoOnly(value)
            }
        }

    var navigationIconVisible: Boolean = false
        set(value) {
            field = value
            if (inflated) {
                applyNavigationIcon(value)
            }
        }

    // Default tint taken from a color resource
    var navigationIconColor: Int = ContextCompat.getColor(context, 2131099740)
        set(value) {
            // Re-applies with the current visibility. A new tint shows at once only while the icon
            // is visible; otherwise it is used the next time the icon is shown.
            field = value
            if (inflated) {
                applyNavigationIcon(navigationIconVisible)
            }
        }

    // Drawable resource id used as the toolbar background
    var headerBackgroundColor: Int = 2131230870
        set(value) {
            field = value
            if (inflated) {
                // Passing a null theme resolves the drawable without theme attributes.
                binding.matarazzoHeaderToolbar.background =
                    ResourcesCompat.getDrawable(resources, value, null)
            }
        }

    var bagColor: Int = Color.BLACK
        set(value) {
            field = value
            if (inflated) {
                // SRC_IN keeps the bag icon's alpha shape and paints it solid in the given color.
                binding.imgMatarazzoHeaderBag.setColorFilter(value, PorterDuff.Mode.SRC_IN)
            }
        }

    var titleColor: Int = Color.BLACK
        set(value) {
            field = value
            if (inflated) {
                binding.matarazzoHeaderToolbar.setTitleTextColor(value)
            }
        }

    var subtitleColor: Int = Color.BLACK
        set(value) {
            field = value
            if (inflated) {
                binding.matarazzoHeaderToolbar.setSubtitleTextColor(value)
            }
        }

    var bagMarginEnd: Int = 0
        set(value) {
            field = value
            if (inflated) {
                // The layout params are assigned back rather than only mutated, so the view is
                // laid out again with the new end margin.
                binding.imgMatarazzoHeaderBag.layoutParams =
                    (binding.imgMatarazzoHeaderBag.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = value
                    }
            }
        }

    var onBackClicked: (() -> Unit)? = null
    var onRightIconClicked: (() -> Unit)? = null
    var onBagIconClicked: (() -> Unit)? = null

    /**
     * With true, this shows the logo, forces navigationIconVisible to false and blanks the toolbar
     * text, while the title and subtitle fields keep their values. With false, it only hides the
     * logo and restores nothing.
     */
    fun applyLogoOnly(isLogoOnly: Boolean) {
        binding.imgMatarazzoHeaderLogo.isVisible = isLogoOnly

        if (isLogoOnly) {
            // This goes through the setter, so once inflated it also removes the navigation icon
            // right away.
            navigationIconVisible = false
            binding.matarazzoHeaderToolbar.title = ""
            binding.matarazzoHeaderToolbar.subtitle = ""
        }
    }

    /**
     * The value is not stored anywhere, so a call made before onFinishInflate has no effect.
     */
    fun setNotificationBadgeVisible(isVisible: Boolean) {
        if (inflated) {
            binding.imgMatarazzoHeaderBagNotificationBadge.isVisible = isVisible
        }
    }

    fun applyNavigationIcon(isVisible: Boolean) {
        binding.run {
            if (isVisible) {
                with(matarazzoHeaderToolbar) {
                    // Each call loads a fresh drawable and tints it with the current
                    // navigationIconColor.
                    navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_back)
                    setNavigationIconTint(navigationIconColor)
                }
            } else {
                matarazzoHeaderToolbar.navigationIcon = null
            }
        }
    }

    @SuppressLint("PrivateResource")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The flag is set first so that setter calls made during this pass, such as applyLogoOnly
        // changing navigationIconVisible, reach the views.
        inflated = true
        binding.run {
            matarazzoHeaderToolbar.title = title
            matarazzoHeaderToolbar.subtitle = subtitle

            imgMatarazzoHeaderClose.setBackgroundResource(rightIcon)
            clMatarazzoHeaderClose.isVisible = rightIconVisible
            // This must run before applyNavigationIcon below. With logoOnly true it sets
            // navigationIconVisible to false, so the later call reads false and the back arrow
            // stays hidden even when the attribute asked for it.
            applyLogoOnly(logoOnly)
            clMatarazzoHeaderBagContainer.isVisible = bagIconVisible

            matarazzoHeaderToolbar.background = ResourcesCompat.getDrawable(
                resources,
                headerBackgroundColor,
                null
            )

            applyNavigationIcon(navigationIconVisible)
            matarazzoHeaderToolbar.setTitleTextColor(titleColor)
            matarazzoHeaderToolbar.setSubtitleTextColor(subtitleColor)
            imgMatarazzoHeaderBag.setColorFilter(bagColor, PorterDuff.Mode.SRC_IN)

            imgMatarazzoHeaderBag.layoutParams =
                (imgMatarazzoHeaderBag.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = bagMarginEnd
                }

            // Each lambda reads its callback at click time, so callbacks may be assigned or
            // replaced after inflation. A null callback makes the click do nothing.
            matarazzoHeaderToolbar.setNavigationOnClickListener { onBackClicked?.invoke() }

            clMatarazzoHeaderClose.setOnClick {
                onRightIconClicked?.invoke()
            }

            clMatarazzoHeaderBagContainer.setOnClick {
                onBagIconClicked?.invoke()
            }
        }
    }

    init {
        if (attrs != null) {
            // Zero is passed for both default-style arguments, so the constructor's defStyleAttr
            // is not consulted here.
            context.obtainStyledAttributes(attrs, R.styleable.MatarazzoHeader, 0, 0).apply {
                val defaultTextColor = ContextCompat.getColor(context, 2131099740)

                title = getString(R.styleable.MatarazzoHeader_header_title) ?: ""
                subtitle = getString(R.styleable.MatarazzoHeader_header_subtitle) ?: ""

                rightIcon = getResourceId(
                    R.styleable.MatarazzoHeader_header_rightIcon,
                    R.drawable.ic_close
                )
                rightIconVisible = getBoolean(R.styleable.MatarazzoHeader_header_rightIcon_visible, false)
                bagIconVisible = getBoolean(R.styleable.MatarazzoHeader_header_bag_visible, false)

                logoOnly = getBoolean(R.styleable.MatarazzoHeader_header_logo_only, false)

                headerBackgroundColor = getResourceId(
                    R.styleable.MatarazzoHeader_header_backgroundColor,
                    2131230870
                )

                // The default here is true, unlike the property's false. An XML header without
                // this attribute shows the back arrow, while a header built in code shows none
                // until the property is set.
                navigationIconVisible =
                    getBoolean(R.styleable.MatarazzoHeader_header_navigation_icon_visible, true)

                navigationIconColor = getColor(
                    R.styleable.MatarazzoHeader_header_navigation_icon_color,
                    defaultTextColor
                )

                titleColor =
                    getColor(R.styleable.MatarazzoHeader_header_titleColor, defaultTextColor)
                subtitleColor =
                    getColor(R.styleable.MatarazzoHeader_header_subtitleColor, defaultTextColor)

                bagColor =
                    getColor(R.styleable.MatarazzoHeader_header_bagColor, defaultTextColor)
                // The dimension is converted to whole pixels; for example, 16dp at density 2.0
                // gives 32.
                bagMarginEnd = getDimensionPixelSize(
                    R.styleable.MatarazzoHeader_header_bagMarginEnd,
                    0
                )

                // Returns the TypedArray to the system, so no attribute may be read from it after
                // this call.
                recycle()
            }
        }
        // Created in code, so no inflater will call onFinishInflate.
        if (attrs == null) {
            // This init block is declared last, so every property initializer has already run and
            // all defaults are in place.
            onFinishInflate()
        }
    }
}
