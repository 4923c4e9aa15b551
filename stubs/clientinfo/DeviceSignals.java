// Stand-in for Firebase In-App Messaging's ClientSignals message: facts about the device.
package clientinfo;

import com.google.protobuf.a0_2;

public final class DeviceSignals {
    public String platformVersion = "";
    public String languageCode = "";
    public String timeZone = "";
    public String appVersion = "";

    public static a0_2 newBuilder() {
        return new a0_2(new DeviceSignals(), signals -> {
            DeviceSignals copy = new DeviceSignals();
            copy.platformVersion = ((DeviceSignals) signals).platformVersion;
            copy.languageCode = ((DeviceSignals) signals).languageCode;
            copy.timeZone = ((DeviceSignals) signals).timeZone;
            copy.appVersion = ((DeviceSignals) signals).appVersion;
            return copy;
        });
    }

    public static void setPlatformVersion(DeviceSignals signals, String value) {
        signals.platformVersion = value;
    }

    public static void setLanguageCode(DeviceSignals signals, String value) {
        signals.languageCode = value;
    }

    public static void setTimeZone(DeviceSignals signals, String value) {
        signals.timeZone = value;
    }

    public static void setAppVersion(DeviceSignals signals, String value) {
        signals.appVersion = value;
    }
}
