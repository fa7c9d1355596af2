/*
 * Orders pose rows by category, ignoring case and surrounding spaces, and orders poses within one
 * category by English name, ignoring case.
 */
package com.norbevo.llpyoga.PoseComparators;

import com.norbevo.llpyoga.Pose;
import com.norbevo.llpyoga.PoseOrHeaderRow;

import java.util.Comparator;

public class CategoryComparator implements Comparator<PoseOrHeaderRow> {

    @Override
    public int compare(PoseOrHeaderRow pose1, PoseOrHeaderRow pose2) {

        // Both arguments must be non-null Pose objects, so header rows must be filtered out before
        // sorting with this comparator.
        Pose p1 = (Pose)pose1;
        Pose p2 = (Pose)pose2;


        // Trimming makes "Standing " and "standing" count as one category, so such poses fall
        // through to the name ordering.
        if( p1.getCategory().toLowerCase().trim().equals(p2.getCategory().toLowerCase().trim())) {
            // same category ==> sort by name
            return p1.getEnglishName().toLowerCase().compareTo(p2.getEnglishName().toLowerCase());
        }
        else {

            // categories are different ==> sort by category
            return p1.getCategory().toLowerCase().trim().compareTo(p2.getCategory().toLowerCase().trim());
        }

    }
}
