// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under its shrunk name, for Firebase
// In-App Messaging's messages: a holds the message it started from, b the copy being built; c()
// makes that copy before a change, a() gives the built message and e() merges one into another.
package com.google.protobuf;

import java.util.function.UnaryOperator;

public class a0_2 {
    public final Object a;
    public Object b;
    private final UnaryOperator<Object> copier;

    public a0_2(Object start, UnaryOperator<Object> copier) {
        this.a = start;
        this.b = start;
        this.copier = copier;
    }

    public void c() {
        if (b == a) {
            b = copier.apply(a);
        }
    }

    public Object a() {
        return b;
    }

    /** Merges source into target, field by field, as protobuf's mergeFrom. */
    public static void e(Object target, Object source) {
        ((Mergeable) target).mergeFrom(source);
    }

    /** A message that takes another's fields. */
    public interface Mergeable {
        void mergeFrom(Object source);
    }
}
