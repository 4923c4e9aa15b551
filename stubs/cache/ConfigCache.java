// Stands in for the ArrayMap Glide's LoadPathCache keeps under its shrunk name (cache.ConfigCache):
// the load paths found so far, by their types.
package cache;

import androidx.collection.ArrayMap;

public class ConfigCache<K, V> extends ArrayMap<K, V> {
}
