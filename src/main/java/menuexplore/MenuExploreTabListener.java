/*
 * Reacts to tab changes on the menu explore screen. On selection it looks up the tab's
 * MenuExploreEnum, reports it to the view model's tab tracking and smoothly scrolls the pager to
 * the same position. Both selection and reselection then hand the tab to
 * MenuExploreFragment.resetTabPage, and unselection does nothing.
 */
package menuexplore;

import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;

import br.com.pelsavio.home.databinding.MenuExploreFragmentLayoutBinding;
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreEnum;
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment;
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreViewModel;

public final class MenuExploreTabListener implements TabLayout.OnTabSelectedListener {

    public final MenuExploreFragment fragment;

    public final MenuExploreFragmentLayoutBinding binding;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

        if (tab != null) {
            int initialPage = MenuExploreFragment.initialPage;

            // The tab position serves both to pick the tracked entry from getTabs() and as the pager page, so
            // tab order and page order must match.
            MenuExploreEnum menuExploreEnum = (MenuExploreEnum) CollectionsKt.getOrNull(
                    this.fragment.getTabs(),
                    tab.getPosition()
            );

            MenuExploreViewModel viewModel = this.fragment.getViewModel();
            // getOrNull yields null for a position beyond the end of getTabs(), so trackTabClick
            // can receive null.
            viewModel.trackTabClick(menuExploreEnum);

            binding.menuExploreViewPager.setCurrentItem(tab.getPosition(), true);
        }

        // This call sits outside the null check, so resetTabPage also receives a null tab.
        MenuExploreFragment.resetTabPage(fragment, tab);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        MenuExploreFragment.resetTabPage(this.fragment, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public MenuExploreTabListener(MenuExploreFragment menuExploreFragment, MenuExploreFragmentLayoutBinding binding) {
        this.fragment = menuExploreFragment;
        this.binding = binding;
    }

}
