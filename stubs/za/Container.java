// Stand-in for the library container (za.Container) that TimeSpentTransaction's merged second
// constructor sizes itself by: a group of elements.
package za;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Container {
    public final List<Object> elements;

    public Container(Collection<?> elements) {
        this.elements = new ArrayList<>(elements);
    }
}
