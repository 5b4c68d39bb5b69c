package app.bottomnav;

import android.view.ViewTreeObserver;

import br.com.pelsavio.components.bottomnavigation.BottomNavigation;

/**
 * Selects a tab once the bottom navigation's root has been laid out. It detaches from that root's
 * observer, so register it on that same observer.
 */
public final class NavigationReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomNavigation navigation;
    public final int tabIndex;

    public NavigationReadyListener(BottomNavigation bottomNavigation, int tabIndex) {
        this.navigation = bottomNavigation;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs only once: detach first, then select the tab now that the view is laid out.
        BottomNavigation bottomNavigation = this.navigation;
        // Global layout fires on every layout pass, so detaching after selection would let later
        // passes reselect the tab.
        bottomNavigation.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        bottomNavigation.selectTab(this.tabIndex, true);
    }
}
