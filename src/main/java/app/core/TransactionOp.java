package app.core;

/**
 * One operation of a fragment transaction, with the animations in force when it was added.
 */
public final class TransactionOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
