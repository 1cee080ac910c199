/*
 * Reads an image from a content URI in two passes, first its size and then its pixels at a
 * power-of-two reduction, then scales it exactly within the bounds. doInBackground returns either
 * the Bitmap or the Exception that stopped it. onPostExecute sends that result to the matching
 * CropCallback method, together with info, which is set once the size is known.
 */
package tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import crop.CropCallback;
import cropmodel.CropInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the crop result off the main thread, scaled to fit within maxWidth x maxHeight, and hands
 * it to the callback on the main thread.
 */
public final class BitmapSaveTask extends AsyncTask<Void, Void, Object> {
    public final Context context;
    public final Uri inputUri;
    public final Uri outputUri;
    public final int maxWidth;
    public final int maxHeight;
    public final CropCallback callback;
    public CropInfo info;

    public BitmapSaveTask(Context context, Uri inputUri, Uri outputUri, int maxWidth, int maxHeight, CropCallback callback) {
        // Keeps the application context, so a running task holds no reference to the screen that
        // started it.
        this.context = context.getApplicationContext();
        this.inputUri = inputUri;
        this.outputUri = outputUri;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass reads only the header, filling outWidth and outHeight without allocating
            // pixels; data that is not an image leaves them non-positive.
            options.inJustDecodeBounds = true;
            decode(options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Cannot decode " + inputUri);
            }
            // Power-of-two sampling first, then an exact scale down to the bound.
            int sample = 1;
            // Sampling stops at the largest power of two that keeps both sides at or above the
            // bound. For a 4000x3000 source within 1000x1000, it goes to 2, then 4, because 4000/4
            // is still 1000, and stops since 4000/8 is below. The decode is then about 1000x750
            // and needs no further scaling.
            while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            info = new CropInfo(options.outWidth, options.outHeight, sample);
            // A fresh Options object is needed, because the old one still has inJustDecodeBounds
            // set.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = decode(options);
            // Scale is capped at 1, so small images are never enlarged; a 3000x3000 source within
            // 1000x1000 samples by 2 to 1500x1500, then scales by 1000/1500 to 1000x1000.
            float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            return bitmap;
        } catch (Exception e) {
            // Any exception, the IOException above included, becomes the task's result instead of
            // being thrown on the worker thread.
            return e;
        }
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        // Each decode opens its own stream because a pass consumes it; try-with-resources closes
        // it on every path.
        try (InputStream in = context.getContentResolver().openInputStream(inputUri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Bitmap) {
            // A null outputUri is reported as a null output path.
            callback.onCropFinished((Bitmap) result, info, inputUri.getPath(), outputUri == null ? null : outputUri.getPath());
        } else {
            callback.onFailure((Exception) result);
        }
    }
}
