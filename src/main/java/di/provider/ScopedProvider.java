/*
 * Adds no members to ObjectProvider; DoubleCheckProvider.of accepts only this type.
 */
package di.provider;

public interface ScopedProvider extends inject.ObjectProvider {
}
