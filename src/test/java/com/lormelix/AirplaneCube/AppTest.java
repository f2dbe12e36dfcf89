/*
 * Robolectric tests checking that the generated R class agrees with the loaded resource table and
 * with what the manifest declares: one walks every nested type of R by reflection, the other
 * compares application info fields and two meta-data entries against R constants.
 */
package com.lormelix.AirplaneCube;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantOfRNamesItsResource() throws Exception {
		var res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (var field : type.getFields()) {
				// The fields are static, so a null receiver is enough to read each resource id.
				int id = field.getInt(null);
				// The nested class's simple name, such as drawable, must match the resource type
				// the id resolves to.
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
			}
		}
	}

	@Test
	public void manifestHandsOnRsResources() throws Exception {
		// Without GET_META_DATA, metaData stays null and the meta-data reads below would fail.
		var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(app.getString(R.string.app_id), info.metaData.getString("com.google.android.gms.games.APP_ID"));
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}
}
