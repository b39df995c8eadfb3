/*
 * Keeps a local greenDAO copy of truck-loading waybills for each user sign and task, along with
 * the task's LTL and EXP scan counters. Read methods run their queries synchronously. The import,
 * scan-toggle and submit-result methods each start a fresh AsyncSession, post one transaction to
 * the main looper and return the session at once, so their work runs after the caller returns.
 * Inside those transactions, findWaybill is the duplicate check, and refreshTaskCounts rewrites
 * the task's counters at the end of the import and toggle work. The scanSubmit field moves between
 * 0, 1 and 2: scanning sets 1, unscanning a kept row sets 0, a matched submit result sets 2, and
 * buildShipmentNoList collects the scanned rows still at 1.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.gen.BigCustomerEntityDao;
import com.brilarix.pma.android.greendao.gen.BigCustomerWayBillEntityDao;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewWaybillEntityDao;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 用途：新版装车-运单封装处理类
 */
public class TruckLoadingWaybillStore {
    /**
     * Shared DaoManager singleton; every query and write in this class goes through its
     * DaoSession, so all instances of the store share one database.
     */
    private DaoManager daoManager;

    /**
     * Each construction hands the context to the shared singleton, so the most recently created
     * store decides which context the manager holds.
     */
    public TruckLoadingWaybillStore(Context context) {
        daoManager = DaoManager.getInstance();
        daoManager.setContext(context);
    }

    /**
     * Stamps the user sign onto the entity before inserting it, so later queries filtered by
     * userCodeSign can find the row. Returns false only when insert reports an id of -1; an
     * exception thrown by insert propagates to the caller.
     */
    public boolean saveWaybillWithUserCode(TruckLoadingNewWaybillEntity wayBillEntity, String userCodeSign) {
        wayBillEntity.setUserCodeSign(userCodeSign);
        long id = daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().insert(wayBillEntity);
        return id == -1 ? false : true;
    }

    /**
     * Lists one user's waybills of a single cargo type for a task. Rows are ordered newest scan
     * time first, with ties broken by scanedType and then by isScaned, both descending.
     */
    public List<TruckLoadingNewWaybillEntity> queryWaybillsByTask(String userCodeSign, String taskNo, String needBillType) {
        return daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().queryBuilder().where(
                TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                TruckLoadingNewWaybillEntityDao.Properties.cargoType.eq(needBillType)).orderDesc(
                TruckLoadingNewWaybillEntityDao.Properties.pmaScanTime, TruckLoadingNewWaybillEntityDao.Properties.scanedType,
                TruckLoadingNewWaybillEntityDao.Properties.isScaned).list();
    }

    /**
     * Returns the scanned rows of the task whose scanSubmit is anything other than 1. That covers
     * rows set to 0 by an unscan or to 2 by a submit result, but not rows just scanned.
     */
    public List<TruckLoadingNewWaybillEntity> queryPendingWaybills(String userCodeSign, String taskNo) {
        return daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao()
                .queryBuilder().where(TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                        TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                        TruckLoadingNewWaybillEntityDao.Properties.isScaned.eq(true),
                        TruckLoadingNewWaybillEntityDao.Properties.scanSubmit.notEq(1))
                .list();
    }

    /**
     * Counts scanned rows that applyScanSubmitResult has marked with scanSubmit 2, for one user
     * and task.
     */
    public long countDoneWaybills(String userCodeSign, String taskNo) {
        return daoManager
                .getDaoSession()
                .getTruckLoadingNewWaybillEntityDao()
                .queryBuilder()
                .where(TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                        TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                        TruckLoadingNewWaybillEntityDao.Properties.isScaned.eq(true),
                        TruckLoadingNewWaybillEntityDao.Properties.scanSubmit.eq(2)).count();
    }

    /**
     * Matches cargo number, serial number and the stored shipment number together, so a row is
     * found only if its shipmentNo was built as cargoNo plus serialNo; for example "A100" with
     * serial "02" must be stored as "A10002". Every import path stores an empty serial as "" and
     * not null, which is why callers pass "" here. concat throws NullPointerException if either
     * number is null, and greenDAO's unique() throws if more than one row matches.
     */
    public TruckLoadingNewWaybillEntity findWaybill(String userCodeSign, String taskNo, String waybillNo, String serialNo) {
        return (TruckLoadingNewWaybillEntity) daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().queryBuilder().where(
                TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                TruckLoadingNewWaybillEntityDao.Properties.cargoNo.eq(waybillNo),
                TruckLoadingNewWaybillEntityDao.Properties.serialNo.eq(serialNo),
                TruckLoadingNewWaybillEntityDao.Properties.shipmentNo.eq(waybillNo.concat(serialNo))).unique();
    }

    /**
     * Total rows for one user, task and cargo type, scanned or not; refreshTaskCounts uses it for
     * the LTL and EXP totals.
     */
    public long countWaybillsByCargo(String userCodeSign, String taskNo, String cargoType) {
        return daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().queryBuilder().where(
                TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                TruckLoadingNewWaybillEntityDao.Properties.cargoType.eq(cargoType)).count();
    }

    /**
     * Same filter as countWaybillsByCargo, plus the isScaned flag, so passing true gives the
     * scanned subset of that total.
     */
    public long countScanedWaybills(String userCodeSign, String taskNo, String cargoType, boolean isScan) {
        return daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().queryBuilder().where(
                TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                TruckLoadingNewWaybillEntityDao.Properties.cargoType.eq(cargoType),
                TruckLoadingNewWaybillEntityDao.Properties.isScaned.eq(isScan)).count();
    }

    /**
     * Inserts server waybills for an existing local task, copying vehicle, operator and org fields
     * from the task row. Entries already present, as found by findWaybill, are skipped. If the
     * task row is missing or the list is null or empty, nothing is written and the counters are
     * not refreshed.
     */
    public AsyncSession importWaybills(final String userCodeSign, final String taskNo,
            final List<TruckLoadingNewWaybillEntity> wayBillList, final String cargoType) {
        // The transaction runs on greenDAO's async thread, and errors thrown inside it are not
        // caught here. Callers must listen to the returned session before reading
        // results. Like every write here it is queued from the main looper, after the caller has
        // set its listener (a quick write would otherwise end before it, and never report).
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        // The try only covers building the Handler and posting the runnable; failures in the
        // transaction body surface through the AsyncSession, not this catch.
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // Reloads the task inside the transaction, so the _id and counters written
                    // back come from the stored row, not from a caller's copy.
                    TruckLoadingNewTaskEntity taskEntity = daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao()
                            .queryBuilder()
                            .where(TruckLoadingNewTaskEntityDao.Properties.userCodeSign.eq(userCodeSign))
                            .where(TruckLoadingNewTaskEntityDao.Properties.taskNo.eq(taskNo))
                            .unique();
                    // The task lookup and the empty-list check share one condition, so a missing
                    // task means the whole batch is dropped.
                    if (taskEntity != null && wayBillList != null && wayBillList.size() > 0) {
                        for (int i = 0; i < wayBillList.size(); i++) {
                            TruckLoadingNewWaybillEntity waybillEntity = wayBillList.get(i);
                            // EXP waybills are always keyed without a serial, while other cargo
                            // types keep theirs. For example, cargo "A1" with serial "3" becomes
                            // shipment "A13" for LTL but "A1" for EXP, with the serial set to "".
                            String serialNo = "EXP".equals(cargoType)
                                    || PmaTextUtils.isEmpty(waybillEntity.getSerialNo()) ? "" : waybillEntity.getSerialNo();
                            // Because each insert runs in the same transaction before the next
                            // lookup, a second entry with the same cargo and serial in one list
                            // finds the first and is skipped.
                            TruckLoadingNewWaybillEntity wayBill = findWaybill(userCodeSign,
                                    taskNo, waybillEntity.getCargoNo(), serialNo);
                            if (wayBill == null) {
                                // The caller's list objects are filled in and inserted as they
                                // are, so after the run they carry the task's fields and their new
                                // row ids.
                                waybillEntity
                                        .setTruckLoadingNewWaybillEntityID(taskEntity.get_id());
                                waybillEntity.setSerialNo(serialNo);
                                waybillEntity.setShipmentNo(waybillEntity.getCargoNo().concat(
                                        serialNo));
                                waybillEntity.setTaskNo(taskEntity.getTaskNo());
                                waybillEntity.setVehicleNo(taskEntity.getVehicleNo());
                                waybillEntity.setOperatorCode(taskEntity.getOperatorCode());
                                waybillEntity.setOperatorName(taskEntity.getOperatorName());
                                waybillEntity.setOrigOrgCode(taskEntity.getOrigOrgCode());
                                waybillEntity.setOrigOrgName(taskEntity.getOrigOrgName());
                                waybillEntity.setDestOrgCode(taskEntity.getDestOrgCode());
                                waybillEntity.setDestOrgName(taskEntity.getDestOrgName());
                                waybillEntity.setCargoType(cargoType);
                                waybillEntity.setUserCodeSign(userCodeSign);
                                waybillEntity.setTruckLoadingNewType(taskEntity
                                        .getTruckLoadingNewType());
                                // New rows start unscanned and outside any big-customer batch;
                                // scanSubmit is left as the entity already holds it.
                                waybillEntity.setIsScaned(false);
                                waybillEntity.setScanedType(false);
                                waybillEntity.setIsBigCustomerWayBill(false);
                                waybillEntity.setBigCustomerTaskCode("");
                                daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().insert(waybillEntity);
                            }
                        }
                        // Recounts only once after the whole batch, so the task's LTL and EXP
                        // totals include every row inserted above.
                        refreshTaskCounts(taskEntity);
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asyncSession;
    }

    /**
     * Turns package records into EXP waybills of one task, keyed by waybill number with an empty
     * serial. Several packages with the same waybill number produce one row, holding the product,
     * volume and weight of the first package seen. Nothing happens if the task row or packages are
     * missing.
     */
    public AsyncSession importPackages(final String userCodeSign, final String taskNo,
            final List<TruckLoadingNewPackageEntity> packageEntities) {
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // Like importWaybills, the task is reloaded by user sign and task number
                    // inside the transaction rather than taken from the caller.
                    TruckLoadingNewTaskEntity taskEntity = daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao()
                            .queryBuilder()
                            .where(TruckLoadingNewTaskEntityDao.Properties.userCodeSign.eq(userCodeSign))
                            .where(TruckLoadingNewTaskEntityDao.Properties.taskNo.eq(taskNo)).unique();
                    if (taskEntity != null && packageEntities != null && packageEntities.size() > 0) {
                        for (int i = 0; i < packageEntities.size(); i++) {
                            TruckLoadingNewPackageEntity packageEntity = packageEntities.get(i);
                            // The empty serial matches what the row below stores, so repeated
                            // imports of the same package list do not duplicate rows.
                            TruckLoadingNewWaybillEntity wayBill = findWaybill(userCodeSign,
                                    taskNo, packageEntity.getWaybillNo(), "");
                            if (wayBill == null) {
                                wayBill = new TruckLoadingNewWaybillEntity();
                                wayBill.setCargoNo(packageEntity.getWaybillNo());
                                wayBill.setProductCode(packageEntity.getProductCode());
                                wayBill.setProductName(packageEntity.getProductName());
                                wayBill.setCargoVolume(packageEntity.getVolume());
                                wayBill.setCargoWeight(packageEntity.getWeight());
                                wayBill.setDestOrgCode(taskEntity.getDestOrgCode());
                                wayBill.setDestOrgName(taskEntity.getDestOrgName());
                                wayBill.setTruckLoadingNewWaybillEntityID(taskEntity.get_id());
                                wayBill.setSerialNo("");
                                // With an empty serial the shipment number is just the cargo
                                // number, for example "W9" gives "W9", which keeps findWaybill's
                                // concatenation check true.
                                wayBill.setShipmentNo(wayBill.getCargoNo());
                                wayBill.setTaskNo(taskEntity.getTaskNo());
                                wayBill.setVehicleNo(taskEntity.getVehicleNo());
                                wayBill.setOperatorCode(taskEntity.getOperatorCode());
                                wayBill.setOperatorName(taskEntity.getOperatorName());
                                wayBill.setOrigOrgCode(taskEntity.getOrigOrgCode());
                                wayBill.setOrigOrgName(taskEntity.getOrigOrgName());
                                wayBill.setCargoType("EXP");
                                wayBill.setUserCodeSign(userCodeSign);
                                wayBill.setTruckLoadingNewType(taskEntity.getTruckLoadingNewType());
                                wayBill.setIsScaned(false);
                                wayBill.setScanedType(false);
                                wayBill.setIsBigCustomerWayBill(false);
                                wayBill.setBigCustomerTaskCode("");
                                // Unlike importWaybills, these rows are reset explicitly to
                                // scanSubmit 0 with an empty error message.
                                wayBill.setScanSubmit(0);
                                wayBill.setScanSubmitErrorMsg("");
                                daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().insert(wayBill);
                            }
                        }
                        refreshTaskCounts(taskEntity);
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asyncSession;
    }

    /**
     * Flips one waybill's scanned state and then recounts the task. Unscanning also rolls back
     * big-customer bookkeeping. A row with scanedType true is deleted on unscan and inserted on
     * scan, while a row with scanedType false is updated in place both ways. The passed entity is
     * changed directly, so the caller's copy reflects the new state.
     */
    public AsyncSession toggleWaybillScan(final TruckLoadingNewWaybillEntity waybillEntity,
            final TruckLoadingNewTaskEntity taskEntity) {
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // The true branch undoes a scan, and the else branch records one.
                    if (waybillEntity.getIsScaned()) {
                        // Only rows created or marked by importBigCustomerWaybills carry this flag
                        // and the big-customer task code used below.
                        if (waybillEntity.getIsBigCustomerWayBill()) {
                            String bigCustomerTaskCode = waybillEntity.getBigCustomerTaskCode();
                            String waybillNum = waybillEntity.getCargoNo();
                            // The customer record is found by the user sign and big-customer task
                            // code saved on the waybill; it may be null, and each later use checks
                            // for that.
                            BigCustomerEntity customerEntity = (BigCustomerEntity) daoManager
                                    .getDaoSession().getBigCustomerEntityDao().queryBuilder()
                                    .where(BigCustomerEntityDao.Properties.UserCodeSign.eq(waybillEntity.getUserCodeSign()),
                                            BigCustomerEntityDao.Properties.TaskCode.eq(bigCustomerTaskCode))
                                    .unique();
                            // A cargo number starting with "B" clears the customer as a whole:
                            // status "2" and a lead count of zero. Any other number goes to the
                            // per-waybill branch below. A null cargo number throws here.
                            if (waybillNum.startsWith("B")) {
                                if (customerEntity != null) {
                                    customerEntity.setBigCustomerStatus("2");
                                    customerEntity.setIstoLeadCount(0L);
                                    daoManager.getDaoSession().getBigCustomerEntityDao().update(customerEntity);
                                }
                            } else {
                                BigCustomerWayBillEntity waybillEntitys = (BigCustomerWayBillEntity) daoManager
                                        .getDaoSession().getBigCustomerWayBillEntityDao().queryBuilder()
                                        .where(BigCustomerWayBillEntityDao.Properties.taskCode.eq(bigCustomerTaskCode),
                                                BigCustomerWayBillEntityDao.Properties.userCodeSign.eq(waybillEntity.getUserCodeSign()),
                                                BigCustomerWayBillEntityDao.Properties.waybillNum.eq(waybillNum))
                                        .unique();
                                // Clears the lead flag on the matching big-customer waybill, then
                                // recounts how many waybills of the same task code, user and
                                // customer type are still led.
                                if (waybillEntitys != null) {
                                    waybillEntitys.setIstoLead(false);
                                    daoManager.getDaoSession().getBigCustomerWayBillEntityDao().update(waybillEntitys);

                                    long count = daoManager
                                            .getDaoSession()
                                            .getBigCustomerWayBillEntityDao()
                                            .queryBuilder()
                                            .where(BigCustomerWayBillEntityDao.Properties.taskCode.eq(waybillEntitys.getTaskCode()),
                                                    BigCustomerWayBillEntityDao.Properties.userCodeSign.eq(waybillEntity.getUserCodeSign()),
                                                    BigCustomerWayBillEntityDao.Properties.bigCustomerTypes.eq(waybillEntitys.getBigCustomerTypes()),
                                                    BigCustomerWayBillEntityDao.Properties.istoLead.eq(true)).count();
                                    // Writes the recount, not a decrement, so the stored count
                                    // cannot drift. For example, with 3 led waybills, unscanning
                                    // one stores 2 and leaves the status alone; unscanning the
                                    // last stores 0 and sets status "2".
                                    if (customerEntity != null) {
                                        customerEntity.setIstoLeadCount(count);
                                        if (count == 0) {
                                            customerEntity.setBigCustomerStatus("2");
                                        }
                                        daoManager.getDaoSession().getBigCustomerEntityDao().update(customerEntity);
                                    }
                                }
                            }
                        }
                        // Rows with scanedType true are removed outright on unscan; other rows
                        // stay, marked unscanned with scanSubmit back to 0.
                        if (waybillEntity.getScanedType()) {
                            deleteWaybill(waybillEntity);
                        } else {
                            waybillEntity.setIsScaned(false);
                            waybillEntity.setScanSubmit(0);
                            waybillEntity.setScanSubmitErrorMsg("");
                            updateWaybill(waybillEntity);
                        }
                    } else {
                        // A new scan always starts at scanSubmit 1 with the error cleared, so
                        // buildShipmentNoList will pick it up for the next submit.
                        waybillEntity.setIsScaned(true);
                        waybillEntity.setScanSubmit(1);
                        waybillEntity.setScanSubmitErrorMsg("");
                        // Rows with scanedType true are inserted as new rows here (the user sign
                        // is rewritten with its own value); other rows already exist and are
                        // updated.
                        if (waybillEntity.getScanedType()) {
                            saveWaybillWithUserCode(waybillEntity, waybillEntity.getUserCodeSign());
                        } else {
                            updateWaybill(waybillEntity);
                        }
                    }
                    // Runs after every branch above, including the delete, so the task's scanned
                    // and total counts reflect this toggle.
                    refreshTaskCounts(taskEntity);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asyncSession;
    }

    /**
     * Recomputes four counters from the table for the task's user sign and task number, then
     * writes the task row back. Only the cargo types "LTL" and "EXP" are counted; rows of any
     * other type appear in neither total. Called inside the async transactions, it sees rows
     * written earlier in the same transaction.
     */
    private void refreshTaskCounts(TruckLoadingNewTaskEntity taskEntity) {
        taskEntity.setLtlScanedCount(countScanedWaybills(taskEntity.getUserCodeSign(),
                taskEntity.getTaskNo(), "LTL", true));
        taskEntity.setLtlTotalCount(countWaybillsByCargo(taskEntity.getUserCodeSign(),
                taskEntity.getTaskNo(), "LTL"));
        taskEntity.setExpScanedCount(countScanedWaybills(taskEntity.getUserCodeSign(),
                taskEntity.getTaskNo(), "EXP", true));
        taskEntity.setExpTotalCount(countWaybillsByCargo(taskEntity.getUserCodeSign(),
                taskEntity.getTaskNo(), "EXP"));
        daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao().update(taskEntity);
    }

    /**
     * Applies a server submit result: scanned waybills named in submitList are marked scanSubmit 2
     * with the server's message, and every other entry in scanedWaybills goes back to 1 with no
     * message. All changes are written in one updateInTx. Neither list is null-checked, and the
     * task counters are not refreshed.
     */
    public AsyncSession applyScanSubmitResult(final TruckLoadingNewTaskEntity taskEntity,
            final List<TruckLoadingNewWaybillEntity> scanedWaybills,
            final List<TakeStockScanSubmitList> submitList) {
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // Holds cargoNo plus serial for each matched entry, the same form as the
                    // stored shipmentNo, so the second loop can tell which scanned rows the server
                    // answered.
                    Set<String> successBills = new HashSet<String>();
                    List<TruckLoadingNewWaybillEntity> waybillEntities = new ArrayList<TruckLoadingNewWaybillEntity>();
                    for (int i = 0; i < submitList.size(); i++) {
                        TakeStockScanSubmitList submitEntity = submitList.get(i);
                        // A missing serial is normalised to "" to match how rows are stored,
                        // otherwise findWaybill would never match an EXP row.
                        String serialNo = PmaTextUtils.isEmpty(submitEntity.getSerialNo()) ? ""
                                : submitEntity.getSerialNo();
                        TruckLoadingNewWaybillEntity waybillEntity = findWaybill(
                                taskEntity.getUserCodeSign(), taskEntity.getTaskNo(),
                                submitEntity.getCargoNo(), serialNo);
                        if (waybillEntity != null) {
                            waybillEntity
                                    .setScanSubmit(2);
                            // Matched rows get scanSubmit 2 even when errMsg is present; the
                            // message, or "" if none, is kept alongside.
                            waybillEntity.setScanSubmitErrorMsg(PmaTextUtils
                                    .isEmpty(submitEntity.getErrMsg()) ? "" : submitEntity
                                    .getErrMsg());
                            successBills.add(submitEntity.getCargoNo().concat(serialNo));
                            waybillEntities.add(waybillEntity);
                        }
                    }
                    for (int i = 0; i < scanedWaybills.size(); i++) {
                        TruckLoadingNewWaybillEntity waybillEntity = scanedWaybills.get(i);
                        // For example, a submit entry of cargo "A1" with no serial adds "A1";
                        // scanned rows "A1" and "A2" then give A1 left at 2 and A2 reset to 1.
                        if (!successBills.contains(waybillEntity.getShipmentNo())) {
                            waybillEntity
                                    .setScanSubmit(1);
                            waybillEntity.setScanSubmitErrorMsg("");
                            waybillEntities.add(waybillEntity);
                        }
                    }
                    // A single batch update covers both the matched rows and the reset rows.
                    daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().updateInTx(waybillEntities);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asyncSession;
    }

    /**
     * Returns true when update completes without an exception. Any exception is printed and
     * reported as false, not rethrown.
     */
    public boolean updateWaybill(TruckLoadingNewWaybillEntity wayBillEntity) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().update(wayBillEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Same contract as updateWaybill: true on success, false with a printed stack trace on any
     * exception.
     */
    public boolean deleteWaybill(TruckLoadingNewWaybillEntity wayBillEntity) {
        boolean flag = false;
        try {
            daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().delete(wayBillEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Marks big-customer waybills as scanned on a task and reports the totals through the given
     * handler. Customers of type "1" in status "2" or "3" contribute all their stored big-customer
     * waybills. Customers of type "2" in status "2" contribute one existing waybill found by
     * package code. Other types and statuses are skipped. Each waybill newly marked scanned flags
     * its source as led, adds one to the customer's lead count and sets its status to "3".
     */
    public AsyncSession importBigCustomerWaybills(final String userCodeSign,
            final List<BigCustomerEntity> bigCustomerList,
            final TruckLoadingNewTaskEntity taskEntity, final Handler handler) {
        AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
        try {
            new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // leadCarNum counts candidate waybills across all customers, and scanNum
                    // counts those actually changed from unscanned to scanned in this run.
                    int leadCarNum = 0;
                    int scanNum = 0;
                    if (bigCustomerList != null && bigCustomerList.size() > 0) {
                        for (int i = 0; i < bigCustomerList.size(); i++) {
                            BigCustomerEntity customerEntity = bigCustomerList.get(i);
                            if ("1".equals(customerEntity.getBigCustomerTypes())) {
                                if ("2".equals(customerEntity.getBigCustomerStatus())
                                        || "3".equals(customerEntity.getBigCustomerStatus())) {
                                    // Fetches every big-customer waybill for this customer's task
                                    // code and type, led or not, so leadCarNum counts already-led
                                    // ones too.
                                    List<BigCustomerWayBillEntity> waybills = daoManager
                                            .getDaoSession()
                                            .getBigCustomerWayBillEntityDao()
                                            .queryBuilder()
                                            .where(BigCustomerWayBillEntityDao.Properties.taskCode.eq(customerEntity.getTaskCode()),
                                                    BigCustomerWayBillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                                                    BigCustomerWayBillEntityDao.Properties.bigCustomerTypes.eq(customerEntity.getBigCustomerTypes()))
                                            .list();
                                    // For example, 4 big-customer waybills with 1 already led add
                                    // 4 to leadCarNum, but only the 3 unled ones are examined
                                    // below.
                                    if (waybills.size() > 0) {
                                        leadCarNum += waybills.size();
                                        for (int j = 0; j < waybills.size(); j++) {
                                            BigCustomerWayBillEntity wayBill = waybills.get(j);
                                            if (!wayBill.getIstoLead()) {
                                                TruckLoadingNewWaybillEntity waybillEntity = findWaybill(
                                                        userCodeSign, taskEntity.getTaskNo(),
                                                        wayBill.getWaybillNum(), "");
                                                // A type "1" waybill with no local row gets a new
                                                // EXP row with scanedType true and zero weight and
                                                // volume. It is built in memory here and saved by
                                                // the insertOrReplace below.
                                                if (waybillEntity == null) {
                                                    waybillEntity = new TruckLoadingNewWaybillEntity();
                                                    waybillEntity.setCargoNo(wayBill
                                                            .getWaybillNum());
                                                    waybillEntity
                                                            .setTruckLoadingNewWaybillEntityID(taskEntity
                                                                    .get_id());
                                                    waybillEntity.setSerialNo("");
                                                    waybillEntity.setShipmentNo(wayBill
                                                            .getWaybillNum());
                                                    waybillEntity.setTaskNo(taskEntity.getTaskNo());
                                                    waybillEntity.setVehicleNo(taskEntity
                                                            .getVehicleNo());
                                                    waybillEntity.setOperatorCode(taskEntity
                                                            .getOperatorCode());
                                                    waybillEntity.setOperatorName(taskEntity
                                                            .getOperatorName());
                                                    waybillEntity.setOrigOrgCode(taskEntity
                                                            .getOrigOrgCode());
                                                    waybillEntity.setOrigOrgName(taskEntity
                                                            .getOrigOrgName());
                                                    waybillEntity
                                                            .setCargoType("EXP");
                                                    waybillEntity.setUserCodeSign(taskEntity
                                                            .getUserCodeSign());
                                                    waybillEntity.setDestOrgCode(taskEntity
                                                            .getDestOrgCode());
                                                    waybillEntity.setDestOrgName(taskEntity
                                                            .getDestOrgName());
                                                    waybillEntity.setCargoWeight(0.0);
                                                    waybillEntity.setCargoVolume(0.0);
                                                    waybillEntity
                                                            .setTruckLoadingNewType(taskEntity.getTruckLoadingNewType());
                                                    waybillEntity.setIsScaned(false);
                                                    waybillEntity.setScanedType(true);
                                                    waybillEntity
                                                            .setScanSubmit(0);
                                                    waybillEntity.setScanSubmitErrorMsg("");
                                                }
                                                // Only waybills not yet scanned are counted and
                                                // changed, so running the import twice does not scan
                                                // rows twice or raise the lead count twice.
                                                if (waybillEntity != null
                                                        && !waybillEntity.getIsScaned()) {
                                                    scanNum++;
                                                    waybillEntity.setIsScaned(true);
                                                    waybillEntity.setPmaScanTime(DateUtils
                                                            .getCurrentTimeMillis());
                                                    waybillEntity.setIsBigCustomerWayBill(true);
                                                    waybillEntity.setBigCustomerTaskCode(wayBill
                                                            .getTaskCode());
                                                    // insertOrReplace covers both cases: a freshly built
                                                    // row is inserted and a row found by findWaybill is
                                                    // overwritten.
                                                    daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao()
                                                            .insertOrReplace(waybillEntity);

                                                    // Flagging the source waybill as led makes later
                                                    // runs skip it and lets toggleWaybillScan recount it
                                                    // on unscan.
                                                    wayBill.setIstoLead(true);
                                                    daoManager.getDaoSession().getBigCustomerWayBillEntityDao()
                                                            .update(wayBill);
                                                    customerEntity
                                                            .setIstoLeadCount(customerEntity
                                                                    .getIstoLeadCount() + 1);
                                                    customerEntity
                                                            .setBigCustomerStatus("3");
                                                    daoManager.getDaoSession().getBigCustomerEntityDao()
                                                            .update(customerEntity);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if ("2".equals(customerEntity.getBigCustomerTypes()))
                            {
                                // Type "2" customers count as one candidate each and only mark a
                                // row that already exists; no waybill is created when the package
                                // code is not found.
                                if ("2".equals(customerEntity.getBigCustomerStatus())) {
                                    leadCarNum++;
                                    TruckLoadingNewWaybillEntity waybillEntity = findWaybill(
                                            userCodeSign, taskEntity.getTaskNo(),
                                            customerEntity.getPackageCode(), "");
                                    if (waybillEntity != null && !waybillEntity.getIsScaned()) {
                                        scanNum++;
                                        waybillEntity.setIsScaned(true);
                                        waybillEntity.setPmaScanTime(DateUtils
                                                .getCurrentTimeMillis());
                                        waybillEntity.setIsBigCustomerWayBill(true);
                                        waybillEntity.setBigCustomerTaskCode(customerEntity
                                                .getTaskCode());
                                        daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().update(waybillEntity);

                                        customerEntity.setIstoLeadCount(customerEntity
                                                .getIstoLeadCount() + 1);
                                        customerEntity
                                                .setBigCustomerStatus("3");
                                        daoManager.getDaoSession().getBigCustomerEntityDao().update(customerEntity);
                                    }
                                }
                            }

                            // The summary is sent from inside the loop on its last pass, so it
                            // goes out once per run. A null or empty customer list sends no
                            // message at all, and handler must be non-null.
                            if (i == bigCustomerList.size() - 1) {
                                // Counters are recomputed only when something was actually scanned
                                // in this run.
                                if (scanNum > 0) {
                                    refreshTaskCounts(taskEntity);
                                }
                                // The message uses what code 10086 and carries the text with both
                                // leadCarNum and scanNum; for example 4 candidates with 3 scanned
                                // puts 4 and 3 into the text.
                                handler.obtainMessage(10086, "大客户票数" + leadCarNum + ",导入成功" + scanNum
                                        + "票,如有少货,请刷新装车数据继续导入.").sendToTarget();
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
     * Joins the shipment numbers of the task's scanned rows still at scanSubmit 1, each followed
     * by a comma, so the result always ends in a comma when not empty. For example, two rows "A1"
     * and "B2" give "A1,B2,", and no rows give "".
     */
    public String buildShipmentNoList(String userCodeSign, String taskNo) {
        List<TruckLoadingNewWaybillEntity> submitList = daoManager
                .getDaoSession()
                .getTruckLoadingNewWaybillEntityDao()
                .queryBuilder()
                .where(TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
                        TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
                        TruckLoadingNewWaybillEntityDao.Properties.isScaned.eq(true),
                        TruckLoadingNewWaybillEntityDao.Properties.scanSubmit.eq(1))
                .list();
        StringBuffer buffShipNoList = new StringBuffer("");
        if (submitList.size() > 0) {
            for (TruckLoadingNewWaybillEntity waybillEntity : submitList) {
                buffShipNoList.append(waybillEntity.getShipmentNo());
                buffShipNoList.append(",");
            }
        }
        return buffShipNoList.toString();
    }
}
