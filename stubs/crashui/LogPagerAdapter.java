// Stand-in for the crash reporter's two-page adapter (library not served here): a page of crash
// logs and a page of exception logs, each a list of LogFragment.
package crashui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logfiles.CrashLogs;
import logfiles.ExceptionLogs;

public class LogPagerAdapter extends FragmentPagerAdapter {
    public final LogFragment crashFragment = LogFragment.of(false);
    public final LogFragment exceptionFragment = LogFragment.of(true);

    public LogPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? this.crashFragment : this.exceptionFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Crashes" : "Exceptions";
    }

    /** One page: the crash logs, or with the "exceptions" argument the exception logs. */
    public static class LogFragment extends Fragment {
        /** Null until the page's view exists. */
        public LogAdapter adapter;

        static LogFragment of(boolean exceptions) {
            LogFragment fragment = new LogFragment();
            Bundle args = new Bundle();
            args.putBoolean("exceptions", exceptions);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            this.adapter = new LogAdapter(requireArguments().getBoolean("exceptions")
                    ? ExceptionLogs.listExceptionLogs() : CrashLogs.listCrashLogs());
            list.setAdapter(this.adapter);
            return list;
        }
    }
}
