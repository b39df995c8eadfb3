/*
 * Maps PushMessage objects to rows of the PUSH_MESSAGE SQLite table for greenDAO, keyed by a Long
 * _id that SQLite assigns on insert when none is bound. Properties, createTable, both bindValues
 * overloads and both readers share one column order, ordinals 0 to 13, with statement parameters
 * at ordinal plus one. String fields are nullable and bound only when set. The three long fields
 * and the boolean isRead are always bound and are read back without null checks, with isRead
 * stored as 1 or 0. After an insert, updateKeyAfterInsert writes the new row id into the entity,
 * which getKey and hasKey then report.
 */
package com.brilarix.pma.android.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilarix.pma.android.entitys.PushMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * Description: 推送消息数据库操作类
 */
public class PushMessageDao extends AbstractDao<PushMessage, Long> {
	/**
	 * Description:  推送消息实体类字段
	 */
	public static class Properties {
		/**
		 * Ordinals match createTable column order. The four properties typed long.class or
		 * boolean.class are exactly the columns declared NOT NULL.
		 */
		public final static Property primaryKey = new Property(0, Long.class, "_id", true, "_id");
		public final static Property empCode = new Property(1, String.class, "empCode", false,
				"EMP_CODE");
		public final static Property message = new Property(2, String.class, "message", false,
				"MESSAGE");
		public final static Property pushType = new Property(3, String.class, "pushType", false,
				"PUSH_TYPE");
		/**
		 * time is a primitive long, so it is always bound, and its column is INTEGER NOT NULL.
		 */
		public final static Property time = new Property(4, long.class, "time", false, "TIME");
		public final static Property messageType = new Property(5, String.class, "messageType", false,
				"MESSAGE_TYPE");
		public final static Property messageLevel = new Property(6, String.class, "messageLevel", false,
				"MESSAGE_LEVEL");
		public final static Property messageCode = new Property(7, String.class, "messageCode", false,
				"MESSAGE_CODE");
		public final static Property messageTitle = new Property(8, String.class, "messageTitle", false,
				"MESSAGE_TITLE");
		public final static Property operateTime = new Property(9, long.class, "operateTime", false,
				"OPERATE_TIME");
		public final static Property messageEnclosure = new Property(10, String.class, "messageEnclosure", false,
				"MESSAGE_ENCLOSURE");
		public final static Property sendEndTime = new Property(11, long.class, "sendEndTime", false,
				"SEND_END_TIME");
		public final static Property messageContent = new Property(12, String.class, "messageContent", false,
				"MESSAGE_CONTENT");
		/**
		 * isRead is a boolean stored in an INTEGER column as 1 or 0.
		 */
		public final static Property isRead = new Property(13, boolean.class, "isRead", false,
				"IS_READ");

	}

	// 推送消息数据库表名
	public static final String TABLENAME = "PUSH_MESSAGE";

	public PushMessageDao(DaoConfig config) {
		super(config);
	}

	public PushMessageDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Only _id and the TEXT columns may hold NULL. TIME, OPERATE_TIME, SEND_END_TIME and
		// IS_READ are NOT NULL, matching the primitive getters that cannot return null. No column
		// is UNIQUE, so identical messages are stored as separate rows.
		db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MESSAGE\" (" + //
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
				"\"EMP_CODE\" TEXT," + // 1: empCode
				"\"MESSAGE\" TEXT," + // 2: message
				"\"PUSH_TYPE\" TEXT," + // 3: pushType
				"\"TIME\" INTEGER NOT NULL ," + // 4: time
				"\"MESSAGE_TYPE\" TEXT," + // 5: messageType
				"\"MESSAGE_LEVEL\" TEXT," + // 6: messageLevel
				"\"MESSAGE_CODE\" TEXT," + // 7: messageCode
				"\"MESSAGE_TITLE\" TEXT," + // 8: messageTitle
				"\"OPERATE_TIME\" INTEGER NOT NULL ," + // 9: operateTime
				"\"MESSAGE_ENCLOSURE\" TEXT," + // 10: messageEnclosure
				"\"SEND_END_TIME\" INTEGER NOT NULL ," + // 11: sendEndTime
				"\"MESSAGE_CONTENT\" TEXT," + // 12: messageContent
				"\"IS_READ\" INTEGER NOT NULL );"); // 13: isread

	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE\"";
		db.execSQL(sql);
	}

	/**
	 * 方法描述： 将entity中的属性转化绑定到对应的db中
	 * 
	 * @param stmt
	 *            DatabaseStatement
	 * @param pushMessage
	 *            PushMessage
	 */
	@Override
	protected final void bindValues(DatabaseStatement stmt, PushMessage pushMessage) {
		// Resets all parameters to NULL, so a null string that is skipped below is written as SQL
		// NULL and not as a value left over from an earlier bind.
		stmt.clearBindings();

		// Leaving _id unbound lets SQLite assign it on insert.
		Long id = pushMessage.get_id();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String empCode = pushMessage.getEmpCode();
		if (empCode != null) {
			stmt.bindString(2, empCode);
		}
		String message = pushMessage.getMessage();
		if (message != null) {
			stmt.bindString(3, message);
		}
		String pushType = pushMessage.getPushType();
		if (pushType != null) {
			stmt.bindString(4, pushType);
		}
		// Primitive fields are bound without a check; time has ordinal 4 and goes to parameter 5.
		stmt.bindLong(5, pushMessage.getTime());
		String messageType = pushMessage.getMessageType();
		if (messageType != null) {
			stmt.bindString(6, messageType);
		}
		String messageLevel = pushMessage.getMessageLevel();
		if (messageLevel != null) {
			stmt.bindString(7, messageLevel);
		}
		String messageCode = pushMessage.getMessageCode();
		if (messageCode != null) {
			stmt.bindString(8, messageCode);
		}
		String messageTitle = pushMessage.getMessageTitle();
		if (messageTitle != null) {
			stmt.bindString(9, messageTitle);
		}
		stmt.bindLong(10, pushMessage.getOperateTime());
		String messageEnclosure = pushMessage.getMessageEnclosure();
		if (messageEnclosure != null) {
			stmt.bindString(11, messageEnclosure);
		}
		stmt.bindLong(12, pushMessage.getSendEndTime());
		String messageContent = pushMessage.getMessageContent();
		if (messageContent != null) {
			stmt.bindString(13, messageContent);
		}
		// true binds 1 and false binds 0, the encoding that readMessage and readFields decode with
		// != 0.
		stmt.bindLong(14, pushMessage.getIsRead() ? 1l : 0l);
	}

	/**
	 * 方法描述： 将entity中的属性转化绑定到对应的db中
	 * 
	 * @param stmt
	 *            SQLiteStatement
	 * @param pushMessage
	 *            PushMessage
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, PushMessage pushMessage) {
		// Same bindings for the Android SQLiteStatement. Keep both overloads identical so the two
		// insert paths write the same columns.
		stmt.clearBindings();

		Long id = pushMessage.get_id();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String empCode = pushMessage.getEmpCode();
		if (empCode != null) {
			stmt.bindString(2, empCode);
		}
		String message = pushMessage.getMessage();
		if (message != null) {
			stmt.bindString(3, message);
		}
		String pushType = pushMessage.getPushType();
		if (pushType != null) {
			stmt.bindString(4, pushType);
		}
		stmt.bindLong(5, pushMessage.getTime());
		String messageType = pushMessage.getMessageType();
		if (messageType != null) {
			stmt.bindString(6, messageType);
		}
		String messageLevel = pushMessage.getMessageLevel();
		if (messageLevel != null) {
			stmt.bindString(7, messageLevel);
		}
		String messageCode = pushMessage.getMessageCode();
		if (messageCode != null) {
			stmt.bindString(8, messageCode);
		}
		String messageTitle = pushMessage.getMessageTitle();
		if (messageTitle != null) {
			stmt.bindString(9, messageTitle);
		}
		stmt.bindLong(10, pushMessage.getOperateTime());
		String messageEnclosure = pushMessage.getMessageEnclosure();
		if (messageEnclosure != null) {
			stmt.bindString(11, messageEnclosure);
		}
		stmt.bindLong(12, pushMessage.getSendEndTime());
		String messageContent = pushMessage.getMessageContent();
		if (messageContent != null) {
			stmt.bindString(13, messageContent);
		}
		stmt.bindLong(14, pushMessage.getIsRead() ? 1l : 0l);
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return readId(cursor, offset);
	}

	/** @inheritdoc */
	@Override
	public PushMessage readEntity(Cursor cursor, int offset) {
		return readMessage(cursor, offset);
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, PushMessage entity, int offset) {
		readFields(cursor, entity, offset);
	}

	/**
	 * 方法描述：读取实体类中的属性
	 * 
	 * @param cursor
	 *            Cursor
	 * @param offset
	 *            int
	 * @return id Long
	 */
	public Long readId(Cursor cursor, int offset) {
		// Gives null instead of a number when the key cell is NULL.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/**
	 * 方法描述：读取Cursor中的数据
	 * 
	 * @param cursor
	 *            Cursor
	 * @param offset
	 *            int
	 * @return pushMessage <PushMessage>
	 */
	public PushMessage readMessage(Cursor cursor, int offset) {
		// Arguments must follow the PushMessage constructor's parameter order. Columns 4, 9 and 11
		// are read with getLong and no isNull check, since the schema forbids NULL there. Column
		// 13 becomes true for any non-zero value, so 1 gives true and 0 gives false.
		PushMessage pushMessage = new PushMessage( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // empCode
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pushType
				cursor.getLong(offset + 4), // time
				cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageType
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // messageLevel
				cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // messageCode
				cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // messageTitle
				cursor.getLong(offset + 9), // operateTime
				cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // messageEnclosure
				cursor.getLong(offset + 11), // sendEndTime
				cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // messageContent
				cursor.getShort(offset + 13) != 0 // isread
		);
		return pushMessage;
	}

	/**
	 * 方法描述：给类中的属性赋值
	 * 
	 * @param cursor
	 *            Cursor
	 * @param entity
	 *            PushMessage
	 * @param offset
	 *            int
	 */
	public void readFields(Cursor cursor, PushMessage entity, int offset) {
		// Same offsets and decoding as readMessage, writing into an existing instance instead of
		// creating one.
		entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setEmpCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setPushType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setTime(cursor.getLong(offset + 4));
		entity.setMessageType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setMessageLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setMessageCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setMessageTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setOperateTime(cursor.getLong(offset + 9));
		entity.setMessageEnclosure(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
		entity.setSendEndTime(cursor.getLong(offset + 11));
		entity.setMessageContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
		entity.setIsRead(cursor.getShort(offset + 13) != 0);
	}

	/** @inheritdoc */
	@Override
	protected final Long updateKeyAfterInsert(PushMessage entity, long rowId) {
		// Stores the row id SQLite assigned, so the entity can be updated or deleted by key
		// afterwards.
		entity.set_id(rowId);
		return rowId;
	}

	/**
	 * 方法描述：获取实体类主键
	 * 
	 * @param entity
	 *            PushMessage
	 * @return Long
	 */
	@Override
	public Long getKey(PushMessage entity) {
		return extractKey(entity);
	}

	/**
	 * 方法描述：获取PushMessage主键
	 * 
	 * @param entity
	 *            PushMessage
	 * @return Long
	 */
	public Long extractKey(PushMessage entity) {
		// Null for a null entity or for one whose _id is unset.
		return entity != null ? entity.get_id() : null;
	}

	@Override
	public boolean hasKey(PushMessage entity) {
		return hasId(entity);
	}

	/**
	 * 方法描述：判断是否有id
	 * 
	 * @param entity
	 *            PushMessage
	 * @return boolean
	 */
	public boolean hasId(PushMessage entity) {
		// Requires a non-null entity, unlike extractKey. False means the message has not been
		// inserted yet.
		return entity.get_id() != null;
	}
}
