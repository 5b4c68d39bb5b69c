/*
 * Holds what a GIF parse yields: the screen size, the global palette and background color, the
 * frames found in order, and a status that stays 0 until parsing fails.
 */
package app.gif;

import java.util.ArrayList;

public final class GifHeader {
    public int[] globalColorTable;
    public int globalColorTableSize;
    public boolean hasGlobalColorTable;
    public int width;
    public int height;
    public int backgroundColorIndex;
    public int backgroundColor;
    public GifFrame currentFrame;
    public int frameCount;
    public int status;
    public final ArrayList frames;

    public GifHeader() {
        this.globalColorTable = null;
        this.status = 0;
        this.frameCount = 0;
        this.frames = new ArrayList();
    }
}
