package utils

import app.ui.MaskTemplate

/**
 * The masks the payment and billing forms type their fields through.
 */
object InputMasks {
    /** A card's expiry, MM/YY. */
    val EXPIRATION_DATE = MaskTemplate("##/##")

    /** A Brazilian postal code (CEP), 00000-000. */
    val ZIP_CODE = MaskTemplate("#####-###")
}
