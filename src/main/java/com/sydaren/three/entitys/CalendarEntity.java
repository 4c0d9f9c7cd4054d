/*
 * Holds event data with plain getters and setters and no checks, so any value, including null, is
 * stored exactly as given.
 */
package com.sydaren.three.entitys;

/**
 * A calendar event of the device (times in epoch milliseconds), and whether it is selected.
 */
public class CalendarEntity {
    /**
     * The id is kept as a string, so its form is never parsed or checked.
     */
    private String id;
    private String title;
    private String description;
    /**
     * Times are in epoch milliseconds, the unit that VTBTimeUtils.formatDateTime and
     * currentDateParserLong use, so they can be compared with the current time.
     */
    private long startTime;
    private long endTime;
    /**
     * Defaults to false, so a new event starts unselected.
     */
    private boolean se;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
