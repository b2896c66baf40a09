package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the cc.shinichi.library image preview, which no registry serves: opens one image
 * large in ImagePreviewActivity, with a close and a download button when asked for.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean showClose;
    private boolean showDown;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDown) {
        this.showDown = showDown;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putExtra("image", image)
                .putExtra("close", showClose)
                .putExtra("down", showDown));
        context = null;
    }
}
