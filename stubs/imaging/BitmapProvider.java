// Stands in for Glide's bitmap provider (GifDecoder.BitmapProvider / BitmapPool, shrunk
// imaging.BitmapProvider): hands out bitmaps of a size and config and takes them back.
package imaging;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapFromConfig(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
