/*
 * Immutable pair of a host object and a FragmentNavigator, both set once in the constructor.
 */
package app.navigation2;

import P1.t_2;

import androidx.navigation.fragment.FragmentNavigator;

public final class NavHostHolder {

     public final t_2 host;
     public final FragmentNavigator navigator;

     public NavHostHolder(final t_2 host,
                          final FragmentNavigator navigator) {
          this.host = host;
          this.navigator = navigator;
     }

}
