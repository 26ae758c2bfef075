/*
 * Mutable holder for the position, direction, available space and line values of a layout pass,
 * with no behavior beyond toString; that text leaves out recycle, stopFocusable and preLayout.
 */
package app.core;

public final class LayoutState {
    public boolean recycle;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean stopFocusable;
    public boolean preLayout;

    public final String toString() {
        return StringConcat.finishWithChar(new StringBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine).append(", mEndLine="), this.endLine, '}');
    }
}
