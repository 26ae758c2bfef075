/*
 * Turns one ValueHolder into another, using the Glide Options of the load.
 */
package app.core;

import com.bumptech.glide.load.Options;

public interface HolderTransformer {
    ValueHolder transform(ValueHolder holder, Options loadOptions);
}
