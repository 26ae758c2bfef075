package app.core;

/**
 * The controller ComposeContentLambda's default kind hands to SettingsLayout.render (there material3's SliderState,
 * the state of the private SliderImpl it restarts); no member of it is called in any file.
 */
public final class SheetController {
}
