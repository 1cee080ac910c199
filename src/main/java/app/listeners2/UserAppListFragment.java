/*
 * Shows the non-system apps from the CommLockInfo list passed under data, animating the rows in
 * from top to bottom. setupViews finds its views through rootView, filters out isSysApp entries
 * into nonSystemApps, and wires the permission button with ClickDispatcher kind 6. It sets the
 * adapter's items before starting the layout animation.
 */
package app.listeners2;

import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
 * The user app fragment.
 */
public class UserAppListFragment extends BaseListFragment {

    public AppListAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList nonSystemApps;
    public ArrayList allApps;

    public Button permButton;
    @Override public final void setupViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        permButton = (Button) rootView.findViewById(R.id.per);
        // A missing data list gives null, and the loop below then throws NullPointerException.
        allApps = getArguments().getParcelableArrayList("data");
        adapter = new AppListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        nonSystemApps = new ArrayList();
        // Keeps the incoming order. An empty list leaves the recycler with no rows to animate.
        for (CommLockInfo commonLockInfo : (ArrayList<CommLockInfo>) allApps) {
            if (!commonLockInfo.isSysApp()) {
                nonSystemApps.add(commonLockInfo);
            }
        }
        permButton.setOnClickListener(new ClickDispatcher(this,6));
        adapter.setItems(nonSystemApps);
        // The controller is set, the adapter notified and the animation scheduled in that order,
        // so the rows laid out for the new items are the ones that animate on the next layout
        // pass.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_up_to_down);
        recyclerView.setLayoutAnimation(controller);
        adapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_app_list;
    }

}
