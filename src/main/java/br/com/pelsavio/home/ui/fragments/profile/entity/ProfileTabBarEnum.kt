/*
 * Profile tabs in display order, each with a title string and an optional remote-config key.
 * Entries with a key show only when it is enabled, and names are matched against the "PROFILE_TAB"
 * argument.
 */
package br.com.pelsavio.home.ui.fragments.profile.entity

import androidx.annotation.StringRes
import br.com.pelsavio.home.R
import configkeys.OrdersTabKey
import remoteconfig.RemoteConfigKey

enum class ProfileTabBarEnum(@param:StringRes val title: Int, val remoteConfigKey: RemoteConfigKey? = null) {
    ACCOUNT(
        title = R.string.profile_options_item_account_title,
    ),
    ORDERS(
        title = R.string.profile_options_item_orders_title,
        remoteConfigKey = OrdersTabKey,
    ),
    AGENDA(
        title = R.string.profile_options_item_agenda_title,
    ),
}
