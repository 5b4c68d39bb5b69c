/*
 * Represents one issued ticket with its code, price, scan state, event type, optional parent and
 * times, as a Parcelable value. equals and hashCode span all nine properties. writeToParcel writes
 * each property in declaration order and puts a presence flag before each of the three nullable
 * ones.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.enums.EventType
import app.parcel3.EntityParcelCreator

public class Ticket(
    public val type: String,
    public val name: String,
    public val qrcode: String,
    public val price: Double,
    public val barcodeScanned: Boolean,
    public val eventType: EventType,
    public val parentId: CardTokenBank?,
    public val startTime: Long?,
    public val endTime: Long?
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<br.com.pelsavio.features.entity.Ticket> = EntityParcelCreator(29)
    }

    public override fun describeContents(): Int = 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Ticket) {
            return false
        } else {
            val ticket: Ticket = other
            if (!(this.type == ticket.type)) {
                return false
            } else if (!(this.name == ticket.name)) {
                return false
            } else if (!(this.qrcode == ticket.qrcode)) {
                return false
            } else if (this.price.compareTo(ticket.price) != 0) {
                // This is reached when price differs under compareTo, so NaN equals NaN and 0.0
                // differs from -0.0, in line with Double.hashCode below.
                return false
            } else if (!(this.barcodeScanned == ticket.barcodeScanned)) {
                return false
            } else if (!(this.eventType == ticket.eventType)) {
                return false
            } else if (!(this.parentId == ticket.parentId)) {
                return false
            } else if (!(this.startTime == ticket.startTime)) {
                return false
            } else {
                // endTime, like startTime above, is a nullable Long compared by value; two nulls
                // are equal.
                return this.endTime == ticket.endTime
            }
        }
    }

    public override fun hashCode(): Int {
        var result: Int = this.type.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.qrcode.hashCode()
        result = result * 31 + this.price.hashCode()
        result = result * 31 + this.barcodeScanned.hashCode()
        result = result * 31 + this.eventType.hashCode()
        // Nullable properties contribute 0 to the hash when absent.
        result = result * 31 + (this.parentId?.hashCode() ?: 0)
        result = result * 31 + (this.startTime?.hashCode() ?: 0)
        return result * 31 + (this.endTime?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("Ticket(type=")
        sb.append(this.type)
        sb.append(", name=")
        sb.append(this.name)
        sb.append(", qrcode=")
        sb.append(this.qrcode)
        sb.append(", price=")
        sb.append(this.price)
        sb.append(", barcodeScanned=")
        sb.append(this.barcodeScanned)
        sb.append(", eventType=")
        sb.append(this.eventType)
        sb.append(", parentId=")
        sb.append(this.parentId)
        sb.append(", startTime=")
        sb.append(this.startTime)
        sb.append(", endTime=")
        sb.append(this.endTime)
        sb.append(")")
        return sb.toString()
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeString(this.name)
        dest.writeString(this.qrcode)
        dest.writeDouble(this.price)
        // barcodeScanned is stored as the int 1 or 0.
        dest.writeInt(if(this.barcodeScanned) 1 else 0)
        // EventType writes its own data at this point, so that output sits between the scan flag
        // and the parentId marker.
        this.eventType.writeToParcel(dest, flags)

        val p = parentId
        // Each nullable property is written as a lone 0 when absent, or as 1 followed by the
        // value. Example: with startTime present and endTime null, the parcel ends with 1, the
        // long, then 0.
        if(p == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the name of parentId is written, so a reader has to rebuild the CardTokenBank
            // value from that string.
            dest.writeString(p.name)
        }

        val s = startTime
        if(s == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(s)
        }

        val e = endTime
        if(e == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(e)
        }
    }
}
