/*
 * Loads temp.png from a fixed folder on external storage, shows it, and at once opens the uCrop
 * activity on it for a free-style crop at a 3:4 ratio. The crop result comes back to
 * onActivityResult under request code 69, where a BitmapSaveTask writes the cropped image to
 * outputUri (result.png at the storage root) within size limits, and then the activity closes.
 * inputUri, outputUri, maxSize and bitmap are kept in fields, so the values set in onCreate are
 * still there when the result arrives.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.lock.pattern.password.lock.R;
import com.google.android.gms.internal.measurement.a5_2;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.events.CallbackAdapter;
import tasks.BitmapSaveTask;

/**
 * Loads an image and opens it in the crop screen.
 */

public class ImageActivity extends Activity {
    public static final int DEFAULT_CODE = 0;

    public ImageView galleryImage;
    public Uri inputUri, outputUri;
    public int maxSize; // maximum size for the cropped output

    public Bitmap bitmap;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // 69 matches the request code used in onCreate, and a RESULT_OK with any other request
        // code is ignored.
        if (resultCode == RESULT_OK && requestCode == 69) {
            final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (resultUri != null) {
                // A maxSize of zero or less is replaced with a5_2.d(this) before use, and that one
                // value limits both width and height in the task.
                if (maxSize <= 0) {
                    maxSize = a5_2.d(this);
                }
                // The task runs asynchronously and execute returns at once, so the finish below
                // does not wait for the save.
                new BitmapSaveTask(this, resultUri, outputUri, maxSize, maxSize, new CallbackAdapter(this, 4))
                        .execute();
            }

            // Runs on every RESULT_OK for code 69, even when no output URI came back.
            finish();
        } else if (resultCode == 96) {
            // uCrop reports a failure with result code 96 and puts the error in a Serializable
            // extra.
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);


        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Drawing the system bar backgrounds with translucent status cleared lets the window paint
        // its own status bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        galleryImage = findViewById(R.id.galimg);

        // The source image has to already exist as temp.png in this folder on external storage;
        // without it the screen closes.
        String imageDir = Environment.getExternalStorageDirectory() + "/demonuts/";
        FileInputStream streamIn;
        try {
            File file = new File(imageDir, "temp.png");
            // A missing file throws FileNotFoundException, which is an IOException and leads to
            // the finish-and-return path below.
            streamIn = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(streamIn);
            streamIn.close();
            Log.d("test", bitmap.getHeight() + " " + bitmap.getWidth());
            inputUri = Uri.fromFile(new File(imageDir, "temp.png"));
            // The crop result goes to result.png at the storage root, apart from the source file.
            outputUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/result.png"));

            galleryImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            // The return is needed, because without it the crop intent below would be built with
            // no bitmap.
            return;
        }

        Bundle cropOptions = new Bundle();
        cropOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        // Free-style crop lets the user reshape the frame, and 100 is the highest compression
        // quality.
        cropOptions.putInt("com.yalantis.ucrop.CompressionQuality", 100);

        // Crop request: 3:4 aspect ratio, output limited to the source size (at least 10 px)
        Intent cropIntent = new Intent();
        Bundle cropExtras = new Bundle();
        cropExtras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: a 1080×1440 image sets maximums of 1080 and 1440, while an image 6 pixels wide
        // has its width raised to 10.
        cropExtras.putInt("com.yalantis.ucrop.MaxSizeX", width < 10 ? 10 : width);
        cropExtras.putInt("com.yalantis.ucrop.MaxSizeY", height < 10 ? 10 : height);
        cropExtras.putFloat("com.yalantis.ucrop.AspectRatioX", 3.0F);
        cropExtras.putFloat("com.yalantis.ucrop.AspectRatioY", 4.0F);
        cropIntent.setClass(this, UCropActivity.class);
        cropIntent.putExtras(cropExtras);
        // Both bundles go into the same extras that the crop activity reads.
        cropIntent.putExtras(cropOptions);
        // The result comes back to onActivityResult with request code 69.
        startActivityForResult(cropIntent, 69);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
