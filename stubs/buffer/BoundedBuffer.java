// Stands in for an unidentified library buffer (shrunk buffer.BoundedBuffer): a byte buffer of
// fixed capacity taken from an allocator.
package buffer;

import alloc.DefaultAllocator;

public class BoundedBuffer {
    private final byte[] bytes;

    public BoundedBuffer(DefaultAllocator allocator, int capacity) {
        bytes = allocator.allocate(capacity);
    }

    public int capacity() {
        return bytes.length;
    }
}
