package menuexplore;

import Gd.TabListener;

import Ig.I_2;

import br.com.pelsavio.home.databinding.MenuExploreFragmentLayoutBinding;
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreEnum;
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment;
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreViewModel;

public final class MenuExploreTabListener implements TabListener {

    public final MenuExploreFragment fragment;

    public final MenuExploreFragmentLayoutBinding binding;

    @Override
    public final void onTabSelected(com.google.android.material.tabs.b_2 tab) {

        if (tab != null) {
            int initialPage = MenuExploreFragment.initialPage;

            // tab.d serves both to pick the tracked entry from getTabs() and as the pager page, so
            // tab order and page order must match.
            MenuExploreEnum menuExploreEnum = (MenuExploreEnum) I_2.E(
                    tab.d,
                    this.fragment.getTabs()
            );

            MenuExploreViewModel viewModel = (MenuExploreViewModel) this.fragment.viewModel.getValue();
            viewModel.trackTabClick(menuExploreEnum);

            // true animates the page change.
            binding.menuExploreViewPager.setCurrentItem(tab.d, true);
        }

        // Runs even when tab is null, so updateTabState must accept null.
        MenuExploreFragment.updateTabState(fragment, tab);
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.b_2 tab) {
        // Reselecting only refreshes tab state; no tracking and no page change.
        MenuExploreFragment.updateTabState(this.fragment, tab);
    }

    public MenuExploreTabListener(MenuExploreFragment menuExploreFragment, MenuExploreFragmentLayoutBinding binding) {
        this.fragment = menuExploreFragment;
        this.binding = binding;
    }

}
