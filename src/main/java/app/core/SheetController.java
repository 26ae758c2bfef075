package app.core;

/** The controller ComposeContentLambda's default kind hands to SettingsLayout.render; no member of it is called in any file. */
public final class SheetController {
}
