/*
 * Sorts A-Z entries by their sort letter in plain string order, except that an entry whose letter
 * is "#" goes after all the others.
 */
package com.sydaren.three.widget.view.azlist;

import com.sydaren.three.entitys.AZItemEntity;

import java.util.Comparator;

/**
 * Orders A-Z entries by their letter, with "#" after "Z".
 */
public class LettersComparator implements Comparator<AZItemEntity<?>> {
    @Override
    public int compare(AZItemEntity<?> left, AZItemEntity<?> right) {
        boolean leftHash = "#".equals(left.getSortLetters());
        boolean rightHash = "#".equals(right.getSortLetters());
        if (leftHash || rightHash) {
            // Boolean.compare ranks false before true, so a "#" entry sorts after any lettered
            // one, and two "#" entries compare as equal.
            return Boolean.compare(leftHash, rightHash);
        }
        return left.getSortLetters().compareTo(right.getSortLetters());
    }
}
