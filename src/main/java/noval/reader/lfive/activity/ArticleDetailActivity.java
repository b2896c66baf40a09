/*
 * Shows one item passed in the launching Intent under the extra "book" or "article". showDetail
 * puts the model there; init reads a book first and otherwise the article, fills the shared title
 * and content views, then asks for the two banner ads. A book's cover is loaded from its image
 * address, while an article hides the image and takes its text from the app's assets through
 * readAsset.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.ArticleModel;
import noval.reader.lfive.entity.DataModel;

/**
 * Details of a book (cover, title, content) or of an article (title and the text of its bundled
 * file).
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public static void showDetail(Context context, DataModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("book", model));
    }

    public static void showDetail(Context context, ArticleModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", model));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        DataModel book = (DataModel) getIntent().getSerializableExtra("book");
        // A book extra wins when both are present; without it the article extra has to be set,
        // since its fields are read with no null check.
        if (book != null) {
            topBar.setTitle("书籍详情");
            Glide.with(this).load(book.getImg()).placeholder(R.mipmap.ic_empty).into(img);
            tvTitle.setText(book.getTitle());
            tvContent.setText(book.getContent());
        } else {
            ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
            topBar.setTitle("文章详情");
            img.setVisibility(View.GONE);
            tvTitle.setText(article.title);
            tvContent.setText(readAsset(article.filePath));
        }
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private String readAsset(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path), StandardCharsets.UTF_8))) {
            // readLine strips the line ending, so each line gets a newline back and paragraph
            // breaks survive.
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing or unreadable asset keeps whatever was read so far, possibly nothing, so
            // the screen shows partial or empty text instead of failing.
            e.printStackTrace();
        }
        // trim removes the newline added after the last line and any whitespace at the file's
        // edges.
        return text.toString().trim();
    }
}
