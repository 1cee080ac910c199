package app.view;

import android.view.View;

public final class ViewWrapper {
   public boolean hidden = false;
   public int offset = 0;
   public final View view;

   public ViewWrapper(ViewProvider provider) {
      this.view = (View)provider;
   }
}
