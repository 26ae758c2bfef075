/*
 * A single Function1 whose behaviour is fixed by the kind code given at construction. Kind 0
 * unwraps a Context by one level and kind 1 tests an entry against ExcludedEntry. Kinds 2 to 20
 * build enter or exit transitions, and kinds 21 and up map an integer offset. Many transition
 * kinds create new instances of this class as their offset functions.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

public final class TransitionLambda implements Function1 {
    /**
     * Any value outside 0 to 28 reaches the default branch, which halves the integer.
     */
    public final int kind;

    public TransitionLambda(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                Context context = (Context) argument;
                NullChecks.requireParameter(context, "");
                // Only a ContextWrapper is unwrapped, one level per call; any other Context maps
                // to null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            // Returns a boxed Boolean that is true for any entry other than an ExcludedEntry; a
            // null argument passes the cast and also yields true.
            case 1: return !(((BaseEntry) argument) instanceof ExcludedEntry);
            // The offset function is kind 29, which hits the default branch and halves the value:
            // 400 gives 200.
            case 2: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(29)));
            // Kind 22 negates then halves, so 401 becomes -401 / 2, which truncates toward zero to
            // -200.
            case 3: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(22)));
            case 4: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(24)));
            // Kind 23 returns the value unchanged, so the offset is the full value.
            case 5: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            // Kinds 6 and 14 to 17 return the bare transition with no offset part.
            case 6: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2);
            case 7: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 8: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 9: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 10: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 11: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 12: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 13: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(23)));
            case 14: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2);
            case 15: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2);
            case 16: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2);
            case 17: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2);
            case 18: return Transitions.enter(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(28)));
            case 19: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(26)));
            case 20: return Transitions.exit(AnimationSpecs.durationSpec(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.durationSpec(300, 0, null, 6), new TransitionLambda(21)));
            // Integer division truncates toward zero: 401 gives 200 and -401 gives -200.
            case 21: return ((Integer) argument).intValue() / 2;
            // Unary minus applies before the division, and truncation makes this equal to -(x /
            // 2): 5 gives -2.
            case 22: return -((Integer) argument).intValue() / 2;
            // Re-boxes the same int, so the offset is the whole value.
            case 23: return Integer.valueOf(((Integer) argument).intValue());
            case 24: return ((Integer) argument).intValue() / 2;
            case 25: return -((Integer) argument).intValue() / 2;
            case 26: return -((Integer) argument).intValue() / 2;
            case 27: return ((Integer) argument).intValue() / 2;
            case 28: return ((Integer) argument).intValue() / 2;
            // Reached by kind 29, which kinds 2 and 18 do not use (kind 18 uses 28), but kind 2
            // does.
            default: return ((Integer) argument).intValue() / 2;
        }
    }
}
