/*
 * One Function1 class serves as many Compose state setters. kind, fixed at construction, picks how
 * the argument is checked or filtered before it is written to the single MutableState. Most kinds
 * store a FocusState's isFocused flag. The others store a tab, a TextFieldValue, a String, a
 * Boolean, a digit-filtered code, or 0f on an Offset event. The four-argument constructor sets
 * mode, and invoke checks mode before it looks at kind.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    /**
     * Picks the invoke branch. It is read only when mode is null.
     */
    public final int kind;
    /**
     * The one state every branch writes. For a mode updater it is the selected value.
     */
    public final MutableState state;

    public StateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    // The series browser's season pick (ScreenLambda kind 3): the picked season goes to selected and
    // mode turns to 1, the episodes view. The title state (the series title) stays as it is.
    public MutableState mode;

    /**
     * kind is still stored, but it has no effect, because invoke returns from the mode branch
     * first.
     */
    public StateUpdater(MutableState selected, MutableState title, MutableState mode, int i) {
        this(selected, i);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != null) {
            this.state.setValue(obj);
            // Writes the boxed Integer 1, so mode's state must accept Integer.
            this.mode.setValue(1);
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            // The tab must be non-null, or the null check throws before the state changes.
            case 0:
                MainTab mainTab = (MainTab) obj;
                ComposeHelpers.checkNotNullParameter(mainTab, "tab");
                this.state.setValue(mainTab);
                return Unit.INSTANCE;
            // Kinds 1–6 and 10–16 all do the same thing: state becomes true while the node has
            // focus and false when it loses focus.
            case 1:
                FocusState focusState = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState).isFocused()));
                return Unit.INSTANCE;
            case 2:
                FocusState focusState2 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState2, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState2).isFocused()));
                return Unit.INSTANCE;
            case 3:
                FocusState focusState3 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState3, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState3).isFocused()));
                return Unit.INSTANCE;
            case 4:
                FocusState focusState4 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState4, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState4).isFocused()));
                return Unit.INSTANCE;
            case 5:
                FocusState focusState5 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState5, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState5).isFocused()));
                return Unit.INSTANCE;
            case 6:
                FocusState focusState6 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState6, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState6).isFocused()));
                return Unit.INSTANCE;
            case 7:
                // The Offset value is ignored, and the state is reset to 0f on each event.
                Offset layoutEvent = (Offset) obj;
                this.state.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 8:
                // Input longer than 4 chars is dropped and the state keeps its old value.
                // Otherwise only the digits are kept. Example: "12a3" gives "123", while "12345"
                // is ignored.
                String str = (String) obj;
                ComposeHelpers.checkNotNullParameter(str, "it");
                if (str.length() <= 4) {
                    StringBuilder sb = new StringBuilder();
                    int length = str.length();
                    for (int i = 0; i < length; i++) {
                        char cCharAt = str.charAt(i);
                        // Character.isDigit also accepts digits from other Unicode scripts, not
                        // just ASCII 0–9.
                        if (Character.isDigit(cCharAt)) {
                            sb.append(cCharAt);
                        }
                    }
                    this.state.setValue(sb.toString());
                }
                return Unit.INSTANCE;
            case 9:
                // Stores the whole TextFieldValue, so the text, selection and composition move
                // together.
                this.state.setValue((TextFieldValue) obj);
                return Unit.INSTANCE;
            case 10:
                FocusState focusState7 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState7, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState7).isFocused()));
                return Unit.INSTANCE;
            case 11:
                FocusState focusState8 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState8, "focusState");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState8).isFocused()));
                return Unit.INSTANCE;
            case 12:
                FocusState focusState9 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState9, "focusState");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState9).isFocused()));
                return Unit.INSTANCE;
            case 13:
                FocusState focusState10 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState10, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState10).isFocused()));
                return Unit.INSTANCE;
            case 14:
                FocusState focusState11 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState11, "focusState");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState11).isFocused()));
                return Unit.INSTANCE;
            case 15:
                FocusState focusState12 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState12, "it");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState12).isFocused()));
                return Unit.INSTANCE;
            case 16:
                FocusState focusState13 = (FocusState) obj;
                ComposeHelpers.checkNotNullParameter(focusState13, "focusState");
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focusState13).isFocused()));
                return Unit.INSTANCE;
            case 17:
                // Uses the same up-to-4, digits-only filter as kind 8, so "7b9" stores "79".
                String str2 = (String) obj;
                ComposeHelpers.checkNotNullParameter(str2, "it");
                if (str2.length() <= 4) {
                    StringBuilder sb2 = new StringBuilder();
                    int length2 = str2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char cCharAt2 = str2.charAt(i2);
                        if (Character.isDigit(cCharAt2)) {
                            sb2.append(cCharAt2);
                        }
                    }
                    String digits = sb2.toString();
                    float f1 = PlayerComposables.getItemSpacing();
                    this.state.setValue(digits);
                }
                return Unit.INSTANCE;
            case 18:
                ((Boolean) obj).booleanValue();
                float f2 = PlayerComposables.getItemSpacing();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 19:
                ((Boolean) obj).booleanValue();
                float f3 = PlayerComposables.getItemSpacing();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 20:
                float f4 = PlayerComposables.getItemSpacing();
                // The cast checks the type only, so null passes and is stored.
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 21:
                float f5 = PlayerComposables.getItemSpacing();
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 22:
                float f6 = PlayerComposables.getItemSpacing();
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 23:
                ((Boolean) obj).booleanValue();
                float f7 = PlayerComposables.getItemSpacing();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 24:
                ((Boolean) obj).booleanValue();
                float f8 = PlayerComposables.getItemSpacing();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 25:
                float f9 = PlayerComposables.getItemSpacing();
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 26:
                float f10 = PlayerComposables.getItemSpacing();
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 27:
                float f11 = PlayerComposables.getItemSpacing();
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 28:
                // Like kind 7, the Offset is ignored and the state is reset to 0f.
                Offset layoutEvent2 = (Offset) obj;
                float f12 = PlayerComposables.getItemSpacing();
                this.state.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            default:
                // Any kind not listed, including negatives and values above 28, stores the
                // argument as a String.
                String str3 = (String) obj;
                float f13 = PlayerComposables.getItemSpacing();
                this.state.setValue(str3);
                return Unit.INSTANCE;
        }
    }
}
