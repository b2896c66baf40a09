package com.quexin.pickmedialib;

/**
 * Stand-in for pickmedialib's picked item, which no registry serves: the file path of one picked
 * medium.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
