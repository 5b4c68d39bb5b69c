package app.support;

import com.google.android.material.navigation.h_2;

/** Listener for navigation item reselections. */
public interface NavigationReselectionListener extends h_2 {}
