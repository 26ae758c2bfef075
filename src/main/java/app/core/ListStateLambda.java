/*
 * One-argument lambda whose behavior depends on which constructor created it. The first
 * constructor sets ordinal to 0 and handles a text-field edit. The second sets ordinal to 1 and
 * fills a LazyColumn. Both fill the same three fields, but subtitleAnnotation must hold a
 * different kind of value in each case. The callback onSubtitleSelected receives plain text in
 * case 0, and in case 1 it is handed on to each item's content.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListStateLambda implements Function1 {
   public final int ordinal;
   public final Function1 onSubtitleSelected;
   public final MutableState subtitleAnnotation;
   public final MutableState selectedSubtitleText;

   /**
    * The two constructors differ only in parameter order, which is what lets Java tell the
    * overloads apart; the order used decides the ordinal.
    */
   public ListStateLambda(Function1 onSubtitleSelected, MutableState subtitleAnnotation, MutableState selectedSubtitleText) {
      this.ordinal = 0;
      this.onSubtitleSelected = onSubtitleSelected;
      this.subtitleAnnotation = subtitleAnnotation;
      this.selectedSubtitleText = selectedSubtitleText;
   }

   public ListStateLambda(MutableState subtitleAnnotation, Function1 onSubtitleSelected, MutableState selectedSubtitleText) {
      this.ordinal = 1;
      this.subtitleAnnotation = subtitleAnnotation;
      this.onSubtitleSelected = onSubtitleSelected;
      this.selectedSubtitleText = selectedSubtitleText;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.ordinal) {
         case 0: {
            TextFieldValue selection = (TextFieldValue) o;
            // The whole TextFieldValue, text plus selection, is stored before the comparison, so
            // cursor moves are kept even when no callback fires.
            this.subtitleAnnotation.setValue(selection);
            MutableState textState = this.selectedSubtitleText;
            // Example: previous text "abc" and new value "abc" with only the cursor moved gives
            // same = true, so the callback is skipped. Changing it to "abd" calls it with "abd".
            boolean same = Checks.areEqual((String) textState.getValue(), selection.getText());
            AnnotatedString annotated = selection.getAnnotatedString();
            // The plain text state is updated on every call, whether or not the callback fires.
            textState.setValue(annotated.getText());
            if (!same) {
               String text = annotated.getText();
               this.onSubtitleSelected.invoke(text);
            }
            return UnitValue.INSTANCE;
         }
         default: {
            LazyListScope scope = (LazyListScope) o;
            // The receiver must be non-null; the check reports it under the LazyColumn receiver
            // name.
            Checks.checkParameter(scope, "$this$LazyColumn");
            // Here subtitleAnnotation must hold a List, while branch 0 stores a TextFieldValue in it;
            // the constructor used decides which.
            List items = (List) this.subtitleAnnotation.getValue();
            KeySelectorLambda key = new KeySelectorLambda(0);
            // In LazyListScope.items the arguments are the count, then the item key provider, then
            // the content type provider, then the composable for each index. All three read from
            // the same list snapshot taken above.
            scope.items(items.size(), new IndexKeyLambda(5, key, items), new ListContentType(items, 27),
                  (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                        new ItemContent(items, this.onSubtitleSelected, this.selectedSubtitleText, 0)));
            return UnitValue.INSTANCE;
         }
      }
   }
}
