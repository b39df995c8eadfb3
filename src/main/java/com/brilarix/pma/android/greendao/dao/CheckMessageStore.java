/*
 * Saves, looks up and clears verification-code messages per user in the local database through the
 * shared DaoManager session, all synchronously on the calling thread. clearMessagesIfMissing
 * builds on deleteCheckMessages to wipe a user's messages when none of them carries a given
 * creation time.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.CheckMessage;
import com.brilarix.pma.android.greendao.gen.CheckMessageDao;

import java.util.List;

/**
 * 验证码信息CRUD
 */
public class CheckMessageStore {

	// 数据库管理对象
	private DaoManager dbManager;

	private static final String TAG = "c";

	public CheckMessageStore(Context context) {
		dbManager = DaoManager.getInstance();
		dbManager.setContext(context);
	}
	
	
	/**
	 * 向数据库插入一条验证码消息
	 *
	 * @param message
	 *            验证码消息
	 * @return true：插入成功 false：插入失败
	 */
	public boolean insertCheckMessage(CheckMessage message, String userCodeSign) {
		// True unless insertOrReplace returns row id -1; the user stamp on the message is
		// overwritten first, and a stored row with the same key is replaced.
		boolean ret = false;
		message.setUserCodeSign(userCodeSign);
		long result = dbManager.getDaoSession().getCheckMessageDao()
				.insertOrReplace(message);
		if (result != -1) {
			ret = true;
		}
		return ret;
	}

	/**
	 * 数据库查询验证码消息
	 *
	 * @param messageID
	 *            消息编号
	 * @return 验证码消息
	 */
	public CheckMessage queryCheckMessage(String messageID, String userCodeSign) {
		CheckMessageDao messageDao = dbManager.getDaoSession()
				.getCheckMessageDao();
		// The two where calls are combined with AND; unique() gives null when nothing matches and
		// throws when several do.
		CheckMessage message = messageDao.queryBuilder()
				.where(CheckMessageDao.Properties.userCodeSign.eq(userCodeSign))
				.where(CheckMessageDao.Properties.messageID.eq(messageID))
				.unique();
		return message;
	}

	/**
	 * 删除该用户的所有验证码消息
	 *
	 * @return true:执行成功 false:执行失败
	 */
	public boolean deleteCheckMessages(String userCodeSign) {
		// Returns true even when the user has no messages; false only when the query or the delete
		// throws.
		boolean ret = false;

		try {
			CheckMessageDao messageDao = dbManager.getDaoSession()
					.getCheckMessageDao();
			List<CheckMessage> messages = messageDao.queryBuilder()
					.where(CheckMessageDao.Properties.userCodeSign.eq(userCodeSign)).list();
			if (null != messages && messages.size() > 0) {
				dbManager.getDaoSession().getCheckMessageDao()
						.deleteInTx(messages);
			}
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 本地没有指定创建时间的消息时，清除该用户的所有验证码消息
	 * @param userCodeSign 用户编号
	 * @param createTime 创建时间
	 * @return true:执行成功 false:执行失败
	 */
	public boolean clearMessagesIfMissing(String userCodeSign,String createTime){
		boolean ret = false;
		try {
			CheckMessageDao messageDao = dbManager.getDaoSession().getCheckMessageDao();
			// Example: if the stored messages have creation times A and B and createTime is C, the
			// list is empty and all of the user's messages are deleted; if createTime is A,
			// nothing is removed.
			List<CheckMessage> messages = messageDao.queryBuilder()
					.where(CheckMessageDao.Properties.userCodeSign.eq(userCodeSign)).where(
							CheckMessageDao.Properties.createTime.eq(createTime)).list();
			if (messages==null || messages.size()==0) {
				deleteCheckMessages(userCodeSign);
			}
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	
	
}
