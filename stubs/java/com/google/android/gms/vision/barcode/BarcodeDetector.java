// Stand-in for Google Play services' barcode detector (play-services-vision decodes through Google
// Play services' native module, which Robolectric does not have). It decodes each frame's bitmap with
// ZXing (com.google.zxing:core), finding at most one barcode of the formats asked for, and hands it on
// as the real detector does; frames without a bitmap (camera buffers) hold no barcode here.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public final class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) { this.formats = formats; }

    @NonNull
    @Override
    public SparseArray<Barcode> detect(@NonNull Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null) return found;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            int format = formatOf(result.getBarcodeFormat());
            // Barcode.ALL_FORMATS is 0: every format.
            if (formats == Barcode.ALL_FORMATS || (formats & format) != 0) {
                Barcode barcode = new Barcode();
                barcode.format = format;
                barcode.rawValue = result.getText();
                barcode.displayValue = result.getText();
                found.append(0, barcode);
            }
        } catch (NotFoundException e) {
            // no barcode in this frame
        }
        return found;
    }

    @Override
    public boolean isOperational() { return true; }

    private static int formatOf(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return Barcode.CODE_128;
            case CODE_39: return Barcode.CODE_39;
            case CODE_93: return Barcode.CODE_93;
            case CODABAR: return Barcode.CODABAR;
            case DATA_MATRIX: return Barcode.DATA_MATRIX;
            case EAN_13: return Barcode.EAN_13;
            case EAN_8: return Barcode.EAN_8;
            case ITF: return Barcode.ITF;
            case QR_CODE: return Barcode.QR_CODE;
            case UPC_A: return Barcode.UPC_A;
            case UPC_E: return Barcode.UPC_E;
            case PDF_417: return Barcode.PDF417;
            case AZTEC: return Barcode.AZTEC;
            default: return 0;
        }
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(@NonNull Context context) {}

        @NonNull public Builder setBarcodeFormats(int formats) { this.formats = formats; return this; }

        @NonNull public BarcodeDetector build() { return new BarcodeDetector(formats); }
    }
}
