// Stand-in for protobuf-lite's ProtobufList, under its shrunk name: a repeated field.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Always mutable here; protobuf's list throws on any change once made immutable.
 */
public class g0_2<E> extends ArrayList<E> {
    public g0_2() {
    }

    public g0_2(Collection<? extends E> items) {
        super(items);
    }
}
