/*
 * Immutable pair of a Class and its BindingResolver, both fixed at construction.
 */
package app.config;

import binding.BindingResolver;

public final class TypeBinding {
    public final Class type;
    public final BindingResolver binding;

    public TypeBinding(Class type, final BindingResolver binding) {
        this.type = type;
        this.binding = binding;
    }
}
