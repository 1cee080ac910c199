/*
 * Search listener for InfoActivity that only logs the typed text and drops focus on submit; it
 * filters nothing.
 */
package app.listeners2;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import com.app.lock.pattern.password.lock.activities.main.InfoActivity;

/**
 * The "" prefix makes a null query log as "null".
 */
public final  class InfoSearchQueryListener implements SearchView.OnQueryTextListener {

        public final InfoActivity infoActivity;
        private final SearchView searchView;

        public InfoSearchQueryListener(InfoActivity activity, SearchView view) {
            this.infoActivity = activity;
            this.searchView = view;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Log.i("query", "" + query);
            // Returning false leaves the change to SearchView's own handling; apart from the log,
            // nothing here reacts to the text.
            return false;
        }

        /**
         * Returning false lets the SearchView carry out its default submit handling after focus is
         * cleared.
         */
        @Override
        public boolean onQueryTextSubmit(String query) {
            // On SearchView, clearFocus also hides the soft keyboard once a query is submitted.
            searchView.clearFocus();
            return false;
        }
    }
