/*
 * Shuffles string lists by drawing random indices, either for a single list or for each list in an
 * array.
 */
package com.AV.utils;

import java.util.ArrayList;
import java.util.Random;

public class ListActions {

	public ListActions(){
		
	}	
	
	public ArrayList<String>[] getRandomizedLists(ArrayList<String> arr_al_Lists[]) {
		
		if(arr_al_Lists!=null && arr_al_Lists.length!=0){
			for (int i = 0; i < arr_al_Lists.length; i++) {
				// Elements are replaced in place, so the caller's array is itself changed and then
				// returned.
				arr_al_Lists[i] = getRandomizedList(arr_al_Lists[i]);
			}
		}
		return arr_al_Lists;
	}
	public ArrayList<String> getRandomizedList(ArrayList<String> arr_al_List) {
	
	if(arr_al_List!=null){
		Random genrator = new Random();
		ArrayList<String> al_Temp = new ArrayList<String>();
		ArrayList<Integer> al_int = new ArrayList<Integer>();
		for (int j = 0; j < arr_al_List.size(); j++) {
			int Bval;
			// Retries until an unused index comes up, so each position is taken once and duplicate
			// values in the input survive; the number of retries grows as the list fills.
			do{
				Bval = genrator.nextInt(arr_al_List.size());					
			}while(al_int.contains(Bval));			
			String strRandom_Name = arr_al_List.get(Bval);
			
			al_Temp.add(strRandom_Name);
			al_int.add(Bval);							
		}				
		return al_Temp;
	}else{
		return arr_al_List;
	}
	
}
	
}
