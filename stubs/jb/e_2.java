// Stands in for emoji2's EmojiCompat.SpanFactory (shrunk jb.e_2); its default span, a d1.d0_2, is
// made in place by its callers.
package jb;

public class e_2 {
}
