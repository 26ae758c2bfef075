package app.core;

public abstract class EnumSwitchMap {
    /**
     * One slot per StorageOption constant, indexed by ordinal.
     */
    public static final int[] $SwitchMap$app$core$StorageOption = new int[StorageOption.values().length];
}
