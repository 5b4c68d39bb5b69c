/*
 * Describes one scheduled session with its capacity figures and an optional list of ticket offers,
 * as a Parcelable value. equals and hashCode compare all six properties, the list by element
 * equality. writeToParcel flattens the list after a presence flag.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.EntityParcelCreator

public class Session(
    public val identifier: String,
    public val startDate: String,
    public val sellingTickets: Boolean,
    public val capacity: Int,
    public val remainingCapacity: Int,
    public val ticketOffers: MutableList<EventTicket>?
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<br.com.pelsavio.features.entity.Session> = EntityParcelCreator(27)
    }

    public override fun describeContents(): Int = 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Session) {
            return false
        } else {
            val session: Session = other
            if (!(this.identifier == session.identifier)) {
                return false
            } else if (!(this.startDate == session.startDate)) {
                return false
            } else if (!(this.sellingTickets == session.sellingTickets)) {
                return false
            } else if (!(this.capacity == session.capacity)) {
                return false
            } else if (!(this.remainingCapacity == session.remainingCapacity)) {
                return false
            } else {
                // Lists compare element by element through EventTicket.equals; two null lists are
                // equal, but a null list and an empty one are not.
                return this.ticketOffers == session.ticketOffers
            }
        }
    }

    public override fun hashCode(): Int {
        var result: Int = this.identifier.hashCode()
        result = result * 31 + this.startDate.hashCode()
        result = result * 31 + this.sellingTickets.hashCode()
        result = result * 31 + Integer.hashCode(this.capacity)
        result = result * 31 + Integer.hashCode(this.remainingCapacity)
        // A null list contributes 0, and equal lists give equal hashes, which keeps hashCode
        // consistent with equals.
        return result * 31 + (this.ticketOffers?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("Session(identifier=")
        sb.append(this.identifier)
        sb.append(", startDate=")
        sb.append(this.startDate)
        sb.append(", sellingTickets=")
        sb.append(this.sellingTickets)
        sb.append(", capacity=")
        sb.append(this.capacity)
        sb.append(", remainingCapacity=")
        sb.append(this.remainingCapacity)
        sb.append(", ticketOffers=")
        sb.append(this.ticketOffers)
        sb.append(")")
        return sb.toString()
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.identifier)
        dest.writeString(this.startDate)
        // sellingTickets is written as the int 1 or 0, so it must be read back as an int.
        dest.writeInt(if(this.sellingTickets) 1 else 0)
        dest.writeInt(this.capacity)
        dest.writeInt(this.remainingCapacity)
        // A null list writes a single 0 and returns, so nothing follows it from this object.
        if (this.ticketOffers == null) {
            dest.writeInt(0)
            return
        }

        // Presence marker followed by the list size and its elements
        dest.writeInt(1)
        // Elements are written inline with no class tag, so the reader must know they are
        // EventTicket and read exactly size of them. Example: two offers give 1, then 2, then both
        // elements' fields.
        dest.writeInt(ticketOffers.size)
        for(element in ticketOffers) {
            element.writeToParcel(dest, flags)
        }
    }
}
