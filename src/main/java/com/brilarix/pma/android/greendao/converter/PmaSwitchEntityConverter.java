/*
 * Maps a PmaSwitchEntity property to and from a JSON text column for greenDAO, with the interface
 * methods forwarding to fromJson4 and toJson4; the type is passed as a plain class literal because
 * the entity is not generic.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.PmaSwitchEntity;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * PMA功能开关 {@link PmaSwitchEntity} 转换器。
 */
public class PmaSwitchEntityConverter implements PropertyConverter<PmaSwitchEntity,String> {
    @Override
    public PmaSwitchEntity convertToEntityProperty(String databaseValue) {
        return fromJson4(databaseValue);
    }
    @Override
    public String convertToDatabaseValue(PmaSwitchEntity entityProperty) {
        return toJson4(entityProperty);
    }
    public PmaSwitchEntity fromJson4(String string){
        // A null column reads back as null; a non-null but malformed string is left to Gson, which
        // throws on invalid JSON.
        if(null == string){return null;}
        Gson gson = new Gson();
        return gson.fromJson(string,PmaSwitchEntity.class);
    }
    public String toJson4(PmaSwitchEntity pmaSwitchEntity){
        if(null == pmaSwitchEntity){return null;}
        Gson gson = new Gson();
        return gson.toJson(pmaSwitchEntity);
    }
}
