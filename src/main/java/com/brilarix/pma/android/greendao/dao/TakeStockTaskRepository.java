/*
 * Keeps the local stock-taking task table in step with task lists fetched from a server, per user
 * and task type, and removes each deleted task's waybill rows along with it. insertTask, findTask,
 * listTasks and updateTask are synchronous. syncTasks and syncDifferenceTasks return an
 * AsyncSession immediately and post to the main looper, which queues one transaction on that
 * session to do the merge. Both merges follow the same order: read the user's stored tasks, update
 * or replace each server task, and record its task number. They then delete stored tasks of the
 * same type that the server no longer lists, keeping those still "DOING" with a positive scan
 * count.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.takeStock.TakeStockDifferenceList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.greendao.gen.TakeStockTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.TakeStockWaybillEntityDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

public class TakeStockTaskRepository {

    private GreenDaoManager daoManager;

    public TakeStockTaskRepository(Context context) {
        daoManager = GreenDaoManager.getInstance();
        daoManager.setContext(context);
    }

    /**
     * The user code is stamped on before the insert so findTask and listTasks can match it; only a
     * row id of -1 counts as failure.
     */
    public boolean insertTask(TakeStockTaskEntity taskEntity, String userCode) {
        taskEntity.setUserCodeSign(userCode);
        long result = daoManager.getDaoSession().getTakeStockTaskEntityDao().insert(taskEntity);
        return result != -1;
    }

    /**
     * unique() returns null when the user has no task with this number and throws if there are
     * several.
     */
    public TakeStockTaskEntity findTask(String userCode, String taskNo) {
        return daoManager.getDaoSession().getTakeStockTaskEntityDao().queryBuilder().where(
                TakeStockTaskEntityDao.Properties.userCodeSignProp.eq(userCode))
                .where(TakeStockTaskEntityDao.Properties.taskNoProp.eq(taskNo))
                .unique();
    }


    /**
     * Returns every task of the user, of every type and status; the sync methods filter by type
     * themselves.
     */
    public List<TakeStockTaskEntity> listTasks(String userCode) {
        return daoManager.getDaoSession().getTakeStockTaskEntityDao().queryBuilder().where(
                TakeStockTaskEntityDao.Properties.userCodeSignProp.eq(userCode)).list();
    }

    /**
     * 同步服务器任务列表到本地库。同步会把原有的本地未进过的任务删除，添加新的任务进入列表，并更新已有记录的全部单号数。
     */
    public AsyncSession syncTasks(final List<TakeStockTaskEntity> taskEntities, final String userCode, final String taskType) {
        // The session is returned before the posted work queues the transaction, so the caller can
        // register a listener first.
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // This snapshot is read before any insert or delete in the transaction, so
                    // tasks inserted below are not in it and are never considered for removal.
                    List<TakeStockTaskEntity> unfinishedTasks = listTasks(userCode);
                    // A null or empty server list triggers only the cleanup, which runs against
                    // every stored task of taskType.
                    if (taskEntities == null || taskEntities.size() == 0) {
                        for (int i = 0; i < unfinishedTasks.size(); i++) {
                            TakeStockTaskEntity t = unfinishedTasks.get(i);
                            // 只删除同类型的任务
                            if (!taskType.equals(t.getTaskType())) {
                                continue;
                            }
                            // 保留进行中且已扫描的任务，其余删除
                            if (!"DOING".equals(t.getStatus()) || t.getScanTotalNum() <= 0) {
                                deleteTask(t, userCode);
                            }
                        }
                    } else {
                        // 记录服务器找到的同步的任务，Set查找复杂度为1
                        HashSet<String> threadTasks = new HashSet<String>();
                        for (int i = 0; i < taskEntities.size(); i++) {
                            TakeStockTaskEntity task = taskEntities.get(i);
                            // 查找是否已经存在任务
                            TakeStockTaskEntity foundInDb = findTask(userCode, task.getTaskNo());
                            // A stored task is kept, with only totalStock refreshed, when it is a
                            // "DIFFERENCE" task or its status equals the server's. In any other
                            // case, including no stored task, the stored task is deleted with its
                            // waybills and the server copy is inserted. Example: a stored status
                            // that differs from the server status causes delete and reinsert.
                            if (foundInDb != null && (
                                    "DIFFERENCE".equals(foundInDb.getTaskType()) ||
                                            foundInDb.getStatus().equals(task.getStatus()))) {
                                // 如果任务状态一致，则更新全部单号数
                                if (foundInDb.getTotalStock() != task.getTotalStock()) {
                                    foundInDb.setTotalStock(task.getTotalStock());
                                    daoManager.getDaoSession().getTakeStockTaskEntityDao().update(foundInDb);
                                }
                            } else {
                                //否则删除与重新插入
                                if (foundInDb != null) {
                                    deleteTask(foundInDb, userCode);
                                }
                                // The server entity is stamped with the requested taskType before
                                // the insert so the type filter in later syncs recognises it.
                                task.setTaskType(taskType);
                                insertTask(task, userCode);
                            }
                            // Every server task number is recorded, whether it was updated or
                            // reinserted, so the cleanup pass below skips it.
                            threadTasks.add(task.getTaskNo());
                        }
                        // 删除服务器中已不存在的多余任务
                        for (int i = 0; i < unfinishedTasks.size(); i++) {
                            TakeStockTaskEntity t = unfinishedTasks.get(i);
                            if (threadTasks.contains(t.getTaskNo())) {
                                continue;
                            }
                            // 只删除同类型的任务
                            if (!taskType.equals(t.getTaskType())) {
                                continue;
                            }
                            // 保留进行中且已扫描的任务，其余删除
                            if (!"DOING".equals(t.getStatus()) || t.getScanTotalNum() <= 0) {
                                deleteTask(t, userCode);
                            }
                        }
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return asyncSession;
    }

    /**
     * Runs the same merge as syncTasks, fed by difference records. A stored task of this type that
     * is still "DOING" only has differQty refreshed from lessQty; otherwise a new "DOING" task is
     * built from the record and inserted.
     */
    public AsyncSession syncDifferenceTasks(final List<TakeStockDifferenceList> differenceList, final String userCode, final String taskType) {
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    List<TakeStockTaskEntity> unfinishedTasks = listTasks(userCode);
                    if (differenceList == null || differenceList.size() == 0) {
                        for (int i = 0; i < unfinishedTasks.size(); i++) {
                            TakeStockTaskEntity t = unfinishedTasks.get(i);
                            // 只删除同类型的任务
                            if (!taskType.equals(t.getTaskType())) {
                                continue;
                            }
                            // 保留进行中且已扫描的任务，其余删除
                            if (!"DOING".equals(t.getStatus()) || t.getScanTotalNum() <= 0) {
                                deleteTask(t, userCode);
                            }
                        }
                    } else {
                        // 记录服务器找到的同步的任务，Set查找复杂度为1
                        HashSet<String> threadTasks = new HashSet<String>();
                        for (int i = 0; i < differenceList.size(); i++) {
                            TakeStockDifferenceList diff = differenceList.get(i);
                            // 查找是否已经存在任务
                            TakeStockTaskEntity foundInDb = findTask(userCode, diff.getTaskNo());
                            // Unlike syncTasks, the stored task must match taskType and be
                            // "DOING". A task with the same number that is finished or of another
                            // type is deleted and rebuilt.
                            if (foundInDb != null && foundInDb.getTaskType().equals(taskType) &&
                                    foundInDb.getStatus().equals("DOING")) {
                                // 如果任务仍在进行中，则更新差异数
                                if (foundInDb.getDifferQty() != diff.getLessQty()) {
                                    foundInDb.setDifferQty(diff.getLessQty());
                                    daoManager.getDaoSession().getTakeStockTaskEntityDao().update(foundInDb);
                                }
                            } else {
                                //否则删除与重新插入
                                if (foundInDb != null) {
                                    deleteTask(foundInDb, userCode);
                                }
                                // The replacement starts from a new entity, so fields the
                                // difference record does not supply keep the values a new
                                // TakeStockTaskEntity has.
                                foundInDb = new TakeStockTaskEntity();
                                foundInDb.setTaskNo(diff.getTaskNo());
                                foundInDb.setGoodAreaCode(diff.getGoodAreaCode());
                                foundInDb.setGoodAreaName(
                                        PmaTextUtils.isEmpty(diff.getGoodAreaName()) ? "" : diff.getGoodAreaName());
                                foundInDb.setGoodAreaType(diff.getGoodAreaType());
                                foundInDb.setCreateTime(diff.getCreateTime());
                                foundInDb.setCreateUserCode(diff.getUserCode());
                                foundInDb.setCreateUserName(diff.getUserName());
                                foundInDb.setStatus("DOING");
                                foundInDb.setDifferQty(diff.getLessQty());
                                foundInDb.setTaskType(taskType);
                                insertTask(foundInDb, userCode);
                            }
                            // After the reassignment above, foundInDb carries the record's task
                            // number in both branches, so either path registers the same number.
                            threadTasks.add(foundInDb.getTaskNo());
                        }
                        // 删除服务器中已不存在的多余任务
                        for (int i = 0; i < unfinishedTasks.size(); i++) {
                            TakeStockTaskEntity t = unfinishedTasks.get(i);
                            if (threadTasks.contains(t.getTaskNo())) {
                                continue;
                            }
                            // 只删除同类型的任务
                            if (!taskType.equals(t.getTaskType())) {
                                continue;
                            }
                            // 保留进行中且已扫描的任务，其余删除
                            if (!"DOING".equals(t.getStatus()) || t.getScanTotalNum() <= 0) {
                                deleteTask(t, userCode);
                            }
                        }
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return asyncSession;
    }


    /**
     * Waybill rows are matched by user and task number and removed in one batch when any exist,
     * then the task row itself is deleted; both sync methods call this inside their transaction.
     */
    private void deleteTask(TakeStockTaskEntity taskEntity, String userCode) {
        List<TakeStockWaybillEntity> waybillEntities = daoManager.getDaoSession().getTakeStockWaybillEntityDao().queryBuilder()
                .where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(userCode), TakeStockWaybillEntityDao.Properties.taskNo
                        .eq(taskEntity.getTaskNo())).list();
        if (waybillEntities.size() > 0) {
            daoManager.getDaoSession().getTakeStockWaybillEntityDao().deleteInTx(waybillEntities);
        }
        daoManager.getDaoSession().getTakeStockTaskEntityDao().delete(taskEntity);
    }

    /**
     * Unlike insertTask, failures are caught, printed and reported as false.
     */
    public boolean updateTask(TakeStockTaskEntity taskEntity) {
        try {
            daoManager.getDaoSession().getTakeStockTaskEntityDao().update(taskEntity);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

}
