/*
 * Drives one anchor node of a guideline widget in a dependency-based layout solve.
 * applyConstraints runs first. It links the node to the parent's start or end run, using the
 * vertical run when orientation is not 1 and the horizontal run when it is, and it makes the
 * widget's own run start and end depend on that node. resolve later computes a percentage position
 * once the node is ready, and storePosition copies the solved value into x or y.
 */
package app.core;

public final class ConstraintRule extends LayoutRun {

  public ConstraintRule(LayoutWidget widget) {
    super(widget);
  }

  @Override
  public final void resolve(Dependency dependency) {
    AnchorNode start = this.start;
    // Returns early unless the node is marked ready and not yet resolved, so repeated calls keep
    // the first value.
    if (!start.readyToSolve || start.resolved) {
      return;
    }
    AnchorNode target = (AnchorNode) start.targets.get(0);
    GuidelineWidget guideline = (GuidelineWidget) this.widget;
    // Percent position from the first target, rounded half up by adding 0.5 before the int cast: a
    // target of 101 and a percent of 0.5 give 50.5 + 0.5 = 51.
    start.resolveTo((int) ((target.value * guideline.relativePercent) + 0.5f));
  }

  @Override
  public final void applyConstraints() {
    LayoutWidget widget = this.widget;
    GuidelineWidget guideline = (GuidelineWidget) widget;
    int relativeBegin = guideline.relativeBegin;
    int relativeEnd = guideline.relativeEnd;
    int orientation = guideline.orientation;
    AnchorNode start = this.start;
    if (orientation != 1) {
      // Anchored to the parent's vertical run
      if (relativeBegin != -1) {
        start.targets.add(widget.parent.verticalRun.start);
        this.widget.parent.verticalRun.start.dependents.add(start);
        start.margin = relativeBegin;
      } else if (relativeEnd != -1) {
        start.targets.add(widget.parent.verticalRun.end);
        this.widget.parent.verticalRun.end.dependents.add(start);
        // End-relative offsets are stored negated, so a relativeEnd of 20 puts the node 20 before
        // the parent's end.
        start.margin = -relativeEnd;
      } else {
        // With both offsets at -1, the node targets the parent's end run and is flagged for the
        // percent path, where resolve scales that target's value by relativePercent.
        start.delegateToRun = true;
        start.targets.add(widget.parent.verticalRun.end);
        this.widget.parent.verticalRun.end.dependents.add(start);
      }
      // Both ends of the widget's own run take this node as a target, so they follow the
      // guideline's position.
      addDependency(this.widget.verticalRun.start);
      addDependency(this.widget.verticalRun.end);
      return;
    }
    // Anchored to the parent's horizontal run
    if (relativeBegin != -1) {
      start.targets.add(widget.parent.horizontalRun.start);
      this.widget.parent.horizontalRun.start.dependents.add(start);
      start.margin = relativeBegin;
    } else if (relativeEnd != -1) {
      start.targets.add(widget.parent.horizontalRun.end);
      this.widget.parent.horizontalRun.end.dependents.add(start);
      start.margin = -relativeEnd;
    } else {
      start.delegateToRun = true;
      start.targets.add(widget.parent.horizontalRun.end);
      this.widget.parent.horizontalRun.end.dependents.add(start);
    }
    addDependency(this.widget.horizontalRun.start);
    addDependency(this.widget.horizontalRun.end);
  }

  @Override
  public final void storePosition() {
    LayoutWidget widget = this.widget;
    int orientation = ((GuidelineWidget) widget).orientation;
    AnchorNode start = this.start;
    // Orientation 1 writes x and every other value writes y, which matches the horizontal and
    // vertical choice in applyConstraints.
    if (orientation == 1) {
      widget.x = start.value;
    } else {
      widget.y = start.value;
    }
  }

  @Override
  public final void clearAll() {
    start.clear();
  }

  @Override
  public final boolean isSupported() {
    return false;
  }

  /**
   * Links both ways: start lists node as a dependent, and node lists start as a target.
   */
  public final void addDependency(AnchorNode node) {
    AnchorNode start = this.start;
    start.dependents.add(node);
    node.targets.add(start);
  }
}
