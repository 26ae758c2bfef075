package app.core;

/**
 * LazyListContent's kind 0, moved aside verbatim: navigation's own back-stack pop lambda (it marks both flags and
 * calls NavController's private popEntryFromBackStack), so it stays out of the build; no LazyListContent the app
 * creates has this kind.
 */
final class LazyListContentLibraryKinds {
    private LazyListContentLibraryKinds() {
    }

    static Object invoke(LazyListContent content, int kind, Object p0) {
        switch (kind) {
            case 0: {
                StackEntry entry = (StackEntry) p0;
                ((FlagRef) content.items).value = true;
                ((FlagRef) content.itemContent).value = true;
                EntryState state = (EntryState) content.footer;
                ((EntryStore) content.extra).handleEntry(entry, content.enabled, state);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("LazyListContent kind " + kind);
        }
    }
}
