/*
 * Looks up three hidden list-view methods once, when the class loads, makes them callable through
 * reflection, and publishes them with a flag telling whether the lookup worked.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
  /**
   * True only when all three lookups succeeded. When it is false, every Method field below is
   * null, so check it before invoking any of them.
   */
  public static final boolean reflectionAvailable;
  public static final Method setSelectedPositionMethod;
  public static final Method setNextSelectedPositionMethod;
  public static final Method positionSelectorMethod;

  static {
    Method mySetSelectedPositionMethod;
    Method mySetNextSelectedPositionMethod;
    Method myPositionSelectorMethod;

    boolean available;
    // Becomes true only after the last setAccessible call has returned.
    available = false;
    try {
      mySetSelectedPositionMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
      // Makes the hidden setSelectedPositionInt accessible
      mySetSelectedPositionMethod.setAccessible(true);

      mySetNextSelectedPositionMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
      // Makes the hidden setNextSelectedPositionInt accessible
      mySetNextSelectedPositionMethod.setAccessible(true);
      myPositionSelectorMethod = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
      // Makes the hidden positionSelector accessible
      myPositionSelectorMethod.setAccessible(true);
      available = true;
    } catch (NoSuchMethodException e) {
      mySetSelectedPositionMethod = null;
      mySetNextSelectedPositionMethod = null;
      myPositionSelectorMethod = null;
    }
    reflectionAvailable = available;
    setSelectedPositionMethod = mySetSelectedPositionMethod;
    setNextSelectedPositionMethod = mySetNextSelectedPositionMethod;
    positionSelectorMethod = myPositionSelectorMethod;
  }
}
