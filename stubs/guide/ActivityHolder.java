// Stand-in for a permission-guide helper: holds the guide screen whose hint animator and dialog it starts.
package guide;

import android.animation.Animator;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHolder {
    public GuideActivity activity;

    public abstract static class GuideActivity extends AppCompatActivity {
        public Animator animator;
        public Dialog dialog;
    }
}
