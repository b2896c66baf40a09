/*
 * Lets the user create or edit a saved novel entry made of a title, body text and a cover picture,
 * stored with LitePal as a LogModel. showDetail passes an existing model in the "model" extra.
 * When init finds that model, it fills the fields and cover and switches the title to edit mode.
 * The picker result writes the shared path field, which save needs before it will store anything.
 * save checks the inputs, then either updates the existing row by id or inserts a new row, and
 * closes the screen.
 */
package noval.reader.lfive.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.text.SimpleDateFormat;
import java.util.Date;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.entity.LogModel;
import noval.reader.lfive.util.Util;

import org.litepal.LitePal;

public class LogActivity extends AdActivity {
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    ImageView add;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Entry being edited; null means save creates a new entry instead of updating.
     */
    private LogModel clickModel;
    private long id;
    private String title, content;
    private int mType;
    /**
     * Cover image location, taken from the edited model or from the picker; save refuses to run
     * while it is empty.
     */
    private String path;
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_log;
    }


    /**
     * Opens the editor on an existing entry; init reads the model back under the same "model" key,
     * so it must be Serializable.
     */
    public static void showDetail(Context context, LogModel model) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.setTitle("小说编辑");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());//返回
        topBar.addRightTextButton("保存", R.id.topbar_right_btn)
                .setOnClickListener(v -> save());//保存

        clickModel = (LogModel) getIntent().getSerializableExtra("model");

        if (clickModel != null) {//编辑
            topBar.setTitle("小说修改");
            et_title.setText(clickModel.getTitle());
            et_content.setText(clickModel.getContent());
            path = clickModel.getImg();
            Glide.with(activity).load(path).into(add);
        }
        pickerMedia = registerForActivityResult(new PickerMediaContract(),
                result -> {
                    // Only the first picked item is used; a cancelled pick leaves the current path
                    // and preview unchanged.
                    if (result.isPicker()) {
                        path = result.getResultData().get(0).getPath();
                        Glide.with(activity).load(path).into(add);
                    }
                });
        add.setOnClickListener(view -> {
            pickerMedia.launch(new PickerMediaParameter().picture());
        });

        // Shows the current time for display only; the stored date is set in save, and only for
        // new entries.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        time.setText(sdf.format(System.currentTimeMillis()));

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void save() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();
        // Checks run in order: flagged words, then a blank title, then a missing cover. The first
        // failure shows a message and returns without saving.
        if (Util.isHidden(title) || Util.isHidden(content)) {
            showErrorTip(topBar, "输入有误,敏感词汇");
            return;
        }

        if (title.trim().isEmpty()) {
            showToast("小说未取名");
            return;
        }

        if (TextUtils.isEmpty(path)) {
            showToast("未选择小说封面");
            return;
        }

        Date date = new Date();
        // An edit updates only content, title and img on the row with the model's id, so the
        // original date is kept; a new entry also records the current date.
        if (clickModel != null) {
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("title", title);
            values.put("img", path);

            LitePal.update(LogModel.class, values, clickModel.getId());
        } else {
            LogModel model = new LogModel();
            model.setImg(path);
            model.setDate(date);
            model.setTitle(title);
            model.setContent(content);
            model.save();
        }

        finish();
    }
}
