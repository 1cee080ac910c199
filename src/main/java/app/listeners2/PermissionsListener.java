/*
 * Receives Dexter's multi-permission result for ThemeActivity. When every requested permission is
 * granted, it launches the picture source chosen by kind: 0 opens the camera with
 * ACTION_IMAGE_CAPTURE, and any other kind picks from external images with ACTION_PICK. Results
 * return to the activity under REQUEST_CODE_CAMERA or REQUEST_CODE_GALLERY_PICK. Any denial
 * launches nothing.
 */
package app.listeners2;

import android.content.Intent;
import android.provider.MediaStore;

import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final  class PermissionsListener implements MultiplePermissionsListener{

    private final int kind;
    private final ThemeActivity activity;

    public PermissionsListener(ThemeActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (kind){
            case 0:
                if (report.areAllPermissionsGranted()) {
                   activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),activity.REQUEST_CODE_CAMERA);
                  }
                report.isAnyPermissionPermanentlyDenied();
                break;
            default:
                if (report.areAllPermissionsGranted()) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),activity.REQUEST_CODE_GALLERY_PICK);
                }
                report.isAnyPermissionPermanentlyDenied();
                break;
        }
    }

    /**
     * Both kinds let the request proceed without showing an explanation first.
     */
    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
      switch (kind){
          case 0:
              token.continuePermissionRequest();
              break;
          default:
              token.continuePermissionRequest();
              break;
      }
    }
}
