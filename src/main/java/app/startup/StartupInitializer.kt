/*
 * Returns one value per integer kind from a single when expression, so one class can back many
 * unrelated lazy values. The values include theme color constants, an empty MutableLiveData, a
 * sorted list of country calling codes, a QR-only barcode scanner client and a User-Agent string.
 * Each call evaluates its branch again, so kind 1 gives a new MutableLiveData every time.
 */
package app.startup

import androidx.lifecycle.MutableLiveData

import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.features.ui.events.bottomsheets.BradescoFreeTicketCaldaVoBottomSheetDialogFragment

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

import network.UserAgentInterceptor
import app.phoneinput.PhoneInputCountryCode
import sorting.PaymentMethodSortKeys

import java.util.Locale
import java.util.MissingResourceException

/**
 * Shared provider for several unrelated lazily created values; [kind] picks which one.
 */
class StartupInitializer(
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0, 16, 17, 19, 20 and 25 to 27 give ThemeColor.LIGHT, and kind 21 gives the bottom
     * sheet's DEFAULT_THEME_COLOR.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ThemeColor.LIGHT
        1 -> MutableLiveData<Any?>()
        // Kinds 2 to 13, 22 to 24 and 28 return Unit, as the else branch does for unlisted kinds.
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> {
            val phoneUtil = PhoneNumberUtil.getInstance()

            // Each locale has an empty language and the region code as its country, so
            // displayCountry names the region.
            val supportedLocales = PhoneNumberUtil.getInstance().supportedRegions.map { Locale("", it) }
            // Regions without a display name are left out
            val supportedLocalesWithNames = supportedLocales.filter {
                try {
                    it.displayCountry
                    true
                } catch (exception: MissingResourceException) {
                    false
                }
            }
            // The list is ordered with PaymentMethodSortKeys(3) before mapping, and the result
            // keeps that order.
            val supportedLocalesWithNamesSorted = supportedLocalesWithNames.sortedWith(PaymentMethodSortKeys(3))
            val supportedLocalesWithNamesSortedAsPhoneInputCountryCode = supportedLocalesWithNamesSorted.map {
                // Pairs each locale with its numeric calling code, for example 1 for US.
                PhoneInputCountryCode(
                    phoneUtil.getCountryCodeForRegion(it.country),
                    it,
                )
            }

            supportedLocalesWithNamesSortedAsPhoneInputCountryCode
        }
        15 -> {
            val barcodeScannerOptions = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
            BarcodeScanning.getClient(barcodeScannerOptions)
        }
        16 -> ThemeColor.LIGHT
        17 -> ThemeColor.LIGHT
        // Puts system and device info in parentheses, then adds app info, an okhttp token and
        // extra info, separated by spaces.
        18 -> "(${UserAgentInterceptor.systemInfo}; ${UserAgentInterceptor.deviceInfo}) " +
            "${UserAgentInterceptor.appInfo} okhttp/4.12.0 ${UserAgentInterceptor.extraInfo}"
        19 -> ThemeColor.LIGHT
        20 -> ThemeColor.LIGHT
        21 -> BradescoFreeTicketCaldaVoBottomSheetDialogFragment.DEFAULT_THEME_COLOR
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> ThemeColor.LIGHT
        26 -> ThemeColor.LIGHT
        27 -> ThemeColor.LIGHT
        28 -> Unit
        else -> Unit
    }
}
