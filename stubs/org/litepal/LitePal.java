/*
 * Keeps each model class in its own table of one fixed database file, litepal.db at version 1,
 * created when the class is first used, instead of reading a litepal.xml configuration as LitePal
 * does.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal, which no registry serves: keeps models in the app's SQLite database, a
 * table per model class (its simple name) with a column per field; a long field "id" is the key.
 * Field types: long, int, boolean, String, java.util.Date (kept as milliseconds).
 */
public final class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static void initialize(Context c) {
        if (helper != null) helper.close();
        helper = null;
        context = c.getApplicationContext();
    }

    public static Query order(String orderBy) {
        return new Query(orderBy);
    }

    public static int delete(Class<?> cls, long id) {
        return db(cls).delete(table(cls), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int update(Class<?> cls, ContentValues values, long id) {
        return db(cls).update(table(cls), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database, with the class's table created if it is not there yet. */
    static SQLiteDatabase db(Class<?> cls) {
        if (helper == null) helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        SQLiteDatabase db = helper.getWritableDatabase();
        List<String> columns = new ArrayList<>();
        for (Field f : fields(cls)) {
            columns.add(f.getName() + (f.getName().equals("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                    : f.getType() == String.class ? " TEXT" : " INTEGER"));
        }
        // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so a field added to a
        // model later gets no column and find then throws at getColumnIndexOrThrow; LitePal adds
        // such columns when its configured version is raised.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(cls) + " (" + TextUtils.join(", ", columns) + ")");
        return db;
    }

    static String table(Class<?> cls) {
        return cls.getSimpleName().toLowerCase(Locale.ROOT);
    }

    static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static void put(ContentValues values, String key, Object value) {
        if (value instanceof Date) value = ((Date) value).getTime();
        if (value instanceof Boolean) value = (Boolean) value ? 1 : 0;
        if (value == null) values.putNull(key);
        else if (value instanceof String) values.put(key, (String) value);
        else values.put(key, ((Number) value).longValue());
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == long.class) return c.getLong(i);
        if (type == int.class) return c.getInt(i);
        if (type == boolean.class) return c.getInt(i) != 0;
        if (type == Date.class) return new Date(c.getLong(i));
        throw new IllegalArgumentException("Unsupported field type " + type);
    }

    /** A query with its ORDER BY clause, e.g. "id desc". */
    public static final class Query {
        private final String orderBy;

        Query(String orderBy) {
            this.orderBy = orderBy;
        }

        public <T> List<T> find(Class<T> cls) {
            List<T> list = new ArrayList<>();
            List<Field> fields = fields(cls);
            try (Cursor c = db(cls).query(table(cls), null, null, null, null, null, orderBy)) {
                Constructor<T> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (c.moveToNext()) {
                    T model = constructor.newInstance();
                    for (Field f : fields) {
                        int i = c.getColumnIndexOrThrow(f.getName());
                        if (!c.isNull(i)) f.set(model, read(c, i, f.getType()));
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }
}
