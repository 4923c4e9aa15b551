// Stand-in for Firebase Sessions' SessionSubscriber: a product told of new sessions.
package sessions;

public interface Subscriber {
    boolean isDataCollectionEnabled();
}
