/*
 * Loads UTF-16 text lines from app assets and shows them in a TextView, reversing and wrapping
 * them by hand when the device check calls for it. Asset names go through
 * getInputStreamsFromAssest, then getAyahs or getAyahsArrayList, which use getAllData and ReadFile
 * to decode and join the files. LoadData stores the TextView in txt before it calls getWord,
 * because getWord measures words with that view's paint. The device check result is static and
 * shared by every instance.
 */
package com.AV.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ArabicSupportRTL {
	
	/**
	 * Holds the DeviceInfo result cached by the first LoadData call; once checked is true the
	 * locale scan does not run again for this class.
	 */
	private static boolean isArabicSupport = true;
	private static boolean checked = false;
	private TextView txt;
	private Activity m_ctx;
	/**
	 * When true, LoadData inverts the cached device result, so text is reversed exactly when it
	 * otherwise would not be.
	 */
	private boolean reArrangeArabic = false;
	public ArabicSupportRTL(Activity ctx){
		m_ctx = ctx;
	}
	
	public ArabicSupportRTL(Activity ctx,boolean reArrange){
		reArrangeArabic = reArrange;
		m_ctx = ctx;
	}
	
	public boolean LoadData(final TextView p_txt,String Ayah){
		boolean ok = true;
		txt = p_txt;
		try{
			String text = Ayah;
			if(!checked){
				DeviceInfo di = new DeviceInfo();
				isArabicSupport = di.isArabicSupportEnabled();
				checked = true;
			}
			// Example: with no Arabic locale, isArabicSupport is true, so Reverse starts true;
			// with reArrangeArabic also true it flips to false and the text is set unchanged.
			boolean Reverse = isArabicSupport;
			if(reArrangeArabic){
				Reverse = (Reverse)?false:true;
			}
			if(Reverse){
				text = getWord(Ayah);
			}
			txt.setText(text);
		}catch (Exception e2) {
			e2.printStackTrace();
			ok = false;
		}
		return ok;
	}

	/**
	 * A file that fails to open is skipped, so the list can be shorter than FileNames and
	 * positions need not match.
	 */
	public ArrayList<InputStream> getInputStreamsFromAssest(
			String[] FileNames) {
		ArrayList<InputStream> AL_is = new ArrayList<InputStream>();
		for (int i = 0; i < FileNames.length; i++) {
			try {
				AL_is.add(m_ctx.getAssets().open(FileNames[i]));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return AL_is;
	}
	
	public String[] getAyahs(ArrayList<InputStream> dataFiles){
		String[] Ayahs = null;
		if(dataFiles!= null && dataFiles.size()>0){
			String data = getAllData(dataFiles);
			
			// Collapses blank lines only once: the replace is not repeated, so three newlines in a
			// row still leave one empty entry.
			data = data.replace("\n\n", "\n");
			// String.split drops trailing empty strings, so a final newline adds no empty entry.
			Ayahs = data.split("\n");
		}
		return Ayahs;
	}
	
	public ArrayList<String> getAyahsArrayList(ArrayList<InputStream> dataFiles){
		ArrayList<String> al_Data = new ArrayList<String>();
		String[] Ayahs = getAyahs(dataFiles);
		for (int i = 0; Ayahs != null && i < Ayahs.length; i++) {
			al_Data.add(Ayahs[i]);
		}
		return al_Data;
	}

	public String getAllData(ArrayList<InputStream> dataFiles) {
		String text = "";
		if(dataFiles!= null && dataFiles.size()>0){
			for (int i = 0; i < dataFiles.size(); i++) {
				// Inside the loop i is always below size, so every file's text, including the
				// last, is followed by "\n".
				if(i<dataFiles.size())
					text += ReadFile(dataFiles.get(i))+"\n";
				else
					text += ReadFile(dataFiles.get(i));

			}
		}
		return text;
	}

	/**
	 * Reads complete file for UTF-16 encoding
	 */
	String ReadFile(InputStream stream) {
		
		String fileText = "";
		try {
			
			InputStreamReader inputStream = new InputStreamReader(stream,"UTF-16");
			BufferedReader reader = new BufferedReader(inputStream);
			String line = null;
			while ((line = reader.readLine()) != null) {
				// Each line is trimmed and re-ended with "\n"; on a read error the text read so
				// far is returned.
				fileText = fileText + line.trim() + "\n";
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return fileText;
	}

	private String getWord(String str) {

		// Usable line width is the display width less 30 pixels; the spaces between words are not
		// measured.
		int screen_width = m_ctx.getWindowManager()
				.getDefaultDisplay().getWidth()-30;
		
		int strwidth = 0;
		StringBuilder bstr = new StringBuilder("");
		StringBuilder temp = new StringBuilder("");			
		String[] words = str.split(" ");
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			int wordwidth;
						
			Rect bounds = new Rect();
			TextPaint textPaint = txt.getPaint();
			textPaint.getTextBounds(word, 0, word.length(), bounds);
			
			float textWidth = txt.getPaint().measureText(word);
			
			wordwidth = (int)textWidth;
			strwidth += wordwidth;
			
			// Example with a 300-pixel limit and words of 120, 150 and 80: the totals 120 and 270
			// fit, 350 does not, so the first two words are flushed as one line and the count
			// restarts at 80 for the third.
			if(strwidth > screen_width)
			{
				strwidth = wordwidth;
				// StringBuilder.reverse mirrors the whole line character by character, so both
				// word order and the letters within each word are reversed; the leading space
				// added by append becomes trailing.
				bstr.append(temp.reverse().toString() + "\n");
				temp = new StringBuilder(word);
			}
			else
			{
				temp.append(" " + word);
			}
		}
		
		// The last partial line is always flushed, followed by a space rather than a newline.
		bstr.append(temp.reverse().toString()+" ");
		return bstr.toString();
	}
}
