/*
 * Wraps a few Android system queries: the telephony device id, the Wi-Fi MAC address and a scan of
 * available locales. The two id methods return an empty string instead of null when the context or
 * the reported value is missing.
 */
package com.AV.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfo {

	public DeviceInfo(){
		
	}
	public String GetDeviceID(Context ctx){
		String Device_ID ="";
         if(ctx==null){
             
         }else{
             TelephonyManager telephonyManager= (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE );
             Device_ID =  telephonyManager.getDeviceId();
             if(Device_ID == null){
                 Device_ID = "";
             }
         }
         return Device_ID;
	}
	
	public String GetWifiMac(Context ctx){
		String Mac ="";
         if(ctx==null){             
         }else{	             
             WifiManager wifiMan = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);             
             WifiInfo wifiInf = wifiMan.getConnectionInfo();             
             Mac = wifiInf.getMacAddress();
             if(Mac == null){
            	 Mac = "";
             }
         }
         return Mac;
	}
	
	/**
	 * Returns false as soon as any available locale has the ISO 639-2 code "ara", and true only
	 * when none does; ArabicSupportRTL reverses text itself when this is true.
	 */
	public boolean isArabicSupportEnabled(){		
		boolean isArabicSupport = true;
		Locale[] Locales = Locale.getAvailableLocales();
		for (int i = 0; i < Locales.length; i++) {
			String code = Locales[i].getISO3Language();
			if(code.equals("ara")){
				isArabicSupport = false;
				break;
			}
		}		
		return isArabicSupport;
	}
	

}
