// Stands in for emoji2's flatbuffer MetadataItem (shrunk e1.c_2): a is the table's position in its
// buffer b, and a(vtableOffset) the offset of one of its fields from there (0 when it is absent).
package e1;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

public final class c_2 extends Table {
    public final int a;
    public final ByteBuffer b;

    public c_2(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        this.a = position;
        this.b = buffer;
    }

    public int a(int vtableOffset) {
        return __offset(vtableOffset);
    }
}
