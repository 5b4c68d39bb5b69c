/*
 * A custom snackbar view that shows a text with a left icon and an optional underlined action
 * button, all inside one ConstraintLayout. Each property setter stores its value and writes it to
 * the child views only after applyStoredValues has run. That method runs either from
 * onFinishInflate, for views inflated from XML, or from show, for views built in code. The show
 * and hide extensions slide the view in and out with view animations, and hide sets the view to
 * GONE once its animation ends.
 */
package br.com.pelsavio.components.snackbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import app.ui.setOnClick
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoSnackbarBinding
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class MatarazzoSnackbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The first read of binding inflates the layout and attaches it as children of this view. Any
     * code that reads binding, including the public apply methods, creates the child views at that
     * moment.
     */
    private val binding by lazy {
        ViewMatarazzoSnackbarBinding
            .inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * If applyStoredValues has not run yet, this only stores the value, and applyStoredValues
     * writes it to the text view later.
     */
    var info: CharSequence = ""
        set(value) {
            field = value
            if (isInflated) {
                binding.matarazzoSnackbarText.text = value
            }
        }
    var buttonText: CharSequence = ""
        set(value) {
            field = value
            if (isInflated) {
                binding.matarazzoSnackbarButton.text = value
                // Or-ing the underline flag gives the same result each time, so setting the text
                // again leaves the flags as they were after the first set.
                binding.matarazzoSnackbarButton.paintFlags = binding.matarazzoSnackbarButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    /**
     * Holds a drawable resource id, which is resolved through context.getDrawable each time it is
     * pushed to the icon.
     */
    var leftIcon: Int = R.drawable.ic_launcher_background
        set(value) {
            field = value
            if (isInflated) {
                binding.matarazzoSnackbarIcon.setImageDrawable(context.getDrawable(value))
            }
        }
    var buttonVisible: Boolean = true
        set(value) {
            field = value
            if (isInflated) {
                applyButtonVisible(value)
            }
        }
    var infoColor: Int = R.color.matarazzo_black
        set(value) {
            field = value
            if (isInflated) {
                applyInfoColor(value)
            }
        }
    var bgColor: Int = R.color.matarazzo_grey
        set(value) {
            field = value
            if (isInflated) {
                binding.root.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(value))
            }
        }
    /**
     * The callback is read when the button is clicked, not when the listener is set, so it can be
     * assigned or replaced at any time.
     */
    var onButtonClicked: (() -> Unit)? = null

    /**
     * Attributes are read by their index in the MatarazzoSnackbar styleable array, and missing
     * ones fall back to the same defaults as the property initializers. This block runs before the
     * isInflated initializer below, so each setter called here sees isInflated false and only
     * stores its value.
     */
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                ButtonStyleables.MatarazzoSnackbar,
                0,
                0
            ).run {
                info = getString(2) ?: ""
                leftIcon = getResourceId(
                    5,
                    R.drawable.ic_launcher_background
                )
                buttonVisible = getBoolean(
                    4,
                    true
                )
                infoColor = getResourceId(
                    3,
                    R.color.matarazzo_black
                )
                bgColor = getResourceId(
                    0,
                    R.color.matarazzo_grey
                )
                buttonText = getString(1) ?: ""
                // Recycling releases the typed array, so nothing may be read from it after this
                // call.
                recycle()
            }
        }
    }

    // Setters only touch the views once they have been inflated.
    private var isInflated = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // For views inflated from XML, this runs after init has read the attributes, so it is
        // where those stored values first reach the child views.
        applyStoredValues()
    }

    private fun applyStoredValues() {
        // This flag is set first so that setters write straight to the views from now on, and so
        // that show does not call this method a second time.
        isInflated = true

        binding.matarazzoSnackbarText.text = info
        binding.matarazzoSnackbarButton.text = buttonText
        // Adds underline to the button text, keeping its other paint flags.
        binding.matarazzoSnackbarButton.paintFlags = binding.matarazzoSnackbarButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.matarazzoSnackbarIcon.setImageDrawable(context.getDrawable(leftIcon))

        applyButtonVisible(buttonVisible)
        applyInfoColor(infoColor)

        binding.root.backgroundTintList =
            ColorStateList.valueOf(context.getColor(bgColor))

        // Wires the button once. Later changes to onButtonClicked take effect without wiring it
        // again.
        binding.matarazzoSnackbarButton.setOnClick {
            onButtonClicked?.invoke()
        }
    }

    fun applyButtonVisible(value: Boolean) {
        binding.apply {
            // The divider follows the button, so no separator is left behind when the button is
            // gone.
            matarazzoSnackbarButton.visibility = if (value) VISIBLE else GONE
            matarazzoSnackbarDivider.visibility = if (value) VISIBLE else GONE
        }
    }

    /**
     * A single color resource tints the icon, the text, the divider and the button text alike.
     */
    fun applyInfoColor(@ColorRes color: Int) {
        binding.apply {
            matarazzoSnackbarIcon.imageTintList = ColorStateList.valueOf(context.getColor(color))
            matarazzoSnackbarText.setTextColor(context.getColor(color))
            matarazzoSnackbarDivider.setBackgroundColor(context.getColor(color))
            matarazzoSnackbarButton.setTextColor(context.getColor(color))
        }
    }

    companion object {
        @JvmStatic
        fun MatarazzoSnackbar.show() {
            // A snackbar built in code never gets onFinishInflate, so stored values are pushed here.
            if (!isInflated) applyStoredValues()
            // The when checks a constant, so the DEFAULT branch is the only one that can run.
            when (SnackbarTransitions.DEFAULT) {
                SnackbarTransitions.DEFAULT -> {
                    binding.apply {
                        // The binding has no visibility property, so this sets the snackbar's own
                        // visibility. The view has to be visible before the slide-in animation can
                        // be seen.
                        visibility = View.VISIBLE

                        // doOnLayout waits until the root has been laid out before it starts the
                        // animation. If the root is already laid out, the animation starts right
                        // away.
                        root.doOnLayout {
                            val animation = AnimationUtils.loadAnimation(
                                context,
                                R.anim.fabslide_down_off
                            )
                            root.startAnimation(animation)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun MatarazzoSnackbar.hide() {
            // Unlike show, hide does not call applyStoredValues; it animates whatever state the
            // views are in.
            when (SnackbarTransitions.DEFAULT) {
                SnackbarTransitions.DEFAULT -> {
                    binding.apply {
                        root.doOnLayout {
                            val animation = AnimationUtils.loadAnimation(
                                context,
                                R.anim.fabslide_up
                            )

                            animation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(anim: Animation?) = Unit

                                override fun onAnimationEnd(anim: Animation?) {
                                    // GONE is applied only after the slide-out ends, so the
                                    // animation stays visible. GONE also takes the snackbar out of
                                    // the layout.
                                    visibility = View.GONE
                                }

                                override fun onAnimationRepeat(anim: Animation?) = Unit
                            })
                            root.startAnimation(animation)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only one transition exists, and both show and hide hard-code it.
     */
    enum class SnackbarTransitions {
        DEFAULT
    }
}
