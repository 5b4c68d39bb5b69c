package app.support;

import com.google.android.material.navigation.g_2;

/** Listener for navigation item selections. */
public interface NavigationSelectionListener extends g_2 {}
