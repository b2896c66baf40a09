package com.quexin.pickmedialib;

/**
 * Stand-in for pickmedialib's picker request, which no registry serves: the kind of media to pick.
 */
public class PickerMediaParameter {
    String mimeType;

    /** Asks for one picture. */
    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }
}
