package app.listeners2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base activity.
 *
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
}
