package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.greendao.gen.DictionaryEntityDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 字典数据库操作类
 */
public class DictionaryRepository {
    private static final String TAG = "g";
    private GreenDaoManager dbManager = GreenDaoManager.getInstance();

    public DictionaryRepository(Context context) {
        dbManager.setContext(context);
    }


    /**
     * 查找指定类型的字典项
     * @param type
     * @param valueCode
     * @return
     */
    public DictionaryEntity findDictionary(String type, String valueCode) {
        return dbManager.getDaoSession().getDictionaryEntityDao().queryBuilder()
                .where(DictionaryEntityDao.Properties.type.eq(type),
                        DictionaryEntityDao.Properties.valueCode.eq(valueCode)).unique();
    }

    /**
     * 同步网络信息至本地
     * @param dictionaries
     * @return
     */
    public AsyncSession syncDictionaries( final List<DictionaryEntity> dictionaries) {

        AsyncSession asyncOps = dbManager.getDaoSession().startAsyncSession();
        // The work is queued from the main looper, after the caller has set its listener (a quick
        // sync would otherwise end before it, and never report); the try covers only posting it.
        // Exceptions raised while the transaction runs happen on the session's thread and are not
        // caught here.
        try{
            new Handler(Looper.getMainLooper()).post(() -> asyncOps.runInTx(new Runnable() {
                @Override
                public void run() {
                    // The table is emptied first, so afterwards it holds only the list's entries.
                    // A null or empty list leaves it empty.
                    dbManager.getDaoSession().getDictionaryEntityDao().deleteAll();
                    DictionaryEntity dictionary;
                    if (dictionaries != null && dictionaries.size() > 0) {
                        for(int i=0;i<dictionaries.size();i++){
                            dictionary=dictionaries.get(i);
                            // Duplicates by type and value code are skipped and the first
                            // occurrence is kept. This keeps findDictionary's unique() from ever
                            // seeing two rows.
                            if (findDictionary(dictionary.getType(),dictionary.getValueCode()) == null) {// 如果未找到，新增
                                dbManager.getDaoSession().getDictionaryEntityDao()
                                        .insert(dictionary);
                            }
                        }
                    }
                }

            }));	
        }catch (Exception  e) {
            e.printStackTrace();
        }
        return asyncOps;
    }

    /**
     * 获取当前缓存信息
     * @return
     */
    public List<DictionaryEntity> listDictionaries(){
        return dbManager.getDaoSession().getDictionaryEntityDao()
                .queryBuilder().list();
    }

}
