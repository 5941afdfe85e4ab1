/*
 * Extends DaoMaster.OpenHelper, passing name and optional cursor factory straight through; the
 * upgrade hook is empty, so an existing table keeps its old schema after a version change.
 */
package com.android.aidraw.viva.greendao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.aidraw.viva.greendao.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyDbOpenHelper extends DaoMaster.OpenHelper {

    public MyDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 升级时不做任何操作，保留老表
    }
}
