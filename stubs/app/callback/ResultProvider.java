// Stand-in for Firebase components' Provider as a Deferred hands it on: gives the component.
package app.callback;

public interface ResultProvider {
    Object get();
}
