/*
 * Shows one featured item as a fragment: its title, its label and an image loaded with Glide.
 * Tapping the info container opens the item's deep link through AppLinkRouter and logs an
 * interaction. newInstance stores the FullScreenTemplateData through the x_2.e delegate under
 * "TEMPLATE_DATA_BUNDLE". The view model is built from that data on first access, so the data must
 * be set before then. The binding is only non-null between onCreateView and onDestroyView.
 */
package br.com.pelsavio.home.ui.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.pelsavio.home.R
import br.com.pelsavio.home.databinding.HomeTemplateFullScreenBinding
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.crypto.tink.internal.x_2
import deeplink.AppLinkRouter
import app.imageloading2.LoadingIndicatorListener
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import extensions.setOnClick

internal class FullScreenTemplate : Fragment() {

  /**
   * Created lazily on first use with templateData as its constructor parameter, so templateData
   * must already hold a value at that point.
   */
  private val viewModel by viewModel<FullScreenTemplateViewModel> { parametersOf(templateData) }

  /**
   * AppLinkRouter is fetched from Koin only on the first tap. The synchronized lazy resolves it
   * once.
   */
  private val lazyTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<AppLinkRouter>()
  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
   * after its view is destroyed.
   */
  internal var binding: HomeTemplateFullScreenBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = HomeTemplateFullScreenBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // The view event is logged only when the fragment is visible as it resumes.
    if (isVisible) {
      viewModel.sendEventViewItem()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding!!) {
      eventTitle.text = templateData.title
      eventLabel.text = templateData.label
      // The target size comes from mainImage's current width and height. A failed load shows
      // cmm_core_frame, and LoadingIndicatorListener receives this fragment.
      Glide.with(requireContext())
        .load(templateData.imageUrl)
        .centerCrop()
        .apply(RequestOptions().override(mainImage.width, mainImage.height))
        .error(R.drawable.cmm_core_frame)
        .listener(LoadingIndicatorListener(this@FullScreenTemplate))
        .into(mainImage)
      containerInfo.setOnClick { openFullScreenTemplate() }
    }
  }

  /**
   * Read and written through the x_2.e delegate under the "TEMPLATE_DATA_BUNDLE" key, with this
   * fragment passed in.
   */
  private var templateData: FullScreenTemplateData by x_2.e(this, "TEMPLATE_DATA_BUNDLE")

  companion object {
    fun newInstance(templateData: FullScreenTemplateData) = FullScreenTemplate().also {
      it.templateData = templateData
    }
  }

  private fun openFullScreenTemplate() {
    // When createIntent returns null no activity starts, but the interaction event below is still
    // logged.
    lazyTracker.value.createIntent(
      context = requireContext(),
      url = templateData.deepLink
    )?.let(::startActivity)
    viewModel.sendEventAnalyticsInteraction()
  }

}
