// Stand-in for Google Sign-In's internal string helper (strings.StringUtils).
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
