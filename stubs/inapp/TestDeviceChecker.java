// Stand-in for Firebase In-App Messaging's TestDeviceHelper: whether this is a test device.
package inapp;

public final class TestDeviceChecker {
}
