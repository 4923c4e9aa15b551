package app.prefs

import java.util.Collections

/**
 * Copies the preferences into a new [MutablePreferences] and runs [block] on the copy.
 */
class CopyPreferencesLambda(
    private val block: suspend (MutablePreferences)->Unit
) {
    suspend operator fun invoke(prefs :Preferences):MutablePreferences{
        // Input must be MutablePreferences or the cast throws.
        val mainMap = (prefs as MutablePreferences).preferencesMap

        val copied = Collections.unmodifiableMap(mainMap)
        // toMutableMap makes a new map, so the block edits an unfrozen copy.
        val mutable = MutablePreferences(copied.toMutableMap(),false )

        block.invoke(mutable)

        return mutable
    }
}
