package noval.reader.lfive.entity;

import noval.reader.lfive.App;
import noval.reader.lfive.R;

/**
 * The channel id sent to the server: the app's channel string.
 */
public class ChannelIdConfig {
    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
