/*
 * Holds an ExpandableWidget as a View. The provider must also be a View, or the constructor's cast
 * fails. hidden starts false and offset starts at 0.
 */
package app.view;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ViewWrapper {
   public boolean hidden = false;
   public int offset = 0;
   public final View view;

   public ViewWrapper(ExpandableWidget provider) {
      this.view = (View)provider;
   }
}
