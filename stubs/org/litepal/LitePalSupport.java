package org.litepal;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class, which no registry serves: a subclass's fields are the
 * columns of its table (see LitePal).
 */
public class LitePalSupport {

    /** Inserts this model as a new row and sets its id field to the row's id. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : LitePal.fields(getClass())) {
                if (f.getName().equals("id")) idField = f;
                else LitePal.put(values, f.getName(), f.get(this));
            }
            long id = LitePal.db(getClass()).insert(LitePal.table(getClass()), null, values);
            if (id == -1) return false;
            if (idField != null) idField.setLong(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
