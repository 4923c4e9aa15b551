// Stand-in for Glide's Util hex table (util.EncodingTable.chars = HEX_CHAR_ARRAY): the hex digits.
package util;

public final class EncodingTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private EncodingTable() {
    }
}
