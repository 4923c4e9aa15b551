package fa;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its address into an image view.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    // Dagger's component check (the In-App Messaging graph's wb.ProviderFactory): a binding may
    // not hand out null.
    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value, "Cannot return null from a non-@Nullable component method");
    }
}
