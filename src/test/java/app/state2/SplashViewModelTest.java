/*
 * Covers two paths of the splash logic. The static stateFor maps an ApplicationStatus and the
 * installed version to a splash state. checkAppStatus fetches the status JSON from a local
 * StatusServer at the URL in RetrofitClient.BASE_URL_PROPERTY, then publishes the state and copies
 * the notice fields.
 */
package app.state2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvotra.connectfourgame.model.ApplicationStatus;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import pd.RetrofitClient;
import status.StatusServer;

@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    private static ApplicationStatus status(int current, int min, boolean maintenance) {
        // Only the current version, minimum version and maintenance flag vary here. The four text
        // fields are empty.
        return new ApplicationStatus(current, min, maintenance, "", "", "", "");
    }

    @Test
    public void versionCheckPicksTheSplashState() {
        // With 15 installed: maintenance on with versions 15 and 15 gives under maintenance;
        // minimum 16 above 15 forces an update; current 16 with minimum 14 offers an update; and
        // current 15, equal to the installed version, is up to date.
        assertEquals(UnderMaintenanceState.INSTANCE, SplashViewModel.stateFor(status(15, 15, true), 15));
        assertEquals(ForceUpdateState.INSTANCE, SplashViewModel.stateFor(status(17, 16, false), 15));
        assertEquals(UpdateAvailableState.INSTANCE, SplashViewModel.stateFor(status(16, 14, false), 15));
        assertEquals(UpToDateState.INSTANCE, SplashViewModel.stateFor(status(15, 14, false), 15));
    }

    @Test
    public void fetchedStatusBecomesTheStateAndTheNotice() throws Exception {
        // Port 0 lets the server choose a free port, which the next line reads back into the base
        // URL.
        HttpServer server = StatusServer.start(0, "{\"currentVersion\":16,\"minVersion\":10,\"isUnderMaintenance\":false,"
                + "\"notice\":\"New levels\",\"link\":\"https://example.org\",\"ctaText\":\"Open\"}");
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            SplashViewModel viewModel = new SplashViewModel();
            viewModel.checkAppStatus(15);
            // Idling lets the result posted to the main looper reach appStatus before it is read.
            ShadowLooper.idleMainLooper();
            assertEquals(UpdateAvailableState.INSTANCE, viewModel.appStatus.getValue());
            // The notice and CTA text are copied from the JSON into the view model.
            assertEquals("New levels", viewModel.noticeMessage);
            assertEquals("Open", viewModel.noticeCtaText);

            // With the server stopped, the second fetch fails and must end in ErrorState.
            server.stop(0);
            viewModel.checkAppStatus(15);
            ShadowLooper.idleMainLooper();
            assertTrue(viewModel.appStatus.getValue() instanceof ErrorState);
        } finally {
            // The server is stopped again in finally, so it is stopped even when an assertion
            // fails first.
            server.stop(0);
        }
    }
}
