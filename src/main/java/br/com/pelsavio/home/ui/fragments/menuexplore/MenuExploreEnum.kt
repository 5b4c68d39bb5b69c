/*
 * Lists the menu explore tabs. Each tab has a title string resource and an optional remote config
 * key that gates it; the fragment treats null as always enabled.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore

import remoteconfig.RemoteConfigKey as FeatureKey

import tabconfig.CultureFeatureHolder
import tabconfig.FoodsFeatureHolder

import androidx.annotation.StringRes

import br.com.pelsavio.home.R

enum class MenuExploreEnum(@StringRes val titleResource: Int, val featureToggle: FeatureKey? = null) {
    CULTURE(R.string.menu_explore_tab_culture, CultureFeatureHolder),
    FOODS(R.string.menu_explore_tab_foods, FoodsFeatureHolder)
}
