// Stand-in for Firebase encoders-json's TimestampEncoder: writes a Date as an RFC 3339 UTC
// timestamp string.
package app.json.encoding;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateEncoder implements ValueEncoder {
    @Override
    public void encode(Object value, Object context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueEncoderContext) context).value(format.format((Date) value));
    }
}
