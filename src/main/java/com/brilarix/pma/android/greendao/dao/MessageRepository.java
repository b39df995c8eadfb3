/*
 * Stores messages per user code and type through the shared greenDAO session. The two lists work
 * together: listMessages puts rows whose isDefault is true first, since the flag is stored as 1 or
 * 0 and descending order sorts 1 before 0, and listUnreadMessages returns only those rows.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.gen.MessageBeanDao;

import java.util.List;

public class MessageRepository {
    private static final String TAG = MessageRepository.class.getSimpleName();
    private GreenDaoManager daoManager;

    public MessageRepository(Context context) {
        this.daoManager = GreenDaoManager.getInstance();
        this.daoManager.setContext(context);
    }


    /**
     * The user code is set on the caller's object; insert-or-replace overwrites a stored message
     * with the same key instead of failing.
     */
    public boolean saveMessage(MessageBean message, String userCode) {
        message.setUserCodeSign(userCode);
        long messageId = this.daoManager.getDaoSession().getMessageBeanDao().insertOrReplace(message);
        return messageId != -1;
    }

    public List<MessageBean> listMessages(String userCode, String type) {
        return this.daoManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.userCodeSignProperty.eq(userCode),
                        MessageBeanDao.Properties.messageTypeProperty.eq(type))
                .orderDesc(MessageBeanDao.Properties.isDefaultProperty)
                .list();
    }

    public List<MessageBean> listUnreadMessages(String userCode, String type) {
        return this.daoManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.userCodeSignProperty.eq(userCode),
                        MessageBeanDao.Properties.messageTypeProperty.eq(type),
                        MessageBeanDao.Properties.isDefaultProperty.eq(true))
                .list();
    }

    /**
     * Exceptions are printed and reported as false, both here and in updateMessage.
     */
    public boolean deleteMessage(MessageBean message) {
        try {
            this.daoManager.getDaoSession().getMessageBeanDao().delete(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean updateMessage(MessageBean message) {
        try {
            this.daoManager.getDaoSession().getMessageBeanDao().update(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
