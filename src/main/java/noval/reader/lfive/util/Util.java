package noval.reader.lfive.util;

/**
 * Checks on what the user writes.
 */
public class Util {
    private static final String[] HIDDEN_WORDS = {"赌博", "毒品", "色情", "枪支", "诈骗", "迷药", "办假证", "代孕"};

    /** True when the text holds one of the app's forbidden words. */
    public static boolean isHidden(String text) {
        for (String word : HIDDEN_WORDS) {
            if (text.contains(word)) return true;
        }
        return false;
    }
}
