package app.prefs

/**
 * Runs [block] on the preferences and freezes the returned [MutablePreferences].
 */
class EditPreferencesLambda(
    private val block: suspend ( Preferences)->Preferences
) {
    suspend operator fun invoke(p: Preferences):Preferences{
        // The block must return MutablePreferences, else the cast throws.
        val mutable = block.invoke(p) as MutablePreferences
        mutable.frozen.set(true)
        return mutable
    }
}
