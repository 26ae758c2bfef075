/*
 * Sends the selected part of a text to one resolved activity through ACTION_PROCESS_TEXT. invoke
 * takes a context, the target's ResolveInfo, a read-only flag, the full text and a selection
 * range. It builds a text/plain intent that names that activity's package and class, then starts
 * it.
 */
package app.core;

import app.core.vt1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLauncher implements Function5 {
    @Override
    public final Object invoke(Object contextArg, Object resolveInfoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) resolveInfoArg;
        // The flag arrives boxed, so a null would throw on unboxing.
        boolean booleanValue = ((Boolean) readOnlyArg).booleanValue();
        CharSequence charSequence = (CharSequence) textArg;
        // The subsequence bounds are the range's min and max.
        String selectedText = charSequence.subSequence(ComposeBridges.textRangeMin(rangeArg), ComposeBridges.textRangeMax(rangeArg)).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Naming the class makes the intent explicit, so it goes to this one activity instead of
        // any matching handler.
        Intent className = intent.setClassName(activityInfo.packageName, activityInfo.name);
        className.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        context.startActivity(className);
        Unit unit = vt1.a;
        return unit;
    }
}
