/*
 * A Compose State that also reports a boolean active flag through isActive.
 */
package app.core;

import androidx.compose.runtime.State;

public interface BooleanState extends State {
    boolean isActive();
}
