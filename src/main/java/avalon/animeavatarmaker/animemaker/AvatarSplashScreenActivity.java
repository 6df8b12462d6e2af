/*
 * Shows the splash layout, makes sure both storage permissions are held, then runs
 * SplashNavigateRunnable one second later. If checkStoragePermissions finds them granted, onCreate
 * schedules the navigation directly. Otherwise it requests them, and onRequestPermissionsResult
 * either schedules the navigation or shows a toast and finishes. handler and navigateRunnable are
 * created in onCreate before either path can use them, and back cancels the pending run.
 */
package avalon.animeavatarmaker.animemaker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.Toast;

public class AvatarSplashScreenActivity extends Activity{
	
	Runnable navigateRunnable;
	Handler handler;
	
	public void scheduleNavigation() {
		handler.postDelayed(navigateRunnable, 1000);
	}
	
	/**
	 * Below API 23 this always returns true, since permissions are granted at install. From 23 on
	 * it requests both when either is missing and returns false, leaving navigation to the
	 * permission callback.
	 */
	boolean checkStoragePermissions() {

		int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);

		if (Build.VERSION.SDK_INT >= 23 && (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED || hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED)) {
			// Request code 201 is matched in onRequestPermissionsResult.
			android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 201);	
			return false;
		}
		else
			return true;
	}
	
	@Override
	public void onBackPressed() {
		try
		{
			// Removes the queued navigation so the next screen does not open after the splash has
			// finished.
			handler.removeCallbacks(navigateRunnable);
		}
		catch(Exception e) {}
		finish();
	}
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.avatarmainsplash_screen);
		handler = new Handler();
		navigateRunnable = new SplashNavigateRunnable(this);
		if (checkStoragePermissions())
			scheduleNavigation();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
		switch (requestCode) {
		case 201:
			// Results follow the order requested, index 0 for write and index 1 for read, and both
			// must be granted to continue.
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
				scheduleNavigation();
			else {
				Toast.makeText(AvatarSplashScreenActivity.this, "Premission not granted", Toast.LENGTH_SHORT).show();
				finish();
			}
			break;
		}
	}
}
