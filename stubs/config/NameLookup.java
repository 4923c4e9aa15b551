// Stands in for an unidentified library lookup (shrunk config.NameLookup): the value kept under
// a key, or the given default; ProfileUtils' implementation keeps none and answers null.
package config;

public interface NameLookup {
    String lookupName(String key, String defaultValue);
}
