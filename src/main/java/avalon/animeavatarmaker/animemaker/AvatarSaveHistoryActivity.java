/*
 * Lists saved avatar images and shows them in two tabs, women first and men second. loadImageFiles
 * scans the app's folder under external storage once per onCreate: files accepted by PngFileFilter
 * go into menPaths and files accepted by JpgFileFilter into womenPaths. Each tab fragment is built
 * with this activity. instance must be set before loadImageFiles, which reads the folder name
 * through it.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import java.io.File;
import java.util.ArrayList;

public class AvatarSaveHistoryActivity extends android.support.v7.app.AppCompatActivity {
	static AvatarSaveHistoryActivity instance;
	TabLayout tabLayout;
	private ViewPager viewPager;
	/**
	 * Titles pair with fragments by index: 0 for the women tab, 1 for the men tab.
	 */
	private String[] pageTitles = { "WOMEN PICS", "MEN PICS" };
	File[] files;
	ArrayList<String> menPaths = new ArrayList<String>();
	ArrayList<String> womenPaths = new ArrayList<String>();

	private void setupViewPager(ViewPager viewPager) {
		HistoryPagerAdapter adapter = new HistoryPagerAdapter(this, getSupportFragmentManager());

		adapter.addFragment(new WomenPicsFragment(AvatarSaveHistoryActivity.this),
				pageTitles[0]);
		adapter.addFragment(new MenPicsFragment(AvatarSaveHistoryActivity.this),
				pageTitles[1]);
		viewPager.setAdapter(adapter);
	}

	private void loadImageFiles() {
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),instance.getString(R.string.folderName));
		// Nothing to load if the storage directory does not exist
		if (!mediaStorageDir.isDirectory())
			return;
		// A missing folder returns early and leaves both lists empty; otherwise each filter's
		// matches are appended in listFiles order, which is not sorted.
		files = mediaStorageDir.listFiles(new PngFileFilter(this));
		for (int i = 0; i < files.length; i++) {
			menPaths.add(files[i].getAbsolutePath());
		}
		files = mediaStorageDir.listFiles(new JpgFileFilter(this));
		for (int j = 0; j < files.length; j++) {
			womenPaths.add(files[j].getAbsolutePath());
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avataractivity_save_history);
		// Must come before loadImageFiles, which reads the folder name through instance.
		instance = this;
		loadImageFiles();
		viewPager = (ViewPager) findViewById(R.id.container);
		tabLayout = (TabLayout) findViewById(R.id.tl_stickers);
		setupViewPager(viewPager);
		tabLayout.setupWithViewPager(viewPager);
		findViewById(R.id.ic_stClose).setOnClickListener(new HistoryCloseClickListener(this));
	}
}
