// Stands in for Glide's ResourceTranscoder under its shrunk name (binding.TypeConverter): the
// converter a registry entry holds between its key type and its value type.
package binding;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface TypeConverter<Z, R> extends ResourceTranscoder<Z, R> {
}
