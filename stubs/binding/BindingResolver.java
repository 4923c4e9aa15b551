// Stands in for Glide's Encoder under its shrunk name (binding.BindingResolver): the handler an
// encoder-registry entry holds for its type.
package binding;

import com.bumptech.glide.load.Encoder;

public interface BindingResolver<T> extends Encoder<T> {
}
