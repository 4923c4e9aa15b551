// Stand-in for the DataStore Preferences that Firebase Sessions' settings store copies and edits
// (app.prefs, app.sessions): a read view of the stored key-value pairs.
package app.prefs;

public abstract class Preferences {
}
