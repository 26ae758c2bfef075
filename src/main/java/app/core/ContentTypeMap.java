package app.core;

/** The index a switch over ContentType2 reads (RecentItemCard's placeholder): movies 1, series 2, any other 0. */
public final class ContentTypeMap {
    public static final int[] $SwitchMap$a$ContentType2 = new int[ContentType2.values().length];

    static {
        $SwitchMap$a$ContentType2[ContentType2.MOVIES.ordinal()] = 1;
        $SwitchMap$a$ContentType2[ContentType2.SERIES.ordinal()] = 2;
    }

    private ContentTypeMap() {
    }
}
