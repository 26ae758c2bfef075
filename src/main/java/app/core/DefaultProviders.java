package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The five ProviderKeys constants, and (AppLocals) the default factory of a composition local: DefaultProviders(1)
 * builds the value a reader with no provider gets; no provider and no caller gives one, so it is null.
 */
public class DefaultProviders implements Function0<Object> {
    public static final ProviderKey keyA = ProviderKeys.keyA;
    public static final ProviderKey keyB = ProviderKeys.keyB;
    public static final ProviderKey keyC = ProviderKeys.keyC;
    public static final ProviderKey keyD = ProviderKeys.keyD;
    public static final ProviderKey keyE = ProviderKeys.keyE;

    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
