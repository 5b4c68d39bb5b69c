/*
 * Shows a scanned parking ticket in a bottom sheet, with its barcode drawn as a bitmap, its code,
 * its entry and exit texts and a payment tag. newInstance stores the ticket in the fragment
 * arguments and ticketInfo reads it back under the same key. The sheet therefore needs those
 * arguments before its view is built, because requireArguments throws when there are none and sits
 * outside the try. The sheet type and the binding are each built lazily, on first read, by their
 * own ParkingTicketSheetProvider. onViewCreated encodes the barcode as CODE_128 with ZXing, copies
 * the matrix into a bitmap and then fills the texts and the tag from the ticket.
 */
package br.com.pelsavio.parking.ui.ticket

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf

import app.parking.ParkingTicketSheetProvider
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription

import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.databinding.ParkingTicketBottomSheetBinding
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo

import com.google.zxing.BarcodeFormat

import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

public class ParkingTicketBottomSheet(
    public override val themeColor: ThemeColor = ThemeColor.LIGHT,
) : BaseBottomSheet<ParkingTicketBottomSheetBinding>() {

    /**
     * Built once, on the first read of type.
     */
    private val sheetConfig: Lazy<TitleAndDescription> = lazy { ParkingTicketSheetProvider(this).titleAndDescription() }

    private val bindingDelegate: Lazy<ParkingTicketBottomSheetBinding> = lazy { ParkingTicketSheetProvider(this).inflateBinding() }

    public override val type: BottomSheetType
        get() = sheetConfig.value

    public override val binding: ParkingTicketBottomSheetBinding
        get() = bindingDelegate.value

    // Arguments that cannot be read yield no ticket.
    public val ticketInfo: ScannedTicketInfo?
        get() {
            val bundle = requireArguments()
            return try {
                // Uses the same key that newInstance writes, and a stored value of another type
                // gives null through the safe cast rather than an exception.
                bundle.getParcelable<Parcelable>("IEF8@#!A") as? ScannedTicketInfo
            } catch (e: Exception) {
                null
            }
        }

    public companion object {
        /** The sheet that shows [ticketInfo]'s code. */
        public fun newInstance(ticketInfo: ScannedTicketInfo): ParkingTicketBottomSheet =
            ParkingTicketBottomSheet().apply { arguments = bundleOf("IEF8@#!A" to ticketInfo) }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info: ScannedTicketInfo? = ticketInfo
        // With no ticket or no barcode, a blank code is drawn.
        val str = info?.barcode.orEmpty()
        val dimensionPixelSize: Int = resources.getDimensionPixelSize(R.dimen.default_padding_qrcode)
        // A BitMatrix built from a size alone is square with no bits set, so an empty barcode
        // draws an all-white square; the real width and height are read back from the matrix below
        // rather than assumed to equal the requested size.
        val encode: BitMatrix = if (str.isEmpty()) BitMatrix(dimensionPixelSize) else MultiFormatWriter().encode(str, BarcodeFormat.CODE_128, dimensionPixelSize, dimensionPixelSize, null)
        val width: Int = encode.width
        val height: Int = encode.height
        // Row-major buffer where pixel (x, y) is at y * width + x, so with width 300 the pixel (5,
        // 2) lands at index 605.
        val iArr = IntArray(width * height)
        for (i in 0..<height) {
            val iArr2 = i * width
            for (i2 in 0..<width) {
                // Set bits become opaque black (ARGB 0xFF000000 as a signed Int) and clear bits
                // opaque white (-1, that is 0xFFFFFFFF).
                iArr[iArr2 + i2] = if (encode.get(i2, i)) -16777216 else -1
            }
        }
        val createBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A stride equal to width makes each row start right after the previous one in the buffer.
        createBitmap.setPixels(iArr, 0, width, 0, 0, width, height)
        val valueOf = info?.barcode
        binding.ticketQrcode.setImageBitmap(createBitmap)
        // A missing ticket falls back to UNPAID, which hides the tag.
        when (info?.paymentStatus ?: ParkingPaymentStatus.UNPAID) {
            ParkingPaymentStatus.PAID -> {
                binding.ticketPaidTag.type = TagChipType.POSITIVE
                binding.ticketPaidTag.label = getString(R.string.payment_status_label_paid)
                binding.ticketPaidTag.icon = R.drawable.ic_payment_status_paid
            }
            ParkingPaymentStatus.PROCESSING -> {
                binding.ticketPaidTag.type = TagChipType.REGULAR
                binding.ticketPaidTag.label = getString(R.string.payment_status_label_processing)
                binding.ticketPaidTag.icon = R.drawable.ic_payment_status_processing
            }
            // Only PAID and PROCESSING show the tag, while these three states remove it from the
            // layout.
            ParkingPaymentStatus.UNPAID,
            ParkingPaymentStatus.CANCELED,
            ParkingPaymentStatus.COMPLETED -> {
                binding.ticketPaidTag.setVisibility(View.GONE)
            }
        }
        binding.ticketCode.setText("#$valueOf")
        binding.date.setText(info?.dateTimeEntry)
        binding.hour.setText(info?.dateTimeExit)
    }
}
