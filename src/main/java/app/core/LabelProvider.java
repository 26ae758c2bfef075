package app.core;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;

/**
 * A text context menu row's label, read when the row composes (composer and changed flags are not used): a menu
 * item's label (kind 1), a text classification's label (12) or a remote action's title (13).
 */
public final class LabelProvider implements Function2 {
    private final Object source;
    private final int kind;

    public LabelProvider(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CharSequence label;
        switch (this.kind) {
            case 1:
                return ((ContextMenuItem) this.source).label;
            case 12:
                label = ((TextClassification) this.source).getLabel();
                break;
            case 13:
                label = ((RemoteAction) this.source).getTitle();
                break;
            default:
                throw new IllegalArgumentException("LabelProvider kind " + this.kind);
        }
        return label == null ? "" : label.toString();
    }
}
