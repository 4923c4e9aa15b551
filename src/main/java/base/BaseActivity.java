package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the start-up screens (splash and app status); the saved language is applied
 * through AppCompat, so these screens follow it like the main shell.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
