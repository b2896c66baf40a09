/*
 * Builds lists of four asset URLs for a genre number. The six public getters differ only in the
 * number they pass to genre, and each call returns a new list.
 */
package noval.reader.lfive.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover images of each genre in BtnModel.getWord, bundled in assets/many so they load offline.
 */
public class ImageModel {
    private static List<String> genre(int g) {
        List<String> images = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            images.add("file:///android_asset/many/g" + g + "_" + i + ".png");
        }
        return images;
    }

    public static List<String> getDatas() {
        return genre(1);
    }

    public static List<String> getDatas2() {
        return genre(2);
    }

    public static List<String> getDatas3() {
        return genre(3);
    }

    public static List<String> getDatas4() {
        return genre(4);
    }

    public static List<String> getDatas5() {
        return genre(5);
    }

    public static List<String> getDatas6() {
        return genre(6);
    }
}
