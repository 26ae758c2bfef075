package app.core;

/*
 * Summary: a widget of a constraint layout: its parent, its horizontal and vertical runs, and the
 * position they resolve to.
 */
public class LayoutWidget {
    public LayoutWidget parent;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;
    public int x;
    public int y;
}
