package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for pickmedialib's picker contract, which no registry serves: asks the system picker for
 * the media and copies what was picked into the app's files folder, so its path stays valid.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    // parseResult gets no Context; static so a contract made after a configuration change has it too.
    private static Context appContext;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        appContext = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            File file = null;
            try {
                file = File.createTempFile("picked_", null, appContext.getFilesDir());
                try (InputStream in = appContext.getContentResolver().openInputStream(intent.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                picked.add(new MediaModel(file.getPath()));
            } catch (IOException e) {
                if (file != null) file.delete();
            }
        }
        return new PickerMediaResult(picked);
    }
}
