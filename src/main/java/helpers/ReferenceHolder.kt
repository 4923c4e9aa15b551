package helpers

import android.app.Activity

/**
 * Holds the main screen's billing callback and listener, which onDestroy lets go of so they do not
 * outlive the activity.
 */
class ReferenceHolder(val activity: Activity) {
    /**
     * Both are typed Any, so callers must cast; each is null once released.
     */
    var callback: Any? = null
    var listener: Any? = null
}
