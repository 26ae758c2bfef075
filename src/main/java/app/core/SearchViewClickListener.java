/*
 * Click listener that runs one of three actions on a SearchView, picked by the actionType given at
 * construction: 0 clears the text, 1 shows the view, and any other value hides it.
 */
package app.core;

import android.view.View;

import com.google.android.material.search.SearchView;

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

                // Action 0 empties the text field, then shows the keyboard if the view shows it on its own.
                searchView.getEditText().setText("");

                if (searchView.isAutoShowKeyboard()) {
                    searchView.requestFocusAndShowKeyboard();
                }

                return;

            case 1:

                // Opens the search view.
                searchView.show();

                return;

            default:

                // Hiding is skipped when the view is already HIDDEN or still HIDING, so hide is
                // called only on a view that is shown or showing.
                if (searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDDEN)||searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDING))

                    return;

                searchView.hide();

                return;
        }
    }
}
