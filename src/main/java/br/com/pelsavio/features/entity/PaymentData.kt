/*
 * Represents a saved payment card, decoded from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcel. Computed properties turn the stored fields into what a
 * card list shows: an icon, expiry and bank text, and flags for expired and default cards.
 * writeToParcel and the Parcel constructor must keep the same field order. The nullable nested and
 * Int fields carry a leading 1 or 0 presence flag.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.entity.address.AddressItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentData(
    var cvv: String? = null,
    val tokenId: String? = null,
    val billingAddress: AddressItem? = null,
    val lastDigits: String? = null,
    val expYear: String? = null,
    val expMonth: String? = null,
    val holderName: String? = null,
    val bank: String? = null,
    var isPaymentDefault: Boolean = false,
    val isPaymentExpired: Boolean = false,
    val paymentType: PaymentType = PaymentType.CREDIT_CARD,
    val cardFlagName: Int? = null,
    val cardFlagImage: Int? = null
) : Parcelable {

    /**
     * The branches are tried in order, so a matching bank overrides any cardFlagImage. A bank
     * equal to the CardTokenBank constant gives that brand's icon; otherwise a non-null
     * cardFlagImage is used; otherwise the OTHER brand icon is returned.
     */
    val cardIcon: Int
        get() {
            return when {
                bank == CardTokenBank.BRADESCO.bank -> {
                    PaymentCardBrand.BRADESCO.icon
                }
                cardFlagImage != null -> {
                    cardFlagImage
                }
                else -> {
                    PaymentCardBrand.OTHER.icon
                }
            }
        }

    /** How the payment methods list shows this card: its expiry first, then its issuing bank. */
    val primaryInfo: String get() = "${expMonth.orEmpty()}/${expYear.orEmpty()}"
    /**
     * orEmpty keeps these texts non-null, so a null bank yields an empty string. Likewise, in the
     * line above, expMonth "07" with no expYear gives "07/".
     */
    val secondaryInfo: String get() = bank.orEmpty()
    val subtitle: String? get() = holderName

    /** An expired card is listed with its own masked form and a delete icon. */
    val hasCustomFormat: Boolean get() = isPaymentExpired

    /** The default card carries the list's content icon. */
    val hasContentIcon: Boolean get() = isPaymentDefault

    /**
     * Reads the fields in writeToParcel's order. The !! on paymentType holds because it is always
     * written by name from a non-null property. billingAddress is rebuilt in place from the same
     * parcel, right after its flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) AddressItem.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        PaymentType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvv)
        parcel.writeString(tokenId)
        if (billingAddress != null) {
            parcel.writeInt(1)
            billingAddress.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lastDigits)
        parcel.writeString(expYear)
        parcel.writeString(expMonth)
        parcel.writeString(holderName)
        parcel.writeString(bank)
        parcel.writeInt(if (isPaymentDefault) 1 else 0)
        parcel.writeInt(if (isPaymentExpired) 1 else 0)
        parcel.writeString(paymentType.name)
        // cardFlagName = 5 writes 1 then 5; null writes just 0, which the constructor reads back
        // as absent.
        if (cardFlagName != null) {
            parcel.writeInt(1)
            parcel.writeInt(cardFlagName)
        } else {
            parcel.writeInt(0)
        }
        if (cardFlagImage != null) {
            parcel.writeInt(1)
            parcel.writeInt(cardFlagImage)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = object : Parcelable.Creator<PaymentData> {
            override fun createFromParcel(parcel: Parcel) = PaymentData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PaymentData>(size)
        }
    }
}
