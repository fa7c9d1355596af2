/*
 * Orders pose rows from beginner through intermediate to advanced, and breaks ties between poses
 * of the same difficulty by English name, ignoring case. Null rows sort after every pose.
 */
package com.norbevo.llpyoga.PoseComparators;

import com.norbevo.llpyoga.Pose;
import com.norbevo.llpyoga.PoseOrHeaderRow;

import java.util.Comparator;

// difficulty order from easiest to hardest: beginner, intermediate, advanced

public class DifficultyComparator implements Comparator<PoseOrHeaderRow> {

    @Override
    public int compare(PoseOrHeaderRow pose1, PoseOrHeaderRow pose2) {

        // Null entries are handled first, so a null always sorts to the end: compare(null, p)
        // gives 1 and compare(p, null) gives -1.
        int retVal = 0;

        // handle nulls
        if(pose1 == null    &&  pose2 == null)
            retVal = 0;
        else if( pose1 == null)
            retVal = 1;
        else if( pose2 == null ) {
            retVal = -1;
        }
        else {

            // convert to Poses
            Pose p1 = (Pose) pose1;
            Pose p2 = (Pose) pose2;

            // The difficulty text is lowercased and trimmed, so "Beginner " equals "beginner" and
            // such poses are ordered by name.
            if (p1.getDifficulty().toLowerCase().trim().equals(p2.getDifficulty().toLowerCase().trim())) {
                // difficulties are identical, so order by name
                retVal = p1.getEnglishName().toLowerCase().compareTo(p2.getEnglishName().toLowerCase());
            }
            else {
                // difficulties dont' match, sort by difficulty

                String difficultString1 = p1.getDifficulty().toLowerCase().trim();
                String difficultString2 = p2.getDifficulty().toLowerCase().trim();

                // A difficulty outside the three known words keeps rank 0, so it sorts ahead of
                // beginner. Two different unknown words both rank 0 and compare as equal.
                int difficultyNumber1 = 0;
                int difficultyNumber2 = 0;
                if ((difficultString1).equals("beginner")) {
                    difficultyNumber1 = 1;
                } else if (difficultString1.equals("intermediate")) {
                    difficultyNumber1 = 2;
                } else if (difficultString1.equals("advanced")) {
                    difficultyNumber1 = 3;
                }

                if ((difficultString2).equals("beginner")) {
                    difficultyNumber2 = 1;
                } else if (difficultString2.equals("intermediate")) {
                    difficultyNumber2 = 2;
                } else if (difficultString2.equals("advanced")) {
                    difficultyNumber2 = 3;
                }

                // Ranks lie between 0 and 3, so the subtraction cannot overflow. For example,
                // beginner against advanced gives 1 - 3 = -2, which places the beginner pose
                // first.
                retVal = difficultyNumber1 - difficultyNumber2;


            }
        }

        return retVal;
    }
}
