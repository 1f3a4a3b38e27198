/*
 * Supplies four fixed pages to a FragmentPagerAdapter, creating each fragment and looking up its
 * tab title from string resources by the same position index. getItem and getPageTitle share
 * positions 0 to 3, and getCount must stay equal to the number of cases in both switches.
 */
package com.teldelin.bimepasargad.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.teldelin.bimepasargad.R;
import com.teldelin.bimepasargad.fragment.FragmentExport;
import com.teldelin.bimepasargad.fragment.FragmentHelp;
import com.teldelin.bimepasargad.fragment.FragmentInput;
import com.teldelin.bimepasargad.fragment.FragmentOutput;

/**
 * Creating an adapter class to set each fragment view to the view pager with its tab title.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held only to resolve the tab title strings in getPageTitle.
     */
    Context context;

    @Override
    public Fragment getItem(int item) {
        // Stays null for any position outside 0 to 3, so such a position yields no fragment.
        Fragment fragment = null;

        switch (item) {
            case 0:
                fragment = new FragmentExport();
                break;
            case 1:
                fragment = new FragmentOutput();
                break;
            case 2:
                fragment = new FragmentInput();
                break;
            case 3:
                fragment = new FragmentHelp();
                break;
            default:
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the case count in getItem and getPageTitle; a larger value would make the
        // pager request positions that return null.
        return 4;
    }

    public ViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;

        switch (position) {
            case 0:
                title = context.getString(R.string.tabExportTitle);
                break;
            case 1:
                title = context.getString(R.string.tabOutputTitle);
                break;
            case 2:
                title = context.getString(R.string.tabInputTitle);
                break;
            case 3:
                title = context.getString(R.string.tabHelpTitle);
                break;
            default:
                break;
        }

        return title;
    }
}
