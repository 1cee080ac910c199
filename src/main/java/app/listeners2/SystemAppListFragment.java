/*
 * Fills a RecyclerView with the system apps from the CommLockInfo list passed in the fragment
 * arguments under data. setupViews finds every view through rootView, so the layout from
 * getLayoutId must already be inflated. It then wires the permission button and row touches to
 * shared listener classes, filters isSysApp entries into systemApps, and hands that list to the
 * adapter.
 */
package app.listeners2;

import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListFragment;
import app.callbacks.MultiTypeListener;
import app.listeners.ClickDispatcher;
import app.ui.AppListAdapter;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.model.CommLockInfo;

import java.util.ArrayList;

/**
 * The system app fragment.
 */
public class SystemAppListFragment extends BaseListFragment {

    public AppListAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList systemApps;
    public ArrayList allApps;
    public Button permButton;

    @Override
    public final void setupViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        permButton = (Button) rootView.findViewById(R.id.per);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A missing data list gives null, and the loop below then throws NullPointerException.
        allApps = getArguments().getParcelableArrayList("data");
        adapter = new AppListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        permButton.setOnClickListener(new ClickDispatcher(this,5));
        recyclerView.addOnItemTouchListener(
                new RecyclerItemTouchListener(SystemAppListFragment.this, recyclerView, new MultiTypeListener(this,4)));
        // Keeps the incoming order. An empty argument list leaves the adapter with no rows.
        systemApps = new ArrayList();
        for (CommLockInfo info : (ArrayList<CommLockInfo>) allApps) {
            if (info.isSysApp()) {
                systemApps.add(info);
            }
        }
        adapter.setItems(systemApps);
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_app_list;
    }
}
