/*
 * Holds what one menu row shows, namely an image resource and a main and a sub text, plus the
 * class to open when the row is tapped. Values are set once in the constructor and only read
 * afterwards.
 */
package com.norbevo.llpyoga;

import java.lang.reflect.Type;

public class MenuRow {
	private String mainText;
	private String subText; 
	private int resourceID; 
	/**
	 * InsiderYogaActivity casts this to Class when it is non-null, so it must be an activity class
	 * or null.
	 */
	private Type targetIntent; 

	public MenuRow(int imageResourceID, String mainText, String subText, Type targetIntent) {

		this.resourceID = imageResourceID;
		this.mainText = mainText;
		this.subText = subText;
		this.targetIntent = targetIntent;
	}
	
	public Type getTargetIntent() {
		return this.targetIntent;
	}
	
	public int getImageResourceID() {
		return this.resourceID;
	}
	
	public String getMainText() {
		return this.mainText;
	}
	
	public String getSubText() {
		return this.subText;
	}
}
