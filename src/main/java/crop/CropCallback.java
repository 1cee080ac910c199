/*
 * BitmapSaveTask calls exactly one of these, from onPostExecute, when its decode ends.
 */
package crop;

import android.graphics.Bitmap;

import cropmodel.CropInfo;

/**
 * Result of BitmapSaveTask: the decoded crop, or the failure.
 */
public interface CropCallback {
    void onCropFinished(Bitmap bitmap, CropInfo info, String inputPath, String outputPath);

    void onFailure(Exception e);
}
