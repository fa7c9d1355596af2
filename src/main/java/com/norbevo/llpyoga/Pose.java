/*
 * Holds one yoga pose's names, difficulty, category, instructions and image resources. It also
 * holds up to two pose IDs that come before it in a flow and up to two that come after it. getFlow
 * turns those IDs into an ordered sequence by looking each one up through PoseLists.getPoseByID.
 */
package com.norbevo.llpyoga;

import java.util.ArrayList;

public class Pose extends PoseOrHeaderRow {
	private int poseID;
	private int resourceID;
	private String difficultyLevel;
	private String englishName;
	private String sanskritLine;
	private String instructions;
	private int thumbResourceID;
	private String category;
	/**
	 * IDs of neighbouring poses in a flow, where 0 means the slot is empty.
	 */
	public int pre1, pre2, post2, post1;
	
	/**
	 * The neighbour IDs are taken in flow order, pre2, pre1, post1, post2, not in the order of the
	 * field declaration.
	 */
	public Pose(int poseID, 
			String level, 
			String sanskritName, 
			String englishName, 
			String category, 
			String instruction, 
			int iconResourceID,
			int thumbIconResourceID,
			int pre2, int pre1, int post1, int post2) {
		this.poseID = poseID;
		this.englishName = englishName;
		this.sanskritLine = sanskritName;
		this.resourceID = iconResourceID;
		this.difficultyLevel = level;
		this.instructions = instruction;
		this.category = category;
		this.thumbResourceID = thumbIconResourceID;
		this.pre1 = pre1;
		this.pre2 = pre2;
		this.post1 = post1;
		this.post2 = post2;
	}
	
	/**
	 * True when at least one neighbour slot is non-zero.
	 */
	public boolean hasFlow() {
		return this.pre2 != 0 || this.pre1 != 0 || this.post1 != 0 || this.post2 != 0;  
	}
	
	/**
	 * Returns null without neighbours, otherwise pre2, pre1, this pose, post1, post2, skipping any
	 * slot where getPoseByID returns null; e.g. if only pre1 and post1 resolve, the flow is [pre1
	 * pose, this, post1 pose].
	 */
	public ArrayList<Pose> getFlow() {
		
		if (!this.hasFlow())
			return null;
		
		ArrayList<Pose> flow = new ArrayList<Pose>();
		
		Pose iter = PoseLists.getPoseByID(pre2);
		if (iter != null) flow.add(flow.size(), iter);
		
		iter = PoseLists.getPoseByID(pre1);
		if (iter != null) flow.add(flow.size(), iter);
		
		// The pose itself is always added, so a non-null flow has at least one entry.
		flow.add(flow.size(), this);
		
		iter = PoseLists.getPoseByID(post1);
		if (iter != null) flow.add(flow.size(), iter);

		iter = PoseLists.getPoseByID(post2);
		if (iter != null) flow.add(flow.size(), iter);
		
		return flow; 
		
	}
	
	public String getCategory() {
		return this.category;
	}
	
	public String getDifficulty() {
		return this.difficultyLevel;		
	}
	
	public String getInstructions() {
		// Each '$' marks a paragraph break and becomes a blank line, e.g. "Stand.$Breathe."
		// becomes two paragraphs.
		return this.instructions.replace("$", "\n\n");		
	}
	
	public int getPoseID() {
		return this.poseID;
	}
	
	public String getEnglishName() {
		return this.englishName;
	}

	public void setEnglishName(String firstLine) {
		this.englishName = firstLine;
	}

	public String getSanskritName() {
		return this.sanskritLine;
	}	
	
	public void setSanskritName(String secondLine) {
		this.sanskritLine = secondLine;
	}
	
	public void setResourceID(int resourceID) {
		this.resourceID = resourceID;
	}
	
	public int getResourceID() {
		return this.resourceID;
	}
	
	public void setThumbResourceID(int thumbResourceID) {
		this.thumbResourceID = thumbResourceID;
	}
	
	public int getThumbResourceID() {
		return this.thumbResourceID;
	}	
}
