/*
 * One entry of a top-three list, made of display texts, an image, a deep link and place and item
 * ids, all non-null. TopThreeTemplateData calls this writeToParcel for each of its entries, so
 * these seven strings sit inline inside that parcel.
 */
package br.com.pelsavio.home.entity.templates

import android.os.Parcel
import android.os.Parcelable
import app.alerts.ParcelableModelCreator

data class TopThreeListData(
    val title: String,
    val subTitle: String,
    val information: String,
    val imageUrl: String,
    val goToItemDeepLink: String,
    val placeId: String,
    val itemId: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * No type marker or length is written, so a reader must already know it is reading this type
     * and take exactly seven strings in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(information)
        dest.writeString(imageUrl)
        dest.writeString(goToItemDeepLink)
        dest.writeString(placeId)
        dest.writeString(itemId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopThreeListData> = ParcelableModelCreator<TopThreeListData>(21)
    }
}
