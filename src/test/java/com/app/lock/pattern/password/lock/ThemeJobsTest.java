/*
 * Robolectric tests of how the lock screen's background is chosen. The background comes either
 * from a built-in theme picked in ThemeActivity's grid and confirmed in PreviewActivity, or from
 * an own picture taken from the gallery or camera, passed through ImageActivity and the uCrop
 * screen, and saved as results/temp.png on external storage. Each test feeds the intent one screen
 * starts into the next and returns results with receiveResult, then checks the background
 * GestureUnlockActivity shows. The choice travels through the "MyPrefsFile" preferences (clickpos,
 * isThemeInstalled, isUserImg) and the default preferences' position key; a missing or unreadable
 * picture must fall back to bg3_main.
 */
package com.app.lock.pattern.password.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.ImageActivity;
import com.app.lock.pattern.password.lock.activities.main.PreviewActivity;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.miretor.floatmenulib.view.MenuLayout;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Picking a theme and an own picture, from ThemeActivity on. */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobsTest extends FreshProcess {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Mode 0 is MODE_PRIVATE. This file is separate from the default preferences, where
     * PreviewActivity writes the confirmed position.
     */
    private SharedPreferences themePrefs() {
        return app.getSharedPreferences("MyPrefsFile", 0);
    }

    /**
     * Moves the paused main looper's clock on by ms and runs every task that falls due, so timed
     * dialogs, animations and routes happen in test time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Opens a new lock screen for the app's own package on each call, so the background reflects
     * the preferences as they are at that moment.
     */
    private Drawable lockBackground() {
        Intent lock = new Intent(app, GestureUnlockActivity.class)
                .putExtra("lock_package_name", app.getPackageName()).putExtra("lock_from", "lock_from_finish");
        return Robolectric.buildActivity(GestureUnlockActivity.class, lock).setup().get()
                .findViewById(R.id.bg_layout).getBackground();
    }

    /**
     * Asks the adapter for a new row with no view to reuse, so the tick shows the adapter's
     * current state for that position.
     */
    private static View tick(ThemeActivity theme, int position) {
        GridView grid = theme.findViewById(R.id.grid);
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.tick_theme);
    }

    /** Opens the floating menu and taps item 0 (Camera) or 1 (Gallery) with the permissions granted. */
    private Intent tapMenuItem(ThemeActivity theme, int item) {
        // Granted up front so the menu taps lead straight to the camera or gallery intent.
        shadowOf(app).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        MenuLayout menu = theme.floatingMenu;
        menu.mainFab.performClick();
        // The 400 ms waits let the menu open and close before expanded is checked.
        idle(400);
        assertTrue(menu.expanded);
        ((ViewGroup) menu.menuContainer.getChildAt(item)).getChildAt(1).performClick();
        idle(400);
        assertFalse(menu.expanded);
        return shadowOf(theme).getNextStartedActivity();
    }

    @Test
    public void thirdThemeIsPreviewedSetAndShownOnTheLockScreen() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        GridView grid = theme.findViewById(R.id.grid);
        assertEquals(4, grid.getAdapter().getCount());
        // Position 2 is the third of the four themes; it is also passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        assertEquals(2, themePrefs().getInt("clickpos", -1));
        assertTrue(themePrefs().getBoolean("isThemeInstalled", false));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad is loading...", shadowOf(dialog).getMessage().toString());
        // At 5.0 s after the tap the loading dialog still holds the preview back; by 5.8 s the
        // dialog is gone and PreviewActivity has been started.
        idle(5000);
        assertNull(shadowOf(theme).getNextStartedActivity());
        idle(800);
        assertFalse(dialog.isShowing());
        Intent previewIntent = shadowOf(theme).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), previewIntent.getComponent().getClassName());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, previewIntent).setup().get();
        assertEquals(R.drawable.bg3, shadowOf(preview.imageView.getBackground()).getCreatedFromResId());
        // Set stores the theme's position (2) in the default preferences and goes back to
        // ThemeActivity, where only the tick of position 2 is visible.
        preview.setlock.performClick();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("position", -1));
        Intent back = shadowOf(preview).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), back.getComponent().getClassName());
        ThemeActivity again = Robolectric.buildActivity(ThemeActivity.class, back).setup().get();
        assertEquals(View.VISIBLE, tick(again, 2).getVisibility());
        assertEquals(View.GONE, tick(again, 1).getVisibility());

        assertEquals(R.drawable.bg3, shadowOf(lockBackground()).getCreatedFromResId());
    }

    @Test
    public void galleryPictureIsCroppedTo3by4AndBecomesTheLockBackground() throws Exception {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        Intent pick = tapMenuItem(theme, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 600 by 400 picture is written so that the gallery result points at a real file.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric's legacy ImageDecoder (MediaStore getBitmap) reads it as 100x100; the crop still makes 3:4.
        shadowOf(theme).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked picture is saved first; the toast confirms that, and ImageActivity is started
        // with it.
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
        Intent imageIntent = shadowOf(theme).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), imageIntent.getComponent().getClassName());

        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, imageIntent).setup().get();
        // ImageActivity starts the crop screen for a result at once; that intent builds
        // UCropActivity, whose own result is fed back to ImageActivity.
        Intent cropIntent = shadowOf(image).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // BitmapSaveTask's background step in line
        shadowOf(image).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // A zero wait runs the work already posted to the main looper without moving its clock.
        idle(0);
        assertTrue(image.isFinishing());
        Intent previewIntent = shadowOf(image).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        assertTrue(themePrefs().getBoolean("isUserImg", false));
        Bitmap result = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/results/temp.png");
        // The saved crop must be 3 wide to 4 high: for example, 75 by 100 passes, since 75 × 4 =
        // 300 = 100 × 3.
        assertEquals(result.getWidth() * 4, result.getHeight() * 3);

        // Opening the preview with the crop's intent comes before the lock screen is checked, and
        // the lock screen must then show a bitmap of the saved file's size.
        Robolectric.buildActivity(PreviewActivity.class, previewIntent).setup();
        Bitmap shown = ((BitmapDrawable) lockBackground()).getBitmap();
        assertEquals(result.getWidth(), shown.getWidth());
        assertEquals(result.getHeight(), shown.getHeight());
    }

    @Test
    public void cameraShotGoesToTheCropScreenAndACancelledOneNowhere() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        Intent capture = tapMenuItem(theme, 0);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // A cancelled shot, an OK with no intent and an OK whose intent has no "data" extra must
        // all start nothing; only the bitmap in "data" goes on.
        shadowOf(theme).receiveResult(capture, Activity.RESULT_CANCELED, null);
        shadowOf(theme).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(theme).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(theme).getNextStartedActivity());
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(theme).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Intent imageIntent = shadowOf(theme).getNextStartedActivity();
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, imageIntent).setup().get();
        // ImageActivity passes the camera shot straight on to the crop screen.
        assertEquals(UCropActivity.class.getName(), shadowOf(image).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShotThatCannotBeSavedFailsAndAMissingSourceClosesTheImageScreen() throws Exception {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        Intent capture = tapMenuItem(theme, 0);
        // A file where the demonuts folder should be: the temp picture cannot be written.
        new File(Environment.getExternalStorageDirectory(), "demonuts").createNewFile();
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(theme).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        // When the temp picture cannot be written, the app toasts and starts nothing.
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(theme).getNextStartedActivity());

        // Started without any intent data, ImageActivity has no picture to crop, so it finishes
        // and starts nothing.
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertTrue(image.isFinishing());
        assertNull(shadowOf(image).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy graphics decodes any bytes as a picture
    public void lockScreenFallsBackToBg3MainWithoutAThemeOrWithAMissingOrBrokenPicture() throws Exception {
        // No theme has been chosen on a fresh install, so the lock screen uses bg3_main.
        assertEquals(R.drawable.bg3_main, shadowOf(lockBackground()).getCreatedFromResId());
        themePrefs().edit().putBoolean("isUserImg", true).commit();
        // isUserImg alone is not enough: with no results/temp.png the lock screen still falls
        // back.
        assertEquals(R.drawable.bg3_main, shadowOf(lockBackground()).getCreatedFromResId());

        File results = new File(Environment.getExternalStorageDirectory(), "results");
        results.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(results, "temp.png"))) {
            // Text bytes that native decoding cannot read as a picture, so the third fallback case
            // is a broken file rather than a missing one.
            out.write("not a picture".getBytes());
        }
        assertEquals(R.drawable.bg3_main, shadowOf(lockBackground()).getCreatedFromResId());
        // The preview screen uses the same fallback as the lock screen when the stored picture is
        // unreadable.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals(R.drawable.bg3_main, shadowOf(preview.imageView.getBackground()).getCreatedFromResId());
    }
}
