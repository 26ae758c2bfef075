package app.core;

/** What SdkInitializer is: a component whose class load runs the SDK's setup (SdkSetup.initialize). */
public interface SdkComponent {
}
