/*
 * Maps UserMineBean objects to rows of the USER_MINE_BEAN SQLite table for greenDAO. createTable
 * and dropTable manage the schema. On writes the base DAO calls bindValues to fill parameters 1 to
 * 9 in column order, and on reads readKey or readEntity turn cursor columns back into fields.
 * After an insert, updateKeyAfterInsert copies the new row id into the entity. Column order must
 * agree across the Properties ordinals, the CREATE statement, both bindValues overloads and
 * readEntity.
 */
package com.android.aidraw.viva.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.aidraw.viva.greendao.bean.UserMineBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
    DAO for table "USER_MINE_BEAN".
*/
public class UserMineBeanDao extends AbstractDao<UserMineBean, Long> {

    public static final String TABLENAME = "USER_MINE_BEAN";

    
    /**
     * Each entry gives ordinal, Java type, field name, primary-key flag and column name; the
     * ordinal equals the cursor offset read by readEntity and is one less than the bind index,
     * e.g. Status has ordinal 1, cursor column offset+1 and bind index 2.
     */
    public static class Properties {
        /**
         * _id is the only primary-key property and the only column whose name is not upper-cased.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Status = new Property(1, String.class, "status", false, "STATUS");
        public final static Property PromptWords = new Property(2, String.class, "promptWords", false, "PROMPT_WORDS");
        public final static Property OpereName = new Property(3, String.class, "opereName", false, "OPERE_NAME");
        public final static Property AutoreName = new Property(4, String.class, "autoreName", false, "AUTORE_NAME");
        public final static Property UrlPath = new Property(5, String.class, "urlPath", false, "URL_PATH");
        public final static Property Str1 = new Property(6, String.class, "str1", false, "STR1");
        public final static Property Str2 = new Property(7, String.class, "str2", false, "STR2");
        public final static Property Str3 = new Property(8, String.class, "str3", false, "STR3");
    }


    public UserMineBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserMineBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false SQLite reports an error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MINE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"STATUS\" TEXT," + // 1: status
                "\"PROMPT_WORDS\" TEXT NOT NULL ," + // 2: promptWords
                "\"OPERE_NAME\" TEXT," + // 3: opereName
                "\"AUTORE_NAME\" TEXT," + // 4: autoreName
                "\"URL_PATH\" TEXT," + // 5: urlPath
                "\"STR1\" TEXT," + // 6: str1
                "\"STR2\" TEXT," + // 7: str2
                "\"STR3\" TEXT);"); // 8: str3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MINE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserMineBean entity) {
        // Null fields are skipped rather than bound, so clearing first turns every unbound
        // parameter into NULL instead of a reused statement keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, so on insert AUTOINCREMENT assigns an id not used
        // before in this table.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
        // promptWords is bound without a null check, matching its NOT NULL column, so it must be
        // set before saving; a null here makes bindString throw.
        stmt.bindString(3, entity.getPromptWords());
 
        String opereName = entity.getOpereName();
        if (opereName != null) {
            stmt.bindString(4, opereName);
        }
 
        String autoreName = entity.getAutoreName();
        if (autoreName != null) {
            stmt.bindString(5, autoreName);
        }
 
        String urlPath = entity.getUrlPath();
        if (urlPath != null) {
            stmt.bindString(6, urlPath);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(7, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(8, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(9, str3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserMineBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(2, status);
        }
        stmt.bindString(3, entity.getPromptWords());
 
        String opereName = entity.getOpereName();
        if (opereName != null) {
            stmt.bindString(4, opereName);
        }
 
        String autoreName = entity.getAutoreName();
        if (autoreName != null) {
            stmt.bindString(5, autoreName);
        }
 
        String urlPath = entity.getUrlPath();
        if (urlPath != null) {
            stmt.bindString(6, urlPath);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(7, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(8, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(9, str3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them; NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserMineBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, e.g. with offset 0, column 5 becomes urlPath; promptWords
        // skips the isNull check because its column is NOT NULL.
        UserMineBean entity = new UserMineBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // status
            cursor.getString(offset + 2), // promptWords
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // opereName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // autoreName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // urlPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // str1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // str2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // str3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserMineBean entity, int offset) {
        // Every field is overwritten, so a reused instance keeps nothing from its previous row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPromptWords(cursor.getString(offset + 2));
        entity.setOpereName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAutoreName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrlPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStr1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStr2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStr3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserMineBean entity, long rowId) {
        // As an INTEGER PRIMARY KEY, _id is SQLite's row id, so an insert returning 12 sets _id to
        // 12.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserMineBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserMineBean entity) {
        // Unlike getKey, this needs a non-null entity; a preset _id counts as keyed even before
        // insertion.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets insertInTx/insertOrReplaceInTx write the new row ids back into the entities.
        return true;
    }
    
}
