/*
 * Keeps a per-employee search history in the SearchHistory table, keyed by employee code, type and
 * the searched code stored in waybillNo. saveHistoryNow and saveHistoryAt are upserts: they look
 * up that exact triple, insert a new row when none exists and otherwise only refresh its time. A
 * repeated search therefore moves its entry up the time-descending list instead of duplicating it.
 * The other methods list, search by substring, and delete single entries or all entries of one
 * type.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.greendao.gen.SearchHistoryDao;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

/**
 * 主程序：查询历史
 */
public class SearchHistoryRepository {
	
	private final static String TAG = "z";
	
	private GreenDaoManager dbManager;
	
	public SearchHistoryRepository(Context context) {
		dbManager=GreenDaoManager.getInstance();
		dbManager.setContext(context);
	}
	
	public boolean addHistory(SearchHistory history){
		boolean result = true;
		// An insert result of -1 is taken as failure; any other row id counts as success.
		if (dbManager.getDaoSession().getSearchHistoryDao().insert(history) == -1) {
			result = false;
		}
		return result;
	}
	
	/**
	 * unique() throws when more than one row shares the same triple; the upserts below keep the
	 * triple unique by updating an existing row rather than adding another.
	 */
	public SearchHistory findHistory(String empCode,String historyCode,String type){
        return dbManager.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.empCode.eq(empCode),
                        SearchHistoryDao.Properties.type.eq(type),
                        SearchHistoryDao.Properties.waybillNo.eq(historyCode))
                .unique();
	}
	
	/**
	 * historyCode is wrapped in % wildcards, so "123" matches "A1234"; a % or _ inside historyCode
	 * also acts as a wildcard.
	 */
	public List<SearchHistory> searchHistory(String empCode,String historyCode,String type){
        return dbManager.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.empCode.eq(empCode),
                        SearchHistoryDao.Properties.type.eq(type),
                        SearchHistoryDao.Properties.waybillNo.like("%"+historyCode+"%"))
                .list();
	}
	
	/**
	 * 各个历史查询的类型
	 */
	public List<SearchHistory> listHistory(String empCode,String type) {
        return dbManager.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.empCode.eq(empCode),
                        SearchHistoryDao.Properties.type.eq(type))
                .orderDesc(SearchHistoryDao.Properties.time)
                .list();
	}
	
	public boolean deleteHistory(SearchHistory history) {
		boolean result = true;
		if (history != null) {
			try {
				dbManager.getDaoSession().getSearchHistoryDao().delete(history);
			} catch (Exception e) {
				result=false;
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public boolean updateHistory(SearchHistory history) {
		boolean result = true;
		if (history != null) {
			try {
				dbManager.getDaoSession().getSearchHistoryDao().update(history);
			} catch (Exception e) {
				result=false;
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * listHistory collects the rows and deleteInTx removes them in one transaction; an empty list
	 * returns true without touching the table.
	 */
	public boolean deleteHistories(String empCode, String type) {
		boolean result = true;
		try {
			List<SearchHistory> list = listHistory(empCode, type);
			if (list != null && list.size() > 0) {
                dbManager.getDaoSession().getSearchHistoryDao().deleteInTx(list);
			}
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * 保存当前查询历史记录
	 * @param  empCode 保存的工号 
	 * @param  historyCode 保存的code 
	 * @param  type 保存的类型 
	 */
	public boolean saveHistoryNow(String empCode, String historyCode,
								  String type) {
		boolean result = true;
		try {
			// Exceptions from findHistory, such as duplicate rows, end in false. The booleans from
			// addHistory and updateHistory are not checked, so the result reflects only
			// exceptions.
			SearchHistory history = findHistory(empCode, historyCode, type);
			if (history == null) {
				history = new SearchHistory();
				history.setEmpCode(empCode);
				history.setWaybillNo(historyCode);
				history.setTime(DateUtils.getNowMillis());
				history.setType(type);
				addHistory(history);
			} else {
				history.setTime(DateUtils.getNowMillis());
				updateHistory(history);
			}
		} 
		catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 保存查询历史记录
	 * @param  empCode 保存的工号 
	 * @param  historyCode 保存的code 
	 * @param  type 保存的类型 
	 * @param  time 保存的时间 
	 */
	public boolean saveHistoryAt(String empCode, String historyCode,
								 String type, long time) {
		boolean result = true;
		try {
			// This is the same upsert as saveHistoryNow, except the stored time is the caller's
			// time instead of the current time.
			SearchHistory history = findHistory(empCode, historyCode, type);
			if (history == null) {
				history = new SearchHistory();
				history.setEmpCode(empCode);
				history.setWaybillNo(historyCode);
				history.setTime(time);
				history.setType(type);
				addHistory(history);
			} else {
				history.setTime(time);
				updateHistory(history);
			}
		} 
		catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

}
