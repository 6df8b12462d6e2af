package avalon.animeavatarmaker.animemaker;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the fragments added through addFragment, each with a tab title.
 */
class HistoryPagerAdapter extends android.support.v4.a.ap {
    final AvatarSaveHistoryActivity activity;
    private final List<android.support.v4.a.t> fragments = new ArrayList<android.support.v4.a.t>();
    private final List<String> titles = new ArrayList<String>();

    public HistoryPagerAdapter(AvatarSaveHistoryActivity activity, android.support.v4.a.ad fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Returns the fragment at a position.
     */
    @Override
    public android.support.v4.a.t a(int position) {
        return fragments.get(position);
    }

    /**
     * Adding to both lists together keeps the titles at the same index as their fragments.
     */
    public void addFragment(android.support.v4.a.t fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Returns the page count.
     */
    @Override
    public int b() {
        return fragments.size();
    }

    /**
     * Returns the tab title for a position.
     */
    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
