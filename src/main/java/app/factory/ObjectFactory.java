/*
 * Contract for making an ObjectFactory from a Class and an ObjectEncoder.
 */
package app.factory;

import encoders.ObjectEncoder;

public interface ObjectFactory {
    ObjectFactory create(Class type, ObjectEncoder encoder);
}
