/*
 * Stores a LoginVo in the LOGIN_VO table by flattening its nested objects into TEXT columns. Six
 * of its eight values, the user entity, department, two user lists, big department and switch
 * entity, pass through converter objects. These turn the values into strings when they are bound
 * and back into objects when they are read. Only the key and the token are stored as plain values.
 * The Properties ordinals set the column order shared by createTable, bindValues and readEntity,
 * and attachEntity hands each attached entity the session kept by the two-argument constructor.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.response.BigDeptVo;
import com.brilarix.pma.android.entitys.response.DeptEntityVo;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PmaSwitchEntity;
import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.greendao.converter.BigDeptVoConverter;
import com.brilarix.pma.android.greendao.converter.DeptEntityVoConverter;
import com.brilarix.pma.android.greendao.converter.PmaSwitchEntityConverter;
import com.brilarix.pma.android.greendao.converter.UserEntityVoConverter;
import com.brilarix.pma.android.greendao.converter.UsersVoListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LoginVoDao extends AbstractDao<LoginVo,Long> {

    public static final String TABLENAME = "LOGIN_VO";

    /**
     * Properties of entity LoginVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every non-key property is declared as String because that is the stored column form. The
         * entity-side types are the converters' object types.
         */
        public final static Property idProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property userEntityProperty = new Property(1, String.class, "userEntity", false, "USER_ENTITY");
        public final static Property deptEntityProperty = new Property(2, String.class, "deptEntity", false, "DEPT_ENTITY");
        public final static Property usersProperty = new Property(3, String.class, "users", false, "USERS");
        public final static Property partnerUsersProperty = new Property(4, String.class, "partnerUsers", false, "PARTNER_USERS");
        public final static Property bigDeptProperty = new Property(5, String.class, "bigDept", false, "BIG_DEPT");
        public final static Property tokenProperty = new Property(6, String.class, "token", false, "TOKEN");
        public final static Property pmaSwitchEntityProperty = new Property(7, String.class, "pmaSwitchEntity", false, "PMA_SWITCH_ENTITY");
    }


    /**
     * Converters are created once per DAO and reused for every bind and read. Each one is called
     * only with non-null input, because bindValues checks the entity field first and readEntity
     * checks isNull first.
     */
    private final UserEntityVoConverter userEntityConverter = new UserEntityVoConverter();
    private final DeptEntityVoConverter deptEntityConverter = new DeptEntityVoConverter();
    private final UsersVoListConverter usersConverter = new UsersVoListConverter();
    /**
     * A separate instance of the same converter class handles partnerUsers, so the two user lists
     * are converted independently even though they share a type.
     */
    private final UsersVoListConverter partnerUsersConverter = new UsersVoListConverter();
    private final BigDeptVoConverter bigDeptConverter = new BigDeptVoConverter();
    private final PmaSwitchEntityConverter pmaSwitchConverter = new PmaSwitchEntityConverter();

    /**
     * Set only by the two-argument constructor. A DAO built with the one-argument constructor
     * keeps it null, and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    public LoginVoDao(DaoConfig config) {
        super(config);
    }

    public LoginVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Keeping the session here lets attachEntity give it to entities that this DAO loads or
        // inserts.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no AUTOINCREMENT, so SQLite picks a new id from the current largest one. If the
        // row with the largest id is deleted, its id may be given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"USER_ENTITY\" TEXT," + // 1: userEntity
                "\"DEPT_ENTITY\" TEXT," + // 2: deptEntity
                "\"USERS\" TEXT," + // 3: users
                "\"PARTNER_USERS\" TEXT," + // 4: partnerUsers
                "\"BIG_DEPT\" TEXT," + // 5: bigDept
                "\"TOKEN\" TEXT," + // 6: token
                "\"PMA_SWITCH_ENTITY\" TEXT);"); // 7: pmaSwitchEntity
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginVo entity) {
        // Skipped null fields rely on this clear to end up NULL. Without it, a reused statement
        // would write the previous LoginVo's value into that column.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite chooses the row id on insert.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each nested object is stored as its converter's string. A null object is skipped, so its
        // column stays NULL.
        UserEntityVo userEntity = entity.getUserEntity();
        if (userEntity != null) {
            stmt.bindString(2, userEntityConverter.convertToDatabaseValue(userEntity));
        }

        DeptEntityVo deptEntity = entity.getDeptEntity();
        if (deptEntity != null) {
            stmt.bindString(3, deptEntityConverter.convertToDatabaseValue(deptEntity));
        }

        // The whole list becomes one TEXT value. Only a null list is skipped; an empty list still
        // goes through the converter, so null and empty lists are stored differently.
        List<UsersVo> users = entity.getUsers();
        if (users != null) {
            stmt.bindString(4, usersConverter.convertToDatabaseValue(users));
        }

        List<UsersVo> partnerUsers = entity.getPartnerUsers();
        if (partnerUsers != null) {
            stmt.bindString(5, partnerUsersConverter.convertToDatabaseValue(partnerUsers));
        }

        BigDeptVo bigDept = entity.getBigDept();
        if (bigDept != null) {
            stmt.bindString(6, bigDeptConverter.convertToDatabaseValue(bigDept));
        }

        // The token is stored as plain text, without a converter.
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }

        PmaSwitchEntity pmaSwitchEntity = entity.getPmaSwitchEntity();
        if (pmaSwitchEntity != null) {
            stmt.bindString(8, pmaSwitchConverter.convertToDatabaseValue(pmaSwitchEntity));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginVo entity) {
        // Uses the same order, converters and null rules as the DatabaseStatement overload, and
        // the two must be kept in step.
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        UserEntityVo userEntity = entity.getUserEntity();
        if (userEntity != null) {
            stmt.bindString(2, userEntityConverter.convertToDatabaseValue(userEntity));
        }

        DeptEntityVo deptEntity = entity.getDeptEntity();
        if (deptEntity != null) {
            stmt.bindString(3, deptEntityConverter.convertToDatabaseValue(deptEntity));
        }

        List<UsersVo> users = entity.getUsers();
        if (users != null) {
            stmt.bindString(4, usersConverter.convertToDatabaseValue(users));
        }

        List<UsersVo> partnerUsers = entity.getPartnerUsers();
        if (partnerUsers != null) {
            stmt.bindString(5, partnerUsersConverter.convertToDatabaseValue(partnerUsers));
        }

        BigDeptVo bigDept = entity.getBigDept();
        if (bigDept != null) {
            stmt.bindString(6, bigDeptConverter.convertToDatabaseValue(bigDept));
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }

        PmaSwitchEntity pmaSwitchEntity = entity.getPmaSwitchEntity();
        if (pmaSwitchEntity != null) {
            stmt.bindString(8, pmaSwitchConverter.convertToDatabaseValue(pmaSwitchEntity));
        }
    }

    @Override
    protected final void attachEntity(LoginVo entity) {
        // Runs the base attach step first, then hands the entity the session field. That field is
        // null when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor. A NULL key column gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public LoginVo readEntity(Cursor cursor, int offset) {
        // Each non-NULL TEXT column is parsed back by the same converter that wrote it, so a
        // change to a converter's string form affects how existing rows are read. NULL columns
        // become null fields without calling the converter. For example, a row whose BIG_DEPT is
        // NULL yields a LoginVo with a null bigDept.
        LoginVo entity = new LoginVo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : userEntityConverter.convertToEntityProperty(cursor.getString(offset + 1)), // userEntity
                cursor.isNull(offset + 2) ? null : deptEntityConverter.convertToEntityProperty(cursor.getString(offset + 2)), // deptEntity
                cursor.isNull(offset + 3) ? null : usersConverter.convertToEntityProperty(cursor.getString(offset + 3)), // users
                cursor.isNull(offset + 4) ? null : partnerUsersConverter.convertToEntityProperty(cursor.getString(offset + 4)), // partnerUsers
                cursor.isNull(offset + 5) ? null : bigDeptConverter.convertToEntityProperty(cursor.getString(offset + 5)), // bigDept
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // token
                cursor.isNull(offset + 7) ? null : pmaSwitchConverter.convertToEntityProperty(cursor.getString(offset + 7)) // pmaSwitchEntity
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LoginVo entity, int offset) {
        // Refills an existing LoginVo in place, using the same column positions and converter
        // calls as the constructor-based readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserEntity(cursor.isNull(offset + 1) ? null : userEntityConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDeptEntity(cursor.isNull(offset + 2) ? null : deptEntityConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setUsers(cursor.isNull(offset + 3) ? null : usersConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setPartnerUsers(cursor.isNull(offset + 4) ? null : partnerUsersConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setBigDept(cursor.isNull(offset + 5) ? null : bigDeptConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPmaSwitchEntity(cursor.isNull(offset + 7) ? null : pmaSwitchConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(LoginVo entity, long rowId) {
        // Copies the id SQLite assigned on insert into the entity, so hasKey returns true
        // afterwards.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(LoginVo entity) {
        // Returns null for a null entity, unlike hasKey, which dereferences its argument.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(LoginVo entity) {
        return entity.get_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored LoginVo rows in place.
        return true;
    }

}
