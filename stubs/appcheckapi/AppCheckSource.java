// Stand-in for Firebase App Check's InteropAppCheckTokenProvider.
package appcheckapi;

public interface AppCheckSource {
}
