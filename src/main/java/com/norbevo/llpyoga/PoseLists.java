/*
 * Builds a fixed catalogue of yoga poses once, during class initialisation, and hands it out as
 * lists in which Pose rows are mixed with HeaderRow section labels. The static fields are filled
 * in textual order: createBaseList fills baseList, createBaseWithHeaderAvailable copies it into a
 * list typed as PoseOrHeaderRow, and createCategoryList collects the distinct categories, so each
 * later initializer depends on baseList already being set. getPoses sorts a clone of the shared
 * list with one of three comparators and inserts a header wherever the grouping key changes.
 * getPosesForCategory turns a display name into a hard-coded ID array, resolves the IDs through
 * getPoseByID, sorts the poses by difficulty and inserts headers the same way. Every call returns
 * a new list, but the Pose objects inside it are shared with the catalogue and with every other
 * result.
 */
package com.norbevo.llpyoga;

import com.norbevo.llpyoga.PoseComparators.CategoryComparator;
import com.norbevo.llpyoga.PoseComparators.DifficultyComparator;
import com.norbevo.llpyoga.PoseComparators.EnglishNameComparator;
import com.norbevo.llpyoga.PoseComparators.SanskritNameComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All state and methods are static, so every caller reads the same catalogue, which is built the
 * first time the class is initialised.
 */
public class PoseLists {

	/**
	 * Selects the sort comparator and the grouping key in getPoses. ENGLISH and SANSKRIT group by
	 * the uppercased first character of the matching name getter. CATEGORIES groups by the
	 * uppercased category.
	 */
	public static enum BrowseOrdering {ENGLISH, CATEGORIES, SANSKRIT }
	
	/**
	 * Initialised first. getPoseByID, createCategoryList and createBaseWithHeaderAvailable all
	 * iterate it, so it must stay declared above the other static fields that have initializers.
	 * Its order is the add order in createBaseList, and that order decides how tied poses end up
	 * after the stable sorts.
	 */
	private static ArrayList<Pose> baseList = createBaseList();
	/**
	 * Holds the same Pose references as baseList, but typed as PoseOrHeaderRow, so a shallow clone
	 * can be sorted and then have HeaderRow objects added beside the poses. Its initializer reads
	 * baseList. If the two declarations were swapped, the loop would meet a null list and class
	 * initialisation would throw.
	 */
	private static ArrayList<PoseOrHeaderRow> baseListWithHeadersAvailable = createBaseWithHeaderAvailable();
	
	/**
	 * Returns a shallow copy, so callers can add, remove or reorder entries without changing the
	 * shared categoryList. The strings are shared, but Java strings are immutable. The unchecked
	 * cast is needed because ArrayList.clone is declared to return Object.
	 */
	public static ArrayList<String> getCategories() {
		return (ArrayList<String>) categoryList.clone();
	}
	
	/**
	 * Builds a new result list on each call, so the caller may modify it. A null ordering makes
	 * the switch throw NullPointerException. For example, sorted poses whose keys run A, A, B give
	 * the rows header A, pose, pose, header B, pose: five rows from three poses.
	 */
	public static ArrayList<PoseOrHeaderRow> getPoses(BrowseOrdering ordering) {
		
		ArrayList<PoseOrHeaderRow> finalAnswer = new ArrayList<PoseOrHeaderRow>();
		
		// "%" never matches a real header, so the first pose always starts a new section
		switch (ordering) {
			// Each case clones, sorts and walks its own list, and each ends with break, so exactly
			// one case fills finalAnswer.
			case ENGLISH:
				// The clone copies only references, so sorting it reorders neither baseList nor
				// baseListWithHeadersAvailable. Sorting the shared list in place instead would
				// change its order for every later call. The casts to Pose below hold because this
				// list was filled only with the Pose objects from baseList.
				ArrayList<PoseOrHeaderRow> baseClone = (ArrayList<PoseOrHeaderRow>)baseListWithHeadersAvailable.clone();
				// Collections.sort is a stable sort, so poses the comparator ranks equal keep the
				// order in which createBaseList added them.
				Collections.sort(baseClone, new EnglishNameComparator());
				
				// The sentinel is a String rather than a char because the key built below is a
				// one-character String compared with equals.
				String headerLetter = "%";
				for (int i = 0; i < baseClone.size(); i++) {
					// The key is the first character of the English name, uppercased, turned into
					// a String by concatenation with the empty string. A header is emitted only
					// when the key differs from the previous pose's key. Grouping therefore relies
					// on the comparator placing names with the same first letter next to each
					// other; otherwise the same letter would appear as a header more than once. An
					// empty name would make charAt(0) throw StringIndexOutOfBoundsException, so
					// every name must have at least one character.
					if (!headerLetter.equals("" + ((Pose)baseClone.get(i)).getEnglishName().toUpperCase().charAt(0))) {
						headerLetter = "" + ((Pose)baseClone.get(i)).getEnglishName().toUpperCase().charAt(0);
						// Because the key is uppercased, names starting with b and with B both
						// fall under the header B.
						finalAnswer.add(new HeaderRow("" + headerLetter));						
					}					
					// The pose is added after any header it triggers, so each header directly
					// precedes the first pose of its group.
					finalAnswer.add(baseClone.get(i));
				}							
				break;
			// Same clone, sort and walk pattern as ENGLISH, but keyed on getCategory and compared
			// without regard to case.
			case CATEGORIES:
				// A separate clone keeps the shared list's order unchanged for the other orderings
				// and for later calls.
				ArrayList<PoseOrHeaderRow> categories = (ArrayList<PoseOrHeaderRow>)baseListWithHeadersAvailable.clone();
				Collections.sort(categories, new CategoryComparator());
				
				// "%" is unchanged by toUpperCase, so the sentinel still differs from every
				// category that is not itself "%".
				String category = "%";
				for (int i = 0; i < categories.size(); i++) {
					// Both sides are uppercased, so categories that differ only in letter case,
					// such as Sitting pose and sitting pose, share one header when the comparator
					// puts them next to each other. createCategoryList keeps such variants as
					// separate entries, so the category list and these headers need not match one
					// to one. A null category would make toUpperCase throw NullPointerException.
					if (!category.toUpperCase().equals(((Pose)categories.get(i)).getCategory().toUpperCase())) {
						// The stored key and the header text are the uppercased category, so a
						// category Standing Pose is shown as STANDING POSE.
						category = ((Pose)categories.get(i)).getCategory().toUpperCase();
						finalAnswer.add(new HeaderRow(category));	
					}					
					// The pose itself is added after its header, as in the ENGLISH case.
					finalAnswer.add(categories.get(i));
				}				
				break;
			// Same as ENGLISH, but keyed on the Sanskrit name.
			case SANSKRIT:
				// The clone again leaves the shared list untouched. The Pose objects are the same
				// ones the other orderings return.
				ArrayList<PoseOrHeaderRow> sanskritNames = (ArrayList<PoseOrHeaderRow>)baseListWithHeadersAvailable.clone();
				Collections.sort(sanskritNames, new SanskritNameComparator());
				
				// headerLetter was declared in the ENGLISH case. All cases share one block scope,
				// so the name is visible here, but it was never assigned on this path. This
				// assignment both sets the sentinel and gives the variable its first value.
				headerLetter = "%";
				for (int i = 0; i < sanskritNames.size(); i++) {
					// The key is the uppercased first character of the Sanskrit name. As with
					// English names, an empty Sanskrit name would make charAt(0) throw.
					if (!headerLetter.equals("" + ((Pose)sanskritNames.get(i)).getSanskritName().toUpperCase().charAt(0))) {
						headerLetter = "" + ((Pose)sanskritNames.get(i)).getSanskritName().toUpperCase().charAt(0);
						finalAnswer.add(new HeaderRow("" + headerLetter));						
					}					
					// Poses keep their sorted order, and headers are placed only at the changes in
					// first letter.
					finalAnswer.add(sanskritNames.get(i));
				}
				break;
		}
		
		// Each of the three enum constants has a case, so for a non-null ordering the result holds
		// every catalogue pose plus one header per group.
		return finalAnswer; 
	}	
	
	/**
	 * Declared after baseList; static initializers run in textual order, so baseList is already
	 * built when createCategoryList reads it. getCategories is declared earlier but only runs
	 * after initialisation has finished, so its reference to this field sees the built list.
	 */
	private static ArrayList<String> categoryList = createCategoryList();
		  
  /**
   * Each value is a pose ID that getPosesForCategory resolves with getPoseByID. The order here
   * only sets the insertion order before the difficulty sort, and ties keep that order because the
   * sort is stable. These arrays are public and not final, so code elsewhere can replace or edit
   * them, and the next lookup sees the change.
   */
  public static int[] Anxiety = { 55, 58, 14, 89, 94, 81, 10, 31, 42, 51, 53, 68};
  /**
   * A single ID, so Flatulence resolves to one pose and its result is one difficulty header
   * followed by that pose.
   */
  public static int[] Flatulence = { 90 };
  /**
   * WeightLoss holds the same IDs as Mental below, in the same order, plus 93 between 78 and 79.
   */
  public static int[] WeightLoss = { 82, 83, 84, 47, 46, 69, 71, 59, 1, 78, 93, 79, 44 };
  public static int[] Menstruation = { 12, 92 };
  /**
   * Depression and Physical begin with the same six IDs, 12, 69, 21, 59, 73 and 16, so those poses
   * appear in both results.
   */
  public static int[] Depression = {12, 69, 21, 59 ,73, 16, 89, 94, 88, 56, 71, 96, 95, 87, 10, 91, 75, 90};
  /**
   * Physical is selected by the name Physical in getPosesForCategory. Its IDs after the shared
   * prefix are different from Depression's.
   */
  public static int[] Physical = {12, 69, 21, 59 ,73, 16, 56, 71, 81, 54, 40, 2, 80, 48, 13, 32};
  /**
   * Spiritual is the Mental list with 91 inserted after 1.
   */
  public static int[] Spiritual = {82, 83, 84, 47, 46, 69, 71, 59, 1, 91, 78, 79, 44};
  public static int[] Mental = {82, 83, 84, 47, 46, 69, 71, 59, 1, 78, 79, 44};
  /**
   * Sexual has three IDs, each defined in createBaseList, so all three resolve.
   */
  public static int[] Sexual = {57, 16, 27};
                    
  
  /**
   * Spine lists 99, and createBaseList creates no pose with that ID. getPoseByID therefore returns
   * null, addCategoryPosesToList drops it, and Spine yields 11 poses from its 12 IDs. Hamstring,
   * Basketball and HotelRoom also list 99 and lose that entry the same way.
   */
  public static int[] Spine = {10, 75, 45, 99, 49, 79, 1, 14, 37, 73, 21, 69};
  /**
   * Selected by the name Hamstrings, with a trailing s, while the array itself is named Hamstring.
   */
  public static int[] Hamstring = {53, 68, 72, 20, 5, 51, 63, 99, 30, 49, 33, 79, 78, 77, 1, 41, 31};
  public static int[] Quadriceps = {20, 64, 33, 85, 7, 1, 40};
  public static int[] Chest = {71, 55, 40, 73, 59, 21, 69};
  public static int[] Neck = {35, 81, 18, 14, 37};
  /**
   * Selected by Hips. The 15 IDs are appended in this order before the difficulty sort regroups
   * them.
   */
  public static int[] Hips = {53, 68, 83, 62, 25, 30, 6, 42, 49, 4, 3, 59, 28, 27, 12};
  
    // Balance
  public static int[] Balance = {53, 87, 55, 56, 72, 80, 40, 2, 8, 52, 77, 41, };
  /**
   * Selected by the display name Coordination and balance. It shares most of its IDs with Balance,
   * but the order differs, which only affects ties after sorting.
   */
  public static int[] Coordination = {41, 74, 13, 77, 27, 8, 2, 53, 84, 87, 55, 56, 72, 80, 40};
  /**
   * Selected by Posture; each of its five IDs exists in createBaseList.
   */
  public static int[] Posture = {82, 83, 87, 61, 65 };
  /**
   * Selected by Circulation. Ten IDs are resolved one by one, so ten scans of baseList.
   */
  public static int[] Circulation = {53, 55, 56, 2, 8, 92, 52, 1, 75, 81};
  
  /**
   * Selected by At a desk. Eleven of its thirteen IDs belong to createBaseList calls that pass the
   * string Mudra; the remaining two, 61 and 9, do not.
   */
  public static int[] Desk = { 94, 96, 95, 92, 91, 88, 89, 90, 34, 36, 61, 9, 39 };
  public static int[] CarpalTunnel = { 1, 54, 71 };
  /**
   * Selected by Team building. With 20 IDs, it is one of the longer arrays, and each ID costs one
   * linear scan in getPoseByID.
   */
  public static int[] TeamBuilding = { 21, 74, 58, 8, 81, 6, 62, 51, 80, 75, 1, 82, 83, 84, 68, 71, 54, 87, 78, 79 };
  public static int[] BeforePresentation = {14, 82, 83, 12, 65, 75, 96, 34, 36, 10};
  
  /**
   * Identical to Balance except for the third ID, which is 5 here and 55 there.
   */
  public static int[] SportsBalance = {53, 87, 5, 56, 72, 80, 40, 2, 8, 52, 77, 41 };
  public static int[] Golf = {1, 37, 18, 74, 14, 78, 79, 51, 75, 45, 9};
  public static int[] Running = {53, 68, 10, 75, 6, 49, 3, 1, 12, 63, 51, 20, 72};
  public static int[] Basketball = {12, 37, 74, 14, 16, 18, 1, 7, 9, 4, 31, 85, 6, 99};
  /**
   * Selected by Hockey. Its 22 IDs are appended before sorting, so the final order comes mostly
   * from difficulty, with ties in the order listed here.
   */
  public static int[] Hockey = {1, 37, 18, 74, 78, 79, 46, 47, 51, 20, 72, 53, 68, 71, 54, 62, 63, 25, 65, 6, 88, 81};
  public static int[] Core = {54, 55, 56, 87, 80, 40, 2, 8, 44, 19, 27, 13, 41, 77, 17, 52, 84, 48};
  /**
   * Selected by Upper body; 98 is the only ID used here that createBaseList defines near its start
   * rather than among the later standing and seated entries.
   */
  public static int[] UpperBody = {1, 13, 17, 19, 2, 48, 54, 55, 98};
  public static int[] LowerBody = {53, 84, 83, 82, 87, 27, 74, 69};
  public static int[] Wrist = {69, 1, 19, 2, 96, 48, 80, 71, 55, 59, 54, 13};
  
  public static int[] Plane = {65, 94, 93, 92, 91, 89, 90, 61, 12, 9, 96, 95, 88, 34, 36, 39, 10, 75};
  public static int[] Insomnia = {14, 58, 61, 4, 81, 75, 10, 51};
  /**
   * HotelRoom has 36 IDs. Because 99 has no pose, the result holds 35 poses plus one header per
   * difficulty group.
   */
  public static int[] HotelRoom = {1, 41, 12, 21, 58, 73, 37, 74, 14, 16, 28, 18, 61, 3, 38, 44, 43, 7, 9, 4, 31, 85, 81, 57, 6, 65, 99, 35, 63, 75, 10, 96, 72, 56, 55, 87};
  public static int[] Back = {53, 37, 14, 16, 18, 1, 57, 61, 81, 29, 51, 75, 12};
  public static int[] Digestion = {21, 16, 90, 57, 9};
  
  /**
   * Maps a display name to one array by exact, case-sensitive comparison; the first matching
   * branch wins. The poses are then resolved, sorted and grouped. A name that matches no branch
   * leaves matchingPoses empty, so the method returns an empty list rather than failing. A null
   * name throws NullPointerException at the first equals call.
   */
  public static ArrayList<PoseOrHeaderRow> getPosesForCategory(String name) {
  			
  	ArrayList<PoseOrHeaderRow> matchingPoses = new ArrayList<PoseOrHeaderRow>();
  	
  	// The display names do not always match the array names. For example, Back Pain selects Back,
  	// Chest and shoulders selects Chest, and Wrists selects Wrist.
  	if (name.equals("Anxiety")) {
  		addCategoryPosesToList(Anxiety, matchingPoses);
  	} else if (name.equals("Back Pain")) {
	  		addCategoryPosesToList(Back, matchingPoses);
	  } else	if (name.equals("Depression")) {
	  		addCategoryPosesToList(Depression, matchingPoses);
  	} else if (name.equals("Insomnia")) {
  		addCategoryPosesToList(Insomnia, matchingPoses);
  	} else if (name.equals("Weight Loss")) {
  		addCategoryPosesToList(WeightLoss, matchingPoses);
  	} else if (name.equals("Flatulence")) {
	  		addCategoryPosesToList(Flatulence, matchingPoses);
  	} else if (name.equals("Menstruation")) {
	  		addCategoryPosesToList(Menstruation, matchingPoses);
	  } else if (name.equals("Mental")) {
	  		addCategoryPosesToList(Mental, matchingPoses);
	  } else if (name.equals("Physical")) {
  		addCategoryPosesToList(Physical, matchingPoses);
	  } else if (name.equals("Sexual")) {
	  		addCategoryPosesToList(Sexual, matchingPoses);
	  } else if (name.equals("Spiritual")) {
  		addCategoryPosesToList(Spiritual, matchingPoses);
  	} else if (name.equals("Chest and shoulders")) {
  		addCategoryPosesToList(Chest, matchingPoses);
  	} else if (name.equals("Hips")) {
  		addCategoryPosesToList(Hips, matchingPoses);
  	} else if (name.equals("Hamstrings")) {
  		addCategoryPosesToList(Hamstring, matchingPoses);
  	} else if (name.equals("Neck")) {
  		addCategoryPosesToList(Neck, matchingPoses);
  	} else if (name.equals("Quadriceps")) {
  		addCategoryPosesToList(Quadriceps, matchingPoses);
  	} else if (name.equals("Spine")) {
  		addCategoryPosesToList(Spine, matchingPoses);
  	} else if (name.equals("Balance")) {
	  	   addCategoryPosesToList(Balance, matchingPoses);
	  } else if (name.equals("Coordination and balance")) {
	  		addCategoryPosesToList(Coordination, matchingPoses);
	  } else if (name.equals("Circulation")) {
		  addCategoryPosesToList(Circulation, matchingPoses);
	  } else if (name.equals("Posture")) {
		  addCategoryPosesToList(Posture, matchingPoses);
	  } else if (name.equals("Digestion")) {
			  addCategoryPosesToList(Digestion, matchingPoses);
	  } else if (name.equals("Insomnia")) {
	  		addCategoryPosesToList(Insomnia, matchingPoses);
	  } else if (name.equals("On a plane")) {
	  		addCategoryPosesToList(Plane, matchingPoses);
	  } else if (name.equals("Tiny hotel room")) {
	  		addCategoryPosesToList(HotelRoom, matchingPoses);
  	} else if (name.equals("Basketball")) {
  		addCategoryPosesToList(Basketball, matchingPoses);
  	} else if (name.equals("Golf")) {
  		addCategoryPosesToList(Golf, matchingPoses);
  	} else if (name.equals("Hockey")) {
  		addCategoryPosesToList(Hockey, matchingPoses);
  	} else if (name.equals("Running")) {
  		addCategoryPosesToList(Running, matchingPoses);
  	} else if (name.equals("Core and abdominal")) {
  		addCategoryPosesToList(Core, matchingPoses);
  	} else if (name.equals("Lower body")) {
  		addCategoryPosesToList(LowerBody, matchingPoses);
  	} else if (name.equals("Upper body")) {
  		addCategoryPosesToList(UpperBody, matchingPoses);
  	} else if (name.equals("Wrists")) {
  		addCategoryPosesToList(Wrist, matchingPoses);
  	} else if (name.equals("At a desk")) {
  		addCategoryPosesToList(Desk, matchingPoses);
  	} else if (name.equals("Before a presentation")) {
  		addCategoryPosesToList(BeforePresentation, matchingPoses);
  	} else if (name.equals("Carpal Tunnel")) {
  		addCategoryPosesToList(CarpalTunnel, matchingPoses);
  	} else if (name.equals("Team building")) {
  		addCategoryPosesToList(TeamBuilding, matchingPoses);
  	}
  	
  	// The header loop below assumes this sort puts equal difficulties next to each other. Ties
  	// keep the order in which the IDs appear in the array, because Collections.sort is stable.
  	// Sorting in place is fine here because matchingPoses was built for this call only.
  	Collections.sort(matchingPoses, new DifficultyComparator());
  	
  	// The same "%" sentinel as in getPoses makes the first pose open a group. For an empty
  	// matchingPoses, the loop does not run and an empty list is returned.
  	String category = "%";
		ArrayList<PoseOrHeaderRow> finalAnswer = new ArrayList<PoseOrHeaderRow>();
		for (int i = 0; i < matchingPoses.size(); i++) {
			// The cast holds because addCategoryPosesToList adds only Pose objects.
			Pose thisPose = (Pose)matchingPoses.get(i); 
			// The comparison ignores case, but the stored key and the header text keep the pose's
			// own casing, unlike the CATEGORIES case of getPoses, which uppercases the header. For
			// Carpal Tunnel, with IDs 1, 54 and 71, poses that report two difficulty values split
			// one and two give header, pose, header, pose, pose: five rows. A null difficulty
			// cannot reach this line, because addCategoryPosesToList drops such poses; without
			// that check, toUpperCase would throw here.
			if (!category.toUpperCase().equals(thisPose.getDifficulty().toUpperCase())) {
				// Re-reads the same element as thisPose; the new key is the raw difficulty string,
				// which also becomes the header text.
				category = ((Pose)matchingPoses.get(i)).getDifficulty();
				finalAnswer.add(new HeaderRow(category));	
			}					
			// Every resolved pose is added once per occurrence in the array, after its group
			// header.
			finalAnswer.add(matchingPoses.get(i));
		}	

  	// The result holds only Pose and HeaderRow objects, in difficulty groups, each group led by
  	// its header.
  	return finalAnswer;
  }
  
  /**
   * Appends, in array order, each Pose whose ID resolves and whose difficulty is set. It adds to
   * the caller's list rather than returning a new one, so existing entries are kept. An ID listed
   * twice adds the same Pose object twice. A null array throws NullPointerException in the
   * for-each loop.
   */
  public static void addCategoryPosesToList(int[] poseIDs, ArrayList<PoseOrHeaderRow> poseList) {
		// Each ID costs one linear scan of baseList, so the cost grows with array length times
		// catalogue size; HotelRoom's 36 IDs mean 36 scans.
		for (int i : poseIDs) {
			// A null result here means no catalogue entry has this ID.
			Pose p = getPoseByID(i);
			// The difficulty check matters because getPosesForCategory later calls toUpperCase on
			// each pose's difficulty.
			if (p == null || p.getDifficulty() == null) {
				// skip IDs without a pose and poses without a difficulty
				continue;
			}
			// The added element is the shared catalogue object, not a copy.
			poseList.add(p);
		}	  	
  }
  
	/**
	 * Scans baseList in order and returns the first Pose whose getPoseID equals poseID, or null
	 * when none does. Callers must handle null, as addCategoryPosesToList does. Because the first
	 * match wins, a later entry reusing an ID would not be returned by this method. The scan does
	 * not need baseList to be in ID order, and it is not: the list starts at 88.
	 */
	public static Pose getPoseByID(int poseID) {
		for (Pose p : baseList) {
			// Compares primitive ints, so equality here is by value.
			if (p.getPoseID() == poseID) {
				return p;
			}
		}
		// Returning null rather than throwing lets the category arrays hold IDs that have no pose;
		// such IDs are skipped by the caller.
		return null;
	}
	
	/**
	 * Creates every catalogue entry. The add order here becomes baseList's order, which sets the
	 * first-seen order in createCategoryList and the order of equal-key poses after the stable
	 * sorts. It runs from the baseList initializer, and each call would create new Pose objects.
	 * In the descriptions, each sentence after the first starts with a $ character.
	 */
	private static ArrayList<Pose> createBaseList() {
		
		// A plain ArrayList with no capacity hint; it grows as the roughly ninety entries are
		// added.
		ArrayList<Pose> poseList = new ArrayList<Pose>();
		
		// The first entry, so its getCategory value becomes the first element of categoryList. The
		// two R.drawable fields are Android drawable resource IDs, the second named with a _thumb
		// suffix, so both images must exist as drawable resources.
		poseList.add(new Pose(88, "Beginner", "Pran Mudra", "Life Mudra", "Mudra",
				"With each hand, place the tips of the thumb, ringfinder, and little finger together. " +
				"The other fingers remain extended. $Do for 5 - 30 minutes. $It is said that this mudra " +
				"increases vitality, reduces fatigue and nervousness, and improves vision.",
				R.drawable.pranmurda,
				R.drawable.pranmurda_thumb,
				0, 0, 0, 0));
		
		// Like the other calls that pass Mudra, this one passes zero for all four trailing
		// integers. That holds for all twelve such calls: IDs 88 to 96, plus 34, 36 and 39.
		poseList.add(new Pose(89, "Beginner", "Apaan Mudra", "Energy Mudra", "Mudra",
				"Join the tip of the thumb with the tip of middle and ring finger, keeping the other fingers straight. " +
				"$Do for 5 - 30 minutes. $It is said that this Mudra improves patience, serenety, confidence, and harmony.", 
				 R.drawable.apaanmudra, R.drawable.apaanmudra_thumb, 0,0,0,0));	
				 
		poseList.add(new Pose(90, "Beginner", "Vayu Mudra", "Wind Mudra", "Mudra",
				"Press the index finger on the base of thumb and keep the thumb on the index finger. $Let " + 
				 "the other fingers be straight. $Do 3 times daily for 15 minutes. $It is said that this mudra " +
				 "helps to prevent flatulance and reduce feelings of bloating. Great for grandma on Thanksgiving.", 
				 R.drawable.vayumudra, R.drawable.vayumudra_thumb,0,0,0,0));		
				 
		poseList.add(new Pose(91, "Beginner", "Ksepana Mudra", "Letting-go Mudra", "Mudra",
				"Place your index fingers flat against each other. $Clasp the rest of your fingers and let " +
				"the finger pads rest on the back of your hands. $Cross your thumbs and place each in the " +
				"hollow of the other thumb. $Hold this mudra for 7 - 15 breaths. $It is said that this mudra " +
				"encourages negative energy to flow away.", 
				R.drawable.ksepanamudra,
				R.drawable.ksepanamudra_thumb,0,0,0,0));
				
		poseList.add(new Pose(92, "Beginner", "Garuda Mudra", "Mystical Bird", "Mudra",
				"Clasp your thumbs and place your hands, right hand on top of the left hand, on your " + 
				"lower abdomen. $Remain in this position for ten breaths and then slide your hands up to " +
				"your navel. $Hold for ten breaths. $Then place the hands on the pit of your stomach and " +
				"remain for another ten breaths. $Do as needed. $It is said that this mudra activates " +
				"bloodflow and circulation -and invigorates organs. $Also this mudra is used to " +
				"relieve pain related to menstral complaints and an upset stomach.", 
				R.drawable.garudamudra, R.drawable.garudamudra_thumb,0,0,0,0));
				
		poseList.add(new Pose(93, "Beginner", "Ling Mudra", "Upright Mudra", "Mudra",
				"Interlock the fingers of both hands together. $Keeping the left thumb up (encircled by " +
				"right thumb and index finger) i.e. left thumb should be raised vertically. $It is said that " +
				"this mudra can loosen mucas collected in the lungs and increase resistance against chest " +
				"infections and colds. $Also, this mudra is used to supress hunger for weightloss.",
				 R.drawable.lingmudra, R.drawable.lingmudra_thumb,0,0,0,0));
				
		poseList.add(new Pose(94, "Beginner", "Prithvi Mudra", "Earth Mudra", "Mudra",
				"Join the tip of the thumb and ring finger. $It is said that this mudra restores trust and " +
				"equilibrium and helps build a perception of physical and spiritual strength.",
				R.drawable.prithvimudra, R.drawable.prithvimudra_thumb,0,0,0,0));
				
		poseList.add(new Pose(95, "Beginner", "Shunya Mudra", "Heaven Mudra", "Mudra",
				"Press the middle finger on the base of the thumb and keep the thumb on middle finger. " +
				"$Keep the other three fingers straight. $It is said that this mudra helps improve hearing and " +
				"address other ear problems.", 
				R.drawable.shunyamudra,
				R.drawable.shunyamudra_thumb,0,0,0,0));
				
		poseList.add(new Pose(96, "Beginner", "Pushpaputa Mudra", "Handful of flowers", "Mudra",
				"Place your hands like empty bowls on your thighs. $Let your fingers rest next to each other in " +
				"a relaxed fashion with thumbs against the outer edges of the index finger. $It is said that this mudra " +
				"helps Improve your abilty to be open and expressive.", 
				R.drawable.pushpaputamudra, R.drawable.pushpaputamudra_thumb,0,0,0,0));
				
		// ID 34 appears after 96. IDs are not added in numeric order, and getPoseByID does not
		// depend on the order.
		poseList.add(new Pose(34, "Beginner", "Gyan Mudra", "Yogic Tranquilizer", "Mudra",
				"The tip of the thumb touches the tip of the index finger, stimulating knowledge and ability. " +
				"$It is said that this mudra ensures mental peace, concentration of the mind and sharp memory.", 
				R.drawable.gyanmudra, R.drawable.gyanmudra_thumb,0,0,0,0));
				
		poseList.add(new Pose(36, "Beginner", "Buddhi Mudra", "Buddhi Mudra", "Mudra",
				"Tip of little finger touches the tip of thumb. $It is said that this mudra helps promote clear, " +
				"concise, and intuitive communication.",
				R.drawable.buddhimudra, R.drawable.buddhimudra_thumb,0,0,0,0));
		
		poseList.add(new Pose(39, "Beginner", "Ganesh Mudra", "Bear Grip Mudra", "Mudra",
				"Left palm faces out from body with thumb down, and right palm faces body, thumb up, and fingers " +
				"are curled and hooked together. $It is said that this mudra helps stimulate the heart and intensify " +
				"concentration.",
				R.drawable.beargripmudra, R.drawable.beargripmudra_thumb,0,0,0,0));
		
		// 98 is added before 97. The description contains a typographic apostrophe rather than an
		// ASCII one, so the source must be read with an encoding that preserves that character.
		poseList.add(new Pose(98, "Beginner", "Kumbhakasana", "Plank", "Supine and prone", 
			"Start in downward dog. $Shift your weight forward so that you’re a straight line " +
			"from head to heels. $Keep your body as flat as possible by engaging all of your " +
			"muscles. $Shoulders should be over your wrists. $Keep the back of your neck long " +
			"as your crown presses forward and your heels reach back.",
			R.drawable.plank,
			R.drawable.plank_thumb,
			97, 1, 19, 13));
			
		// The string Marjaryasana here is also used by entry 37 further down. The two entries
		// differ by ID, so getPoseByID returns each separately, while a name-based sort places
		// them next to each other.
		poseList.add(new Pose(97, "Beginner", "Marjaryasana", "Table", "Supine and prone", 
			"Come on to your hands and knees. $Keep your weight evenly distributed. $Shoulders " +
			"remain over your wrists and hips are over your knees. $Keep a straight line from " +
			"head to tail.", 
			R.drawable.table,
			R.drawable.table_thumb,
			14, 18, 1, 80));		

		poseList.add(new Pose(73, "Advanced", "Ustrasana", "Camel", "Backbend",
				"Come on to your knees in a kneeling cobra. $Knees are hip distance apart. $Keep the " +
				"crown reaching up and the tail bone pressing down. $Inhale, and lengthen your crown " +
				"to the sky and then push your hips forward. $Exhale, release your hands to your feet " + 
				"holding on to your heels. $Continue to push your hips forward and continue to draw " +
				"your shoulders toward your spine. $Hold for 15-20 seconds and slowly release the heels. " + 
				"$Neutralize your spine after the pose", 
				R.drawable.ustrasana,
				R.drawable.ustrasana_thumb,
				16, 57, 21, 32));
		
		// Only the last two trailing integers are zero here, unlike the mudra entries, where all
		// four are.
		poseList.add(new Pose(58, "Beginner", "Savasana", "Corpse", "Relaxation",
				"Come into dandasana. $Bend your knees and press your feet into the floor. $Hold onto " +
				"your inner thighs and tuck your chin to your chest. $Ease onto your spine, head and neck. " + 
				"$Release your feet to the end of the mat. $Allow your toes, knees and thighs to roll away " +
				"from each other. $Take your hands a couple of inches away from your hips with your " + 
				"palms facing up. $Let everything go and drift away.", 
				R.drawable.savasana,
				R.drawable.savasana_thumb,
				61, 20, 0, 0));
		
		// Strings in the same argument position are spelled Standing Pose here and Standing pose
		// in entries 78, 83, 84 and 74. createCategoryList compares exactly, while getPoses
		// CATEGORIES compares without case.
		poseList.add(new Pose(79, "Intermediate", "Utthita Trikonasana", "Extended Triangle", "Standing Pose",
				"Take your left leg back 4 ft. $away from the right. $Turn the left foot in 15 degrees " +
				"in and turn the right leg out so that the toes, knees and thighs face right. $Adjust " +
				"the feet so that the right heel is in line with the left arch. $Root the four corners " +
				"of your feet into the ground...(inner and outer toes, inner and outer heels). $Inhale " +
				"and raise your arms shoulder height. $Exhale and reach your fingers forward and hinge " + 
				"from your right hip. $Place your right hand above or below your right knee. $Stack the " +
				"left side of the body over the right. $Lengthen the left fingers directly over the right. " + 
				"$Look up at your left fingers, or look down if it hurts to look up.", 
				R.drawable.utthita_trikonasana,
				R.drawable.utthita_trikonasana_thumb,
				83, 9, 1, 0));
				
		// The string balance here is lowercase, while entries 75 and 48 use Balance. Exact
		// comparison keeps these apart; the uppercasing in getPoses merges them.
		poseList.add(new Pose(80, "Intermediate", "Vasisthasana", "Side Plank", "balance",
				"Start in plank pose with your shoulders over your wrists. $Engage your core and send " +
				"your crown forward and your heels back. $Keep your body as flat and as straight as a " +
				"board. $Roll onto the outside of your right foot. $Make sure the right shoulder is over " +
				"the right wrist. $Keep the hips lifting. $Do not collapse into the right wrist as you pull " +
				"your left fingers to the ceiling. $Switch sides when ready.", 
				R.drawable.vasisthasana,
				R.drawable.vasisthasana_thumb,
				19, 54, 17, 0));
		
 		poseList.add(new Pose(87, "Intermediate", "Vrksasana", "Tree", "Standing Pose",
				"Stand in mountain pose. $Take your left hand to your left hip. $Root your left foot into " +
				"the floor. $Draw your right foot on to your left calf, ankle or inner thigh. $Balance. $Keep " +
				"pressing into the left foot to reach the crown up. $Relax and focus on your breath.", 
				R.drawable.vrksasana,
				R.drawable.vrksasana_thumb,
				83, 84, 2, 0));

		// inverted pose is lowercase here, while entries such as 52 and 59 use Inverted pose. The
		// same case rule applies as for balance and Balance.
		poseList.add(new Pose(81, "Beginner", "Viparita Karani", "Legs-Up-the-Wall", "inverted pose",
				"Bring your seat to the floor near the base of the wall. $Take your legs up the wall so " +
				"that the entire spine, head and neck are on the floor. $Allow the legs to be a straight " +
				"line against the wall from tail to heels. $Press the shoulders down and keep the neck " +
				"long. Feel a reversal of gravity in the legs.", 
				R.drawable.viparita_karani,
				R.drawable.viparita_karani_thumb,
				4, 61, 58, 0));

		poseList.add(new Pose(85, "Intermediate", "Virasana", "Hero", "Sitting pose",
				"Sit upright on the heels with the knees level and facing forward. " +
				"$Be on the centers of the feet. $Take the feet apart a little bit and " +
				"sit on the edges of the heels. $Lift the buttocks for a moment and with " +
				"the fingers ease onto the outer calf muscles. $Separate the feet further " +
				"and sit between them. $Keep the knees together.Take the hands out and place " +
				"the hands on the feet. $Fingers on the toes.Keep the shins pressing into the " +
				"floor and the thighs facing the ceiling. $Stretch the sides of the waist out " +
				"of the trunk evenly. $Keep the head straight and soften the gaze.", 
				R.drawable.virasana,
				R.drawable.virasana_thumb,
				43, 33, 64, 0));

		poseList.add(new Pose(82, "Intermediate", "Virabhadrasana I",
				"Warrior I", "Standing Pose", "Stand in mountain pose and place your hands on " + 
				"your hip. $On an exhalation, walk your left leg back 4ft away from the right. " +
				"$Turn the left foot 45 to 60 degrees in. $The right foot 90 degrees out. $Turn the " +
				"trunk to the right so that it faces the same direction as the right leg. $Keep " +
				"both sides of the body parallel and take the right hip back slightly. $Keep the " +
				"pubis, navel, sternum, and bridge of the nose centered and facing directly ahead, " + 
				"and look up. $Take the waist back. $Extend the arms and trunk up vertically. $Keep " +
				"the left foot firm and slide the right knee to a 90 degree angle. $The knee is just " + 
				"over the baby right toe. $The right shin is perpendicular to the ground. $Keep the " +
				"spine a straight line from tail to crown. $Keep the trunk extending out of the " +
				"pelvis evenly.", 
				R.drawable.virabhadrasana_i,
				R.drawable.virabhadrasana_i_thumb,
				74, 84, 85, 25));

		poseList.add(new Pose(52, "Advanced", "Pincha Mayurasana", "Feathered Peacock", 
				"Inverted pose", "Kneel facing a wall. $Place the forearms and palms on the " +
				"floor, shoulder's width apart, fingers spread. $Press the index and middle fingers " +
				"against the wall. $Keep the upper arms perpendicular. $Raise the shoulders and " +
				"head; look up. $Straighten the legs and walk in, raising the trunk and hips. $Keep " +
				"the left leg bent and slightly forward, the right leg straight and slightly behind. " +
				"$Prepare to jump. $Keep the head and shoulders lifted. $Exhale and kick up with " +
				"the right leg, following quickly with the left. $Keep the feet together on the wall. " +
				"$Keep the dorsal spine in. $Stretch the trunk and legs up. $Bend your leg so that the " +
				"shins press against the wall and your toes move towards your head. $Look back. $Stay " + 
				"for 20-30 seconds breathing evenly. $Use your core strength and bend your knees to " +
				"carefully come down.", 
				R.drawable.pincha_mayurasana,
				R.drawable.pincha_mayurasana_thumb,
				19, 56, 2, 13));

		// The apostrophe in Child's Pose is a plain ASCII quote inside a double-quoted Java
		// string, so it needs no escaping.
		poseList.add(new Pose(14, "Beginner", "Balasana", "Child's Pose", "Supine and prone",
				"Rest on your shins and melt your trunk on your thighs. $Ease your sitting bones onto " +
				"your heels and extend your fingers to the space in front of you.", 
				R.drawable.balasana,
				R.drawable.balasana_thumb,
				4, 51, 37, 16));

		poseList.add(new Pose(19, "Advanced", "Chaturanga Dandasana", "Four-Limbed Staff",
				"Supine and prone", "Start in plank pose. $Bend your elbows to your ribs. " + 
				"$Keep your shoulders in line with your elbows and your elbows over your wrists. " +
				"$Keep your body flat as a board and straight as an arrow. $Fully engage your " + 
				"muscles and breathe to suspend.", 
				R.drawable.chaturanga_dandasana,
				R.drawable.chaturanga_dandasana_thumb,
				1, 54, 52, 2));

		poseList.add(new Pose(17, "Advanced", "Bhujapidasana", "Shoulder-Pressing",
				"balance", "Come to a forward bend with your feet hip distance apart. $Deeply bend " +
				"your knees and take your hands to the outside of your feet. $Rest your thighs on your " +
				"upper arms. $Shimmy your feet toward each and hook your left ankle over your right " + 
				"ankle. $Inhale and engage the core. $Exhale lift the toes off the floor and balance on " +
				"your arms.", 
				R.drawable.bhujapidasana,
				R.drawable.bhujapidasana_thumb,
				19, 80, 56, 2));
				
		poseList.add(new Pose(7, "Intermediate", "Ardha Bhekasana", "Half Frog", "Supine and prone",
				"Lie on your belly. $Bend your right leg and place your right hand on your right " +
				"toes. $Slowly draw your right heel toward your buttock. $Feel circulation in your " +
				"right knee and a deep stretch in your right quadriceps muscle. $Keep your crown " +
				"extending forward and your tail reaching back. $Keep your right foot in line with " + 
				"your right shin. $Switch sides when ready.", 
				R.drawable.ardha_bhekasana,
				R.drawable.ardha_bhekasana_thumb,
				1, 85, 64, 32));

		// The description contains another typographic apostrophe in arm’s, so the source encoding
		// must keep that character too.
		poseList.add(new Pose(69, "Advanced", "Urdhva Dhanurasana",
				"Bow Pose or wheel", "Backbend", "Lie down on your back. $Bend your legs with your " +
				"feet hip distance apart, half an arm’s length away from your buttocks. $Take your " +
				"hands underneath your shoulder, fingers pointing toward your feet. $Stay flat on " +
				"your feet and hands. $On an exhalation, come to the crown of your head. $Don't allow " +
				"your knees to splay outward. $Inhale straighten your arms. $Try to have the shoulders " +
				"directly over wrists and keep your toes pointing to the front of your mat. $Hold for " +
				"10-15 seconds. $Bend your arms and carefully release back to your spine.", 
				R.drawable.urdhva_dhanurasana,
				R.drawable.urdhva_dhanurasana_thumb,
				16, 71, 73, 21));

		poseList.add(new Pose(59, "Advanced", "Setu Bandha Sarvangasana", "Bridge",
				"Inverted pose", "Be in a shoulder stand. $Press the hands into the rib cage to " +
				"bring the chest and hips forward. $Move the sacrum in. $Bend the legs back. " + 
				"$Curve the trunk to the maximum. $Exhale and drop the feet to the ground. " +
				"$For a moment, be on your toes, raise the heels and stretch the hips and lumbar " +
				"up. $Tighten the buttocks. $Readjust the elbows and hands. $Move the spine and " +
				"back ribs firmly in. $Open the chest and then bring the heels down.", 
				R.drawable.setu_bandha_sarvangasana,
				R.drawable.setu_bandha_sarvangasana_thumb,
				55, 17, 69, 22));

		poseList.add(new Pose(32, "Advanced", "Kapotasana",
				"King Pigeon", "backbend", "Lie in supta virasana. $Bend the arms and place " + 
				"the hands beside the head. $Press the hands into the floor. $On an exhalation, " +
				"raise the hips and trunk. $Take the head back and place the crown on the floor. " +
				"$Raise the trunk and walk the hands toward the feet. $Reach the hands one by one " +
				"toward the feet.", 
				R.drawable.kapotasana,
				R.drawable.kapotasana_thumb,
				73, 69, 22, 25));

		// The string Anjaneyasana ends with a space, and the space is kept. The uppercased first
		// character used for headers is unaffected, but any equality check or comparator that sees
		// this string also sees the space.
		poseList.add(new Pose(6, "Intermediate", "Anjaneyasana ", "Low Lunge",
				"supine and prone", "Kneel in a table position. $Move your right foot between your " +
				"hands. $Shift forward until the right knee is fully bent at a right angle. $Make " +
				"sure your ankle is directly under your right knee. $Ease on to your fingertips. " + 
				"$Inhale and stretch your arms to your ears. $Keep the shoulders down your back. " +
				"$Palms are parallel to each other. $Hold for 15-20 seconds then switch sides.", 
				R.drawable.anjaneyasana,
				R.drawable.anjaneyasana_thumb,
				4, 62, 25, 28));

		poseList.add(new Pose(3, "Intermediate", "Agnistambhasana", "Fire Log",
				"sitting pose", "Sit in sukhasana. $Take the right ankle on top of the left thigh " +
				"and the right knee on top of the left ankle. $Sit evenly on you bones and flex your " +
				"feet. $Look between your crossed legs. $You should see a triangle. $Inch your trunk " +
				"out of your pelvis as you open and align your hips. $If you can, deepen the pose by " +
				"releasing your fingers in front of your feet and walking forward. $Hold for 15-20 " +
				"seconds breathing evenly. $Switch sides when ready.", 
				R.drawable.agnistambhasana,
				R.drawable.agnistambhasana_thumb,
				6, 12, 27, 28));

		poseList.add(new Pose(75, "Beginner", "Uttanasana",
				"Standing Forward Bend", "Balance", "Stand with the feet hip distance apart. " +
				"$Hinge forward from the hips and release the finger or palms to the floor. " +
				"$Keep the knees bent if necessary. $Let the neck be long and relaxed. $In time, " +
				"slowly straighten legs trying to keep a straight line from hips to knees to heels. " +
				"$Try to reach the crown down and stretch the tail up. $Hold for 30 seconds. $Bend " +
				"the legs and ease up one vertebra at a time with the head coming up last.", 
				R.drawable.uttanasana,
				R.drawable.uttanasana_thumb,
				53, 37, 31, 29));

		poseList.add(new Pose(42, "Intermediate", "Padmasana", "Lotus",
				"Sitting pose", "Sit in a cross legged position. $Hold the right foot and place " +
				"it on top of the left thigh with the outer edge of the foot pressed into the " +
				"groin. $Roll the right hip in and bring the knee in to face almost forward. " +
				"$Bring the left foot forward, in front of the right shin; then lift it over onto " + 
				"the right groin. $Move the feet further up onto the groin and bring the knees " +
				"closer together. $Sit straight extending the crown upward. $Rest the hands on the " +
				"thighs, palms facing up if you wish to receive more energy. $Face the palms down " +
				"if you wish to quiet your energy.", 
				R.drawable.padmasana,
				R.drawable.padmasana_thumb,
				61, 12, 62, 3));

		poseList.add(new Pose(72, "Advanced", "Urdhva Prasarita Eka Padasana",
				"Standing Split", "Balance", "Stand in uttanasana. $Put a slight bend in " +
				"both knees. $Shift the weight of your body into the left leg. $Inhale, stretch " + 
				"the right leg to the ceiling. $Try to be vertical from your left heel to your " +
				"right heel. $Draw your trunk to your left leg keeping the neck long and relaxed. " +
				"$Hold for 20 - 30 seconds breathing evenly. $Switch sides when ready", 
				R.drawable.urdhvaprasaritaekapadasana,
				R.drawable.urdhvaprasaritaekapadasana_thumb,
				31, 77, 25, 30));

		poseList.add(new Pose(68, "Intermediate", "Upavistha Konasana",
				"Wide-Angle Seated Forward Bend", "Sitting pose", "Sit in dandasana. $Spread " +
				"both legs wide apart. Keep the knees and toes facing up and the knees straight. " +
				"$Press the fingertips into the floor beside the hips and draw the trunk up. $Keep " + 
				"the toes pointing up. $Lean forward and extend the arms toward the feet. $Make a " +
				"ring around the big toes with the peace fingers; pointer and middle fingers under " +
				"the big toe and thumb on top. $Straighten the arms; pull the hips and trunk forward " +
				"and up. $Make the back concave. $Raise the head and look up. $On an exhalation ease " +
				"the trunk toward the floor pulling on the big toes and at the same time resisting " + 
				"the pull. $Move the waist and chest forward, then take the shoulders and upper chest " +
				"down. $Rest the head on the floor.", 
				R.drawable.upavistha_konasana,
				R.drawable.upavistha_konasana_thumb,
				4, 63, 53, 30));

		poseList.add(new Pose(28, "Intermediate", "Gomukhasana", "Cow Face",
				"sitting pose", "Sit in dandasana. $Bend the right leg over the left thigh. " +
				"$Take the right foot to the left sitting bone. $Bend the left leg and take the " +
				"left foot to the right sitting bone. $Rest evenly on your sitting bones with " +
				"the right knee stacked over the left. $Extend the right arm to the right ear " +
				"with the fingers reaching to the sky. $Then bend the right arm and reach the " +
				"right fingers down your back. $Lift the left arm shoulder height to the left " +
				"side of the room. $Internally rotate the left arm and reach the left fingers " +
				"up the spine. $Try to bind hands behind your back. $Switch sides when ready.", 
				R.drawable.gomukhasana,
				R.drawable.gomukhasana_thumb,
				61, 27, 68, 30));


		
		poseList.add(new Pose(38, "Intermediate", "Matsyasana", "Fish", "Supine and prone",
				"Lie down on your back, legs together and hands under your buttocks with your " +
				"palms down. $Lift your upper body onto your elbows. $Bend your neck backward, " +
				"resting the crown of your head on the floor. $Arch your back and keep your legs " +
				"passive. $Keep your weight on your elbows, not your neck. $Hold for a couple " + 
				"of breaths.", 
				R.drawable.matsyasana,
				R.drawable.matsyasana_thumb,
				16, 59, 56, 32));

		poseList.add(new Pose(71, "Intermediate", "Urdhva Mukha Svanasana",
				"Upward-Facing Dog", "Supine and prone", "Lie down on the floor. $Move the " +
				"hands to your ribs, pressing the palms into the floor. $Stay on the fronts " +
				"of your feet. $Inhale, and peel your heart, hips, thighs and knees off the " +
				"floor. $Only your palms and fronts of your feet are pressing into the floor. " + 
				"$Keep your shoulders over your wrists. $Keep your shoulders moving back to " +
				"your spine to deeply open your heart. $Hold for 20-30 seconds breathing " +
				"evenly then slowly release.", 
				R.drawable.urdhva_mukha_svanasana,
				R.drawable.urdhva_mukha_svanasana_thumb,
				16, 73, 69, 32));

		poseList.add(new Pose(18, "Beginner", "Bitilasana", "Cow",
				"supine and prone", "Come into a table with the shoulders over the wrists and " +	
				"the hips over the knees. $On an exhalation lift the head and tail bone up and " + 
				"allow the belly to be parallel to the floor.", 
				R.drawable.bitilasana,
				R.drawable.bitilasana_thumb,
				1, 14, 16, 37));

		poseList.add(new Pose(29, "Intermediate", "Halasana", "Plow",
				"Inverted pose", "Lie down on your back with your hands at the sides of your thighs; "+
				"palms pressing down. $Inhale and draw your knees to your chest. $Straighten your "+
				"legs. $Press firmly into the hands, arms and shooulders and stretch your legs over "+
				"head. $Keep your neck long. $Try to drop your toes to the floor. $If the toes do not "+
				"touch, bring your hands to the lowest part of your back; fingers pointing up, and "+
				"gaze at your upper thighs. $If your toes do touch over head, curl them under and "+
				"press your hamstrings to the ceiling. $Roll your shoulders toward each other and "+
				"clasp your hands together. $Hold the pose for 40 - 60 seconds breathing evenly. "+
				"$Ease down on to the spine one vertabra at a time with control.", 
				R.drawable.halasana,
				R.drawable.halasana_thumb,
				75, 51, 55, 38));

		poseList.add(new Pose(57, "Intermediate", "Salambhasana", "Locust",
				"Supine and prone", "Lie on the front of your body stretching your crown forward " +
				"and reaching your tail back. $Keep your arms beside your trunk with your palms " + 
				"facing down. $Inhale, lengthen and lift your legs and arms to the wall behind you " +
				"as you stretch the crown to the wall in front of you. $Come on to your solar " +
				"plexus. $Keep the back of your neck long.", 
				R.drawable.salambhasana,
				R.drawable.salambhasana_thumb,
				16, 71, 69, 38));

		poseList.add(new Pose(62, "Beginner", "Supta Baddha Konasana",
				"Reclining Bound Angle", "Supine and prone", "Ease onto your back. $Bend your " + 
				"legs and take the soles of your feet together. $Draw your heels as close to your " +
				"bottom as possible. $Allow your knees to melt to the mat. $Shoulders release to " + 
				"the mat as well. $Keep your neck long. $Take your hands to the sides of your hips.", 
				R.drawable.supta_baddha_konasana,
				R.drawable.supta_baddha_konasana_thumb,
				12, 14, 3, 4));

		poseList.add(new Pose(25, "Advanced", "Eka Pada Rajakapotasana",
				"One-Legged King Pigeon", "backbend", "kneel, bend forward and place the hands " +
				"on the floor. $Bring the right leg forward and bend it with the knee slightly to " + 
				"the side and the foot in front of the left side of the groin. $Keep the thigh " +
				"down. $Stretch the left leg directly back with the front of the leg on the floor. " +
				"$Stretch the hips and the trunk up. $Bend the left leg up. $Extend the thigh away " +
				"from the buttock. $Press the sacrum and buttocks down. $Extend the trunk up. $Puff " +
				"the chest out and curve the upper trunk back toward the left foot. $Stretch the " +
				"left arm back, catch the left toes and turn the arm up, with the elbows facing the " + 
				"ceiling. $Keep the body stable.", 
				R.drawable.eka_pada_rajakapotasana,
				R.drawable.eka_pada_rajakapotasana_thumb,
				21, 73, 32, 40));

		poseList.add(new Pose(33, "Intermediate", "Krauncasana", "Heron",
				"sitting pose", "Sit in dandasana. $Bend the right leg back as in virasana. " + 
				"$Bend the left knee up, bring the foot in and hold it or clasp the hands " + 
				"underneath. $Raise the left leg and straighten it upward, extending the back " +
				"leg toward the heel. $Keep the center of the thigh, knee and big toe facing " +
				"directly forward. $On an inhalation, straighten the arms. $Lean back slowly and " +
				"stretch the trunk out of the pelvis. $Lift the abdomen and chest. $Exhale, bend " +
				"the elbows outward and bring the left leg toward the trunk and the hips and trunk " +
				"toward the leg. $Extend the trunk along the leg and rest the head on the shin.", 
				R.drawable.krauncasana,
				R.drawable.krauncasana_thumb,
				31, 45, 49, 41));

		poseList.add(new Pose(31, "Intermediate", "Janu Sirsasana",
				"Head-to-Knee Forward Bend", "sitting pose", "Sit in dandasana. $Bend the right " +
				"knee to the side and take it as far back as possible. $Take the right toes into " +
				"the left thigh. $Extend the trunk and twist the ribs over the left thigh. " + 
				"$Walk the hands down the left thigh and reach for the sides of the left foot. " + 
				"$Inhale, lift your gaze. $Exhale draw your forehead to your left knee. $Switch " +
				"sides when ready.", 
				R.drawable.janu_sirsasana,
				R.drawable.janu_sirsasana_thumb,
				72, 75, 33, 45));

		poseList.add(new Pose(35, "Intermediate", "Marichyasana I",
				"Pose Dedicated to the Sage Marichi, I", "sitting pose", "Sit in dandasana. " +
				"$Keep the left leg active by flexing the left foot. $Bend the right leg up with " +
				"the knee facing the ceiling. $Draw the heel close to the right thigh and to the " + 
				"left inner thigh. $Turn to th left, take the left arm back and place the fingertips " +
				"on the floor. $Extend the right arm forward, bringing the armpit to the inside of " +
				"the right knee. $Revolve the right arm inward to the maximum, palm facing back. " + 
				"$Take the arm around the bent leg. $Bend the left arm back and clasp the right " +
				"hand or wrist. $Lift the chest and turn further to the left without dropping the bent " +
				"leg to the side. $Drop the forehead to the left knee.", 
				R.drawable.marichyasana_i,
				R.drawable.marichyasana_i_thumb,
				75, 31, 33, 45));

		poseList.add(new Pose(46, "Advanced", "Parivrtta Parsvakonasana",
				"Revolved Side Angle", "Standing Pose", "Stand in Tadasana. $Exhale take the left " +
				"leg back 4 ft away from the right. $Keep the right toes pointing forward. $Make " +
				"the left foot parallel to the back of your mat. $Deeply bend the right leg to a " +
				"90 degree angle. $Extend your arms shoulder height keeping your hips and heart " +
				"forward. $On an exhalation, twist your trunk to the right. $Keep your feet rooted " +
				"down. $Drop your left hand to the floor. $Reach the right finger to the sky. " + 
				"$Keep the trunk twisting and extending out of the pelvis all at once. $Switch " +
				"sides when ready.", 
				R.drawable.parivrttaparsvakonasana,
				R.drawable.parivrttaparsvakonasana_thumb,
				47, 78, 49, 45));

		poseList.add(new Pose(47, "Advanced", "Parivrtta Trikonasana",
				"Revolved Triangle", "Standing Pose", "Stand in Tadasana. $Exhale take the left " +
				"leg back 4 feet away from the right. $Keep the right toes pointing forward. $Make " +
				"the left foot parallel to the back of your mat. $Extend your arms shoulder height " +
				"keeping your trunk and hips forward. $On an exhalation, release your left hand to " +
				"the outside of your right foot. $Reach your right finger toward the ceiling. " +
				"$Rotate the left ribs over the right thigh. $Keep the feet rooted down and as " +
				"you rotate your trunk evenly extend your waist out of your pelvis.", 
				R.drawable.parivrtta_trikonasana,
				R.drawable.parivrtta_trikonasana_thumb,
				80, 79, 49, 45));

		// Ends with a trailing space, like the entries 6, 10 and 4.
		poseList.add(new Pose(45, "Advanced", "Parivrtta Janu Sirsasana ",
				"Revolved Head-to-Knee", "sitting pose", "Sit in dandasana. $Bend the right " + 
				"knee as in janu sirsasana. $Turn to the right with the hips and sides of the body " +
				"almost in line with the left leg. $Place the right hand behind the right hip and " +
				"the left hand in front of the left thigh. $Stretch up. $Exhale, bend the trunk " +
				"sideways and extend it over the leg. $At the same time, turn the trunk up, " +
				"bringing the left side forward and turning the right side back. $As the trunk " +
				"goes down, extend the left arm toward the foot; turn the hand up and hold the " +
				"foot with the thumb on top and the fingers on the sole. $Bend the elbow and " +
				"place it on the floor in front of the left leg. $Use the elbow as a lever to " +
				"bring the left side of the body over the thigh. $Extend the right arm over the " + 
				"ear toward the left foot. $Turn the hips, waist, chest and shoulders by pulling " +
				"on the foot from both sides. $Turn between the arms and look up.", 
				R.drawable.parivrtta_janu_sirsasana,
				R.drawable.parivrtta_janu_sirsasana_thumb,
				31, 49, 47, 46));

		poseList.add(new Pose(9, "Intermediate", "Ardha Matsyendrasana",
				"Half Lord of the Fishes", "twist", "Sit in staff pose. $Cross the right foot " +
				"over the left thigh. $Keep the four corners of the right foot planted into the " +
				"earth. $Bend the left leg so that the left heel is next to the right sitting " +
				"bone. $You should be resting evenly on both sitting bones. $Inhale, and send the " +
				"left arm to the sky in line with the left ear. $Exhale, twist to the right and " +
				"hook the left elbow to the outside of the right knee. $Inhale; continue to lengthen " +
				"from tale to crown. $Exhale continue to twist deeply.", 
				R.drawable.ardha_matsyendrasana,
				R.drawable.ardha_matsyendrasana_thumb,
				20, 51, 45, 47));

		poseList.add(new Pose(13, "Advanced", "Bakasana", "Crane", "balance", "Stand in uttanasana " +
				"and deeply bend the knees so that your sitting bones rest on your heels. $Press " + 
				"your palms down in to the floor in front of your toes. $Lift your tail and feel " +
				"your hands suction into the earth. $Feel your belly draw back to your spine and " +
				"blood shift to your brain. $Inhale and rest your knees lightly on to your upper " + 
				"arms. $Exhale lift your toes in the air and allow them to touch in the air. " + 
				"$Use your upper body and core strength to suspend. $Remember to keep a consistent " +
				"breath.", 
				R.drawable.bakasana,
				R.drawable.bakasana_thumb,
				1, 80, 2, 48));

		poseList.add(new Pose(51, "Intermediate", "Paschimottanasana",
				"Seated Forward Bend", "Sitting pose", "Sit in dandasana. $Remove the muscles from " + 
				"the sitting bones. $Press the hamstrings into the floor and reach your trunk out of " +
				"your pelvis. $Inhale and lengthen your arms to your ears but keep your shoulders " +
				"relaxed. $Exhale and drop your trunk forward and down. $Take hold of the sides of " +
				"your feet or on your calves. $As you breathe, continue to lenghen your trunk and " +
				"release it down to the thighs.", 
				R.drawable.paschimottanasana,
				R.drawable.paschimottanasana_thumb,
				1, 10, 29, 49));

		poseList.add(new Pose(78, "Intermediate", "Utthita Parsvakonasana",
				"Extended Side Angle", "Standing pose", "Come into warrior II with the right leg " +
				"at a 90 degree angle. $On an exhalation, release your right fingertips to the inside " +
				"of your right foot. $Reach the left fingers directly over the right fingertips or " +
				"palm. $Keep the right rib in-line with the right thigh. $Keep the weight even on " +
				"both feet. $Extend your trunk evenly out of your pelvice.", 
				R.drawable.utthitaparsvakonasana,
				R.drawable.utthitaparsvakonasana_thumb,
				0, 0, 6, 5));

		poseList.add(new Pose(1, "Beginner", "Adho Mukha Svanasana", "Downward Facing Dog", "Supine and prone",
				"Start in table. $Curl the toes under and take the knees off the floor. $Feet are " +
				"hip distance apart. $Hands are shoulder width apart. $Ears line up with the inside " +
				"of the arms. $Equal amount of weight In hands and feet. $Subtly work the heart to " +
				"thighs and send the hamstrings back to the space behind you.",
				R.drawable.adho_mukha_svanasana,
				R.drawable.adho_mukha_svanasana_thumb,
				14, 18, 10, 51));

		// The trailing space in Ardha Uttanasana is kept, as with the other names that end in a
		// space.
		poseList.add(new Pose(10, "Beginner", "Ardha Uttanasana ",
				"Standing Half Forward Bend", "Standing Pose", "stand with your feet 2-3 inches " +
				"apart. $Bend knees slightly and take your hands to your thighs, shins or ankles. " +
				"$Extend your crown to the space in front of you. $Be a straight line from your " +
				"tail to your crown.", 
				R.drawable.ardha_uttanasana,
				R.drawable.ardha_uttanasana_thumb,
				1, 14, 29, 51));

		poseList.add(new Pose(20, "Beginner", "Dandasana", "Staff", "Sitting pose",
				"Sit on the floor with the legs stretched out in front and the trunk upright. " +
				"$Join the inner knees and inner ankles. $Place the palms on the floor beside " +
				"the hips, fingers pointing forward.", 
				R.drawable.dandasana,
				R.drawable.dandasana_thumb,
				62, 1, 31, 29));

		poseList.add(new Pose(40, "Advanced", "Natarajasana",
				"Lord of the Dance", "Standing Pose", "Stand in mountain pose. $Take your " +
				"right hand to your right hip and root the right foot firmly into the earth. " +
				"$Bend your left leg with your heel near your left buttock. $Take your left hand " +
				"to the inside of the left ankle. $Reach your right arm to your ear. $Flex your " +
				"left foot and press your left foot back and reach it up to the ceiling. $Move " +
				"your heart to the floor. $Pause when your ribs are parallel to the ground and " +
				"when your hips are square to the front of your mat. $Hold for a couple of breaths " +
				"and then switch sides.", 
				R.drawable.natarajasana,
				R.drawable.natarajasana_thumb,
				16, 21, 32, 52));

		poseList.add(new Pose(30, "Advanced", "Hanumanasana", "Monkey", "Supine and prone",
				"come into a low lunge with your left foot between your thumbs. $Curl your " +
				"toes under and come onto the heel of your left foot. $Inhale, and on an " +
				"exhalation start to slide your legs in opposite direction. $Keep your hips " +
				"square to each other. $Try to be a straight line from tail to crown. $With " +
				"each exhalation, release your sitting bones and hamstrings closer to the " +
				"floor. $Keep your trunk extending out of your pelvis.", 
				R.drawable.hanumanasana,
				R.drawable.hanumanasana_thumb,
				12, 28, 25, 53));

		// The string Ananda Balasana keeps its trailing space as well.
		poseList.add(new Pose(4, "Beginner", "Ananda Balasana ", "Happy Baby",
				"supine and prone", "Lie on your back and draw your knees to your chest. " +
				"$Take hold of the inner arches of your feet from inside your thighs. " + 
				"$Draw your knees to the floor.", 
				R.drawable.ananda_balasana,
				R.drawable.ananda_balasana_thumb,
				14, 12, 28, 53));

		poseList.add(new Pose(43, "Intermediate", "Parighasana", "Gate",
				"Standing Pose", "Kneel with the thighs perpendicular, knees and feet together " +
				"and in line, hands on your hips. $Keep the crown reaching up and the tail pressing " +
				"down. $On an exhalation, stretch the right leg out to the right. $Simultaneously " +
				"extend the arms to the sides. $Straighten the right knee and turn the thigh outward " +
				"in its socket. $Keep the knee facing the ceiling and the leg in line with the hip. " +
				"$Extend the right heel along the floor. $Stretch the sole up, then put the foot " +
				"down with the leg. $Exhale bend the trunk sideways toward the right leg. $Extend " +
				"the right arm and rest the back of the hand on the shin; stretch the left arm over " +
				"the ear. $Keep the trunk facing forward. $Switch sides when ready.", 
				R.drawable.parighasana,
				R.drawable.parighasana_thumb,
				1, 83, 46, 53));

		poseList.add(new Pose(8, "Advanced", "Ardha Chandrasana",
				"Half Moon", "Standing Pose", "Start in warrior II. $Release the right fingers " +
				"in front of the right toes on the floor. $Then, straighten the right leg and " +
				"lift the left leg hip height to the wall behind you. $Keep the left foot flexed. " +
				"$Stack the left side of the body over the right. $Go back to Warrior II gracefully " +
				"when ready. $Switch sides.", 
				R.drawable.ardha_chandrasana,
				R.drawable.ardha_chandrasana_thumb,
				1, 83, 49, 53));

		poseList.add(new Pose(63, "Intermediate", "Supta Padangusthasana",
				"Reclining Big Toe", "Supine and prone", "Lie on your back. $Take your left " +
				"hand to your hip and flex your left foot. $Inhale, draw the right knee toward " +
				"your chest, take hold of the right big toe with your peace fingers and extend " +
				"the right leg up to the ceiling. $Try to extend the leg making a straight line " +
				"from the hip to heel. $Keep the left hip down and keep the left leg active by " +
				"flexing the foot. $The trunk should press firmly on the mat.Exhale, revolve the " +
				"right thighbone outward in its socket and take the leg down to the right. " +
				"$Do Not pull the trunk over to the right. $Keep the arm and leg straight. " +
				"$Stay for 20-30 seconds. $Put a slight bend in the right knee. $Inhale, and " +
				"extend the right leg to the ceiling again. $Release the right leg and switch " + 
				"sides when ready.", 
				R.drawable.supta_padangusthasana,
				R.drawable.supta_padangusthasana_thumb,
				68, 72, 77, 53));

		poseList.add(new Pose(44, "Intermediate", "Paripurna Navasana",
				"Full Boat", "Sitting pose", "Sit in dandasana. $With an exhalation, raise " +
				"the legs to 60 degrees and lower the trunk to 30 degrees. $Simultaneously raise " + 
				"the arms to shoulder level and stretch then toward the legs. $Keep the palms " +
				"facing each other. $Balance on the front of the buttock bones. $Elongate the trunk " +
				"towards the head and the legs toward the feet. $Keep the knees and elbows locked. " +
				"$Lift the chest and look toward the feet. $Stay for 20 - 30 seconds and breathe evenly.", 
				R.drawable.paripurna_navasana,
				R.drawable.paripurna_navasana_thumb,
				33, 20, 19, 54));

		poseList.add(new Pose(56, "Advanced", "Salamba Sirsasana",
				"Supported Headstand", "Inverted pose", "Come on to your forearms with your " +
				"shoulders over your elbows and your hips over your knees. $Keep a straight line " +
				"from your elbows to your fingers. $Clasp your hands together and place the crown " +
				"of your head into the space of your clasped hands. $Keep the neck long. $Do not " +
				"compress the neck. $Keep 70% of your weight in your forearms and only 30% on your " +
				"crown. $Curl your toes under and lift your knees off the mat. $Walk your feet to " +
				"your heart until you are almost vertical. $Engage your core. $Bend your knees " +
				"slightly and take your toes off the floor. $Exhale and lift the toes slowly to " +
				"the ceiling. $Continue to breath and engage the core. $Continue to balance the " +
				"majority of your weight into your forearms. $Continue to keep the neck long. " +
				"$Try to be a straight line from crown through heels as you balance.", 
				R.drawable.salamba_sirsasana,
				R.drawable.salamba_sirsasana_thumb,
				29, 38, 52, 56));

		poseList.add(new Pose(16, "Intermediate", "Bhujangasana", "Cobra",
				"Supine and prone", "Lie on to the front of the body. $Press palms down near " +
				"the chest. $Reach the toes back and crown forward creating length in the body. " +
				"$Slowly peel your heart off the floor. $Draw your shoulders to your spine and " + 
				"drop your shoulders away from your ears.", 
				R.drawable.bhujangasana,
				R.drawable.bhujangasana_thumb,
				1, 14, 21, 57));

		poseList.add(new Pose(55, "Advanced", "Salamba Sarvangasana",
				"Supported Shoulderstand", "inverted pose", "Lie on your back with your palms " +
				"down next to your thighs. $Draw your knees to your chest and extend your legs " +
				"toward the ceiling. $Firmly press your hands, arms and shoulders into your mat. " + 
				"$On an exhalation, extend your legs over head in halasana or plough pose. $Place " +
				"your hands to your sacrum, the lowest part of your back with your fingers extending " +
				"upward. $Make sure that your shoulders and elbows are in line. $Inhale and take " +
				"your knees in front of your face. $Exhale and lift the trunk and legs. $Bring the " + 
				"chest toward the chin. $Keep the neck long and DO NOT turn your head. $Try to be a " +
				"straight line from your tailbone to your heels. $Continue to use the hands to raise " +
				"the shoulder blades and extend the trunk up. $Continue to lift the hips and stretch " +
				"th legs.", 
				R.drawable.salamba_sarvangasana,
				R.drawable.salamba_sarvangasana_thumb,
				29, 75, 59, 2));

		poseList.add(new Pose(48, "Advanced", "Parsva Bakasana", "Side Crane",
				"Balance", "Stand in tadasana. $Take a forward bend dropping your fingers to the floor. " + 
				"$Deeply bend your knees and rest your seat on your heels. $Keep your hands on the " +
				"floor and swivel your knees to the right. $Inhale, lift your tail toward the ceiling " +
				"and line your shoulders over your rooted wrists. $Exhale and bend your upper arms " +
				"and rest your left hip on your upper left arm and your stacked knees onto your upper " +
				"right arm. $Lift your toes in the air. $Continue to plant your palms down and use " +
				"your breath, upper body and core strength to hold. $Switch sides when you are ready.", 
				R.drawable.parsva_bakasana,
				R.drawable.parsva_bakasana_thumb,
				47, 13, 2, 44));

		poseList.add(new Pose(61, "Beginner", "Sukhasana", "Easy Seat",
				"Sitting pose", "Come to a cross legged position. $Rest evenly on your sitting bones. " +
				"$Press the seat down and reach the crown up. $Allow your shoulders to melt away from " +
				"your ears. $Let the knees melt to your mat.", 
				R.drawable.sukhasana,
				R.drawable.sukhasana_thumb,
				14, 21, 12, 63));
		
		poseList.add(new Pose(77, "Advanced", "Utthita Hasta Padangustasana",
				"Extended Hand-To-Big-Toe", "Standing pose", "Stand in tadasana. $Keep the left " +
				"foot rooted into the floor. $Facing forward, draw the right knee to the heart. " +
				"$From the inner right thigh, take hold of your big right toe with your peace fingers; " +
				"pointer and middle fingers under the big toe, thumb on top. $Keep the right knee " +
				"moving toward your right elbow. $On an exhalation, extend the right leg forward. " +
				"$Keep totally vertical as you straighten your leg in front of you. $Continue to " + 
				"balance on your firm left foot and slowly revolve the thigh outward and stretch the " +
				"leg to the right, possibly gaze over the left shoulder. $Hold for 20 - 30 seconds " +
				"and then switch sides.", 
				R.drawable.utthitahastapadangustasana,
				R.drawable.utthitahastapadangustasana_thumb,
				0, 0, 31, 63));

		poseList.add(new Pose(54, "Intermediate", "Purvottanasana", "Upward Plank",
				"Supine and prone", "Sit in dandasana. $Place the hands shoulder width apart " +
				"behind the back, with the fingers pointing toward the feet. $Inhale, press the " + 
				"hands down and lift the buttocks, taking the weight of the body on the hands " +
				"and feet. $Straighten the arms and lift the hips as high as possible. $Straighten " +
				"the legs and press the toes down toward the floor. $Keep the heels and toes together " +
				"and the thighs rotating inward. $Lift the hips until you could no longer see the toes. " +
				"$Gently tilt the head back. $Look behind you and stretch the chin away. $Broaden the " +
				"chest. $Press the floor away with the palms. $Come back to dandasana when done.", 
				R.drawable.purvottanasana,
				R.drawable.purvottanasana_thumb,
				59, 71, 69, 44));

		poseList.add(new Pose(12, "Beginner", "Baddha Konasana",
				"Bound Angle", "sitting pose", "Rest evenly on your sit bones . $Take the soles " +
				"of your feet together and move your heels as close to your bottom as possible. " +
				"$Sit up tall extending your trunk evenly out of your pelvis.", 
				R.drawable.baddha_konasana,
				R.drawable.baddha_konasana_thumb,
				14, 4, 32, 68));

		poseList.add(new Pose(21, "Advanced", "Dhanurasana", "Bow", "backbend",
				"Lie down on the front of your body. $Lengthen the crown forward and the toes " +
				"back. $Bend your knees keeping them as close together as possible. $Take hold " +
				"of the outside of the ankles with your hands. $Flex the feet and reach them back. " + 
				"$Draw the shoulders toward your spine as you keep pressing the feet back. $Keep " +
				"the crown reaching forward. $Come on to your solar plexus and breathe.", 
				R.drawable.dhanurasana,
				R.drawable.dhanurasana_thumb,
				16, 57, 6, 69));

		poseList.add(new Pose(49, "Intermediate", "Parsvottanasana",
				"Intense Side Stretch", "Standing Pose", "Stand in tadasana and walk the left leg back " +
				"four feet away from the right. $Place your hands on your hips. $Turn the left leg and " +
				"foot about 60 degrees in and the right leg 90 degrees out. $Revolve the hips and trunk " +
				"to the right so that the pubis, navel and sternum face foward. $Extend the hips, waist " +
				"and chest up. $Both sides of the trunk should be reaching out of the pelvis evenly. " + 
				"$Take the sacrum, lumbar and kidneys inwards and up. $Curve the chest and move the sternum " +
				"toward the chin. $Take the head back and look up. $On an exhalation, extend the trunk " +
				"over the right leg. $Widen the sitting bones. $Drop the fingertips to the floor. $Move " +
				"the tops of the thighs back, stretching the left side diagonally toward the right foot. " +
				"$With each exhalation reach the crown toward the right toes and the chest to the right " +
				"thigh. $Switch sides when ready.", 
				R.drawable.parsvottanasana,
				R.drawable.parsvottanasana_thumb,
				31, 75, 77, 72));

		poseList.add(new Pose(22, "Advanced", "Dwi Pada Viparita Dandasana",
				"Upward Facing Two-Foot Staff", "backbend", "Lie on the floor. $Bend the knees and " +
				"place the feet near the buttocks, keeping them together. $Bend the elbows and place " +
				"the palms under the shoulders, keep the fingers pointing toward the feet. $On an " + 
				"exhalation, lift the shoulders and hips, and go onto the crown of the head. $Clasp " +
				"the hands behind the head. $Take the elbows in. $Stretch the neck and shoulders up. " +
				"$Lift the coccyx, sacrum and thighs. $Open the chest. $Keeping the chest and hips up, " +
				"straighten the legs one at a time.", 
				R.drawable.dwi_pada_viparita_dandasana,
				R.drawable.dwi_pada_viparita_dandasana_thumb,
				69, 71, 32, 73));

		poseList.add(new Pose(41, "Intermediate", "Padangusthasana",
				"Big Toe", "Standing Pose", "Stand in mountain pose. $Place your left hand onto " +
				"your left hip and root the left foot down into the earth. $Inhale and draw your " + 
				"right knee toward your chest. $Take hold of the big right toe with your peace " +
				"finger; pointer and middle finger under your big toe, thumb on top of your big " +
				"toe. $On an in breath, reach your crown up and keep your right knee moving toward " +
				"your right elbow. $Exhale, extend your right leg forward. $Try to keep your leg " +
				"hip height. $Try to keep a straight line from hip, to knee to heel. $Switch sides " +
				"when ready.", 
				R.drawable.padangusthasana,
				R.drawable.padangusthasana_thumb,
				31, 63, 33, 30));

		// The second entry passing the string Marjaryasana, this one with ID 37, which several
		// category arrays such as Neck, Spine and Golf reference.
		poseList.add(new Pose(37, "Beginner", "Marjaryasana", "Cat",
				"Supine and prone", "Come into a table position with hands underneath your shoulders " +
				"and your hips over your knees. $Tuck your head and tail under like a cat. $Release " +
				"after a couple of breaths.", 
				R.drawable.marjaryasana,
				R.drawable.marjaryasana_thumb,
				1, 18, 57, 75));

		poseList.add(new Pose(5, "Beginner", "Anantasana",
				"Side-Reclining Leg Lift", "Supine and prone", "lie on the right side of the body. " +
				"$Rest your head on your upper right arm. $Draw your left knee toward your chest. " + 
				"$Take hold of your big left toe with your peace fingers; pointer and middle finger " +
				"underneath your big toe and thumb on top. $On an inhalation, extend your left heel " +
				"toward the ceiling. $Try to straighten your leg as you breathe. $Switch sides when " +
				"ready.", 
				R.drawable.anantasana,
				R.drawable.anantasana_thumb,
				1, 31, 63, 77));

		poseList.add(new Pose(53, "Intermediate", "Prasarita Padottanasana",
				"Wide-Legged Forward Bend", "Standing Pose", "Stand with your legs wider than hip " +
				"distance apart. $Take your hands onto your hips. $Keep your feet anchored into the " +
				"floor. $Feet should be parallel to each other and the sides of the room. $Inhale, " +
				"look up and open your chest. $Exhale, hinge from the hips and ease your crown toward " +
				"the floor. $Release your hands onto the ground. $Spread the buttock bones away from " +
				"each other to create space in your sacroiliac joint and to prevent strain in the " +
				"lumbar. $Keep the tops of the thighs pulled back and extend the trunk from the " +
				"buttocks to the crown. $Take the hips, waist and rib cage down. $Inhale, look up. " +
				"$Exhale and draw the crown down toward the floor. $If the crown reaches to the " +
				"ground, keep the neck long without any compression. $If the crown does not touch, " +
				"continue to breathe evenly and inch the crown down with the fingers down on the " +
				"ground; shoulders over wrists.", 
				R.drawable.prasarita_padottanasana,
				R.drawable.prasarita_padottanasana_thumb,
				51, 68, 77, 78));

		// ID 2 is referenced by Balance, Coordination, Core and several other arrays, so this one
		// object appears in many category results.
		poseList.add(new Pose(2, "Advanced", "Adho Mukha Vrksasana", "Handstand",
				"inverted pose", "Best to do 4 inches away from the wall. $Start in downward " +
				"facing dog. $Walk your feet toward your hands until your shoulders are over your " +
				"wrists. $Take your right leg back and engage your core. $Kick your right leg and " +
				"then your left to the wall. $Shoulders are over wrists. $The tailbone is " +
				"tucked under and lines up with heels. $Balance on your hands and slowly take " + 
				"the feet away from the wall.", 
				R.drawable.adho_mukha_vrksasana,
				R.drawable.adho_mukha_vrksasana_thumb,
				1, 13, 56, 17));

		poseList.add(new Pose(83, "Intermediate", "Virabhadrasana II", "Warrior II",
				"Standing pose", "Stand in tadasana. $Step your left foot 4 feet away from the right. " +
				"$Turn the left foot 15 degrees in and the right leg 90 degrees out.Extend the trunk up. " +
				"$On an exhalation, bend the right leg to a right angle. $Keep the left leg stratight " +
				"and firm. $Evenly root your feet into the mat. $Inhale, extend your arms shoulder " +
				"height with your palms facing down. $Your fingers should be over your toes. $Your " +
				"shoulders should be over your hips. $You should have a straight line from tail to " +
				"crown. $Your knees should be over your big right toe. $Draw your belly toward your " +
				"spine. $Gaze over your right fingers. $Hold for 30 seconds breathing evenly. $Then " +
				"switch sides.", 
				R.drawable.virabhadrasana_ii,
				R.drawable.virabhadrasana_ii_thumb,
				65, 56, 68, 82));

		poseList.add(new Pose(84, "Advanced", "Virabhadrasana III",
				"Warrior III", "Standing pose", "Start in virabhadrasana 1 with the right leg at " +
				"a 90 degree angle and both feet firmly rooted to the mat. $Roll onto your left " +    
				"toes. $Inhale and shift your weight forward to the right leg. $Straighten the " +			
				"right leg but microbend the right knee. $Exhale, extend your left leg hip height " +
				"with your left toes pointing down and your left heel reaching back. $ Try to be a " + 	
				"straight line from your left heel to your crown. $Extend your arms to the side of " +
				"your ears and keep the neck long. $Hold with your heart and hips parallel to the " +
			  "mat for 20 - 30 seconds. $Then switch sides.", 
				R.drawable.virabhadrasana_iii,
				R.drawable.virabhadrasana_iii_thumb,
				0, 0, 82, 83));

		poseList.add(new Pose(74, "Intermediate", "Utkatasana", "Chair",
				"Standing pose", "Stand in Tadasana. $Stretch the arms forward and up. " + 
				"$Join your palms or keep the palms parallel to each other. $Keeping " + 
				"the heels down and the arms and upper torso lifted. $Exhale and bend " + 
				"the legs by about 60 degrees. $Bend the ankles, knees and hips. $Keep a " +
				"firm grip on the back of the body. $Stretch it up, moving the kidney area, " + 
				"back ribs, and shoulder blades deep in. $Extend the abdomen, lift the rib " +
				"cage and stretch the arm pits. $Pull the waist, the top of the trunk, and " + 
				"keep the arms back. $Keep the elbows straight. $Look ahead. $Hold for 20-30 " +
				"seconds breathing evenly.", 
				R.drawable.utkatasana,
				R.drawable.utkatasana_thumb,
				87, 65, 82, 83));

		poseList.add(new Pose(27, "Intermediate", "Garudasana", "Eagle",
				"Standing Pose", "Stand in Tadasana, mountain pose. $Keep the hands on the " +
				"hips. $Bend the legs slightly. $Raise the right leg and balance on the left. " + 
				"$With an exhalation, cross the right thigh and knee over the left and take " + 
				"the right shin behind the left calf. $Hook the toes of the right foot around " +
				"the inside of the left shin. $Bend the elbows and cross them in front of the " +
				"chest with the forearms stretching up and the thumbs facing the head. $Cross " +
				"the left elbow over the right, fitting it snuggly into the notch of the elbow. " +
				"$Moving the right hand toward the head and the left away from it, cross the " +
				"hands and place the fingers of the right hand on the left palm. $Raise the " + 
				"elbows to shoulder level.Stretch the hands and fingers up. $Switch sides when " +
				"ready", 
				R.drawable.garudasana,
				R.drawable.garudasana_thumb,
				65, 74, 83, 84));

		poseList.add(new Pose(64, "Advanced", "Supta Virasana", "Reclining Hero",
				"Supine and prone", "Sit in virasana with the hands on or behind the feet. " +
				"$Move the buttock bones slightly forward. $Lean back, place the elbows on " +
				"the ground, and the lower trunk onto the floor. $Stretch the arms over head " + 
				"and lengthen the trunk. $Press the thighs and knees down and keep the knees " +
				"together, without straining them. $Stay for 20 -30 seconds. $Breathe evenly.", 
				R.drawable.supta_virasana,
				R.drawable.supta_virasana_thumb,
				38, 33, 40, 85));

		// The last entry added. Its position matters only for ties after sorting and for how far
		// getPoseByID scans to reach it.
		poseList.add(new Pose(65, "Beginner", "Tadasana", "Mountain",
				"Standing Pose", "Stand up tall with the feet touching or slightly apart. " +
				"$Keep the toes, arches and heels parallel to each other. $Root down evenly " +
				"into the feet and reach the crown to the sky. $Lift the quadriceps off the " +
				"knees. $Keep the tail tucked under and pressing down. $Draw the belly to the " +		
				"spine to streamline the body. $Take the shoulders back and down the back. " +
				"$Reach the fingers down the sides of the body.", 
				R.drawable.tadasana,
				R.drawable.tadasana_thumb,
				61, 14, 58, 87));
		
		
		// Returns the list itself, which the static initializer stores as baseList, so every
		// method shares this one list.
		return poseList;
	}
	
	/**
	 * Collects the distinct getCategory values in first-seen order. contains compares with equals,
	 * which is exact and case-sensitive, so balance and Balance are both kept. A null category
	 * would be stored only once, since contains also matches null. Each contains call scans the
	 * list built so far, so the cost is quadratic in the number of distinct categories.
	 */
	private static ArrayList<String> createCategoryList() {
		
		ArrayList<String> categories = new ArrayList<String>();
		
		// Reads baseList, which must already be assigned; the textual order of the static fields
		// guarantees this.
		for (Pose p : baseList) {
			String s = p.getCategory();
			// Only the first occurrence of each exact string is added, so the result has no exact
			// duplicates.
			if (! categories.contains(s)) {
				categories.add(s);
			}
		}
		
		return categories;
	}

	/**
	 * Copies the references one by one into a list of the wider element type. Java generics do not
	 * let an ArrayList of Pose be used as an ArrayList of PoseOrHeaderRow, so this copy is what
	 * lets getPoses mix Pose and HeaderRow rows. It requires Pose to be a PoseOrHeaderRow.
	 */
	private static ArrayList<PoseOrHeaderRow> createBaseWithHeaderAvailable() {
		
		ArrayList<PoseOrHeaderRow> poses = new ArrayList<PoseOrHeaderRow>();
		// Keeps baseList's order and shares its Pose objects; nothing here clones a Pose.
		for (Pose p : baseList) {
			poses.add(p);
		}			
		return poses;
	}
}
