// Stands in for Glide's UnitTranscoder under its shrunk name (convert.ValueConverter): hands a
// resource on unchanged.
package convert;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class ValueConverter<Z> extends UnitTranscoder<Z> {
}
