package app.factory;

import eb.d_2;

public interface ObjectFactory {
    /**
     * Returns an ObjectFactory, so calls for several types can be chained.
     */
    ObjectFactory create(Class type, d_2 encoder);
}
