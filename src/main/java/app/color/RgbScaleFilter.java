/*
 * Subclass of b that carries a three-element float array of scale factors, each starting at 1.0.
 */
package app.color;

import s8.b;

public final class RgbScaleFilter extends b {
   public final float[] rgbScale = new float[]{1.0F, 1.0F, 1.0F};
}
