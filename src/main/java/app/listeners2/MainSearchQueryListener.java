/*
 * Filters MainActivity's app list as the user types. Each non-empty query starts a SearchTask over
 * the activity's appLoader, which reports to a CallbackAdapter of kind 5 built around this
 * listener. Submit only drops focus.
 */
package app.listeners2;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.events.CallbackAdapter;
import loader.SearchTask;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;

import java.util.ArrayList;

public final class MainSearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;
    public final SearchView searchView;

    public MainSearchQueryListener(MainActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        Log.i("query", query + "");
        // The recycler is made visible and given the list adapter on every change, so typing shows
        // the list even when it was hidden before.
        this.activity.appsRecycler.setVisibility(View.VISIBLE);
        this.activity.appsRecycler.setAdapter(this.activity.appListAdapter);
        // An empty query shows an empty list without starting a search.
        if (query.length() == 0) {
            this.activity.appListAdapter.setItems(new ArrayList<>());
        } else {
            // A new callback is made for each query, so each task reports through its own adapter
            // instance.
            CallbackAdapter callback = new CallbackAdapter(this, 5);
            SearchTask searchTask = new SearchTask(this.activity.appLoader, callback);
            // Each keystroke starts its own task; the serial pool runs them in order, so the
            // newest query's results arrive last.
            searchTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, query);
        }
        // Returning false lets SearchView also apply its default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit only drops focus; the list already holds the results started by the last
        // keystroke.
        searchView.clearFocus();
        return false;
    }
}
