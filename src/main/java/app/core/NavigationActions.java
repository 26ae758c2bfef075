/*
 * One Function1 that performs one of eight navigation actions, chosen by the $r8$classId given at
 * construction, all against the captured NavHostController. Cases 0, 1, 2, 5 and 6 take an item or
 * an id and navigate to a movie_detail/ or series_detail/ route with the id URI-encoded. Cases 3,
 * 4 and the default instead configure a NavOptionsBuilder to pop up to the graph's start
 * destination. Every branch returns UnitResult.INSTANCE.
 */
package app.core;

import android.net.Uri;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

public final class NavigationActions implements Function1 {
    public final int $r8$classId;
    public final NavHostController $navigator;

    public NavigationActions(NavHostController navigator, int classId) {
        this.$r8$classId = classId;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any classId outside 0 to 6 falls to the default branch, so the argument must then be a
        // NavOptionsBuilder or the cast throws.
        switch (this.$r8$classId) {
            case 0:
                MediaItem2 item = (MediaItem2) obj;
                Checks.requireNonNullParam(item, "item");
                NavHostController refreshable = this.$navigator;
                boolean isSeries = item.isSeries;
                String id = item.id;
                // The route depends on item.isSeries; for example, a series with id "a b" goes to
                // series_detail/a%20b.
                if (isSeries) {
                    Checks.requireNonNullParam(id, "seriesId");
                    refreshable.navigate("series_detail/" + Uri.encode(id), null, null);
                } else {
                    Checks.requireNonNullParam(id, "movieId");
                    refreshable.navigate("movie_detail/" + Uri.encode(id), null, null);
                }
                return UnitResult.INSTANCE;
            case 1:
                String movieId = (String) obj;
                Checks.requireNonNullParam(movieId, "movieId");
                this.$navigator.navigate(StringConcat.concat("movie_detail/", Uri.encode(movieId)), null, null);
                return UnitResult.INSTANCE;
            case 2:
                String seriesId = (String) obj;
                Checks.requireNonNullParam(seriesId, "seriesId");
                // Unlike cases 1, 5 and 6, this navigation passes a NavLambda options block built
                // with 6.
                this.$navigator.navigate(StringConcat.concat("series_detail/", Uri.encode(seriesId)), new NavLambda(6));
                return UnitResult.INSTANCE;
            case 3:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Checks.requireNonNullParam(navigate, "$this$navigate");
                // Pops back to the start destination of the current graph; the NavLambda differs
                // by case: 14 here, 11 in case 4 and 17 in the default.
                navigate.popUpTo(NavGraph.Companion.findStartDestination(this.$navigator.getGraph()).getId(), new NavLambda(14));
                return UnitResult.INSTANCE;
            case 4:
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                Checks.requireNonNullParam(navigate2, "$this$navigate");
                navigate2.popUpTo(NavGraph.Companion.findStartDestination(this.$navigator.getGraph()).getId(), new NavLambda(11));
                return UnitResult.INSTANCE;
            case 5:
                String seriesId2 = (String) obj;
                Checks.requireNonNullParam(seriesId2, "seriesId");
                this.$navigator.navigate(StringConcat.concat("series_detail/", Uri.encode(seriesId2)), null, null);
                return UnitResult.INSTANCE;
            case 6:
                String movieId2 = (String) obj;
                Checks.requireNonNullParam(movieId2, "movieId");
                this.$navigator.navigate(StringConcat.concat("movie_detail/", Uri.encode(movieId2)), null, null);
                return UnitResult.INSTANCE;
            default:
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) obj;
                navigate3.popUpTo(NavGraph.Companion.findStartDestination(this.$navigator.getGraph()).getId(), new NavLambda(17));
                // Only the default branch also asks for saved state to be restored.
                navigate3.setRestoreState(true);
                return UnitResult.INSTANCE;
        }
    }
}
