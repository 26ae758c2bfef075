/*
 * Loading this class runs SdkSetup.initialize() once, from its static initializer.
 */
package app.core;

public final class SdkInitializer implements SdkComponent {
    static {
        SdkSetup.initialize();
    }
}
