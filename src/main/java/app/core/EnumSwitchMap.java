package app.core;

public abstract class EnumSwitchMap {
    /**
     * One slot per MappedType constant, indexed by ordinal.
     */
    public static final int[] $SwitchMap$a$MappedType = new int[MappedType.values().length];
}
