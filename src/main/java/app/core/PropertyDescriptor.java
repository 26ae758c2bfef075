/*
 * CallableDescriptor that also reports whether a property is const and whether it is lateinit.
 */
package app.core;

public interface PropertyDescriptor extends CallableDescriptor {
    boolean isConst();

    boolean isLateinit();
}
