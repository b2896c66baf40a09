/*
 * Shows the image with Glide in a plain ImageView scaled to fit the black screen, so it cannot be
 * zoomed or paged as the library's viewer can. The download button saves the image under the app's
 * own external Pictures folder, named after the last path segment of the image's address.
 */
package cc.shinichi.library;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the cc.shinichi.library preview screen, which no registry serves: the image fills a
 * black screen; 关闭 closes it, 下载 copies it into the app's external Pictures folder.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    private String image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = getIntent().getStringExtra("image");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(image).into(imageView);
        if (getIntent().getBooleanExtra("close", false)) {
            root.addView(button("关闭", v -> finish()), params(Gravity.TOP | Gravity.END));
        }
        if (getIntent().getBooleanExtra("down", false)) {
            root.addView(button("下载", v -> download()), params(Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener listener) {
        int pad = dp(10);
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setBackgroundColor(0x66FFFFFF);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        button.setOnClickListener(listener);
        return button;
    }

    private FrameLayout.LayoutParams params(int gravity) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(dp(16), dp(32), dp(16), dp(32));
        return lp;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void download() {
        Glide.with(this).downloadOnly().load(image).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File out = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(image).getLastPathSegment());
                try (InputStream in = new FileInputStream(resource); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
                    toast("图片已保存到 " + out.getPath());
                } catch (IOException e) {
                    toast("保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                toast("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
