package app.core;

/** An enum-like kind: its name, its position and the value it stands for. */
public abstract class ArgumentKind {
    public final String name;
    public final int index;
    public final int value;

    public ArgumentKind(String name, int index, int value) {
        this.name = name;
        this.index = index;
        this.value = value;
    }
}
