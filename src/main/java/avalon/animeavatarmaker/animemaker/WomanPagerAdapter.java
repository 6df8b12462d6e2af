/*
 * Serves the woman editor's tabs from two parallel lists, one of fragments and one of titles,
 * filled in call order by addFragment. The pager reads the count, each page's fragment and its
 * title by the same index.
 */
package avalon.animeavatarmaker.animemaker;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

class WomanPagerAdapter extends FragmentPagerAdapter {
	final AvatarActivityWOMEN activity;
	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();

	public WomanPagerAdapter(AvatarActivityWOMEN activity, FragmentManager fm) {
		super(fm);

		this.activity = activity;
	}

	@Override
	public Fragment getItem(int i) {
		return this.fragments.get(i);
	}

	/**
	 * Appends to both lists together, so index i always pairs fragment i with title i.
	 */
	public void addFragment(Fragment fragment, String title) {
		this.fragments.add(fragment);
		this.titles.add(title);
	}

	@Override
	public int getCount() {
		return this.fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A position at or past the count throws IndexOutOfBoundsException, as it does in getItem.
		return this.titles.get(position);
	}
}
