// Stand-in for a pooled Glide key (pool.Recyclable): key and value are cleared before it goes back
// to its pool.
package pool;

public final class Recyclable {
    public Object key;
    public Object value;
}
