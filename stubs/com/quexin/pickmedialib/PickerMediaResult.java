package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for pickmedialib's picker result, which no registry serves: the picked media, none when
 * the user backed out.
 */
public class PickerMediaResult {
    private final List<MediaModel> resultData;

    public PickerMediaResult(List<MediaModel> resultData) {
        this.resultData = resultData;
    }

    public boolean isPicker() {
        return !resultData.isEmpty();
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
