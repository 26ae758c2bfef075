package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A text context menu action: the text field's clipboard actions (see the first constructor), or kind 14: a text classification's own entry, which starts the classification's intent
 * (nothing when it has none).
 */
public final class MenuAction implements Function0 {
    private final int kind;
    private final Object first;
    private final Object second;

    /** The text field's clipboard action (cut, copy, paste), launched at once in the menu's scope. */
    public MenuAction(ActionScope scope, Function2 action) {
        this(-1, scope, action);
    }

    public MenuAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == -1) {
            BuildersKt.launch((ActionScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) this.second);
            return Unit.INSTANCE;
        }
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
