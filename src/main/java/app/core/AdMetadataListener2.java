/*
 * Declares a single no-argument callback for implementers to receive metadata changes.
 */
package app.core;

public interface AdMetadataListener2 {

    void onAdMetadataChanged();
}
