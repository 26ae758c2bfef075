/*
 * Holds seven Compose lambda singletons, each created once at class initialisation by
 * composableLambdaInstance with its own integer key and tracked set to false. The first four wrap
 * shared singleton bodies, and the last three each wrap a new ThemeButtonLabel for a different
 * string resource.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentLambdas {
    public static final ComposableLambda themeNameLambda = ComposableLambdaKt.composableLambdaInstance(108086606, false, ThemeNameLabel.instance);
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(595874798, false, SubtitleLambda.INSTANCE);
    public static final ComposableLambda descriptionLambda = ComposableLambdaKt.composableLambdaInstance(1742818612, false, DescriptionLambda.INSTANCE);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1859406730, false, HeaderLambda.INSTANCE);
    /**
     * saveLabel, cancelContent and confirmContent differ only in string resource and key, and
     * their keys step down by one from headerLambda's key.
     */
    public static final ComposableLambda saveLabel = ComposableLambdaKt.composableLambdaInstance(-1859406731, false, new ThemeButtonLabel(com.dramerix.iptvverse.R.string.theme_save));
    public static final ComposableLambda cancelContent = ComposableLambdaKt.composableLambdaInstance(-1859406732, false, new ThemeButtonLabel(com.dramerix.iptvverse.R.string.login_cancel));
    public static final ComposableLambda confirmContent = ComposableLambdaKt.composableLambdaInstance(-1859406733, false, new ThemeButtonLabel(com.dramerix.iptvverse.R.string.login_select));
}
