package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

/** One-argument lambda whose behaviour is chosen by its kind. */
public final class MultiKindLambda implements Function1 {
  public final boolean flag;
  public final int kind;
  public final Object third;
  public final Object first;
  public final Object second;

  /**
   * Used for kinds 0 and 2; the other constructors fix kinds 1, 3 and 4.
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
        DrawingScope drawScope = (DrawingScope) obj;
        // The content is drawn first, so the path lands on top, and only when first returns true.
        drawScope.drawContent();
        if ((boolean) ((NoArgFunction) first).invoke()) {
          PaintDrawScope paintScope = drawScope.paintScope;
          if (flag) {
            // Mirror horizontally around the center of the drawing area.
            long packedIntSize = paintScope.getPackedSize();
            DownloadListener downloadListener = paintScope.drawContext;
            long drawParams = downloadListener.saveState();
            // The draw state and canvas are saved before scaling, and the finally block restores
            // both, so the flip cannot leak into later drawing even if drawPath throws.
            downloadListener.getCanvas().canvasSave();
            try {
              CanvasTransform canvasTransform = (CanvasTransform) downloadListener.transform;
              // A scale of -1 on x around the centre of the packed size mirrors the path left to
              // right.
              canvasTransform.scale(-1.0f, 1.0f, packedIntSize);
              paintScope.drawPath((PathShape) second, (TintFilter) third);
            } finally {
              downloadListener.getCanvas().canvasRestore();
              downloadListener.restoreState(drawParams);
            }
          } else {
            paintScope.drawPath((PathShape) second, (TintFilter) third);
          }
        }
        return UnitValue.INSTANCE;
      case 1:
        LazyItemSource scope2 = (LazyItemSource) obj;
        SaveRestoreDispatch saveRestoreDispatch = new SaveRestoreDispatch(6);
        List objects = (List) first;
        int objectCount = objects.size();
        ItemKeyCallback keyCallback = new ItemKeyCallback(27, saveRestoreDispatch, objects);
        ItemTypeLambda typeLambda = new ItemTypeLambda(
            objects, 20);
        ComposeLambda6 composable = new ComposeLambda6(
            objects, (Function1) second, (Function1) third, flag, 1);
        scope2.items(objectCount, keyCallback, typeLambda, ComposableLambdaKt.composableLambdaInstance(
            -1942245546, true, composable));

        return UnitValue.INSTANCE;
      case 2:
        ((NoArgFunction) this.first).invoke();
        // Focus is requested only when flag is false and a holder is present; the form actions are
        // dispatched in every case.
        if (!flag) {
          FocusHolder focusHolder = (FocusHolder) second;
          if (focusHolder != null) {
            ((FocusRequester) focusHolder).requestFocus();
          }
        }
        FormActions.dispatch((FormActions) third);
        return UnitValue.INSTANCE;
      case 3:
        LazyItemSource scope3 = (LazyItemSource) obj;
        ItemKeyMapper keyMapper = new ItemKeyMapper(28);
        List shortcutGroup = (List) first;
        int groupCount = shortcutGroup.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(3, keyMapper, shortcutGroup);
        ItemTypeLambda groupTypeLambda = new ItemTypeLambda(shortcutGroup, 25);
        ComposeLambda6 groupComposable = new ComposeLambda6(2, shortcutGroup, (Map) second, (Function2) third, flag);
        scope3.items(groupCount, keyLambda, groupTypeLambda,
            ComposableLambdaKt.composableLambdaInstance(-1117249557, true, groupComposable));

        return UnitValue.INSTANCE;
      default:
        // Kind 4 does nothing unless flag is set.
        Float offset = (Float) obj;
        if (flag) {
          MutableState dragging = (MutableState) second;
          // first runs only on the change from not dragging to dragging, so once per drag, because
          // dragging is set true right after.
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
