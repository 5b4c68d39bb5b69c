package br.com.pelsavio.features.entity.events.garlevio

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.enums.GarleVioLanguage
import app.parcel4.EntityParcelCreator

data class GarleVioLanguageData(
    val eventId: String,
    val title: String,
    val image: String,
    val subtitle: String,
    val description: String,
    val subDescription: String,
    val language: List<GarleVioLanguage>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(subDescription)
        // The count goes before the entries, so the reader knows how many names follow; an empty
        // list writes just 0.
        dest.writeInt(language.size)
        for (entry in language) {
            // Each language is stored by constant name, so renaming a GarleVioLanguage
            // constant breaks reading older parcels.
            dest.writeString(entry.name)
        }
    }

    companion object {
        // Shared creator; the index selects which entity it builds
        @JvmField
        val CREATOR: Parcelable.Creator<GarleVioLanguageData> = EntityParcelCreator<GarleVioLanguageData>(8)
    }
}
