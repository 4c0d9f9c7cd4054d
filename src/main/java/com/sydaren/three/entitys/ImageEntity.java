package com.sydaren.three.entitys;

/**
 * A photo or video of the device, and whether it is selected.
 */
public class ImageEntity {
    private String path;
    private boolean se;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
