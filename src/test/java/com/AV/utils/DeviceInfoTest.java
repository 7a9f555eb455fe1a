/*
 * Checks DeviceInfo's device id and Wi-Fi MAC getters in two cases. In the first, values are
 * planted in Robolectric's TelephonyManager and WifiManager shadows and must come back unchanged.
 * In the second, a null context gives an empty string for both rather than throwing.
 */
package com.AV.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	@Test
	public void givesTheDeviceIdAndWifiMac() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		// ShadowWifiInfo.newInstance supplies a WifiInfo, which app code cannot construct
		// directly; it is given its MAC and then handed to the WifiManager shadow as the current
		// connection.
		WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
		shadowOf(wifiInfo).setMacAddress("a4:5e:60:c2:11:0b");
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);

		DeviceInfo info = new DeviceInfo();
		assertEquals("356938035643809", info.GetDeviceID(activity));
		assertEquals("a4:5e:60:c2:11:0b", info.GetWifiMac(activity));
	}

	@Test
	public void nullContextGivesEmptyText() {
		DeviceInfo info = new DeviceInfo();
		assertEquals("", info.GetDeviceID(null));
		assertEquals("", info.GetWifiMac(null));
	}
}
