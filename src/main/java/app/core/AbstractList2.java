package app.core;

import java.util.AbstractList;

/** The base of the primitive lists (AbstractDoubleList, FastList). */
public abstract class AbstractList2 extends AbstractList {
}
