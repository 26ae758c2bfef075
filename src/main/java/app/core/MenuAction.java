package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text context menu action. Kind 14: a text classification's own entry, which starts the classification's intent
 * (nothing when it has none).
 */
public final class MenuAction implements Function0 {
    private final int kind;
    private final Object first;
    private final Object second;

    public MenuAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 14) {
            throw new IllegalArgumentException("MenuAction kind " + this.kind);
        }
        Intent intent = ((TextClassification) this.second).getIntent();
        if (intent != null) {
            ((Context) this.first).startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
