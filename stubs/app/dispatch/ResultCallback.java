// Stands in for AndroidX Core's ResultReceiver under its shrunk name (app.dispatch.ResultCallback):
// onResult hands a received result code and Bundle on to the receiver's onReceiveResult.
package app.dispatch;

import android.os.Bundle;
import android.os.Handler;

import android.support.v4.os.ResultReceiver;

public class ResultCallback extends ResultReceiver {
    public ResultCallback(Handler handler) {
        super(handler);
    }

    public void onResult(int resultCode, Bundle resultData) {
        onReceiveResult(resultCode, resultData);
    }
}
