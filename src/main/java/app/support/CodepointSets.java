/*
 * Static accessor returning the set of int arrays from g9.l_2.j().
 */
package app.support;

public abstract class CodepointSets {

    public static java.util.Set<int[]> getSets() {
        return g9.l_2.j();
    }
}
