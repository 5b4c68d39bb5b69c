/*
 * Ties each map pin kind to the drawable it shows, read through resourceId.
 */
package br.com.pelsavio.maps.entity

import androidx.annotation.DrawableRes
import br.com.pelsavio.maps.R

enum class PinIcon(@DrawableRes val resourceId: Int) {
    IC_SANTA_LUZIA_CHAPEL(R.drawable.ic_santa_luzia_chapel),
    IC_MATARAZZO(R.drawable.ic_matarazzo),
    IC_TARAZ(R.drawable.ic_taraz),
    IC_AYA(R.drawable.ic_aya),
    IC_PARK(R.drawable.ic_park),
    POINT_ALERT(R.drawable.ic_alert),
    TARAZ(R.drawable.ic_logo),
    CAPELA_SANTA_LUZIA(R.drawable.ic_chapel),
    PRACA_DAS_OLIVEIRAS(R.drawable.ic_oliveiras),
    AYA_HUB(R.drawable.ic_aya_hub);

    /**
     * Empty, but it gives PinIcon.Companion as a receiver for extension functions.
     */
    companion object
}
