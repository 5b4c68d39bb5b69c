package app.support;

import com.google.android.material.navigation.NavigationBarView;

/** Listener for navigation item reselections. */
public interface NavigationReselectionListener extends NavigationBarView.OnItemReselectedListener {}
