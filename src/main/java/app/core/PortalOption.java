package app.core;

// One entry of the Stalker form's dropdown of presets (SwitchLambda kind 5 shows its value). Picking it sets the
// portal's User-Agent (UiAction kind 3); an entry without one (null) opens the form's custom User-Agent field.
public final class PortalOption {
    public final String value;
    public final String userAgent;

    public PortalOption(String value, String userAgent) {
        this.value = value;
        this.userAgent = userAgent;
    }
}
