/*
 * Shows a bottom sheet with a title, a subtitle and an optional scrollable bulleted list, all read
 * back from the fragment's arguments. newInstance packs the three values into the arguments bundle
 * under the companion's keys, and the delegated properties read them when the view is built.
 * onCreateView must run before onViewCreated, because onViewCreated dereferences the binding that
 * onCreateView creates. The close button only dismisses the sheet, and showDialog passes straight
 * through to show.
 */
package br.com.pelsavio.features.ui.schedules.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.core.view.isVisible
import br.com.pelsavio.components.bottomsheet.BaseBottomSheetDialogFragment
import br.com.pelsavio.features.databinding.ViewOrderStatusDialogBinding
import com.google.crypto.tink.internal.x_2
import common.argument
import common.setAsButton
import common.setOnClick

class ScheduleStatusBottomSheetDialog:
  BaseBottomSheetDialogFragment<ViewOrderStatusDialogBinding>() {

  companion object {
    internal const val ORDER_STATUS_TITLE = "ORDER_STATUS_TITLE"
    internal const val ORDER_STATUS_SUBTITLE = "ORDER_STATUS_SUBTITLE"
    internal const val ORDER_STATUS_CONTENT = "ORDER_STATUS_CONTENT"

    /** A sheet with [title], [message] and, when given, the bulleted [items]. */
    fun newInstance(title: String, message: String, items: Array<String>?) = ScheduleStatusBottomSheetDialog().apply {
      // Items may be null, and then the bundle holds null under ORDER_STATUS_CONTENT and
      // onViewCreated hides the body.
      arguments = bundleOf(ORDER_STATUS_TITLE to title, ORDER_STATUS_SUBTITLE to message, ORDER_STATUS_CONTENT to items)
    }
  }

  private val title: String? by x_2.e(this, ORDER_STATUS_TITLE)
  private val subtitle: String? by x_2.e(this, ORDER_STATUS_SUBTITLE)
  private val content: Array<String>? by argument<Array<String>>(ORDER_STATUS_CONTENT)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Assigned here because onViewCreated reads binding!! and would throw if this step had not run
    // first.
    _binding = ViewOrderStatusDialogBinding.inflate(layoutInflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding!!) {

    orderStatusMainTitle.text = title

    orderStatusSubtitle.text = subtitle

    orderStatusBody.apply {
      // Lets the body scroll on its own when the bullet list is taller than the view.
      movementMethod = ScrollingMovementMethod()
    }

    // A null list hides the body, while an empty array still shows it with empty text.
    if (content != null) {
      orderStatusBody.isVisible = true

      content?.let { items ->
        val builder = SpannableStringBuilder()
        items.forEachIndexed { index, item ->
          var spannableString = SpannableString("$item${(if (index < items.size - 1) "\n\n" else "")}")
          // The black bullet, with a 20 px gap, spans the whole piece including its trailing line
          // breaks, so each item becomes one bulleted paragraph.
          spannableString.setSpan(BulletSpan(20, Color.BLACK), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          builder.append(spannableString)
        }

        orderStatusBody.text = builder
      }
    }
    else
      orderStatusBody.isGone = true

    orderStatusCloseButton.setAsButton()
    orderStatusCloseButton.setOnClick { dismiss() }
  }

  fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)
}
