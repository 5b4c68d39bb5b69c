/*
 * Shows one content page, chosen by the contentId extra. onCreate observes the view model's state,
 * sets up the toolbar, then starts the load. Each state decides which of the success, loading and
 * failure views is visible, and a success fills the list with the content blocks.
 */
package br.com.pelsavio.home.ui.contentsCM

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.content.markdown.ContentBlockAdapter
import deeplink.AppLinkRouter
import android.view.View
import br.com.pelsavio.components.topnavbar.TopNavBarTransitionSize
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.shoppingBag.BaseBagOpenerActivity
import br.com.pelsavio.home.databinding.ActivityBrateTroBinding
import com.google.crypto.tink.internal.x_2
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class BrateTroActivity : BaseBagOpenerActivity<ActivityBrateTroBinding>() {

	private val contentId: Int? by x_2.g(this, "contentId")

	override fun isSecureScreen() = false

	private val viewModelLazy =
		lazy(LazyThreadSafetyMode.NONE) { getViewModel<BrateTroViewModel>() }

	internal val loaderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<ErrorLoaderView>()
	}

	private val bindingLazy = lazy { ActivityBrateTroBinding.inflate(layoutInflater) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Only Success shows the content; Loading shows the spinner and Error the failure view.
		viewModel.progressLiveData.observe(this) { progress ->
			binding.successView.visibility =
				if (progress is UIState.Success) View.VISIBLE else View.GONE
			binding.loadingView.visibility = if (progress is UIState.Loading) View.VISIBLE else View.GONE
			binding.failureView.visibility = if (progress is UIState.Error) View.VISIBLE else View.GONE
			// The content blocks go to the list; a call to action opens its link.
			if (progress is UIState.Success) {
				// A new adapter is built on every Success. A link the router can't turn into an
				// intent is ignored.
				binding.brateTroRv.adapter = ContentBlockAdapter(progress.data.dynamicContent) { deepLink, _ ->
					get<AppLinkRouter>().createIntent(this, deepLink)?.let(::startActivity)
				}
			}
		}

		with(binding) {
			toolbar.apply {
				setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
				type = TopNavBarType.TRANSPARENT
				setupWindow(binding.root, window)
				// The toolbar starts transparent and switches to the white style as successView
				// scrolls.
				configureScrollTransition(
					successView,
					TopNavBarType.WHITE,
					TopNavBarTransitionSize.LARGE
				)
			}
		}

		// Without the extra no load starts, so the observer receives no state.
		contentId?.let {
			viewModel.loadContent(it)
		}
	}

	/**
	 * Wires the toolbar's second icon to open the shopping bag.
	 */
	override fun loadBag() {
		binding.toolbar.setOnSecondIconButtonClickListener { openBag() }
	}

	override val binding: ActivityBrateTroBinding
		get() = bindingLazy.value

	val viewModel: BrateTroViewModel
		get() = viewModelLazy.value

	companion object {
		/**
		 * Stores the id under the same contentId key used by the contentId property.
		 */
		fun newIntent(context: Context, contentId: Int): Intent =
			Intent(context, BrateTroActivity::class.java).putExtra("contentId", contentId)
	}
}
