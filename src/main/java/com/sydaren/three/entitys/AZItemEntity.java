package com.sydaren.three.entitys;

/**
 * An entry of an A-Z list: the value, the letter it is sorted under ("A" to "Z" or "#"), and
 * whether it is selected.
 */
public class AZItemEntity<T> {
    private T value;
    private String sortLetters;
    private boolean se;

    public AZItemEntity() {
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
