// Stands in for the pool that Glide hands a DecodeJob (shrunk settings.Settings); no members are
// called on it.
package settings;

public interface Settings {
}
