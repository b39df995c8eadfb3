/*
 * Stores single-ticket waybill entities and reads them back by shipment number, by cargo number
 * plus serial numbers, or by cargo type. List results are ordered newest insertTime first. None of
 * these queries filters by user, so every caller sees all stored rows. Most methods are thin
 * greenDAO query wrappers. listCargoInfoByType instead runs raw SQL to collect the distinct cargo
 * numbers for a type and, for "LTL", the serial numbers stored under each cargo number.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.brilarix.pma.android.entitys.RequestParamete.CargoInfoDto;
import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;
import com.brilarix.pma.android.greendao.gen.SignleTicketWaybillEntityDao;

import java.util.ArrayList;
import java.util.List;

public class SingleTicketWaybillRepository {
    private GreenDaoManager daoManager;
    public SingleTicketWaybillRepository(Context context){
        daoManager = GreenDaoManager.getInstance();
        daoManager.setContext(context);
    }
    /**
     * 插入单票运单
     */
    public boolean insert(SignleTicketWaybillEntity entity){
        // Only a returned row id of -1 counts as a failed insert.
        long result =daoManager.getDaoSession().getSignleTicketWaybillEntityDao().insert(entity);
        return  result!=-1;
    }
    /**
     * 根据单号查找
     */
    public SignleTicketWaybillEntity findByWaybillKey(String shipmentNo){
        // unique() returns null when no row has this shipment number and throws when several do.
        return daoManager.getDaoSession().getSignleTicketWaybillEntityDao().queryBuilder()
                .where(SignleTicketWaybillEntityDao.Properties.shipmentNo.eq(shipmentNo)).unique();

    }
    /**
     * 根据货号与流水号找单个
     */
    public SignleTicketWaybillEntity findByCargoNoAndSerialNos(SignleTicketWaybillEntity entity){
        // Overload that takes both lookup values from an existing entity; conditions passed
        // together to where() must all hold.
        return daoManager.getDaoSession().getSignleTicketWaybillEntityDao().queryBuilder().
                where(SignleTicketWaybillEntityDao.Properties.cargoNo.eq(entity.getCargoNo())
                        ,SignleTicketWaybillEntityDao.Properties.serialNos.eq(entity.getSerialNos())).
                unique();
    }

    /**
     * 根据货号与流水号返回单个
     */
    public SignleTicketWaybillEntity findByCargoNoAndSerialNos(String cargoNo,String serialsNo){
        return daoManager.getDaoSession().getSignleTicketWaybillEntityDao().queryBuilder().
                where(SignleTicketWaybillEntityDao.Properties.cargoNo.eq(cargoNo)
                        ,SignleTicketWaybillEntityDao.Properties.serialNos.eq(serialsNo)).
                unique();
    }

    /**
     * 根据类型查找
     */
    public List<SignleTicketWaybillEntity> listByCargoType(String type){
        // Newest rows come first because the results are sorted on insertTime descending.
        return daoManager.getDaoSession().getSignleTicketWaybillEntityDao().queryBuilder()
                .where(SignleTicketWaybillEntityDao.Properties.cargoType.eq(type))
                .orderDesc(SignleTicketWaybillEntityDao.Properties.insertTime)
                .list();
    }
    /**
     * 返回全部列表并按插入时间降序排序
     */
    public List<SignleTicketWaybillEntity> listAllOrdered(){
        return daoManager.getDaoSession()
                .getSignleTicketWaybillEntityDao()
                .queryBuilder()
                .orderDesc(SignleTicketWaybillEntityDao.Properties.insertTime)
                .list();
    }

    /**
     * 删除全部单票运单
     */
    public boolean deleteAll(){
        // Removes every row of the table regardless of cargo type; the result is false only when
        // an exception was caught.
        boolean result = true;
        try {
            daoManager.getDaoSession().getSignleTicketWaybillEntityDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 删除单票运单
     */
    public boolean delete(SignleTicketWaybillEntity entity){
        // Failures are printed and reported as false rather than thrown.
        boolean result = true;
        try {
            daoManager.getDaoSession().getSignleTicketWaybillEntityDao().delete(entity);
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 更新单票运单
     */
    public void update(SignleTicketWaybillEntity entity){
        // Unlike delete, any exception from the update reaches the caller.
        daoManager.getDaoSession().getSignleTicketWaybillEntityDao().update(entity);
    }
    /**
     * 按类型返回数量
     */
    public long countByCargoType(String type){
        // Counts in the database without loading the entities.
        return  daoManager.getDaoSession().getSignleTicketWaybillEntityDao().queryBuilder()
                .where(SignleTicketWaybillEntityDao.Properties.cargoType.eq(type))
                .count();
    }
    /**
     * 按类型查询货号信息
     */
    public List<CargoInfoDto> listCargoInfoByType(String type){
        List<CargoInfoDto> cargoNoList = new ArrayList<CargoInfoDto>();
        // A null or empty type returns the empty list before any query runs.
        if (TextUtils.isEmpty(type))
            return  cargoNoList;
        //获取去除重复的单号

        String[] selectionArgs  = new String[1];
        // Any type other than "LTL" is queried as "EXP". Example: "ABC" returns the "EXP" cargo
        // numbers.
        if(type.equals("LTL")){
            selectionArgs[0] = "LTL";
        }else{
            selectionArgs[0] = "EXP";
        }
        String sql = "select distinct CARGO_NO from SIGNLE_TICKET_WAYBILL_ENTITY where CARGO_TYPE = ?;";

        // The type goes in as a bound argument instead of being concatenated into the SQL.
        Cursor cursor =  daoManager.getDaoSession().getSignleTicketWaybillEntityDao().getDatabase().rawQuery(sql,selectionArgs);
        // The column index is looked up by greenDAO's column name for cargoNo, which has to match
        // the CARGO_NO selected in the SQL.
        int cargoNoColumnIndex = cursor.getColumnIndex(SignleTicketWaybillEntityDao.Properties.cargoNo.columnName);
        while (cursor.moveToNext()){
            CargoInfoDto dto = new CargoInfoDto();
            dto.setCargoNo(cursor.getString(cargoNoColumnIndex));
            if(type.equals("LTL")){
                // For "LTL", a second query per cargo number gathers every SERIAL_NOS value stored
                // under it, with no type filter. Example: two rows with cargo C1 give C1 with two
                // serial entries.
                String sql2 = "select SERIAL_NOS from SIGNLE_TICKET_WAYBILL_ENTITY where CARGO_NO = ?;";
                String[] selectionArgs2  = new String[1];
                selectionArgs2[0] = cursor.getString(cargoNoColumnIndex);
                Cursor cursor2 = daoManager.getDaoSession().getSignleTicketWaybillEntityDao().getDatabase().rawQuery(sql2,selectionArgs2);
                int serialNosColumnIndex =  cursor2.getColumnIndex(SignleTicketWaybillEntityDao.Properties.serialNos.columnName);
                List<String > serialNos = new ArrayList<String>();
                while(cursor2.moveToNext()){
                    serialNos.add(cursor2.getString(serialNosColumnIndex));
                }
                // The inner cursor is closed on each pass so one cursor is not left open per cargo
                // number.
                cursor2.close();
                dto.setSerialNos(serialNos);
            }
            cargoNoList.add(dto);
        }
        cursor.close();
        return cargoNoList;
    }
}
