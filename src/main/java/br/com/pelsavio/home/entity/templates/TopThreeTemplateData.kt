/*
 * A paginated home section with a header, a list of TopThreeListData entries and an optional go-to
 * label and deep link. writeToParcel lays out the priority, the entry count, each entry's strings,
 * then header, vertical and the two nullable strings.
 */
package br.com.pelsavio.home.entity.templates

import android.os.Parcel
import android.os.Parcelable
import pagination.PaginatedItem
import app.alerts.ParcelableModelCreator

data class TopThreeTemplateData(
    override val priority: Int,
    val events: List<TopThreeListData>,
    val headerTitle: String,
    val vertical: String,
    val goToLabel: String?,
    val goToDeepLink: String?
) : PaginatedItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        // The count tells a reader how many entries follow. With two events this writes 2, then 14
        // strings, before headerTitle.
        dest.writeInt(events.size)
        for (event in events) {
            event.writeToParcel(dest, flags)
        }
        dest.writeString(headerTitle)
        dest.writeString(vertical)
        // writeString accepts null, so an absent goToLabel or goToDeepLink still takes its slot
        // and later positions stay fixed.
        dest.writeString(goToLabel)
        dest.writeString(goToDeepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopThreeTemplateData> = ParcelableModelCreator<TopThreeTemplateData>(22)
    }
}
