// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks: what the
// display tells of a shown message.
package display;

public interface DisplayCallbacks {
}
