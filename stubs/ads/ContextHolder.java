// Stand-in for an ads SDK object that carries the Context its dialog opens links with.
package ads;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
