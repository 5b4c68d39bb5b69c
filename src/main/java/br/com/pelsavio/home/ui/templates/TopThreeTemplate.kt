/*
 * Shows a header, an optional "see all" link and up to three event cards in fixed slots.
 * newInstance stores the TopThreeTemplateData through a delegate, and the view model is built
 * lazily from that same data. Tapping a card or the see-all link opens a deep link through
 * AppLinkRouter and then logs an analytics event. The binding exists only between onCreateView and
 * onDestroyView.
 */
package br.com.pelsavio.home.ui.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.HomeTemplateTopThreeBinding
import br.com.pelsavio.home.entity.templates.TopThreeListData
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData
import com.google.crypto.tink.internal.x_2
import deeplink.AppLinkRouter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import extensions.setOnClick

internal class TopThreeTemplate : Fragment() {

  /**
   * Built on first access with topThreeTemplateData as its parameter, so newInstance must set the
   * data before then.
   */
  internal val viewModel by viewModel<TopThreeTemplateViewModel> { parametersOf(topThreeTemplateData) }

  internal var binding: HomeTemplateTopThreeBinding? = null

  /**
   * Resolved from Koin once, on the first tap.
   */
  internal val lazyTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<AppLinkRouter>()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = HomeTemplateTopThreeBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // The list view event is sent only when the fragment is visible on resume.
    if (isVisible) {
      viewModel.sendEventViewItemList()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding!!) {
      // The header text is read when the node info is built, after it has been set below
      ViewCompat.setAccessibilityDelegate(headerTitle, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
          super.onInitializeAccessibilityNodeInfo(host, info)
          // The spoken text is the header text plus the screen-reader header string, separated by
          // a space.
          info.contentDescription =
            "${(host as TextView).text} ${getString(R.string.mt_home_screenreader_header)}"
        }
      })
      headerTitle.text = topThreeTemplateData.headerTitle
      goToLabel.text = topThreeTemplateData.goToLabel

      // When goToLabel is null, empty or blank, both the label and its arrow are hidden. Their
      // click listeners are still attached.
      goToLabel.isVisible = !topThreeTemplateData.goToLabel.isNullOrBlank()
      goToActionImg.isVisible = !topThreeTemplateData.goToLabel.isNullOrBlank()

      goToLabel.setOnClick { openSeeAll() }
      goToActionImg.setOnClick { openSeeAll() }

      // take(size) keeps every event. Only indices 0, 1 and 2 map to a card, and later events get
      // null and are skipped. Cards with no event are not touched here, so they keep the
      // visibility set in the layout.
      binding!!.apply {
        topThreeTemplateData.events
          .take(topThreeTemplateData.events.size)
          .forEachIndexed { index, topThreeListData ->
            val topThreeItemView = when (index) {
              FIRST_ITEM -> firstItem
              SECOND_ITEM -> secondItem
              THIRD_ITEM -> thirdItem
              else -> null
            }

            topThreeItemView?.apply {
              visibility = View.VISIBLE
              title = topThreeListData.title
              subtitle = topThreeListData.subTitle
              information = topThreeListData.information
              imageUrl = topThreeListData.imageUrl
              // Each card's footer click captures its own event.
              cardFooterOnClick = { openItemForm(topThreeListData) }
            }
          }
      }
    }

  }

  /**
   * Stored through the x_2.e delegate under "TEMPLATE_DATA_BUNDLE".
   */
  internal var topThreeTemplateData: TopThreeTemplateData by x_2.e(this, "TEMPLATE_DATA_BUNDLE")

  companion object {
    private const val FIRST_ITEM = 0
    private const val SECOND_ITEM = 1
    private const val THIRD_ITEM = 2

    fun newInstance(topThreeTemplateData: TopThreeTemplateData) = TopThreeTemplate().also {
      it.topThreeTemplateData = topThreeTemplateData
    }

  }

  private fun openItemForm(topThreeListData: TopThreeListData) {
    lazyTracker.value.createIntent(
      context = requireContext(),
      url = topThreeListData.goToItemDeepLink
    )?.let(::startActivity)
    // indexOf returns the first event equal to the tapped one, so that index is what gets
    // reported.
    viewModel.sendEventAnalyticsInteractionItemList(topThreeTemplateData.events.indexOf(topThreeListData))
  }

  private fun openSeeAll() {
    // A null goToDeepLink is passed to createIntent as an empty string.
    val seeAllIntent = lazyTracker.value.createIntent(
      context = requireContext(),
      url = topThreeTemplateData.goToDeepLink ?: ""
    )
    // The see-all event is logged whether or not an intent was produced.
    seeAllIntent?.let { startActivity(it) }
    viewModel.sendEventAnalyticsSeeAll()
  }

}
