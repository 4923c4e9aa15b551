/*
 * Implements y8.b_2 and adds no fields or methods of its own.
 */
package app.billing.api;

public final class EmptyCallback implements y8.b_2 {
}
