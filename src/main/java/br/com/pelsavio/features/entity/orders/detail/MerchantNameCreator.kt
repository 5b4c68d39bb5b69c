/*
 * Rebuilds MerchantName rows from a Parcel through an explicit Parcelable.Creator.
 */
package br.com.pelsavio.features.entity.orders.detail

import android.os.Parcel
import android.os.Parcelable

class MerchantNameCreator : Parcelable.Creator<OrderDetailsItemView.MerchantName> {
    override fun createFromParcel(parcel: Parcel): OrderDetailsItemView.MerchantName {
        // Reads only the name string; the !! throws NullPointerException if null was written.
        return OrderDetailsItemView.MerchantName(
            name = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<OrderDetailsItemView.MerchantName?> {
        return arrayOfNulls(size)
    }
}
