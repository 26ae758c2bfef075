/*
 * Converts a Coil ImageResult into an object chosen by the implementation.
 */
package app.core;

import coil.request.ImageResult;

public interface Mapper {
    Object map(ImageResult imageResult);
}
