package app.core;

import android.view.View;

import androidx.core.view.ViewKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/** The sequence block over a view and all its descendants (the view first, then depth first), for hK1.L. */
public final class AllViewsBlock implements Function2 {
    public final View view;

    public AllViewsBlock(View view, Continuation continuation) {
        this.view = view;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SequenceScope) scope).yieldAll(ViewKt.getAllViews(view), (Continuation) continuation);
    }
}
