/*
 * Holds one database session for UserMineBean: the constructor copies that DAO's config from the
 * given map, gives the copy its own identity cache, builds the DAO and registers it by entity
 * class.
 */
package com.android.aidraw.viva.greendao.db;

import com.android.aidraw.viva.greendao.bean.UserMineBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userMineBeanDaoConfig;

    private final UserMineBeanDao userMineBeanDao;

    public DaoSession(Database database, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(database);
        // Cloning keeps this session's identity cache apart from the shared map entry.
        userMineBeanDaoConfig = daoConfigMap.get(UserMineBeanDao.class).clone();
        userMineBeanDaoConfig.initIdentityScope(type);

        userMineBeanDao = new UserMineBeanDao(userMineBeanDaoConfig, this);

        registerDao(UserMineBean.class, userMineBeanDao);
    }

    /**
     * Later loads then read rows from the database instead of returning cached objects.
     */
    public void clear() {
        userMineBeanDaoConfig.clearIdentityScope();
    }

    public UserMineBeanDao getUserMineBeanDao() {
        return userMineBeanDao;
    }

}
