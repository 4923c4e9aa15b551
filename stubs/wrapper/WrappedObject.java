// Stand-in for Play services' IObjectWrapper (wrapper.WrappedObject): an object passed across a
// binder.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
