/*
 * Eagerly built singleton that wraps the session's UserMineBean DAO in a CommonDaoUtils helper;
 * creating the instance at class load already calls DaoManager's getDaoSession.
 */
package com.android.aidraw.viva.greendao.util;

import com.android.aidraw.viva.greendao.bean.UserMineBean;
import com.android.aidraw.viva.greendao.db.UserMineBeanDao;

public class DaoUtilsStore {
    /** volatile多线程并发 */
    private static volatile DaoUtilsStore instance = new DaoUtilsStore();

    private CommonDaoUtils<UserMineBean> mUserDaoUtils;

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    private DaoUtilsStore() {
        UserMineBeanDao userMineBeanDao = DaoManager.getInstance().getDaoSession().getUserMineBeanDao();
        mUserDaoUtils = new CommonDaoUtils<>(UserMineBean.class, userMineBeanDao);
    }

    public CommonDaoUtils<UserMineBean> getUserDaoUtils() {
        return mUserDaoUtils;
    }
}
