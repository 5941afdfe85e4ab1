package com.android.aidraw.viva.greendao.util;

import android.content.Context;

import com.android.aidraw.viva.greendao.db.DaoMaster;
import com.android.aidraw.viva.greendao.db.DaoSession;

/**
 * Opens the app's greenDAO database once and keeps its session.
 */
public class DaoManager {

    private static final String DB_NAME = "viva.db";
    private static volatile DaoManager instance;

    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens (creating it if needed) the database and starts the session. Call once, from
     * MyApp.onCreate.
     */
    public void init(Context context) {
        MyDbOpenHelper helper = new MyDbOpenHelper(context, DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    /**
     * @return the session, or null before init
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
