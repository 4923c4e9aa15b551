// Stands in for Glide's ByteArrayLoader.Converter in its stream form (shrunk
// app.dialogs.ByteArrayConverter): byte arrays are read as InputStreams of the stream class.
package app.dialogs;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;

public interface ByteArrayConverter extends ByteArrayLoader.Converter {
    Class getStreamClass();

    @Override
    default Object convert(byte[] model) {
        return new ByteArrayInputStream(model);
    }

    @Override
    default Class getDataClass() {
        return getStreamClass();
    }
}
