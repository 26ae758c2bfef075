package app.core;

/**
 * Where one element of a queue file starts and how many data bytes it has.
 */
public final class QueueElement {
    public final int position;
    public final int length;

    public QueueElement(int position, int length) {
        this.position = position;
        this.length = length;
    }
}
