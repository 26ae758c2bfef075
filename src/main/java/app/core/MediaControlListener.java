/*
 * Extends MediaSink with eight abstract callbacks for pushing control state, items and actions,
 * plus a reset; implementations supply all of the behavior.
 */
package app.core;

public interface MediaControlListener extends MediaSink {
    void setMode(int mode);
    void setData(ControlData data);
    void reset();
    void attachHandle(ControlHandle handle);
    void applyValue(ControlValue value);
    void setIndex(int index);
    void addItem(ControlItem item);
    void setAction(MediaAction action);
}
