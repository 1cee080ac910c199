/*
 * Abstract ContextCompat subclass whose only addition is a DEFAULT_FLAGS constant of 0.
 */
package app.ipc;

import androidx.core.content.ContextCompat;

public abstract class AppContextCompat extends ContextCompat {
   public static final int DEFAULT_FLAGS = 0;
}
