/*
 * Single-method interface through which callers obtain a BagLauncher.
 */
package app.provider;

import app.ui.bag.BagLauncher;

public interface ViewBindingProvider {
    BagLauncher getBagLauncher();
}
