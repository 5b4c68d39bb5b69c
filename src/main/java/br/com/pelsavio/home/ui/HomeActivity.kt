/*
 * Hosts the bottom-navigation home screen. It builds the tab bar from the enum entries that remote
 * config leaves enabled, picks the starting tab from the launch extras or a communities deep link,
 * and hands that tab to HomeViewModel. The view model's tab LiveData drives which fragment is
 * shown: the start-up choice, tab clicks and back presses all call setupTabAction, and its
 * observer swaps the fragment in the container. Launch extras are copied into the view model only
 * on first creation, so a recreated activity keeps its restored tab.
 */
package br.com.pelsavio.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.home.databinding.NewHomeActivityBinding
import br.com.pelsavio.home.ui.tabbar.HomeBottomNavigationItemEnum
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import br.com.pelsavio.home.ui.fragments.lovelist.LoveListFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment
import br.com.pelsavio.home.ui.fragments.profile.ProfileFragment
import br.com.pelsavio.ui.main.MainCommunityFragment
import androidx.core.os.bundleOf
import com.google.crypto.tink.internal.x_2
import deeplink.AppLinkRouter
import app.bottomnav.BottomNavigationItem
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.remoteconfig2.RemoteConfigHolder
import systembars.setupEdgeToEdgeLightBars
import kotlin.LazyThreadSafetyMode

class HomeActivity : BaseActivity<NewHomeActivityBinding>() {

	/**
	 * Inflated on the first read of binding.
	 */
	private val bindingLazy = lazy { NewHomeActivityBinding.inflate(layoutInflater) }

	private val homeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<HomeRemoteConfig>()
	}

	private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
		getViewModel<HomeViewModel>()
	}

	private val deeplinkResolverLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<AppLinkRouter>()
	}

	private val deeplinkUrl: String? by x_2.g(this, "deeplink")

	private val remoteConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		get<RemoteConfigHolder>()
	}

	private val profileMode: String by x_2.d(this, "PROFILE_MODE", String())

	private val selectedTabArg: String by x_2.d(this, "SELECTED_TAB", String())

	override fun isSecureScreen() = false

	companion object {
		fun newIntent(context: Context) = Intent(context, HomeActivity::class.java)

		fun createIntent(context: Context) = newIntent(context)
	}

	override val binding: NewHomeActivityBinding
		get() = bindingLazy.value

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		with(binding) {
			val rc = remoteConfigLazy.value

			val res = resources
			// Entries with no remote config key are always shown, and the others only when their
			// key is enabled. Positions in the set follow enum order with the disabled tabs
			// removed.
			val items = HomeBottomNavigationItemEnum.entries.map {
				BottomNavigationItem(
					iconRes = it.iconResId,
					text = res.getString(it.titleResId),
					itemID = it.id,
					isEnabled = it.remoteConfigKey?.let { key -> rc.remoteConfig.isEnabled(key) } ?: true
				)
			}.filter { it.isEnabled }.toSet()

			val current = selectedTabIndex(items)
			bottomNavigationView.apply {
				rebuild(items = items, currentActiveIndex = selectedTabIndex(items))
				setOnItemClickListener(::handleTabClick)
			}
			// A tab the view model already holds after recreation wins over the computed start
			// tab. The observer registered below then shows its fragment.
			viewModel.setupTabAction(
				viewModel.tab.value ?: items.elementAt(current).itemID
			)

			window.setupEdgeToEdgeLightBars(false)

			// Pads the bar by the bottom system-bar inset so it clears the navigation bar when
			// drawing edge to edge. The insets are returned unconsumed.
			ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView) { view, insets ->
				val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
				view.updatePadding(bottom = systemBars.bottom)
				insets
			}
		}
		viewModel.tab.observe { goToView(it) }
		viewModel.trackScreenView()
		onBackPressedDispatcher.addCallback(this, backPressedCallback)

		// On recreation the view model already holds these values, and the communities tab may
		// already have cleared the deep link, so copying them again would bring it back.
		if (savedInstanceState == null) {
			viewModel.profileMode = profileMode
			viewModel.deeplink = deeplinkUrl
		}

		// A null link is resolved as an empty string. When the router returns an intent, it is
		// started and the extra is removed from this activity's intent.
		deeplinkResolverLazy.value.resolve(this, deeplinkUrl ?: "")?.also {
			startActivity(it)
			intent.removeExtra("deeplink")
		}
	}

	// Vai direcionar para a tab informada pelo argumento ou pela deeplink da community
	private fun selectedTabIndex(items: Set<BottomNavigationItem>): Int {
		val deeplink = deeplinkUrl ?: ""
		// Explicit tab arguments take precedence over the deep link. Example: a link with the
		// community prefix but an empty or absent id query parameter falls through to HOME.
		return when {
			selectedTabArg == "PROFILE_TAB" -> items.indexOfTab(HomeBottomNavigationItemEnum.PROFILE)
			selectedTabArg == "EXPLORE_TAB" -> items.indexOfTab(HomeBottomNavigationItemEnum.MENU_EXPLORE)
			deeplink.startsWith("cmatarazzo://communities/home") ||
					(deeplink.startsWith("cmatarazzo://communities/community")
							&& !Uri.parse(deeplink).getQueryParameter("id")
						.isNullOrEmpty()) -> items.indexOfTab(HomeBottomNavigationItemEnum.COMMUNITIES)

			else -> items.indexOfTab(HomeBottomNavigationItemEnum.HOME)
		}
	}

	// Posição da tab entre os itens habilitados; se não estiver presente, usa a posição da HOME
	private fun Set<BottomNavigationItem>.indexOfTab(tab: HomeBottomNavigationItemEnum): Int {
		return indexOfFirst { it.itemID == tab.id }.takeIf { it >= 0 }
			?: HomeBottomNavigationItemEnum.HOME.ordinal
	}

	/**
	 * Only the item is used, and a null item is ignored.
	 */
	private fun handleTabClick(index: Int, item: BottomNavigationItem?) {
		item?.let { viewModel.setupTabAction(it.itemID) }
	}

	/**
	 * An id that matches no enum entry shows nothing.
	 */
	private fun goToView(tabId: Int) {
		HomeBottomNavigationItemEnum.entries.firstOrNull { it.id == tabId }
			?.createFragment()
			?.showFragment()
	}

	private val backPressedCallback =
		object : OnBackPressedCallback(true) {
			// Back from any other tab returns to HOME, and only on HOME does it close the
			// activity.
			override fun handleOnBackPressed() {
				val homeId = HomeBottomNavigationItemEnum.HOME.id
				if (viewModel.tab.value != homeId) {
					viewModel.setupTabAction(homeId)
				} else {
					finish()
				}
			}
		}

	val viewModel: HomeViewModel
		get() = viewModelLazy.value

	/**
	 * The screen of a tab; the profile tab opens on the page the home screen was started with.
	 */
	private fun HomeBottomNavigationItemEnum.createFragment(): Fragment? = when (this) {
		HomeBottomNavigationItemEnum.HOME -> HomeFragment()
		HomeBottomNavigationItemEnum.MENU_EXPLORE -> MenuExploreFragment()
		// The communities tab gets the link the home screen was opened with, once.
		HomeBottomNavigationItemEnum.COMMUNITIES -> MainCommunityFragment().apply {
			arguments = bundleOf("COMMUNITY_DEEP_LINK_URL" to viewModel.deeplink)
			viewModel.deeplink = null
		}
		HomeBottomNavigationItemEnum.WISHLIST -> LoveListFragment()
		HomeBottomNavigationItemEnum.PROFILE -> ProfileFragment.newInstance(viewModel.profileMode)
	}

	/**
	 * The bar's active item is refreshed in runOnCommit, after the replacement has been committed.
	 */
	private fun Fragment.showFragment() {
		val viewBinding = binding
		supportFragmentManager.commit {
			replace(this@HomeActivity.binding.fragmentContainer.id, this@showFragment, null)
			runOnCommit {
				viewBinding.bottomNavigationView.setCurrentActiveItemWithNoneTintForm()
			}
		}
	}

}
