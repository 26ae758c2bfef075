package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Places a tab's text and icon (either may be null) in a layout of the given width and height: one alone is centred
 * vertically at the start; with both, the icon sits above the text and the pair is centred. The baselines are the
 * text's, null without text.
 */
public final class TextPlacementLambda extends Lambda implements Function1 {
    public final app.core.Placeable text;
    public final app.core.Placeable icon;
    public final MeasureScope scope;
    public final int width;
    public final int height;
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TextPlacementLambda(app.core.Placeable text, app.core.Placeable icon, MeasureScope scope, int width, int height,
                               Integer firstBaseline, Integer lastBaseline) {
        super(1);
        this.text = text;
        this.icon = icon;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        if (this.text != null && this.icon != null) {
            int top = (this.height - this.icon.height - this.text.height) / 2;
            placementScope.placeRelative(this.icon.placeable, (this.width - this.icon.width) / 2, top, 0.0F);
            placementScope.placeRelative(this.text.placeable, (this.width - this.text.width) / 2, top + this.icon.height, 0.0F);
        } else {
            app.core.Placeable only = this.text != null ? this.text : this.icon;
            if (only != null) {
                placementScope.placeRelative(only.placeable, 0, (this.height - only.height) / 2, 0.0F);
            }
        }
        return vt1.a;
    }
}
