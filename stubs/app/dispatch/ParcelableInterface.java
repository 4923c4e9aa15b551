// Stands in for AndroidX Core's IResultReceiver under its shrunk name
// (app.dispatch.ParcelableInterface): the binder interface a result code and Bundle are sent through.
package app.dispatch;

import android.support.v4.os.IResultReceiver;

public interface ParcelableInterface extends IResultReceiver {
}
