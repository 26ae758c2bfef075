/*
 * An abstract subclass of Vf1 that adds no members of its own.
 */
package app.core;

import app.core.Vf1;

public abstract class SortedTreeBase extends Vf1 {

}
