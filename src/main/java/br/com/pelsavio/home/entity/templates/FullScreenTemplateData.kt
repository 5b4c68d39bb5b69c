/*
 * Holds one full-screen home item (deep link, title, label, image, item id, vertical) together
 * with the priority required by PaginatedItem, and can be carried through a Parcel. writeToParcel
 * writes the priority first and then the six strings in declaration order, and any reader of that
 * parcel must take them back in the same sequence.
 */
package br.com.pelsavio.home.entity.templates

import android.os.Parcel
import android.os.Parcelable
import pagination.PaginatedItem
import app.alerts.ParcelableModelCreator

data class FullScreenTemplateData(
    override val priority: Int,
    val deepLink: String,
    val title: String,
    val label: String,
    val imageUrl: String,
    val itemId: String,
    val vertical: String,
) : PaginatedItem, Parcelable {

    override fun describeContents() = 0

    /**
     * The order here is the parcel layout: one int, then deepLink, title, label, imageUrl, itemId
     * and vertical. Moving or inserting a field changes what every later read gets.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(deepLink)
        dest.writeString(title)
        dest.writeString(label)
        dest.writeString(imageUrl)
        dest.writeString(itemId)
        dest.writeString(vertical)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullScreenTemplateData> = ParcelableModelCreator<FullScreenTemplateData>(20)
    }
}
