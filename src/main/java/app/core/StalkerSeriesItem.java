package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * One series item of a Stalker portal's answer, as StalkerSeriesItemSerializer reads and writes it;
 * mask marks the elements the input held, and id and name must be among them.
 */
public final class StalkerSeriesItem {
    public final String id;
    public final String name;
    public final String seriesNum;
    public final String seasonNum;
    public final String cmd;
    public final String logo;
    public final Integer durationSeconds;
    public final String description;
    public final String added;
    public final String movieId;
    public final Integer isSeason;
    public final Integer isSeries;
    public final JsonElement series;

    public StalkerSeriesItem(int mask, String id, String name, String seriesNum, String seasonNum, String cmd, String logo,
            Integer durationSeconds, String description, String added, String movieId, Integer isSeason, Integer isSeries,
            JsonElement series) {
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, StalkerSeriesItemSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.seriesNum = seriesNum;
        this.seasonNum = seasonNum;
        this.cmd = cmd;
        this.logo = logo;
        this.durationSeconds = durationSeconds;
        this.description = description;
        this.added = added;
        this.movieId = movieId;
        this.isSeason = isSeason;
        this.isSeries = isSeries;
        this.series = series;
    }
}
