package app.support;

import com.google.android.material.navigation.NavigationBarView;

/** Listener for navigation item selections. */
public interface NavigationSelectionListener extends NavigationBarView.OnItemSelectedListener {}
