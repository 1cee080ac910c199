// Stand-in for uCrop's crop screen (library not served here): no interaction, it centre-crops the
// input picture to the requested aspect ratio, scales it within the max size, writes it (PNG when
// the output name ends in .png, else JPEG) to the output Uri and returns RESULT_OK with that Uri;
// on failure it returns 96 with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String EXTRA = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crops at once and shows nothing, unlike uCrop, whose screen lets the user move and zoom
        // the picture before the crop is saved.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(EXTRA + "InputUri");
        Uri output = intent.getParcelableExtra(EXTRA + "OutputUri");
        try {
            Bitmap source;
            try (InputStream in = "file".equals(input.getScheme()) ? new FileInputStream(input.getPath())
                    : getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            float ratioX = intent.getFloatExtra(EXTRA + "AspectRatioX", 0);
            float ratioY = intent.getFloatExtra(EXTRA + "AspectRatioY", 0);
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.max(1, Math.round(height * ratioX / ratioY));
                } else {
                    height = Math.max(1, Math.round(width * ratioY / ratioX));
                }
            }
            Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            int maxX = intent.getIntExtra(EXTRA + "MaxSizeX", 0);
            int maxY = intent.getIntExtra(EXTRA + "MaxSizeY", 0);
            float scale = Math.min(maxX > 0 ? (float) maxX / width : 1, maxY > 0 ? (float) maxY / height : 1);
            if (scale < 1) {
                result = Bitmap.createScaledBitmap(result, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
            }
            // The format comes from the output name's extension here, unlike uCrop, which takes it
            // from the CompressionFormatName extra and defaults to JPEG.
            boolean png = output.getPath().toLowerCase().endsWith(".png");
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                result.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        intent.getIntExtra(EXTRA + "CompressionQuality", 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA + "OutputUri", output));
        } catch (IOException | RuntimeException e) {
            setResult(96, new Intent().putExtra(EXTRA + "Error", e));
        }
        finish();
    }
}
