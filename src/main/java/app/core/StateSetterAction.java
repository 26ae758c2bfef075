/*
 * Zero-argument callback that applies one fixed change, picked by action, to the MutableState it
 * holds, and returns Unit. Most codes store a constant: false, true, null, MainTab.ADD_PLAYLIST or
 * MainTab.SUBSCRIPTIONS. The others flip a Boolean, move an int between 0 and 1, or write through
 * CustomThemeBuilderScreenKt.setBooleanState.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
   /**
    * Codes 0–28 have their own branch, and any other value, negative ones included, toggles a
    * Boolean just as 28 does.
    */
   public final int action;
   public final MutableState state;

   public StateSetterAction(MutableState state, int action) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = UnitValue.INSTANCE;
      MutableState state = this.state;
      switch (this.action) {
         case 0:
            state.setValue(Boolean.FALSE);
            return unit;
         case 1:
            state.setValue(null);
            return unit;
         case 2:
            state.setValue(null);
            return unit;
         case 3:
            state.setValue(Boolean.TRUE);
            return unit;
         case 4:
            state.setValue(null);
            return unit;
         case 5:
            state.setValue(null);
            return unit;
         case 6:
            state.setValue(Boolean.TRUE);
            return unit;
         case 7:
            state.setValue(MainTab.ADD_PLAYLIST);
            return unit;
         case 8:
            state.setValue(MainTab.SUBSCRIPTIONS);
            return unit;
         case 9:
            state.setValue(MainTab.SUBSCRIPTIONS);
            return unit;
         case 10:
            state.setValue(MainTab.ADD_PLAYLIST);
            return unit;
         case 11:
            state.setValue(Boolean.TRUE);
            return unit;
         case 12:
            state.setValue(Boolean.TRUE);
            return unit;
         case 13:
            state.setValue(MainTab.ADD_PLAYLIST);
            return unit;
         case 14:
            state.setValue(MainTab.SUBSCRIPTIONS);
            return unit;
         case 15:
            state.setValue(MainTab.SUBSCRIPTIONS);
            return unit;
         case 16:
            state.setValue(MainTab.ADD_PLAYLIST);
            return unit;
         case 17:
            state.setValue(Boolean.TRUE);
            return unit;
         case 18:
            // Works on an int boxed in the state, so 0 becomes 1 and 1 becomes 0; a non-Number
            // value throws ClassCastException.
            state.setValue((((Number)state.getValue()).intValue() + 1) % 2);
            return unit;
         case 19:
            // Adding 3 gives the same result as adding 1 for 0 and 1: 0→3%2=1 and 1→4%2=0. A
            // negative value can stay negative, because Java's % keeps the dividend's sign: -4
            // gives -1%2 = -1.
            state.setValue((((Number)state.getValue()).intValue() + 3) % 2);
            return unit;
         case 20:
            state.setValue((((Number)state.getValue()).intValue() + 1) % 2);
            return unit;
         case 21:
            state.setValue(Boolean.TRUE);
            return unit;
         // The only code that returns the state's value instead of Unit; a null value is reported
         // through ErrorReporter.report and then StateException is thrown.
         case 22: {
            Object value = state.getValue();
            if (value == null) {
               ErrorReporter.report("Required value was null.");
               throw new StateException(0);
            }
            return value;
         }
         case 23:
            // Codes 23–25 and 27 write through setBooleanState, while 0 and 26 store false with
            // setValue directly.
            CustomThemeBuilderScreenKt.setBooleanState(state, false);
            return unit;
         case 24:
            CustomThemeBuilderScreenKt.setBooleanState(state, true);
            return unit;
         case 25:
            CustomThemeBuilderScreenKt.setBooleanState(state, true);
            return unit;
         case 26:
            state.setValue(Boolean.FALSE);
            return unit;
         case 27:
            CustomThemeBuilderScreenKt.setBooleanState(state, false);
            return unit;
         case 28: {
            // Unboxing throws NullPointerException if the state holds null.
            state.setValue(!(Boolean)state.getValue());
            return unit;
         }
         default: {
            state.setValue(!(Boolean)state.getValue());
            return unit;
         }
      }
   }
}
