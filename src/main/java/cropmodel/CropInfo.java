/*
 * Immutable record from BitmapSaveTask: width and height are the source's full pixel size,
 * sampleSize the power of two it was reduced by.
 */
package cropmodel;

/**
 * The decoded crop's source size and the sample size it was decoded with.
 */
public final class CropInfo {
    public final int width;
    public final int height;
    public final int sampleSize;

    public CropInfo(int width, int height, int sampleSize) {
        this.width = width;
        this.height = height;
        this.sampleSize = sampleSize;
    }
}
