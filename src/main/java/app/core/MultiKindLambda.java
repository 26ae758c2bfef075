/*
 * One function object with five behaviours chosen by kind. In each one, the flag and the three
 * object slots carry a different meaning. Kind 0 draws the node's content and then, when a
 * condition holds, fills a path with a brush, mirrored horizontally if the flag is set. Kinds 1
 * and 3 add one lazy-list item per list element; kind 2 runs a callback, may request focus and
 * hides the keyboard. Kind 4, handled by the default branch, records a drag offset. Every branch
 * returns Unit.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function4;

/** One-argument lambda whose behaviour is chosen by its kind. */
public final class MultiKindLambda implements Function1 {
  public final boolean flag;
  /**
   * Picks the branch in invoke; the last three constructors fix it at 1, 3 and 4, and the first
   * takes it from the caller.
   */
  public final int kind;
  public final Object third;
  public final Object first;
  public final Object second;

  /**
   * The caller chooses the kind here, so the slot values must match what that branch casts them
   * to. For example, kind 0 needs a Path in second and a Brush in third.
   */
  public MultiKindLambda(NoArgFunction func, boolean pen, Object params,
      Object colors, int kind) {
    this.kind = kind;
    this.flag = pen;
    this.first = func;
    this.second = params;
    this.third = colors;
  }

  public MultiKindLambda(List helpActions, Function1 list, Function1 modifierClass,
      boolean z) {
    this.kind = 1;
    this.first = helpActions;
    this.second = list;
    this.third = modifierClass;
    this.flag = z;
  }

  public MultiKindLambda(List helpGroup, Map function0, boolean ps, Function2 function) {
    this.kind = 3;
    this.first = helpGroup;
    this.second = function0;
    this.flag = ps;
    this.third = function;
  }

  public MultiKindLambda(boolean visible, NoArgFunction function, MutableState mutableState, MutableState mutableState2) {
    this.kind = 4;
    this.flag = visible;
    this.first = function;
    this.second = mutableState;
    this.third = mutableState2;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) obj;
        drawScope.drawContent();
        // Content is always drawn; the path is added only when the function in first returns true.
        if ((boolean) ((NoArgFunction) first).invoke()) {
          CanvasDrawScope paintScope = drawScope.getCanvasDrawScope();
          if (flag) {
            // Mirror horizontally around the center of the drawing area.
            long packedIntSize = ComposeBridges.center(paintScope);
            DrawContext downloadListener = paintScope.getDrawContext();
            long drawParams = ComposeBridges.size(downloadListener);
            // The canvas save and the saved size are both restored in finally, so the flip cannot
            // carry over into later drawing even if drawing the path throws.
            downloadListener.getCanvas().save();
            try {
              DrawTransform canvasTransform = downloadListener.getTransform();
              ComposeBridges.scale(canvasTransform, -1.0f, 1.0f, packedIntSize);
              ComposeBridges.drawPath(paintScope, (Path) second, (Brush) third, 0.0f, null, 12);
            } finally {
              downloadListener.getCanvas().restore();
              ComposeBridges.setSize(downloadListener, drawParams);
            }
          } else {
            ComposeBridges.drawPath(paintScope, (Path) second, (Brush) third, 0.0f, null, 12);
          }
        }
        return UnitValue.INSTANCE;
      case 1:
        LazyListScope scope2 = (LazyListScope) obj;
        SaveRestoreDispatch saveRestoreDispatch = new SaveRestoreDispatch(6);
        List objects = (List) first;
        // The item count is the list size, so an empty list adds no items.
        int objectCount = objects.size();
        IndexKeyLambda keyCallback = new IndexKeyLambda(27, saveRestoreDispatch, objects);
        ListContentType typeLambda = new ListContentType(
            objects, 20);
        ComposeLambda6 composable = new ComposeLambda6(
            objects, (Function1) second, (Function1) third, flag, 1);
        scope2.items(objectCount, keyCallback, typeLambda, (Function4) ComposableLambdaKt.composableLambdaInstance(
            -1942245546, true, composable));

        return UnitValue.INSTANCE;
      case 2:
        ((NoArgFunction) this.first).invoke();
        // Focus is requested only when the flag is false and a requester was given; the keyboard
        // is hidden in every case.
        if (!flag) {
          FocusRequester focusHolder = (FocusRequester) second;
          if (focusHolder != null) {
            FocusTarget.requestFocus(focusHolder);
          }
        }
        ((SoftwareKeyboardController) third).hide();
        return UnitValue.INSTANCE;
      case 3:
        LazyListScope scope3 = (LazyListScope) obj;
        KeySelectorLambda keyMapper = new KeySelectorLambda(28);
        List shortcutGroup = (List) first;
        int groupCount = shortcutGroup.size();
        IndexKeyLambda keyLambda = new IndexKeyLambda(3, keyMapper, shortcutGroup);
        ListContentType groupTypeLambda = new ListContentType(shortcutGroup, 25);
        ComposeLambda6 groupComposable = new ComposeLambda6(2, shortcutGroup, (Map) second, (Function2) third, flag);
        scope3.items(groupCount, keyLambda, groupTypeLambda,
            (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, groupComposable));

        return UnitValue.INSTANCE;
      default:
        Float offset = (Float) obj;
        // With the flag false the offset is ignored. Otherwise the start callback fires only while
        // the dragging state is still false, that is on the first event, and dragging is then set
        // to true. Example: offsets 5.0 then 8.0 run the callback once and leave 8.0 in third.
        if (flag) {
          MutableState dragging = (MutableState) second;
          if (!(boolean) dragging.getValue()) {
            ((NoArgFunction) first).invoke();
          }
          Boolean trueFlag = true;
          dragging.setValue(trueFlag);
          ((MutableState) third).setValue(offset);
        }
        return UnitValue.INSTANCE;
    }
  }
}
