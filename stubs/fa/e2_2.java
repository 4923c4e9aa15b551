// Plain stand-in for Crashlytics' report (CrashlyticsReport); a is the charset its texts use.
package fa;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e2_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
