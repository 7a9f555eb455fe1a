package com.AV.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

public class ShareApp {

	private boolean Error = false;
	Activity m_ctx = null;
	public ShareApp(Activity ctx) {
		m_ctx = ctx;
	}
	
	/*
	 * Shares package link on network specified by user
	 */
	public boolean Share(String Package){
		boolean sent = false;
		Intent i=new Intent(Intent.ACTION_SEND);  
		i.setType("text/plain");
		// Empty recipient list, so no address is prefilled.
		i.putExtra(Intent.EXTRA_EMAIL,new String[0]);  
		i.putExtra(Intent.EXTRA_SUBJECT,"I like this Application!");  
		i.putExtra(Intent.EXTRA_TEXT,"http://market.android.com/details?id="+Package+"&feature=search_result");  
		try {  
		     // The chooser lets the user pick the target app; true means only that it was started.
		     m_ctx.startActivity(Intent.createChooser(i, "Share Via........"));  
		     sent = true;
		} catch(ActivityNotFoundException ex) { 
			 ex.printStackTrace();		     
		} 
		return sent;
	}
	/*
	 * Shares a message with specified attributes
	 */
	public boolean Share(String[] arr_eMail,String Subject,String Link){
		boolean sent = false;
		Intent i = new Intent(Intent.ACTION_SEND);  
			i.setType("text/plain");
			// Recipients, subject and body are passed as given, with no checks.
			i.putExtra(Intent.EXTRA_EMAIL,arr_eMail);    
				i.putExtra(Intent.EXTRA_SUBJECT,Subject);
				i.putExtra(Intent.EXTRA_TEXT, Link); 
			try {  
			     m_ctx.startActivity(Intent.createChooser(i, "Share Via........"));
			     sent = true;
			} catch(ActivityNotFoundException ex) {  
				 ex.printStackTrace();
				sent = false;
			}
			return sent;
	}
	
	public boolean openMarketLink(String Link){
		boolean failed = false;
		if (!Error) {
			try {
				Intent goToMarket = new Intent(
						Intent.ACTION_VIEW).setData(
						Uri
								.parse("market://details?id="
										+ Link));
				m_ctx.startActivity(goToMarket);
				Error = false;
			} catch (Exception e) {
				Log.v("Error Opening Market ", e
						.getMessage());
				Error = true;
			}
		}

		if (Error) {
			Error = false;
			String url = "http://market.android.com/details?id=" + Link
					+ "&feature=search_result";
			// Fallback page runs with JavaScript, file access and plugins enabled. setContentView
			// discards the activity's current layout.
			WebView webView = new WebView(m_ctx);
			webView.setInitialScale(100);
			webView.getSettings().setJavaScriptEnabled(
					true);
			webView.getSettings().setAllowFileAccess(
					true);
			webView.getSettings().setPluginsEnabled(true);
			webView.loadUrl(url);
			m_ctx.setContentView(webView);
		}
		// Error was cleared in the fallback, so true is returned both when the market app opened
		// and when the WebView took over.
		return (Error) ? failed : !failed;
	}
	
	public boolean searchMarketLink(String Link){
		boolean failed = false;
		if (!Error) {
			try {
				Intent intent = new Intent(
						Intent.ACTION_VIEW);
				// The raw query goes into the market URI unescaped; only the web fallback below
				// escapes it.
				intent.setData(Uri
						.parse("market://search?q="
								+ Link));
				m_ctx.startActivity(intent);
				Error = false;
			} catch (Exception e) {
				Log.v("Error Opening Market ", e
						.getMessage());
				Error = true;
			}
		}
		// if market link fails to open we open market link in a WebView
		if (Error) {
			Error = false;
			// Escapes for the web URL: "chess, free" becomes "chess%2C+free".
			String newquery = Link.replace(",",
					"%2C");
			String newquery2 = newquery.replace(" ",
					"+");
			String url = "http://market.android.com/search?q="
					+ newquery2 + "&so=1&c=apps";
			WebView webView = new WebView(m_ctx);
			webView.setInitialScale(100);
			webView.getSettings().setJavaScriptEnabled(
					true);
			webView.getSettings().setAllowFileAccess(
					true);
			webView.getSettings().setPluginsEnabled(true);
			webView.loadUrl(url);
			m_ctx.setContentView(webView);
		}
		return (Error) ? failed : !failed;
	}

}
