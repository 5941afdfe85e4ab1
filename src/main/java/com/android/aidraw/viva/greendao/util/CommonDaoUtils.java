package com.android.aidraw.viva.greendao.util;

import org.greenrobot.greendao.AbstractDao;

/**
 * Holds one entity class together with its DAO.
 */
public class CommonDaoUtils<T> {

    private final Class<T> entityClass;
    private final AbstractDao<T, ?> entityDao;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, ?> entityDao) {
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }
}
