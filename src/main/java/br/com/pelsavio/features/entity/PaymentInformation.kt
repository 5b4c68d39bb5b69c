/*
 * Holds card details and an amount split into installments as an immutable Parcelable value.
 * equals and hashCode cover all six properties so equal instances hash alike. writeToParcel writes
 * the properties in declaration order for the CREATOR supplied by EntityParcelCreator.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

public class PaymentInformation(
    public val cardNumber: String,
    public val cardHolderName: String,
    public val expiration: String,
    public val cvv: String,
    public val totalValue: Double,
    public val installments: Int
) : Parcelable {
    public companion object {
        /**
         * Android looks this static field up by name when unparcelling, which is why it is exposed
         * through JvmField.
         */
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<br.com.pelsavio.features.entity.PaymentInformation> = EntityParcelCreator(26)
    }

    public override fun describeContents(): Int = 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PaymentInformation) {
            return false
        } else {
            val paymentInformation: PaymentInformation = other
            if (!(this.cardNumber == paymentInformation.cardNumber)) {
                return false
            } else if (!(this.cardHolderName == paymentInformation.cardHolderName)) {
                return false
            } else if (!(this.expiration == paymentInformation.expiration)) {
                return false
            } else if (!(this.cvv == paymentInformation.cvv)) {
                return false
            } else if (this.totalValue.compareTo(paymentInformation.totalValue) != 0) {
                // This is reached when totalValue differs under compareTo, which treats NaN as
                // equal to NaN and 0.0 as unlike -0.0, matching Double.hashCode in hashCode.
                return false
            } else {
                return this.installments == paymentInformation.installments
            }
        }
    }

    public override fun hashCode(): Int {
        // This is a 31-multiplier fold over the same six properties that equals checks, so a
        // property added to one must be added to the other.
        var result: Int = this.cardNumber.hashCode()
        result = result * 31 + this.cardHolderName.hashCode()
        result = result * 31 + this.expiration.hashCode()
        result = result * 31 + this.cvv.hashCode()
        result = result * 31 + this.totalValue.hashCode()
        return result * 31 + Integer.hashCode(this.installments)
    }

    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("PaymentInformation(cardNumber=")
        sb.append(this.cardNumber)
        sb.append(", cardHolderName=")
        sb.append(this.cardHolderName)
        sb.append(", expiration=")
        sb.append(this.expiration)
        sb.append(", cvv=")
        sb.append(this.cvv)
        sb.append(", totalValue=")
        sb.append(this.totalValue)
        sb.append(", installments=")
        sb.append(this.installments)
        sb.append(")")
        return sb.toString()
    }

    /**
     * The order here is the parcel layout: four strings, then the double, then the int. A reader
     * that takes them in another order gets shifted values.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cardNumber)
        dest.writeString(this.cardHolderName)
        dest.writeString(this.expiration)
        dest.writeString(this.cvv)
        dest.writeDouble(this.totalValue)
        dest.writeInt(this.installments)
    }
}
