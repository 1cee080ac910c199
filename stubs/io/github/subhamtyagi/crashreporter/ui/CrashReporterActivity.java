// Stand-in for the crash reporter's log viewer screen (library not served here): pages of crash
// and exception logs (LogPagerAdapter in field u) and a button that clears the log folder
// (ActionRunnable kind 23, which then refreshes both pages through kind 22).
package io.github.subhamtyagi.crashreporter.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import app.tasks.ActionRunnable;

import crashui.LogPagerAdapter;

public class CrashReporterActivity extends FragmentActivity {
    public LogPagerAdapter u;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPager pager = new ViewPager(this);
        // A fixed id, so that restored pages find their container again.
        pager.setId(android.R.id.list);
        ViewPager.LayoutParams stripParams = new ViewPager.LayoutParams();
        stripParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        stripParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        stripParams.gravity = Gravity.TOP;
        pager.addView(new PagerTabStrip(this), stripParams);
        this.u = new LogPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(this.u);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button clear = new Button(this);
        clear.setText("Clear logs");
        clear.setOnClickListener(v -> new Thread(new ActionRunnable(this, 23)).start());
        root.addView(clear);
        setContentView(root);
    }
}
