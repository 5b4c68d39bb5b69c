/*
 * Keeps an order's display summary, six strings from orderId to type, as a Parcelable value.
 * Equality, hashing and the text form are all built from the six fields in declaration order.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

public class SummaryTicket(
    public val orderId: String,
    public val name: String,
    public val image: String,
    public val place: String,
    public val date: String,
    public val type: String
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<br.com.pelsavio.features.entity.SummaryTicket> = EntityParcelCreator(28)
    }

    public override fun describeContents(): Int = 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SummaryTicket) {
            return false
        } else {
            val summaryTicket: SummaryTicket = other
            // Every field must match for equality; strings compare by content, and the first
            // difference returns false.
            if (!(this.orderId == summaryTicket.orderId)) {
                return false
            } else if (!(this.name == summaryTicket.name)) {
                return false
            } else if (!(this.image == summaryTicket.image)) {
                return false
            } else if (!(this.place == summaryTicket.place)) {
                return false
            } else if (!(this.date == summaryTicket.date)) {
                return false
            } else if (!(this.type == summaryTicket.type)) {
                return false
            } else {
               return true
            }
        }
    }

    public override fun hashCode(): Int {
        // Folds the six string hashes with 31 as the multiplier, in the same field order as
        // equals, so equal tickets hash alike.
        var result: Int = this.orderId.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.image.hashCode()
        result = result * 31 + this.place.hashCode()
        result = result * 31 + this.date.hashCode()
        return result * 31 + this.type.hashCode()
    }

    public override fun toString(): String {
        // The output takes the form SummaryTicket(orderId=..., ..., type=...) with the raw values
        // inserted.
        val sb: StringBuilder = StringBuilder()
        sb.append("SummaryTicket(orderId=")
        sb.append(this.orderId)
        sb.append(", name=")
        sb.append(this.name)
        sb.append(", image=")
        sb.append(this.image)
        sb.append(", place=")
        sb.append(this.place)
        sb.append(", date=")
        sb.append(this.date)
        sb.append(", type=")
        sb.append(this.type)
        sb.append(")")
        return sb.toString()
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // All six values are written as strings in constructor order. A reader must take six
        // strings in this order, and a change on either side shifts every later field.
        dest.writeString(this.orderId)
        dest.writeString(this.name)
        dest.writeString(this.image)
        dest.writeString(this.place)
        dest.writeString(this.date)
        dest.writeString(this.type)
    }
}
