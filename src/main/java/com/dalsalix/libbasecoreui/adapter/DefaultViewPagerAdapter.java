/*
 * Feeds a ViewPager from a caller-supplied list of fragments, with optional tab titles from a
 * parallel list or array. Every constructor ends in the four-argument one, which hands the
 * behavior flag to FragmentPagerAdapter and stores both lists as given rather than copying them.
 */
package com.dalsalix.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    private List<String> titleList;

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        // An empty title list makes getPageTitle fall back to the superclass.
        this(fm, new ArrayList<>(), fragmentList);
    }

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, int  behavior) {
        this(fm, new ArrayList<>(), fragmentList, behavior);
    }

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<String> title, List<Fragment> fragmentList) {
        // Without an explicit behavior, BEHAVIOR_SET_USER_VISIBLE_HINT is used.
        this(fm, title, fragmentList, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, String[] title, List<Fragment> fragmentList) {
        // Arrays.asList wraps the array without copying, which gives a fixed-size title list.
        this(fm, Arrays.asList(title), fragmentList, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<String> title, List<Fragment> fragmentList, int behavior) {
        super(fm, behavior);

        this.titleList = title;
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list is non-empty, and the list is then expected to hold
        // one entry per page position: three fragments need three titles.
        if (titleList != null && titleList.size() != 0) {
            return titleList.get(position);
        }

        return super.getPageTitle(position);
    }


}
