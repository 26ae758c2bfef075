package app.core;

/*
 * Summary: a guideline widget: orientation 1 places it along the parent's horizontal run, any
 * other along the vertical one, at relativeBegin from the start, relativeEnd from the end (-1 when
 * unset), or else at relativePercent of the parent's end.
 */
public class GuidelineWidget extends LayoutWidget {
    public int orientation;
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    public float relativePercent = -1f;
}
