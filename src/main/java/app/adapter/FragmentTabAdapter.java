/*
 * Serves a list of Fragment pages to a ViewPager and forces the pages to be rebuilt whenever the
 * adapter is notified.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments; // 每个Fragment对应一个Tab

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragment) {
        super(fm);
        // The caller's list is kept by reference, so later edits to it reach the pager after
        // notifyDataSetChanged.
        this.fragments = fragment;
    }

    /** For subclasses that supply the pages themselves (getItem, getCount). */
    public FragmentTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on each
        // notifyDataSetChanged, so all pages are instantiated again.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds an existing fragment by a tag built from this id. Using the
        // fragment's hashCode gives a different instance at the same position a new tag, so the
        // old fragment is not reused.
        return getItem(position).hashCode();
    }
}
