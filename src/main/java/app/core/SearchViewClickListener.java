package app.core;

import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * One listener class serves several buttons, and actionType chooses which branch runs on a click.
 */
public final class SearchViewClickListener implements View.OnClickListener {

    public final int actionType;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {


        this.actionType = i;

        this.searchView = searchView;

    }

    @Override
    public final void onClick(View view) {

        SearchView searchView = this.searchView;

        switch (this.actionType) {

            case 0:

                // Action 0 empties t's text before calling i.
                searchView.t.setText("");

                searchView.i();

                return;

            case 1:

                int i = SearchView.N;

                searchView.k();

                return;

            default:

                int i2 = SearchView.N;

                // Ignores the click while the transition state is HIDDEN or HIDING.
                if (searchView.L.equals(SearchTransitionState.HIDDEN)||searchView.L.equals(SearchTransitionState.HIDING))

                    return;

                searchView.y.j();

                return;
        }
    }
}
