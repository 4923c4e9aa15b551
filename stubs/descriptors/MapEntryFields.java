// Stand-in for Firebase encoders' descriptors of a map entry's two fields.
package descriptors;

import encoders.FieldDescriptor;

public final class MapEntryFields {
    public static final FieldDescriptor keyDescriptor = FieldDescriptor.of("key");
    public static final FieldDescriptor valueDescriptor = FieldDescriptor.of("value");

    private MapEntryFields() {
    }
}
