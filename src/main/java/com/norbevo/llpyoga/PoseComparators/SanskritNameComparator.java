/*
 * Orders pose rows alphabetically by Sanskrit name, ignoring case. Both arguments must be non-null
 * Pose objects.
 */
package com.norbevo.llpyoga.PoseComparators;

import com.norbevo.llpyoga.Pose;
import com.norbevo.llpyoga.PoseOrHeaderRow;

import java.util.Comparator;

public class SanskritNameComparator implements Comparator<PoseOrHeaderRow> {

    @Override
    public int compare(PoseOrHeaderRow pose1, PoseOrHeaderRow pose2) {
        Pose p1 = (Pose) pose1;
        Pose p2 = (Pose) pose2;

        // Names that differ only in letter case compare as equal and return 0.
        return p1.getSanskritName().toLowerCase().compareTo(p2.getSanskritName().toLowerCase());
    }
}
