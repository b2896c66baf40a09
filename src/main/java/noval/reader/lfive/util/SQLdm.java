/*
 * Gives the app read access to a prepackaged SQLite file by copying "dictionary.db" from the
 * assets into the database directory on first use, then mapping query rows into model objects.
 * Each static query builds a fresh SQLdm, calls openDatabase (which copies the asset if needed),
 * reads every matching row into a new list and closes the database before returning. No connection
 * or cursor is kept between calls, so callers may invoke the queries in any order, and the first
 * call pays for the copy.
 */
package noval.reader.lfive.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.App;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.entity.WenAnModel;

public class SQLdm {

    /**
     * Returns an open handle to the local copy, creating that copy from the asset when the file is
     * absent, or null when the copy throws an IOException; the context argument is used only to
     * reach the assets.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String DATABASE_NAME = "dictionary.db";
        String DATABASE_PATH = App.getContext().getDatabasePath();

        String path = DATABASE_PATH + "/" + DATABASE_NAME;
        Log.d(App.TAG, "openDatabase: " + path);
        File databaseFile = new File(path);


        // Once a copy exists it is always reused, so a changed asset does not reach a device that
        // already holds a copy.
        if (databaseFile.exists()) {
            Log.i(App.TAG, "存在数据库");
            // 如果db文件存在则直接返回
            return SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }else {
            // 指定数据库存放目录
            File dirFile = new File(DATABASE_PATH);
            // mkdir creates only the last directory level and returns false when the directory
            // already exists, so the failure log is expected on any run after the first, and the
            // copy is attempted either way.
            boolean mkdir = dirFile.mkdir();
            if (mkdir){
                Log.i(App.TAG,"创建成功");
            }else{
                Log.i(App.TAG,"创建失败");
            }
        }
        // 通过context的getAssets来获取assets目录; both streams are closed on every path.
        try (InputStream ins = context.getAssets().open(DATABASE_NAME);
             FileOutputStream out = new FileOutputStream(databaseFile)) {
            Log.i("test",""+ins);
            // Copies in 1024-byte chunks until read reports no more data.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = ins.read(buffer)) > 0) {
                // 将数据库写入
                out.write(buffer, 0, length);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would otherwise be opened as is by every later call.
            databaseFile.delete();
            return null;
        }
        // The recursive call now finds the file and takes the first branch, so the recursion is
        // one level deep on success.
        return openDatabase(context);
    }

    /**
     * Loads the id, type and title of every wenanmodel row whose type equals the argument exactly.
     */
    public static List<WenAnModel> queryWenan(String type) {
        List<WenAnModel> list = new ArrayList<>();
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());

        // The cursor is closed on every path, and a failed copy (db null) gives an empty list.
        try (Cursor cursor = db.rawQuery("select * from wenanmodel where type=?",new String[]{type})) {
            if (cursor != null) {
                if(cursor.moveToFirst()){
                    do {
                        WenAnModel wenAnModel = new WenAnModel();
                        wenAnModel.setId(cursor.getLong(cursor.getColumnIndex("id")));
                        wenAnModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                        wenAnModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                        list.add(wenAnModel);
                    } while (cursor.moveToNext());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (db != null) db.close();
        return list;
    }
    /**
     * Pages through bookmodel rows of one type; SQLite reads "limit a,b" as offset a and count b,
     * so start 20 with pageSize 10 returns at most rows 21 to 30 of that type.
     */
    public static List<DataModel> queryBookList(String type,int start,int pageSize) {
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        String sql = "select * from bookmodel where type=? limit ?,?";
        // The numbers are bound as strings through the same argument array as type.
        Cursor cursor = db.rawQuery(sql, new String[]{type,start+"",pageSize+""});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataModel.setDes(cursor.getString(cursor.getColumnIndex("des")));
                dataModel.setName(cursor.getString(cursor.getColumnIndex("name")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database because it reads from that connection.
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Reads a fixed page of 24 rows from xsmodel, a table whose columns differ from bookmodel's.
     */
    public static List<DataModel> queryBookData(int offset) {
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // offset is the number of rows skipped. For example, offset 48 starts at the 49th row, and
        // at most 24 rows come back.
        Cursor cursor = db.rawQuery("select * from xsmodel limit 24 offset ?", new String[]{offset+""});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                // xsmodel has no name or des columns, so author fills name and subType fills des;
                // callers reading these fields get different meanings depending on the query used.
                dataModel.setName(cursor.getString(cursor.getColumnIndex("author")));
                dataModel.setDes(cursor.getString(cursor.getColumnIndex("subType")));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Unlike queryBookList, this returns every novelmodel row of the type with no paging, and name
     * and des stay unset.
     */
    public static List<DataModel> queryBookType(String type) {
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from novelmodel where type=? ", new String[]{type});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Substring search on novelmodel titles: "%" is added on both sides, so "sea" matches "The Sea
     * Wolf", and an empty name matches every row with a non-null title.
     */
    public static List<DataModel> queryDataSearch(String name) {
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // Any "%" or "_" inside name acts as a LIKE wildcard rather than a literal character.
        Cursor cursor = db.rawQuery("select * from novelmodel where title like ? ", new String[]{"%" + name + "%"});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Substring search over xsmodel's subType column, filling the same fields as queryBookData
     * except name; des holds the matched subType.
     */
    public static List<DataModel> queryDataSearchTag(String name) {
        SQLiteDatabase db = new SQLdm().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from xsmodel where subType like ? ", new String[]{"%" + name + "%"});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                dataModel.setDes(cursor.getString(cursor.getColumnIndex("subType")));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }
}
