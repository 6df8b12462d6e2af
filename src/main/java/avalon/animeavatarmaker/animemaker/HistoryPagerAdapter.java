/*
 * Pager adapter for the history tabs. It keeps fragments and titles in two parallel lists, and
 * because addFragment appends to both, index i of each list describes the same page.
 */
package avalon.animeavatarmaker.animemaker;

import java.util.ArrayList;
import java.util.List;

class HistoryPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final AvatarSaveHistoryActivity activity;
    private final List<android.support.v4.app.Fragment> fragments = new ArrayList<android.support.v4.app.Fragment>();
    private final List<String> titles = new ArrayList<String>();

    public HistoryPagerAdapter(AvatarSaveHistoryActivity activity, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding a page after a ViewPager has read the count requires notifyDataSetChanged.
     */
    public void addFragment(android.support.v4.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
