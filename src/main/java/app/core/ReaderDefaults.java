/*
 * Interface over p71 and cX0 that exposes Xs.a_3 as the constant defaultOptions.
 */
package app.core;

import app.core.Xs;
import app.core.cX0;
import app.core.p71;

public interface ReaderDefaults extends p71, cX0
{
    static final Xs defaultOptions = Xs.a_3;
}
