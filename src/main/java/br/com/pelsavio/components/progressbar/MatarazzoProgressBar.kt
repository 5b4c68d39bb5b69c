/*
 * Custom progress bar view that inflates its layout into itself and styles the bar and its texts
 * from a light or dark palette. The theme is read from XML attributes at construction and can be
 * changed later. Each assignment of themeColor or type reruns applyColors, which takes the
 * drawable and text colour from the active palette through the getters below. Assigning type also
 * clears progress, hides the error icon and texts, and rebuilds the accessibility description.
 */
package br.com.pelsavio.components.progressbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewProgressBarBinding
import progress.InProgress as InProgressState
import progress.ProgressBarThemeColors
import progress.ProgressBarType
import progress.ProgressColors
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class MatarazzoProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = DEFAULT_TYPE
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Inflated and attached on first access; the themeColor assignment in init is that first access,
   * so the layout exists before the constructor returns.
   */
  private val binding: ViewProgressBarBinding by lazy {
    ViewProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Holds resource ids only; they are resolved against the context each time applyColors runs.
   */
  private val colors: ProgressBarThemeColors = ProgressBarThemeColors(
    light = ProgressColors(
      progressDrawable = R.drawable.pb_light,
      errorDrawable = R.drawable.pb_error_light,
      successDrawable = R.drawable.pb_success_light,
      contentColor = R.color.content_light,
      backgroundColor = R.color.light,
      progressColor = R.color.text_light,
    ),
    dark = ProgressColors(
      progressDrawable = R.drawable.pb_dark,
      errorDrawable = R.drawable.pb_error_dark,
      successDrawable = R.drawable.pb_success_dark,
      contentColor = R.color.content_dark,
      backgroundColor = R.color.dark,
      progressColor = R.color.text_dark,
    )
  )

  var themeColor = ThemeColor.LIGHT
    set(value) {
      field = value
      applyColors()
    }

  var type: ProgressBarType = InProgressState()
    set(value) {
      field = value

      binding.apply {
        progressBar.max = 0
        progressBar.progress = 0
        errorIcon.visibility = View.GONE
        label.text = null
        progression.text = null
        label.visibility = View.GONE
        progression.visibility = View.GONE
        applyColors()
        // The prefix is the localized description only for the in-progress type. The percent uses
        // integer division: 30 of 60 gives 50%, and a max of 0 gives 0% instead of dividing by
        // zero.
        root.contentDescription = "${
          if (type is InProgressState) context.getString(R.string.progress_bar_description)
          else ""
        } ${if (progressBar.max == 0) 0 else progressBar.progress * 100 / progressBar.max}%"
      }
    }

  /**
   * Any theme that ThemeColor.isLight rejects falls back to the dark palette.
   */
  private val activeColors: ProgressColors
    get() = if (ThemeColor.isLight(themeColor)) colors.light else colors.dark

  private val progressDrawable: Int
    get() {
      val colors = activeColors
      return when (type) {
        is InProgressState -> colors.progressDrawable
      }
    }

  private val contentColor: Int
    get() {
      val colors = activeColors
      return when (type) {
        is InProgressState -> colors.contentColor
      }
    }

  init {
    context.obtainStyledAttributes(
      attrs, ButtonStyleables.progressBarAttrs, 0, 0
    ).apply {
      // Attribute index 0 holds the theme index, defaulting to the current theme's own index;
      // assigning themeColor also applies the colours.
      getInt(0, themeColor.theme).let { i ->
        themeColor = ThemeColor.fromIndex(i)
      }
      recycle()
    }
  }

  fun applyColors() {
    binding.apply {
      progressBar.progressDrawable =
        ContextCompat.getDrawable(context, progressDrawable)

      errorIcon.imageTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, contentColor))

      label.setTextColor(ContextCompat.getColor(context, contentColor))

      progression.setTextColor(ContextCompat.getColor(context, contentColor))
    }
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
