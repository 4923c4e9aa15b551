// Stand-in for Firebase components' Deferred of the analytics connector that Crashlytics waits
// for; sources also implement registry.CallbackRegistry.
package app.callback;

public interface CallbackSource {
}
