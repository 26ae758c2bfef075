/*
 * Collects transaction operations in order, together with transaction-wide settings. Subclasses
 * add operations through doAddOp, and addOp copies the four current animation values onto each
 * operation as it is added.
 */
package app.core;

import java.util.ArrayList;
import androidx.fragment.app.FragmentFactory;

public abstract class FragmentTransactionBase {
    public final ArrayList ops = new ArrayList<>();
    public boolean reorderingAllowed = false;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int transition;
    public String name;
    public boolean addToBackStack;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList sharedElementSources;
    public ArrayList sharedElementTargets;
    public final FragmentFactory fragmentFactory;
    public final ClassLoader classLoader;

    public FragmentTransactionBase(FragmentFactory fragmentCreator, ClassLoader classLoader) {
        this.fragmentFactory = fragmentCreator;
        this.classLoader = classLoader;
    }

    /**
     * Values are copied at add time, so animations must be set first: with enterAnim 5, the next
     * op added gets 5, and if enterAnim later becomes 7 that op still holds 5.
     */
    public final void addOp(TransactionOp op) {
        this.ops.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public abstract void doAddOp(int i, androidx.fragment.app.Fragment kVar, String str, int i2);
}
