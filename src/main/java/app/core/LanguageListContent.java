package app.core;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of the language card (ComposeLambda4 kind 13): one full-width text button per language of the map (code to
 * name), labelled with its name; a click hands the code to onSelect. Built as the storage options of kind 14 are.
 */
public final class LanguageListContent implements Function3 {
    public final Map languages;
    public final Function1 onSelect;

    public LanguageListContent(Map languages, Function1 onSelect) {
        this.languages = languages;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : this.languages.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String code = (String) entry.getKey();
            composer.startReplaceGroup(-1633490746);
            boolean changed1 = composer.changed(this.onSelect) | composer.changed(code);
            Object value = composer.rememberedValue();
            if (changed1 || value == Composer.Companion.getEmpty()) {
                value = new SelectCallback(0, this.onSelect, code);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            ComposeHelpers.textButton((Function0) value, c.f(BaseModifier.instance, 1.0f), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1828798528, true, new OptionLabel((String) entry.getValue(), 0), composer, 54),
                    composer, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
