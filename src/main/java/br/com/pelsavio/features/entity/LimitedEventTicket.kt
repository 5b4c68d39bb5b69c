/*
 * Carries a ticket's purchase counts and limit state, and travels nested inside an EventTicket
 * parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * with Booleans stored as 1 or 0.
 */
package br.com.pelsavio.features.entity

import android.os.Parcel
import android.os.Parcelable

data class LimitedEventTicket(
    val maximumAllowed: Int,
    val alreadyPurchased: Int,
    val availableForPurchase: Int,
    val purchaseLimitReached: Boolean,
    val purchaseLimitExceededMessage: String,
    val limitedPurchase: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maximumAllowed)
        parcel.writeInt(alreadyPurchased)
        parcel.writeInt(availableForPurchase)
        parcel.writeInt(if (purchaseLimitReached) 1 else 0)
        parcel.writeString(purchaseLimitExceededMessage)
        parcel.writeInt(if (limitedPurchase) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android requires.
     * EventTicket reads nested tickets through it.
     */
    companion object CREATOR : Parcelable.Creator<LimitedEventTicket> {
        override fun createFromParcel(parcel: Parcel) = LimitedEventTicket(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LimitedEventTicket>(size)
    }
}
