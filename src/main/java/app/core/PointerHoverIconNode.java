package app.core;

public final class PointerHoverIconNode extends HoverIconNodeBase {
    @Override
    public final void setPointerIcon(ThemeHolder pointerIcon) {
        Marker marker = (Marker) PairUtils.read(this, LocalsHolder.pointerIconService);
        if (marker != null) {
            IconHostView host = (IconHostView) marker;
            if (pointerIcon == null) {
                ThemeHolder.Companion.getClass();
                pointerIcon = DefaultPointerIcons.DEFAULT;
            }
            PointerIconUpdater.INSTANCE.update(host.iconOwner, pointerIcon);
        }
    }

    @Override
    public final boolean isVisibleForType(int toolType) {
        return toolType != 3 && toolType != 4;
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(IconState iconState, HoverSettings settings) {
        super(iconState, settings);
    }
}
