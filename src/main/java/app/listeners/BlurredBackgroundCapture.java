/*
 * One-shot pre-draw listener that builds a blurred background for the unlock layout from a
 * drawable. It draws the drawable into a 20×20 sample bitmap and fills in the translucent pixels.
 * It then scales the sample up to the layout's size, blurs the result through PermissionUtil, and
 * applies it to the layout.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;

import errors.ErrorCodes;
import app.tasks.ActionRunnable;
import app.util.PermissionUtil;

import java.util.ArrayList;
import java.util.Iterator;

public final class BlurredBackgroundCapture implements ViewTreeObserver.OnPreDrawListener {
   public final GestureUnlockActivity activity;
   public final Drawable drawable;

   public BlurredBackgroundCapture(GestureUnlockActivity activity, Drawable drawable) {
      this.activity = activity;
      this.drawable = drawable;
   }

   @Override
   public final boolean onPreDraw() {
      GestureUnlockActivity activity = this.activity;
      // The listener removes itself first, so the capture runs only on the first pre-draw pass.
      activity.unlockLayout.getViewTreeObserver().removeOnPreDrawListener(this);
      activity.unlockLayout.buildDrawingCache();
      int width = activity.unlockLayout.getWidth();
      int height = activity.unlockLayout.getHeight();
      // If the layout has not been measured yet, it reports 0 for width or height. The default
      // display size is used instead so that the bitmap gets a real size.
      if (width == 0 || height == 0) {
         Display display = activity.getWindowManager().getDefaultDisplay();
         Point size = new Point();
         display.getSize(size);
         width = size.x;
         height = size.y;
      }

      // The tiny sample gives only a coarse colour map. The pixel array below holds 20 × 20 = 400
      // entries.
      Bitmap sample = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
      Canvas sampleCanvas = new Canvas(sample);
      Drawable drawable = this.drawable;
      drawable.setBounds(0, 0, 20, 20);
      drawable.draw(sampleCanvas);
      int[] pixels = new int[400];
      ArrayList<Integer> pending = new ArrayList<>();

      // Pixels below the alpha threshold take the colour of the next opaque pixel in scan order.
      for(int y = 0; y < sample.getHeight(); ++y) {
         for(int x = 0; x < sample.getWidth(); ++x) {
            int pixel = sample.getPixel(x, y);
            if (Color.alpha(pixel) < 200) {
               // The index is row-major: x=3, y=1 gives 1*20+3 = 23. If translucent pixels come
               // after the last opaque one, nothing flushes them, so they keep the array's default
               // 0 (fully transparent).
               pending.add(y * 20 + x);
            } else if (pending.size() > 0) {
               Iterator<Integer> iterator = pending.iterator();
               while(iterator.hasNext()) {
                  pixels[iterator.next().intValue()] = pixel;
               }

               pending.clear();
               pixels[y * 20 + x] = pixel;
            } else {
               pixels[y * 20 + x] = pixel;
            }
         }
      }

      Bitmap background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(background);
      RectF bounds = new RectF(0.0F, 0.0F, (float)width, (float)height);
      // With a null source rectangle, the whole 20×20 sample is stretched over the full width ×
      // height bounds.
      canvas.drawBitmap(Bitmap.createBitmap(pixels, 20, 20, Bitmap.Config.ARGB_8888), null, bounds, null);

      try {
         PermissionUtil.applyBackground(activity, PermissionUtil.blur(background), activity.unlockLayout, width, height);
      } catch (IllegalArgumentException e) {
         int code = ErrorCodes.code;
         (new Thread(new ActionRunnable(e, 24))).start();
      }

      // Returning true lets the current frame draw.
      return true;
   }
}
