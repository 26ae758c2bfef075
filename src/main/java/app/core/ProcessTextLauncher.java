package app.core;

import app.core.Em1;
import app.core.vt1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ProcessTextLauncher implements FiveArgCallback {
    @Override
    public final Object invoke(Object contextArg, Object resolveInfoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) resolveInfoArg;
        boolean booleanValue = ((Boolean) readOnlyArg).booleanValue();
        CharSequence charSequence = (CharSequence) textArg;
        long j = ((Em1) rangeArg).a_3;
        // The subsequence bounds come from the packed range value.
        String selectedText = charSequence.subSequence(Em1.f(j), Em1.e(j)).toString();
        // A standard PROCESS_TEXT intent, aimed at the resolved activity explicitly. The read-only
        // flag tells the target whether it may send back replacement text.
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        Intent className = intent.setClassName(activityInfo.packageName, activityInfo.name);
        className.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        context.startActivity(className);
        Unit unit = vt1.a;
        return unit;
    }
}
