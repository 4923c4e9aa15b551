// Stand-in for a Mobile Ads dependency provider (sources.ValueSource): supplies one value.
package sources;

public interface ValueSource {
    Object get();
}
