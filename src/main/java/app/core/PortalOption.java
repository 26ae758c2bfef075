package app.core;

// One entry of the Stalker form's dropdown of presets (SwitchLambda kind 5 shows its value).
public final class PortalOption {
    public final String value;

    public PortalOption(String value) {
        this.value = value;
    }
}
