/*
 * Holds a fixed set of fifteen lines and hands them out as a list.
 */
package noval.reader.lfive.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The urging lines of the 催更 tab; a tapped line is copied to the clipboard.
 */
public class ThisUtils {
    /**
     * Each call copies the fixed-size Arrays.asList view into a new ArrayList, so callers may add,
     * remove or reorder lines without changing what the next call returns.
     */
    public static List<String> getCuiGeng() {
        return new ArrayList<>(Arrays.asList(
                "大大，今天的更新在路上了吗？我已经刷新了一百遍。",
                "作者快更新吧，我的饭都不香了！",
                "一天不更，如隔三秋；三天不更，我就天天来催。",
                "断在这里是想让我失眠吗？求求你再写一章！",
                "我把闹钟定在更新时间，结果只等来了寂寞。",
                "大大保重身体，顺便把下一章也保重一下。",
                "主角还在悬崖边挂着呢，快拉他上来吧！",
                "留言催更第一天，希望不要有第二天。",
                "我的追更进度已经追上你的写作进度了。",
                "给大大递上一杯咖啡，请用它换一章更新。",
                "书荒的我只能靠你了，今晚能加更吗？",
                "每天打开书架的第一件事就是看你更新没有。",
                "章节末尾的那个悬念，让我一整天都在想。",
                "作者大人，灵感来了就写，没来我们一起等！",
                "更新是对读者最好的回应，期待下一章！"));
    }
}
