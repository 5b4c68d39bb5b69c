package parcel

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.parking.data.request.TicketStatusRequest
import br.com.pelsavio.parking.data.request.TicketUploadRequest
import br.com.pelsavio.parking.data.response.PaymentDeliveryInfoResponse
import br.com.pelsavio.parking.data.response.TicketUploadResponse

/**
 * Creator shared by the parking requests and responses; [kind] selects the type read from the
 * parcel. Each branch reads the fields in the order that type's writeToParcel writes them.
 */
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> TicketStatusRequest(parcel.readString()!!)
        1 -> TicketUploadRequest(parcel.readString()!!)
        // The payment delivery info follows the three doubles in place, with no presence flag.
        5 -> TicketUploadResponse(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readDouble(),
            parcel.readDouble(), parcel.readDouble(), PaymentDeliveryInfoResponse.CREATOR.createFromParcel(parcel),
        )
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<TicketStatusRequest>(size)
        1 -> arrayOfNulls<TicketUploadRequest>(size)
        5 -> arrayOfNulls<TicketUploadResponse>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>
}
