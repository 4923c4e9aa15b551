// Stand-in for Firebase Sessions' SessionSubscriber.Name: which product a subscriber is.
package session.state;

public enum SubscriberKey {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
