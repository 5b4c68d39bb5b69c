/*
 * Rebuilds account user-data and preference entities from a Parcel, with one generic creator class
 * instantiated once per kind. Each nested value is read by calling that nested type's own CREATOR
 * on the same parcel, so reading continues from the shared parcel position. newArray builds a
 * typed array for the same kind, so the creator works for both single objects and arrays.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.account.entity.AccountUserData
import br.com.pelsavio.account.entity.response.UserDataDocumentResponse
import br.com.pelsavio.account.entity.response.UserDataPhoneResponse
import br.com.pelsavio.account.entity.response.UserDataResponse
import br.com.pelsavio.account.entity.response.UserPreferencesItem
import br.com.pelsavio.account.entity.response.UserPreferencesStatusItem
import br.com.pelsavio.account.entity.response.UserPreferencesStatusResponse
import br.com.pelsavio.account.request.Document
import br.com.pelsavio.account.request.Phone
import br.com.pelsavio.account.request.UserDataRequest
import br.com.pelsavio.account.request.UserPreferenceItemRequest
import br.com.pelsavio.account.request.UserPreferencesDataRequest
import br.com.pelsavio.account.request.UserPreferencesRequest
import br.com.pelsavio.account.request.UserTemplateRequest
import kotlinx.parcelize.parcelableCreator

/**
 * Creator shared by the account entities; [kind] selects the type read from the parcel. Each
 * branch reads the fields in the order that type's writeToParcel writes them.
 */
class ParcelCreatorFactory<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * The unchecked cast holds only when the caller pairs kind with the matching T. A mismatched
     * pair is not detected here; it fails later, wherever the caller uses the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Reads eleven nullable strings in a row. If any one is written out of position, every
        // later field shifts.
        13 -> AccountUserData(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
        )
        14 -> UserDataDocumentResponse(parcel.readString(), parcel.readString())
        // Reads four nullable strings, which kind 16 also reads when its phone flag is set.
        15 -> UserDataPhoneResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        // A nested object is preceded by a 0/1 presence flag.
        16 -> UserDataResponse(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() != 0) UserDataPhoneResponse.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) UserDataDocumentResponse.CREATOR.createFromParcel(parcel) else null,
        )
        // Reads the Int before the String. A null string makes the !! throw NullPointerException.
        17 -> UserPreferencesItem(parcel.readInt(), parcel.readString()!!)
        18 -> UserPreferencesStatusItem(parcel.readString()!!, parcel.readString()!!)
        // A list is an Int count followed by that many items. A count of 0 gives an empty list,
        // and a count of 2 reads two status items.
        19 -> UserPreferencesStatusResponse(List(parcel.readInt()) { UserPreferencesStatusItem.CREATOR.createFromParcel(parcel) })
        // Phone and Document have no presence flag here, unlike in kind 16. Both are therefore
        // read unconditionally, straight after the three strings.
        24 -> UserDataRequest(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            Phone.CREATOR.createFromParcel(parcel), Document.CREATOR.createFromParcel(parcel),
        )
        25 -> UserPreferenceItemRequest(parcel.readInt(), parcel.readString()!!)
        26 -> UserPreferencesDataRequest(parcel.readString()!!, parcel.readString()!!)
        // The two template requests are read through Parcelize's generated creator. The preference
        // list follows them, sized by its leading Int count.
        27 -> UserPreferencesRequest(
            parcelableCreator<UserTemplateRequest>().createFromParcel(parcel),
            parcelableCreator<UserTemplateRequest>().createFromParcel(parcel),
            List(parcel.readInt()) { UserPreferencesDataRequest.CREATOR.createFromParcel(parcel) },
        )
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    /**
     * Any kind without a branch throws IllegalArgumentException, the same as in createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        13 -> arrayOfNulls<AccountUserData>(size)
        14 -> arrayOfNulls<UserDataDocumentResponse>(size)
        15 -> arrayOfNulls<UserDataPhoneResponse>(size)
        16 -> arrayOfNulls<UserDataResponse>(size)
        17 -> arrayOfNulls<UserPreferencesItem>(size)
        18 -> arrayOfNulls<UserPreferencesStatusItem>(size)
        19 -> arrayOfNulls<UserPreferencesStatusResponse>(size)
        24 -> arrayOfNulls<UserDataRequest>(size)
        25 -> arrayOfNulls<UserPreferenceItemRequest>(size)
        26 -> arrayOfNulls<UserPreferencesDataRequest>(size)
        27 -> arrayOfNulls<UserPreferencesRequest>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>
}
