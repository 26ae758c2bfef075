package app.core;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

/**
 * One class serves several navigation callbacks. classId, fixed at construction, selects which
 * behavior runs.
 */
public final class NavigationActions implements Function1 {
    public final int $r8$classId;
    public final Refreshable $navigator;

    public NavigationActions(Refreshable navigator, int classId) {
        this.$r8$classId = classId;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MediaItem2 item = (MediaItem2) obj;
                Checks.requireNonNullParam(item, "item");
                Refreshable refreshable = this.$navigator;
                boolean isSeries = item.isSeries;
                String id = item.id;
                // isSeries picks the series route; otherwise the item opens as a movie.
                if (isSeries) {
                    Checks.requireNonNullParam(id, "seriesId");
                    // The id is URI-encoded so a slash or space cannot split the route; for
                    // example "a/b" becomes "a%2Fb".
                    Refreshable.navigateTo(refreshable, "series_detail/" + Uri.encode(id));
                } else {
                    Checks.requireNonNullParam(id, "movieId");
                    Refreshable.navigateTo(refreshable, "movie_detail/" + Uri.encode(id));
                }
                return UnitResult.INSTANCE;
            case 1:
                String movieId = (String) obj;
                Checks.requireNonNullParam(movieId, "movieId");
                Refreshable.navigateTo(this.$navigator, StringConcat.concat("movie_detail/", Uri.encode(movieId)));
                return UnitResult.INSTANCE;
            case 2:
                String seriesId = (String) obj;
                Checks.requireNonNullParam(seriesId, "seriesId");
                // Unlike the other detail routes, this one also passes navigation options from
                // NavLambda variant 6.
                this.$navigator.navigate(StringConcat.concat("series_detail/", Uri.encode(seriesId)), new NavLambda(6));
                return UnitResult.INSTANCE;
            case 3:
                NavigateOptions navigate = (NavigateOptions) obj;
                Checks.requireNonNullParam(navigate, "$this$navigate");
                // Pops back to the current graph's start destination as part of this navigation.
                navigate.popUpTo(this.$navigator.navController.currentGraph().startNode.id, new NavLambda(14));
                return UnitResult.INSTANCE;
            case 4:
                NavigateOptions navigate2 = (NavigateOptions) obj;
                Checks.requireNonNullParam(navigate2, "$this$navigate");
                navigate2.popUpTo(this.$navigator.navController.currentGraph().startNode.id, new NavLambda(11));
                return UnitResult.INSTANCE;
            case 5:
                String seriesId2 = (String) obj;
                Checks.requireNonNullParam(seriesId2, "seriesId");
                Refreshable.navigateTo(this.$navigator, StringConcat.concat("series_detail/", Uri.encode(seriesId2)));
                return UnitResult.INSTANCE;
            case 6:
                String movieId2 = (String) obj;
                Checks.requireNonNullParam(movieId2, "movieId");
                Refreshable.navigateTo(this.$navigator, StringConcat.concat("movie_detail/", Uri.encode(movieId2)));
                return UnitResult.INSTANCE;
            // Handles every classId other than 0 to 6. It also sets restoreState, so saved state
            // for the destination is restored.
            default:
                NavigateOptions navigate3 = (NavigateOptions) obj;
                navigate3.popUpTo(this.$navigator.navController.currentGraph().startNode.id, new NavLambda(17));
                navigate3.restoreState = true;
                return UnitResult.INSTANCE;
        }
    }
}
