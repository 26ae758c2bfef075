/*
 * Random-access list base that passes false to its parent constructor; subclasses implement
 * setFlag.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends BaseList implements RandomAccess, ListContract {
    public abstract void setFlag(boolean z);

    protected AbstractBooleanList() {
        super(false);
    }
}
