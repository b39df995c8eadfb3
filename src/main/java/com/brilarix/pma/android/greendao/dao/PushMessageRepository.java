/*
 * Stores push messages per employee code in the PushMessage table. It offers time-descending
 * filtered lists, an unread count, and single-row lookups by push type or message code. Rows
 * inserted by addMessage and syncMessages start unread, and updates and deletes skip a null
 * message and turn exceptions into false. syncMessages merges a server list into the table on an
 * async session: it inserts message codes not yet stored for that employee as push type "3", then
 * removes stored type "3" rows whose send-end time has passed.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.entitys.response.SearchMessageListBean;
import com.brilarix.pma.android.greendao.gen.PushMessageDao;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 消息
 */
public class PushMessageRepository {
	
	private final static String TAG = "y";
	private GreenDaoManager dbManager;
	
	public PushMessageRepository(Context context) {
		dbManager=GreenDaoManager.getInstance();
		dbManager.setContext(context);
	}
	
	/**
	 * isRead is forced to false before the insert, so any read flag the caller set is discarded;
	 * success means the returned row id is not -1.
	 */
	public boolean addMessage(PushMessage message){
		message.setIsRead(false);
		boolean result = dbManager.getDaoSession().getPushMessageDao().insert(message) != -1;
		return result;
	}
	
	/**
	 * Both conditions are ANDed. unique() yields null when nothing matches and throws if the
	 * employee has several messages of that push type.
	 */
	public PushMessage findByEmpAndPushType(String empCode, String pushType){
		return dbManager.getDaoSession().getPushMessageDao().queryBuilder()
				.where(PushMessageDao.Properties.empCode.eq(empCode),
						PushMessageDao.Properties.pushType.eq(pushType)
				)
				.unique();
	}
	
    public List<PushMessage> listByEmpDesc(String empCode) {
        return dbManager.getDaoSession().getPushMessageDao().queryBuilder()
                .where(PushMessageDao.Properties.empCode.eq(empCode))
                .orderDesc(PushMessageDao.Properties.time)
                .list();
    }
	
	
	/**
	 * Returns only unread rows matching all three filters, newest time first; read rows are
	 * excluded even when the other filters match.
	 */
	public List<PushMessage> listUnread(String empCode, String pushType, String messageLevel) {
		return dbManager.getDaoSession().getPushMessageDao().queryBuilder()
				.where(PushMessageDao.Properties.empCode.eq(empCode),
						PushMessageDao.Properties.pushType.eq(pushType),
						PushMessageDao.Properties.messageLevel.eq(messageLevel),
						PushMessageDao.Properties.isRead.eq(false))
				.orderDesc(PushMessageDao.Properties.time)
				.list();
	}

	public PushMessage findByEmpAndMessageCode(String empCode, String messageCode) {
		return dbManager.getDaoSession().getPushMessageDao().queryBuilder()
            .where(PushMessageDao.Properties.empCode.eq(empCode),
                PushMessageDao.Properties.messageCode.eq(messageCode))
            .unique();
	}


	/**
	 * The push type is fixed to "3", the same value syncMessages stores, so this lists synced
	 * messages of one messageType, newest first.
	 */
	public List<PushMessage> listByEmpAndTypeThree(String empCode, String messageType) {
	    return dbManager.getDaoSession().getPushMessageDao().queryBuilder()
            .where(PushMessageDao.Properties.empCode.eq(empCode),
                    PushMessageDao.Properties.pushType.eq("3"),
                    PushMessageDao.Properties.messageType.eq(messageType))
            .orderDesc(PushMessageDao.Properties.time)
            .list();
	}

	/**
	 * count() returns the number of unread rows for the employee without loading the entities.
	 */
	public long countUnread(String empCode) {
        return dbManager.getDaoSession().getPushMessageDao().queryBuilder()
                .where(PushMessageDao.Properties.empCode.eq(empCode),
                        PushMessageDao.Properties.isRead.eq(false))
                .count();
	}

	/**
	 * A null message is not treated as an error: nothing is deleted and true is returned;
	 * updateMessage below follows the same rule.
	 */
	public boolean deleteMessage(PushMessage message) {
		boolean result = true;
		if (message != null) {
			try {
				dbManager.getDaoSession().getPushMessageDao().delete(message);
			} catch (Exception e) {
				result=false;
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public boolean updateMessage(PushMessage message) {
		boolean result = true;
		if (message != null) {
			try {
				dbManager.getDaoSession().getPushMessageDao().update(message);
			} catch (Exception e) {
				result=false;
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The transaction runs on the async session's worker, so this method returns before it
	 * finishes; callers listen on the returned session. The transaction is queued from the main
	 * looper, after the caller has set its listener (a quick sync would otherwise end before it,
	 * and never report). The catch only covers posting; failures inside the Runnable surface
	 * through the session.
	 */
	public AsyncSession syncMessages(final String empCode, final List<SearchMessageListBean> beans) {
		AsyncSession asyncSession = dbManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// The snapshot is taken before any inserts, so rows added in this pass are not
					// in it and are not checked for expiry until a later sync.
					List<PushMessage> dbListMessages = dbManager.getDaoSession().getPushMessageDao().queryBuilder()
							.where(PushMessageDao.Properties.empCode.eq(empCode),
									PushMessageDao.Properties.pushType.eq("3"))
							.list();
					// Null or empty input skips the insert loop but still runs the expiry cleanup
					// below.
					if(beans != null && beans.size() > 0){
						for (int i = 0; i < beans.size(); i++) {
							SearchMessageListBean bean = beans.get(i);
                            // The lookup is by employee and message code only, not by push type.
                            // Any existing row with that code blocks a duplicate insert and is
                            // left unchanged, so later content changes from the server are not
                            // copied.
                            PushMessage dbPushMessage = dbManager.getDaoSession().getPushMessageDao()
                                    .queryBuilder()
                                    .where(PushMessageDao.Properties.empCode.eq(empCode),
                                            PushMessageDao.Properties.messageCode.eq(bean.getMessageCode())
                                    ).unique();
							if (dbPushMessage == null){
								PushMessage pushMessage = new PushMessage();
								pushMessage.setEmpCode(empCode);//empcode
								// time and operateTime both take the bean's operate time, so lists
								// ordered by time follow the server's operate time.
								pushMessage.setTime(bean.getOperateTime());//时间
								pushMessage.setPushType("3");//类型
								pushMessage.setOperateTime(bean.getOperateTime());//推送时间
								pushMessage.setSendEndTime(bean.getSendEndTime());//置顶结束时间
                                pushMessage.setMessageTitle(bean.getMessageTitle());
                                pushMessage.setMessageCode(bean.getMessageCode());
                                // message and messageContent both receive the same bean content.
                                pushMessage.setMessage(bean.getMessageContent());
                                pushMessage.setMessageContent(bean.getMessageContent());
                                pushMessage.setMessageLevel(bean.getMessageLevel());
                                pushMessage.setMessageType(bean.getMessageType());
                                pushMessage.setIsRead(false);
                                dbManager.getDaoSession().getPushMessageDao().insert(pushMessage);
							}
						}
					}
					// 置顶消息已经失效删除
					if (dbListMessages != null) {
						// Every row of the snapshot is checked, and each expired message is removed.
						for (PushMessage dbListMessage : dbListMessages) {
							// Example: with sendEndTime 1000 and current time 1001 the row is
							// deleted; when the two are equal the row is kept.
							if (DateUtils.getCurrentTimeMillis() > dbListMessage.getSendEndTime()) {
								dbManager.getDaoSession().getPushMessageDao().delete(dbListMessage);
							}
						}
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The session is returned right away, before the posted transaction has started.
		return asyncSession;
	}
}
