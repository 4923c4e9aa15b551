package com.renvotra.connectfourgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pd.RetrofitClient;
import status.StatusServer;

/**
 * The program's start, with Robolectric as the Android host (run by `mvn -B -Pstart test`, see README):
 * serves the status JSON named by the system property "status" (a file or the JSON itself) on the
 * status stand-in server, launches the manifest's launcher activity, runs the main looper until the
 * splash starts the next activity, launches that one the same way, then writes a PNG of the screen
 * it reaches (system property "screen", target/start-screen.png by default) and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        String status = System.getProperty("status", "status/up-to-date.json");
        // The property may name a file or be the JSON itself. Only a path to an existing regular
        // file is read; any other value is served as written.
        String json = Files.isRegularFile(Path.of(status)) ? Files.readString(Path.of(status)) : status;
        Activity screen = launch(json);
        String png = System.getProperty("screen", "target/start-screen.png");
        writeScreen(screen, png);
        System.out.println("Screen reached: " + screen.getClass().getName() + " (" + png + ")");
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /** Serves json as the app status, starts the app and returns the activity the splash hands over to. */
    public static Activity launch(String json) throws Exception {
        // Stopped in the finally block, so the server goes down even when the splash never hands
        // over or a launch throws.
        HttpServer server = serve(json);
        try {
            online();
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityController<? extends Activity> splash = open(launcher);
            Intent next = null;
            // The status is fetched off the main thread: run the main looper until the splash hands over.
            for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
                // Each pass runs 100 ms of looper time, so delayed work the splash posted becomes
                // due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Gives the fetching thread real time to answer before the next pass.
                Thread.sleep(20);
            }
            if (next == null) {
                throw new IllegalStateException(splash.get().getClass().getSimpleName() + " started no activity");
            }
            // Pause the splash before the next activity resumes, and stop and destroy it after, as
            // the platform orders a handover.
            splash.pause();
            ActivityController<? extends Activity> reached = open(next);
            splash.stop().destroy();
            // One second of looper time, so work posted by the new screen's start has run before
            // the screen is returned.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return reached.get();
        } finally {
            server.stop(0);
        }
    }

    /** Starts the stand-in server on the port the app reads (a free one the first time). */
    private static HttpServer serve(String json) throws IOException {
        // Reuses the port already in the property, so every launch in this JVM serves at one
        // address. A port of 0 makes the server pick a free one.
        String url = System.getProperty(RetrofitClient.BASE_URL_PROPERTY);
        HttpServer server = StatusServer.start(url == null ? 0 : URI.create(url).getPort(), json);
        // Set to the port actually bound. The first time, that port is only known after the start.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** The device's network has internet access, as a phone's would. */
    private static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network internet capability before any activity starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // Needs an intent with an explicit component. asSubclass throws if the class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void writeScreen(Activity activity, String png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor. Under w360dp-h640dp-mdpi this is 360 by 640 px,
        // since mdpi is 1 px per dp. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the TextViews shown in the view tree, in drawing order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) {
            return texts;
        }
        // Empty texts are skipped. A parent's text comes before its children's, depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
