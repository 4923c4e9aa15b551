/*
 * Is kept at runtime with one string value, so reflection can read that value.
 */
package firebase.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeepValue {
    String value();
}
