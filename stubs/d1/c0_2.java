// Stands in for emoji2's TypefaceEmojiRasterizer (shrunk d1.c0_2): one emoji's metadata and its
// cache flags (bit 4: the system renders this emoji itself, so no span is added). a(index) is
// getCodepointAt(index); d() is the emoji's flatbuffer metadata item, which the library keeps
// private, so it is written anew from the emoji's public fields.
package d1;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;

import java.nio.ByteBuffer;

public final class c0_2 {
    public final EmojiMetadata metadata;
    public int c;

    public c0_2(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    public int a(int index) {
        return metadata.getCodepointAt(index);
    }

    public e1.c_2 d() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] codepoints = new int[metadata.getCodepointsLength()];
        for (int index = 0; index < codepoints.length; index++) {
            codepoints[index] = metadata.getCodepointAt(index);
        }
        int codepointsOffset = MetadataItem.createCodepointsVector(builder, codepoints);
        builder.finish(MetadataItem.createMetadataItem(builder, metadata.getId(), metadata.isDefaultEmoji(),
                metadata.getSdkAdded(), metadata.getCompatAdded(), metadata.getWidth(), metadata.getHeight(),
                codepointsOffset));
        ByteBuffer buffer = builder.dataBuffer();
        // In a finished flatbuffer, the int at the buffer's position is the root table's offset
        // from that position.
        return new e1.c_2(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }
}
