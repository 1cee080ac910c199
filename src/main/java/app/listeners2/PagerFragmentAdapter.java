/*
 * Supplies a ViewPager with fragments and tab titles taken from two parallel lists that are paired
 * by index.
 */
package app.listeners2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class PagerFragmentAdapter extends FragmentStatePagerAdapter {
    public final List fragments;
    public final List titles;

    public PagerFragmentAdapter(FragmentManager mMode, List fragments, List titles) {
        super(mMode);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        // The page count comes from titles, so fragments needs at least as many entries; with 3
        // titles and 2 fragments, getItem(2) throws IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) titles.get(i);
    }
}
