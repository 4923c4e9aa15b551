/*
 * Collects helpers for data-store migration, navigation state and card layout, plus callbacks for
 * the four interfaces the class implements. The companion runs store migrations inside one data
 * update and then their clean-ups. It also clamps buffer sizes, builds navigation back stack
 * entries and rebuilds SavedStateHandle contents from bundles. Instance methods log profile
 * install results, create and recycle bitmaps and rethrow store corruption exceptions. They also
 * recompute a card's drawable settings and padding from its CardView flags. The companion helpers
 * need no instance state, and the instance methods share no fields.
 */
package app.profile

import alloc.DefaultAllocator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavViewModelStoreProvider
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.datastore.StoreCorruptionException
import app.datastore.StoreCorruptionHandler
import app.datastore.StoreMigration
import app.datastore.StoreUpdater
import buffer.BoundedBuffer
import card.RoundedDrawable
import card.ShadowPadding
import config.NameLookup
import imaging.BitmapProvider
import org.json.JSONObject
import profileinstaller.ResultCallback
import ui.RankType
import java.util.UUID
import kotlin.math.ceil

class ProfileUtils : ResultCallback, StoreCorruptionHandler, BitmapProvider, NameLookup {

    companion object {
        @JvmStatic
        suspend fun <T> invokeAllSuspend(
            instance: ProfileUtils,
            migrations: List<StoreMigration<T>>,
            updater: StoreUpdater<T>
        ) {
            // Clean-ups are only collected inside the transform and run after updateData returns,
            // so none runs while the data is being migrated.
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    // Migrations are chained: each shouldMigrate sees the output of the earlier
                    // ones, so with A and B both applying, B checks and migrates A's result.
                    if (migration.shouldMigrate(data)) {
                        // A clean-up is registered before its migrate call; if any migrate throws,
                        // the exception leaves updateData and no clean-up runs.
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Every clean-up runs; the first failure is thrown with the later ones added as suppressed.
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            // With clean-ups failing as E1 and then E2, E1 is thrown with E2 among its suppressed
            // exceptions; with no failure the method returns normally.
            cleanUpFailure?.let { throw it }
        }

        @JvmStatic
        fun createBoundedBuffer(requestedSize: Int): BoundedBuffer {
            // Size is kept between 4 KiB and 1 MiB.
            val size = minOf(1048576, maxOf(4096, requestedSize))
            // A request of 100 gives 4096, 5000000 gives 1048576, and 65536 is kept as is.
            return BoundedBuffer(DefaultAllocator(), size)
        }

        @JvmStatic
        fun createController(owner: SavedStateRegistryOwner): SavedStateRegistryController = SavedStateRegistryController.create(owner)

        @JvmStatic
        fun createBackStackEntry(context: Context, destination: NavDestination, arguments: Bundle?, hostLifecycleState: Lifecycle.State, destinationState: NavViewModelStoreProvider): NavBackStackEntry {
            // A fresh random UUID string gives each created entry its own id; null is passed as
            // the final argument.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, destinationState, id, null)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun restoreSavedState(savedState: Bundle?, defaultState: Bundle?): SavedStateHandle = if (savedState == null) {
            // With no saved bundle, the default bundle's entries are copied key by key into a new
            // map; with neither bundle the handle starts empty.
            if (defaultState == null) SavedStateHandle() else SavedStateHandle(
                HashMap<String, Any?>().apply {
                    for (key in defaultState.keySet()) {
                        put(key, defaultState.get(key))
                    }
                }
            )
        } else {
            // Setting the class loader lets the bundle read Parcelable values of classes known to
            // that loader.
            savedState.classLoader = SavedStateHandle::class.java.classLoader!!
            val parcelableKeys = savedState.getParcelableArrayList<Parcelable>("keys")
            val parcelableValues = savedState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists paired by index; a missing list or unequal sizes
            // throws IllegalStateException with the given message.
            check(parcelableKeys != null && parcelableValues != null && parcelableKeys.size == parcelableValues.size) {
                "Invalid bundle passed as restored state"
            }
            buildMap<String, Any?>(parcelableKeys.size) {
                var index = 0
                val size = parcelableKeys.size
                while (index < size) {
                    // Keys ["a","b"] with values [x,y] give {a=x, b=y}; a key that is not a String
                    // throws ClassCastException, and a repeated key keeps its later value.
                    put(parcelableKeys[index] as String, parcelableValues[index])
                    index++
                }
            }.let(::SavedStateHandle)
        }

        /**
         * The sequence starts at the graph's start node and steps into each nested graph's start
         * node. For example, a graph whose start is graph G, whose start is destination D, returns
         * D. If the first lookup returns null, the sequence is empty and last() throws
         * NoSuchElementException.
         */
        @JvmStatic
        fun findLastEntry(graph: NavGraph): NavDestination {
            // Walks nested graphs down to the innermost destination.
            return generateSequence(graph.findNode(graph.startDestinationId, true)) { destination ->
                if (destination is NavGraph) destination.findNode(destination.startDestinationId, true) else null
            }.last()
        }

    }

    constructor(
        jsonObject: JSONObject
    ) {
        jsonObject.optString("billingPeriod")
        jsonObject.optString("priceCurrencyCode")
        jsonObject.optString("formattedPrice")
        jsonObject.optLong("priceAmountMicros")
        jsonObject.optInt("recurrenceMode")
        jsonObject.optInt("billingCycleCount")
    }

    constructor()

    /**
     * Every key returns null, whatever defaultValue is passed.
     */
    override fun lookupName(key: String?, defaultValue: String?): String? {
        return null
    }

    override fun createBitmapFromConfig(w: Int, h: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(w, h, config)
    }

    /**
     * The exception is rethrown unchanged; the Nothing return type tells callers this call never
     * returns normally.
     */
    override fun throwError(exception: StoreCorruptionException): Nothing {
        throw exception
    }

    override fun onStatusChanged(level: Int) {
    }

    override fun onComplete() {
    }

    override fun logCompressedProfile() {
        val stringResult = "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        Log.d("ProfileInstaller", stringResult)
    }

    override fun logInstallResult(resultCode: Int, data: Any?) {
        // Codes without a name here, such as 9, map to an empty string.
        val stringResult = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        val tag = "ProfileInstaller"

        // Codes 6, 7 and 8 are logged as errors with data as the throwable, and all others at
        // debug level. Code 2, for example, logs RESULT_ALREADY_INSTALLED at debug. A non-null
        // data that is not a Throwable makes the cast throw ClassCastException.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d(tag, stringResult)
        } else {
            Log.e(tag, stringResult, data as Throwable?)
        }
    }


    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    fun isSpannableAllowed(spannable: Spannable?): Boolean {
        return false
    }

    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    fun onEnabledChanged(enabled: Boolean) {
    }

    /**
     * Writes the drawable's padding and inset flags from the CardView's compat-padding and
     * corner-overlap settings. Bounds are updated and the drawable invalidated only when one of
     * these three values changes.
     */
    fun updateCardPadding(delegate: RankType, padding: Float) {
        val drawable = delegate.background as RoundedDrawable
        val useCorner = (delegate.cardView as CardView).useCompatPadding
        val prevent = (delegate.cardView as CardView).preventCornerOverlap
        if (padding != drawable.padding || drawable.insetForPadding != useCorner || drawable.insetForRadius != prevent) {
            drawable.padding = padding
            drawable.insetForPadding = useCorner
            drawable.insetForRadius = prevent
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, the card gets zero padding on every side and the shadow sizes
        // are not computed.
        if (!(delegate.cardView as CardView).useCompatPadding) {
            delegate.setPadding(0, 0, 0, 0)
            return
        }
        // The drawable is read again after the update above, so the padding uses the new padding
        // value.
        val shadowDrawable = delegate.background as RoundedDrawable
        val currentPadding = shadowDrawable.padding
        val cornerRadius = shadowDrawable.radius
        val prevent1 = (delegate.cardView as CardView).preventCornerOverlap
        // ShadowPadding results are rounded up to whole pixels; a horizontal value of 3.2 becomes
        // 4 and is applied to both left and right.
        val hPadding =
            ceil(ShadowPadding.calculateHorizontalPadding(currentPadding, cornerRadius, prevent1).toDouble()).toInt()
        val vPadding =
            ceil(ShadowPadding.calculateVerticalPadding(currentPadding, cornerRadius, prevent1).toDouble()).toInt()
        delegate.setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    fun onReset() {
    }
}
