/*
 * Carries a scanned ticket between screens as a Parcelable, written and read field by field in one
 * fixed order.
 */
package br.com.pelsavio.parking.ui.scanner

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus

data class ScannedTicketInfo(
  val barcode: String,
  val carPlate: String,
  val dateTimeEntry: String,
  val dateTimeExit: String,
  val ticketId: String,
  val deliveryTime: Int,
  val paymentStatus: ParkingPaymentStatus,
  val ticketValue:Double,
  val ticketOriginalValue:Double,
  val ticketDiscountValue:Double,
  val portoDiscount:Boolean
) : Parcelable {
    /**
     * No file descriptors are written, so no special contents flag is set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel exactly; the enum is written as its name and the
     * boolean as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(barcode)
            writeString(carPlate)
            writeString(dateTimeEntry)
            writeString(dateTimeExit)
            writeString(ticketId)
            writeInt(deliveryTime)
            // Renaming a ParkingPaymentStatus constant makes valueOf throw when reading a parcel
            // written with the old name.
            writeString(paymentStatus.name)
            writeDouble(ticketValue)
            writeDouble(ticketOriginalValue)
            writeDouble(ticketDiscountValue)
            // For example, portoDiscount true is written as 1 and read back as true, since any
            // non-zero value means set.
            writeInt(if (portoDiscount) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScannedTicketInfo> {
        override fun createFromParcel(parcel: Parcel): ScannedTicketInfo {
            // Reads the fields in the order writeToParcel writes them
            return ScannedTicketInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                ParkingPaymentStatus.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        /**
         * Used by the framework to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<ScannedTicketInfo?> {
            return arrayOfNulls(size)
        }
    }

}
