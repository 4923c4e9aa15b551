/*
 * Shared static helpers: a lazily found loader thread whose context class loader is cached, a
 * growth rule for array capacities, typed reads and writes to app-private SharedPreferences,
 * drawable loading with fallbacks, and an id check over a navigation destination's hierarchy.
 * getClassLoader keeps its state in static fields, so the thread search repeats until a loader
 * thread is set, and later calls only re-read that thread's class loader until it is non-null.
 * init must run before the preference methods are used with a supported type, or those calls
 * throw.
 */
package dynamite;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavDestination;

import java.util.Iterator;

public abstract class DynamiteUtils {

    public static ClassLoader cachedClassLoader = null;

    public static Thread loaderThread = null;

    public static SharedPreferences preferences;

    /**
     * Cleared for good on the first NoClassDefFoundError in loadDrawable; volatile so other
     * threads see the change.
     */
    public static volatile boolean dynamiteEnabled = true;

    public static synchronized ClassLoader getClassLoader() {
        if (cachedClassLoader == null) {
            if (loaderThread == null) {
                Thread mainThread = Looper.getMainLooper().getThread();
                ThreadGroup mainThreadGroup = mainThread.getThreadGroup();
                if (mainThreadGroup == null) {
                    // Returns without setting anything, so the next call tries again.
                    return null;
                }

                // Reuse the "GmsDynamite" thread of the "dynamiteLoader" group, or start one.
                synchronized (Void.class) {
                    // The lock on Void.class is shared with any other code in the process that
                    // locks that class, not only with callers of this method.
                    Thread dynamiteThread = null;

                    try {
                        int numActiveGroups =  mainThreadGroup.activeGroupCount();
                        // enumerate recurses into nested groups and fills at most this many slots,
                        // so a group created after the count is not seen.
                        ThreadGroup[] threadGroups = new ThreadGroup[numActiveGroups];

                        mainThreadGroup.enumerate(threadGroups);

                        ThreadGroup dynamiteThreadGroup = null;

                        for (int i = 0; i < numActiveGroups; i++) {
                            ThreadGroup threadGroup = threadGroups[i];
                            String threadGroupName = threadGroup.getName();

                            if ("dynamiteLoader".equals(threadGroupName)) {
                                dynamiteThreadGroup = threadGroup;
                                break;
                            }
                        }

                        if (dynamiteThreadGroup == null) {
                            // The new group is a child of the main thread's group, so the next
                            // search finds it by name.
                            dynamiteThreadGroup = new ThreadGroup(mainThreadGroup, "dynamiteLoader");
                        }

                        int numActiveThreads = dynamiteThreadGroup.activeCount();
                        Thread[] threads = new Thread[numActiveThreads];
                        dynamiteThreadGroup.enumerate(threads);

                        for (int i = 0; i < numActiveThreads; i++) {
                            Thread thread = threads[i];
                            String threadName = thread.getName();

                            if ("GmsDynamite".equals(threadName)) {
                               dynamiteThread = thread;
                               break;
                            }
                        }

                        if (dynamiteThread == null) {
                            dynamiteThread = new DynamiteLoaderThread(dynamiteThreadGroup);
                            // The new thread starts with a null context class loader, so the read
                            // below yields null unless that thread's own code sets one.
                            dynamiteThread.setContextClassLoader(null);
                            dynamiteThread.start();
                        }

                        loaderThread = dynamiteThread;
                    } catch (SecurityException e){
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());

                        // dynamiteThread holds whatever thread was found or made before the
                        // exception, or null, in which case the next call searches again.
                        loaderThread = dynamiteThread;
                    }
                }
            }

            if (loaderThread != null) {
                synchronized (loaderThread) {
                    try {
                        ClassLoader threadContextClassLoader = loaderThread.getContextClassLoader();
                        // A null loader is stored as null, so later calls skip the search and
                        // retry only this read.
                        cachedClassLoader = threadContextClassLoader;
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
        }

        return cachedClassLoader;
    }

    /**
     * A negative minCapacity is taken as an int overflow and raises AssertionError; otherwise the
     * result grows by half plus one, or jumps to a power of two when that is too small.
     */
    public static int newCapacity(int currentCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        } else {
            // A current capacity of 10 gives 10 + 5 + 1 = 16.
            int increasedCapacity = currentCapacity + (currentCapacity >> 1) + 1;

            if (increasedCapacity < minCapacity) {
                // A minimum of 40 gives highestOneBit(39) = 32, doubled to 64, the smallest power
                // of two not below 40.
                increasedCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }

            // A sum or shift past Integer.MAX_VALUE wraps negative and is capped; a minimum of
            // 2^30 + 1 gives 2^31, which wraps, so the result is Integer.MAX_VALUE.
            return increasedCapacity < 0 ? Integer.MAX_VALUE : increasedCapacity;
        }
    }

    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file is named after the package and opened in private mode; calling init again
        // replaces the stored reference.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        preferences = sharedPreferences;
    }

    public static void putPreference(Object obj, String key) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            // Never reached, since the call above always throws.
            throw null;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The runtime type of obj picks the editor method; any other type, such as Double or null,
        // stores nothing, though apply still runs.
        if (obj instanceof String) {
            String value = (String) obj;
            editor.putString(key, value);
        } else if (obj instanceof Integer) {
            editor.putInt(key, ((Number) obj).intValue());
        } else if (obj instanceof Float) {
            editor.putFloat(key, ((Number) obj).floatValue());
        } else if (obj instanceof Boolean) {
            Boolean value = (Boolean) obj;
            editor.putBoolean(key, value);
        } else if (obj instanceof Long) {
            editor.putLong(key, ((Number) obj).longValue());
        }

        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    /**
     * obj is the default value and its type picks the getter. An unsupported type or null returns
     * null without touching preferences, so it does not need init. A key that holds a value of
     * another type makes the getter throw ClassCastException.
     */
    public static Object getPreference(Object obj, String key) {
        if (obj instanceof String) {
            String value = (String) obj;
            SharedPreferences sharedPreferences = preferences;

            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            return sharedPreferences.getString(key, value);
        } else if (obj instanceof Integer) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            return sharedPreferences.getInt(key, ((Number) obj).intValue());
        } else if (obj instanceof Float) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            return sharedPreferences.getFloat(key, ((Number) obj).floatValue());
        } else if (obj instanceof Boolean) {
            Boolean value = (Boolean) obj;
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            return sharedPreferences.getBoolean(key, value);
        } else if (obj instanceof Long) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            return sharedPreferences.getLong(key, ((Number) obj).longValue());
        } else {
            return null;
        }
    }

    /**
     * With a theme, the context is wrapped so that both the theme and its resources' configuration
     * apply to the lookup of resource id i; a null theme uses context as given.
     */
    public static Drawable loadThemedDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            Configuration configuration = theme.getResources().getConfiguration();
            themedContext.applyOverrideConfiguration(configuration);
            context = themedContext;
        }

        return AppCompatResources.getDrawable(context, i);
    }

    /**
     * Loads drawable i from context2, first through the themed AppCompat path while
     * dynamiteEnabled holds, then through ResourcesCompat. context is read only to compare package
     * names when the first path throws IllegalStateException.
     */
    public static Drawable loadDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        Context context3;
        try {
            if (dynamiteEnabled) {
                context3 = context2;
                return loadThemedDrawable(context3, i, theme);
            }

            context3 = context2;
        } catch (NoClassDefFoundError e) {
            // Turns the first path off for all later calls in the process, then falls through to
            // ResourcesCompat.
            dynamiteEnabled = false;
            context3 = context2;
        } catch (IllegalStateException e) {
            // Rethrown when both contexts belong to the same package; otherwise ContextCompat
            // loads from context2 with that context's theme.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }

            Drawable drawable = ContextCompat.getDrawable(context2, i);
            return drawable;
        } catch (Resources.NotFoundException e) {
            context3 = context2;
        }

        // Reached when the first path is off or has failed with NoClassDefFoundError or
        // NotFoundException; a null theme falls back to context2's own.
        Resources.Theme theme2 = theme == null ? context3.getTheme() : theme;

        Resources resources = context3.getResources();

        Drawable drawable2 = ResourcesCompat.getDrawable(resources, i, theme2);

        return drawable2;
    }

    /**
     * Walks navDestination and its parents (its hierarchy), stopping at the first matching id.
     */
    public static final boolean hasDescendantWithId(NavDestination navDestination, int destinationId) {
        // A null navDestination throws at once.
        Intrinsics.checkNotNullParameter(navDestination, "<this>");

        boolean found = false;

        // The hierarchy starts with navDestination itself, so a match on its own id returns true
        // before any parent is checked.
        Iterator<NavDestination> iterator = NavDestination.getHierarchy(navDestination).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            NavDestination destination = iterator.next();

            int currentDestinationId = destination.getId();

            if (currentDestinationId == destinationId) {
                found = true;
                break;
            }
        }

        return found;
    }
}
