package app.core;

import com.dramerix.iptvverse.R;

/** The downloads screen's tabs, in their order on screen; each names its title. */
public enum DownloadTab {
    MOVIES(R.string.downloads_tab_movies),
    SERIES(R.string.downloads_tab_series),
    RECORDINGS(R.string.downloads_tab_recordings);

    public final int titleRes;

    DownloadTab(int titleRes) {
        this.titleRes = titleRes;
    }
}
