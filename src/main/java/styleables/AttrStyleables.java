package styleables;

import com.app.lock.pattern.password.lock.R;

/**
 * The attribute set MenuLayout reads (res/values/attrs.xml); MenuLayout indexes it in declaration order.
 */
public final class AttrStyleables {
    public static final int[] menuLayoutAttrs = R.styleable.MenuLayout;
}
