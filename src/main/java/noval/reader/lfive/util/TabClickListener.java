package noval.reader.lfive.util;

import noval.reader.lfive.entity.DataModel;

/**
 * Tells the discovery tab which listed book was tapped.
 */
public interface TabClickListener {
    void click(DataModel item);
}
