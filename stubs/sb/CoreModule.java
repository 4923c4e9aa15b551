// Plain stand-in for Firebase In-App Messaging's application module: it holds the Application
// that the Dagger graph (wb.AppComponent) hands out.
package sb;

import android.app.Application;

public final class CoreModule {
    public final Application application;

    public CoreModule(Application application) {
        this.application = application;
    }
}
