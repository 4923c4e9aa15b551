// Stands in for emoji2's MetadataRepo.Node (shrunk d1.z_2), a node of the emoji codepoint trie:
// b is the emoji that ends at this node (null when none does).
package d1;

public final class z_2 {
    public c0_2 b;
}
