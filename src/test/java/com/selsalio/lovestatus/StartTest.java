/*
 * Finds every activity of the package that answers a MAIN/LAUNCHER intent, the way a launcher
 * lists apps, and opens each one with that intent under Robolectric. Each activity must still be
 * running after setup. The set of their class names must equal the three expected entries, so a
 * missing, extra or renamed entry fails.
 */
package com.selsalio.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: opens each MAIN/LAUNCHER entry of the manifest, found as Android's launcher finds it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherEntriesOpen() throws Exception {
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.selsalio.lovestatus");
		Set<String> started = new HashSet<String>();
		for (ResolveInfo entry : packageManager.queryIntentActivities(main, 0)) {
			// Every entry is started with a copy of the launcher intent aimed at its own class, as
			// a launcher would send it.
			Intent start = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
			Activity activity = Robolectric.buildActivity(
					Class.forName(entry.activityInfo.name).asSubclass(Activity.class), start).setup().get();
			// A screen that finishes itself during create or resume fails here.
			assertFalse(activity.isFinishing());
			// getLocalClassName drops the package prefix and yields a name such as
			// HindiCategoryActivity; the set ignores duplicates.
			started.add(activity.getLocalClassName());
			System.out.println("Started " + entry.loadLabel(packageManager) + ": " + entry.activityInfo.name);
		}
		assertEquals(new HashSet<String>(Arrays.asList("HindiCategoryActivity", "EnglishAttitudeActivity",
				"EnglishBreakupActivity")), started);
	}
}
