/*
 * Non-pose row in a pose result list, holding only display text.
 */
package com.norbevo.llpyoga;

public class HeaderRow extends PoseOrHeaderRow
{
	private String text;
	
	public HeaderRow(String t)
	{
		text = t;
	}
	
	public String getText()
	{
		return text;
	}
}
