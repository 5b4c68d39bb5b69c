/*
 * Parses the block layout of a GIF held in a ByteBuffer into a GifHeader without decoding any
 * pixels. parseHeader checks the signature and reads the logical screen descriptor and the global
 * color table. It then walks the blocks until the trailer, collecting a GifFrame for each image
 * descriptor with its geometry, palette, timing and image-data offset. The helper readers share
 * the buffer position and report an underrun by setting header.status to 1, and parsing stops once
 * status is nonzero. Both buffer and header must be assigned before parseHeader is called.
 */
package app.gif;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    /**
     * Every helper reads from the current position; getShort uses the buffer's byte order, and GIF
     * stores its fields little-endian.
     */
    public ByteBuffer buffer;
    /**
     * Holds the most recent data sub-block; 256 bytes fit any sub-block because its length byte is
     * at most 255.
     */
    public final byte[] block;
    /**
     * Length of the sub-block last read into block; it is 0 at a block terminator.
     */
    public int blockSize;
    public GifHeader header;

    public GifHeaderParser() {
        this.block = new byte[256];
        this.blockSize = 0;
    }

    public final boolean hasError() {
        return this.header.status != 0;
    }

    /**
     * If status is already nonzero, the same header is returned at once, so a failed parse is
     * never resumed on that header.
     */
    public final GifHeader parseHeader() {
        if (this.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return this.header;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append((char) readByte());
        }
        // Only the first three signature characters are checked; the three version characters are
        // read and then ignored.
        if (!sb.toString().startsWith("GIF")) {
            this.header.status = 1;
        } else {
            this.header.width = readShort();
            this.header.height = readShort();
            int readByte = readByte();
            this.header.hasGlobalColorTable = (readByte & 128) != 0;
            // The low three bits give the table size as 2^(n+1): a packed byte of 0xF7 gives n =
            // 7, so 256 entries, and 0x80 gives n = 0, so 2.
            this.header.globalColorTableSize = (int) Math.pow(2.0d, (readByte & 7) + 1);
            this.header.backgroundColorIndex = readByte();
            GifHeader gifHeader = this.header;
            // pixel aspect ratio byte, not kept
            readByte();
            gifHeader.getClass();
            GifHeader gifHeader2 = this.header;
            if (gifHeader2.hasGlobalColorTable && !hasError()) {
                gifHeader2.globalColorTable = readColorTable(gifHeader2.globalColorTableSize);
                GifHeader gifHeader3 = this.header;
                if (gifHeader3.globalColorTable != null) {
                    // The table array always has 256 entries, so any index byte stays within
                    // bounds.
                    gifHeader3.backgroundColor = gifHeader3.globalColorTable[gifHeader3.backgroundColorIndex];
                }
            }
        }
        if (!hasError()) {
            boolean z = false;
            while (!z && !hasError()) {
                GifHeader gifHeader4 = this.header;
                if (gifHeader4.frameCount <= Integer.MAX_VALUE) {
                    int readByte2 = readByte();
                    // These are the GIF block introducers: 33 starts an extension, 44 an image
                    // descriptor and 59 the trailer. Any other byte sets status 1, which ends the
                    // loop.
                    if (readByte2 != 33) {
                        if (readByte2 != 44) {
                            if (readByte2 != 59) {
                                gifHeader4.status = 1;
                            } else {
                                z = true;
                            }
                        } else {
                            // The frame usually comes from the graphic control extension just
                            // before this descriptor; a fresh one is made here only when none
                            // exists yet.
                            if (gifHeader4.currentFrame == null) {
                                gifHeader4.currentFrame = new GifFrame();
                            }
                            this.header.currentFrame.x = readShort();
                            this.header.currentFrame.y = readShort();
                            this.header.currentFrame.width = readShort();
                            this.header.currentFrame.height = readShort();
                            int readByte3 = readByte();
                            // Bit 0x80 says a local color table follows, bit 0x40 marks
                            // interlacing, and the low three bits size the table the same way as
                            // the global one.
                            boolean z2 = (readByte3 & 128) != 0;
                            int pow = (int) Math.pow(2.0d, (readByte3 & 7) + 1);
                            GifFrame frame = this.header.currentFrame;
                            frame.interlaced = (readByte3 & 64) != 0;
                            if (z2) {
                                frame.localColorTable = readColorTable(pow);
                            } else {
                                frame.localColorTable = null;
                            }
                            // Records the offset of the LZW code-size byte so a decoder can return
                            // to it later; that byte and the data sub-blocks are then skipped.
                            this.header.currentFrame.dataStart = this.buffer.position();
                            readByte();
                            skipBlock();
                            // A frame is counted and added only if its data was skipped without
                            // error.
                            if (!hasError()) {
                                GifHeader gifHeader5 = this.header;
                                gifHeader5.frameCount++;
                                gifHeader5.frames.add(gifHeader5.currentFrame);
                            }
                        }
                    } else {
                        int readByte4 = readByte();
                        // These are the extension labels: 1 is plain text, 249 graphic control,
                        // 254 comment and 255 application. All but 249 and 255 are skipped unread.
                        if (readByte4 != 1) {
                            if (readByte4 != 249) {
                                if (readByte4 != 254) {
                                    if (readByte4 != 255) {
                                        skipBlock();
                                    } else {
                                        // The first sub-block of an application extension holds an
                                        // 11-byte identifier.
                                        readBlock();
                                        StringBuilder sb2 = new StringBuilder();
                                        for (int i2 = 0; i2 < 11; i2++) {
                                            sb2.append((char) this.block[i2]);
                                        }
                                        if (sb2.toString().equals("NETSCAPE2.0")) {
                                            // Reads sub-blocks until the zero-length terminator or
                                            // an error.
                                            do {
                                                readBlock();
                                                byte[] bArr = this.block;
                                                if (bArr[0] == 1) {
                                                    byte b = bArr[1];
                                                    byte b2 = bArr[2];
                                                    this.header.getClass();
                                                }
                                                if (this.blockSize <= 0) {
                                                    break;
                                                }
                                            } while (!hasError());
                                        } else {
                                            skipBlock();
                                        }
                                    }
                                } else {
                                    skipBlock();
                                }
                            } else {
                                // Each graphic control extension starts a new frame that the next
                                // image descriptor fills in; the first byte read is the block
                                // size.
                                this.header.currentFrame = new GifFrame();
                                readByte();
                                int readByte5 = readByte();
                                GifFrame controlFrame = this.header.currentFrame;
                                // Disposal is taken from bits 2 to 4: a packed byte of 0x09 gives
                                // 0x08 >> 2 = 2, with transparency on. A disposal of 0 is stored
                                // as 1.
                                int i3 = (readByte5 & 28) >> 2;
                                controlFrame.disposal = i3;
                                if (i3 == 0) {
                                    controlFrame.disposal = 1;
                                }
                                controlFrame.hasTransparency = (readByte5 & 1) != 0;
                                short s = readShort();
                                // The delay is given in hundredths of a second and stored as
                                // milliseconds. Any value below 2 becomes 10, including values
                                // above 32767, which read negative as a signed short. So a delay
                                // of 0 gives 100 ms and 5 gives 50 ms.
                                if (s < 2) {
                                    s = 10;
                                }
                                GifFrame timedFrame = this.header.currentFrame;
                                timedFrame.delay = s * 10;
                                timedFrame.transparentIndex = readByte();
                                // Consumes the block terminator.
                                readByte();
                            }
                        } else {
                            skipBlock();
                        }
                    }
                }
            }
            GifHeader gifHeader6 = this.header;
            if (gifHeader6.frameCount < 0) {
                gifHeader6.status = 1;
            }
        }
        return this.header;
    }

    /**
     * Returns the next byte as 0 to 255. On any failure it returns 0 and sets status 1, so callers
     * go on reading zeros and must check hasError.
     */
    public final int readByte() {
        int i;
        try {
            i = this.buffer.get() & 255;
        } catch (Exception unused) {
            i = 0;
            this.header.status = 1;
        }
        return i;
    }

    /**
     * Only underflow is caught here; it returns 0 and sets status 1.
     */
    private short readShort() {
        try {
            return this.buffer.getShort();
        } catch (BufferUnderflowException unused) {
            this.header.status = 1;
            return 0;
        }
    }

    /**
     * Reads a length byte, then that many bytes into block in one bulk get. A zero length reads
     * nothing. On failure, status is set to 1 and blockSize keeps the length that was read.
     */
    public final void readBlock() {
        this.blockSize = readByte();
        if (this.blockSize > 0) {
            int i = 0;
            while (true) {
                try {
                    int i2 = this.blockSize;
                    if (i >= i2) {
                        return;
                    }
                    int i3 = i2 - i;
                    this.buffer.get(this.block, i, i3);
                    i += i3;
                } catch (Exception unused) {
                    Log.isLoggable("GifHeaderParser", 3);
                    this.header.status = 1;
                    return;
                }
            }
        }
    }

    /**
     * Reads i RGB triples and packs each one as opaque ARGB, so the bytes 0x12 0x34 0x56 become
     * 0xFF123456. The result always has 256 entries, with any unused ones left at 0. On underflow
     * it returns null and sets status 1.
     */
    public final int[] readColorTable(int i) {
        byte[] bArr = new byte[i * 3];
        int[] iArr = null;
        try {
            this.buffer.get(bArr);
            iArr = new int[256];
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                int i4 = i2 + 1;
                int i5 = bArr[i2] & 255;
                int i6 = i4 + 1;
                int i7 = bArr[i4] & 255;
                int i8 = i6 + 1;
                iArr[i3] = (i7 << 8) | (-16777216) | (i5 << 16) | (bArr[i6] & 255);
                i2 = i8;
            }
        } catch (BufferUnderflowException unused) {
            Log.isLoggable("GifHeaderParser", 3);
            this.header.status = 1;
        }
        return iArr;
    }

    /**
     * Skips a chain of sub-blocks: each length byte moves the position forward, capped at the
     * limit, until a zero length is read. Lengths 3 then 0 skip three bytes and then the
     * terminator. On underflow readByte returns 0, which also ends the loop.
     */
    public final void skipBlock() {
        int readByte;
        do {
            readByte = readByte();
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + readByte, this.buffer.limit()));
        } while (readByte > 0);
    }
}
