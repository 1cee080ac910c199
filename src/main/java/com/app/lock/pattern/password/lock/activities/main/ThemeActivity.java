/*
 * Shows a grid of theme images and a floating menu with Camera and Gallery items, and turns a
 * picked or captured image into a JPEG file in external storage before opening ImageActivity.
 * onCreate attaches ThemeGridAdapter and ItemClickDispatcher to the grid, then builds the menu's
 * item column itself from icon and label lists it stores on the MenuLayout. The two static helpers
 * run Dexter permission checks and differ only in the PermissionsListener mode and the error
 * listener. onActivityResult treats request code 1 as a gallery Uri and code 2 as a camera Bitmap,
 * and both paths go through saveBitmapToTemp.
 */
package com.app.lock.pattern.password.lock.activities.main;

import app.callbacks.MultiTypeListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import utils.SizeUtils;

import com.app.lock.pattern.password.lock.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.miretor.floatmenulib.view.MenuLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.listeners2.ItemClickDispatcher;
import app.listeners2.ThemeErrorListener;
import app.listeners2.PermissionsListener;
import app.listeners2.ThemeGridAdapter;

import app.ui.ActionClickListener;

public class ThemeActivity extends AppCompatActivity {
    public static final int REQUEST_CODE_GALLERY = 0;
    /**
     * A result with this code is read as a content Uri from data.getData().
     */
    public final int REQUEST_CODE_GALLERY_PICK = 1;
    /**
     * A result with this code is read as a Bitmap stored under the "data" extra.
     */
    public final int REQUEST_CODE_CAMERA = 2;
    public SharedPreferences preferences;
    public Bundle extras;
    public MenuLayout floatingMenu;
    public FirebaseAnalytics analytics;
    public ImageView cellTick;
    public ImageView cellImage;
    public GridView themeGrid;
    public int selectedTheme;
    public InterstitialAd interstitialAd;
    public final Integer[] themeImages = new Integer[]{R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4};

    /**
     * Asks for camera and storage permissions; the result is handled by the permissions listener.
     */
    public static void requestCameraAndStoragePermission(ThemeActivity activity) {
        // Dexter's onSameThread delivers the listener callbacks on the thread that called check;
        // PermissionsListener gets mode 0 here and error reports go to MultiTypeListener mode 5.
        Dexter.withActivity(activity).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionsListener(activity, 0)).withErrorListener(new MultiTypeListener(activity, 5)).onSameThread().check();
    }

    /**
     * Asks for camera and storage permissions; the result is handled by the permissions listener.
     */
    public static void requestStoragePermission(ThemeActivity activity) {
        // The permission set matches requestCameraAndStoragePermission, so the two helpers differ
        // only in PermissionsListener mode 1 and in reporting errors to ThemeErrorListener.
        Dexter.withActivity(activity).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionsListener(activity, 1)).withErrorListener(new ThemeErrorListener(activity)).onSameThread().check();
    }

    /**
     * Writes the bitmap as JPEG data to the temporary file in external storage; a failed write
     * throws, so the caller opens no image screen.
     */
    public static void saveBitmapToTemp(Bitmap bitmap) throws IOException {
        // The whole image is compressed in memory first at JPEG quality 90, so the file is written
        // with a single write call.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        File directory = new File("" + Environment.getExternalStorageDirectory() + "/demonuts");
        // If mkdirs fails, opening the FileOutputStream below throws, and that IOException reaches
        // the caller.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        try {
            File tempFile = new File(directory, "temp.png");
            try {
                // An older file is removed first, and any exception from that step is swallowed so
                // the write still runs.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } catch (Exception ignored) {
            }
            // try-with-resources closes the stream even when write throws.
            try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                outputStream.write(stream.toByteArray());
            }
        } catch (IOException e) {
            // The failure is printed and passed on to the caller; the file may be absent or
            // partial.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Handles requests from gallery and camera.
     * 
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result of any request code does nothing.
        if (resultCode == RESULT_CANCELED) {
            // Cancelled.
        } else {
            if (requestCode == REQUEST_CODE_GALLERY_PICK) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    // Uri to bitmap.
                    try {
                        // getBitmap decodes the image at the Uri, and an IOException here lands in
                        // the same catch as a failed save, so both show "Failed!".
                        Bitmap galleryImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        // Save the picked image to the temporary file.
                        ThemeActivity.saveBitmapToTemp(galleryImage);
                        Toast.makeText(this, "Image Saved!", Toast.LENGTH_SHORT).show();
                        // ImageActivity is started only after the save returns without throwing.
                        this.startActivity(new Intent(this.getApplicationContext(), ImageActivity.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // A camera result with no intent or no extras is dropped like an empty gallery one.
                if (requestCode == REQUEST_CODE_CAMERA && data != null && data.getExtras() != null) {
                    try {
                        // Unlike the gallery branch, success shows no toast and a failure is not
                        // printed.
                        Bitmap cameraImage = (Bitmap) data.getExtras().get("data");
                        ThemeActivity.saveBitmapToTemp(cameraImage);
                        this.startActivity(new Intent(this.getApplicationContext(), ImageActivity.class));
                    } catch (IOException e) {
                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Sets up menu and gridview.
     * 
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.content_theme);
        themeGrid = (GridView) findViewById(R.id.grid);
        // The grid gets its items from ThemeGridAdapter, which is handed this activity.
        themeGrid.setAdapter(new ThemeGridAdapter(this));
        floatingMenu = (MenuLayout) findViewById(R.id.menuLayout);
        // Firebase.
        analytics = FirebaseAnalytics.getInstance(this);
        extras = new Bundle();
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Listener for themeGrid.
        themeGrid.setOnItemClickListener(new ItemClickDispatcher(this, 0));
        // Menu buttons.
        MenuLayout menu = floatingMenu;
        FloatingActionButton mainButton = menu.mainFab;
        // Tint and icon are only set when mainFab is non-null; otherwise the main button keeps its
        // defaults.
        if (mainButton != null) {
            ViewCompat.setBackgroundTintList(mainButton,
                    ColorStateList.valueOf(menu.getResources().getColor(R.color.white)));
            menu.mainFab.setImageResource(R.drawable.shutter);
        }
        // The loop below runs once per icon, so only the first two labels are shown; a label index
        // past the label list would become an empty string.
        Integer icons[] = new Integer[]{R.drawable.cam, R.drawable.gallery};
        (menu.menuButtons = new ArrayList<>(2)).addAll(Arrays.asList(icons));
        String labels[] = new String[]{"Camera", "Gallery", "translate"};
        (menu.menuLabels = new ArrayList<>(3)).addAll(Arrays.asList(labels));
        menu.menuListener = new ThemeErrorListener(this);
        ArrayList iconList = menu.menuButtons;
        // The item column is built only when there is at least one icon, and with none nothing is
        // added to the menu.
        if (iconList != null && iconList.size() > 0) {
            LinearLayout itemsLayout = new LinearLayout(menu.context);
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
            // menuContainer is assigned before the loop because every branch of the loop adds its item into it.
            menu.menuContainer = itemsLayout;
            int count = menu.menuButtons.size();
            for (int i = 0; i < count; i++) {
                ArrayList labelList = menu.menuLabels;
                String label;
                if (labelList != null && labelList.size() > i) {
                    label = (String) menu.menuLabels.get(i);
                } else {
                    label = "";
                }
                int iconRes = (Integer) menu.menuButtons.get(i);
                View item;
                // Four layouts follow from showLabels and animated: a labelled row holding a
                // button or an icon, or a bare button or icon.
                if (menu.showLabels) {
                    // Row with a label and its button.
                    LinearLayout row = new LinearLayout(menu.context);
                    item = row;
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    TextView labelView = new TextView(menu.context);
                    labelView.setTextColor(menu.textColor);
                    labelView.setGravity(Gravity.RIGHT);
                    Context context = menu.context;
                    // Converts textSize from pixels to sp, rounding to nearest, because
                    // setTextSize(float) takes sp. For example, textSize = 42 at scaledDensity 3 gives
                    // 14.5, truncated to 14.
                    labelView.setTextSize((int) (menu.textSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5F));
                    labelView.setText(label);
                    // A tap on the label goes to ActionClickListener with the item index i, mode
                    // 1, the menu and the label text.
                    labelView.setOnClickListener(new ActionClickListener(i, 1, menu, label));
                    // With closeOnClick set, the label is wrapped in a CardView with 6 dp
                    // elevation, 4 dp padding and 3 dp corners; otherwise it is added bare.
                    if (menu.closeOnClick) {
                        CardView card = new CardView(menu.context);
                        card.setCardElevation(SizeUtils.dpToPx(menu.context, 6.0F));
                        card.setCardBackgroundColor(menu.backgroundColor);
                        card.setContentPadding(SizeUtils.dpToPx(menu.context, 4.0F), SizeUtils.dpToPx(menu.context, 4.0F),
                                SizeUtils.dpToPx(menu.context, 4.0F), SizeUtils.dpToPx(menu.context, 4.0F));
                        card.setRadius(SizeUtils.dpToPx(menu.context, 3.0F));
                        card.setUseCompatPadding(true);
                        card.setPreventCornerOverlap(true);
                        card.addView(labelView);
                        row.addView(card);
                    } else {
                        row.addView(labelView);
                    }
                    if (menu.animated) {
                        FloatingActionButton fab = menu.createSubButton(i, menu.tintColor, iconRes);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Half the margin goes above and half below each item, so neighbours end
                        // up subButtonMargin apart; for example 16 gives 8 on each side and a 16
                        // gap.
                        params.bottomMargin = params.topMargin = menu.subButtonMargin / 2;
                        // This margin is the offset fabSize / 2 + marginRight minus half the button size, so
                        // the button's centre sits fabSize / 2 + marginRight from the right edge. For example, fabSize =
                        // 56, marginRight = 16 and subButtonSize = 40 give 28 + 16 - 20 = 24.
                        params.rightMargin = menu.fabSize / 2 + menu.marginRight - menu.subButtonSize / 2;
                        // labelPadding keeps the label text apart from the button on its left.
                        params.leftMargin = menu.labelPadding;
                        row.addView(fab, params);
                    } else {
                        ImageView icon = menu.createItemIcon(i, iconRes);
                        int iconWidth = SizeUtils.getDrawableWidth(menu.context, iconRes);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = params.topMargin = menu.subButtonMargin / 2;
                        // Same centring as the button case, but using the drawable's own width.
                        // For example, a 48 px icon with fabSize = 56 and marginRight = 16 gives 28 + 16 - 24 =
                        // 20.
                        params.rightMargin = menu.fabSize / 2 + menu.marginRight - iconWidth / 2;
                        params.leftMargin = menu.labelPadding;
                        row.addView(icon, params);
                    }
                } else if (menu.animated) {
                    // Without labels the item is the bare button or icon, and its margins are set
                    // when it is added below.
                    item = menu.createSubButton(i, menu.tintColor, iconRes);
                } else {
                    item = menu.createItemIcon(i, iconRes);
                }
                // A labelled row already carries margins on its children, so it is added with
                // default parameters.
                if (menu.showLabels) {
                    menu.menuContainer.addView(item);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = params.topMargin = menu.subButtonMargin / 2;
                    // FloatingActionButton is a subclass of ImageView, so it must be tested first,
                    // or buttons would be placed using the drawable width. An item of neither type
                    // keeps a right margin of 0.
                    if (item instanceof FloatingActionButton) {
                        params.rightMargin = menu.fabSize / 2 + menu.marginRight - menu.subButtonSize / 2;
                    } else if (item instanceof ImageView) {
                        // The icon id is read again from menuButtons because iconRes is scoped to
                        // the labelled branch.
                        int iconWidth = SizeUtils.getDrawableWidth(menu.context, (Integer) menu.menuButtons.get(i));
                        params.rightMargin = menu.fabSize / 2 + menu.marginRight - iconWidth / 2;
                    }
                    menu.menuContainer.addView(item, params);
                }
            }
            // Items sit above the main button, hidden until the menu opens.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ABOVE, R.id.menuLayout_fab_view);
            params.bottomMargin = menu.subButtonMargin / 2;
            // The column starts invisible, collapsed to zero height and fully transparent, and all
            // three must be undone before the items can be seen.
            menu.menuContainer.setVisibility(View.INVISIBLE);
            menu.menuContainer.setScaleY(0.0F);
            menu.menuContainer.setAlpha(0.0F);
            menu.addView(menu.menuContainer, params);
        }
    }
}
