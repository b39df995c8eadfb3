/*
 * Stores a DeptEntityVo property as a JSON string column for greenDAO: convertToDatabaseValue goes
 * through toJson3 and Gson serialisation, and convertToEntityProperty goes through fromJson3 and
 * Gson parsing.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.DeptEntityVo;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 部门信息 {@link DeptEntityVo} 转换器。
 */
public class DeptEntityVoConverter implements PropertyConverter<DeptEntityVo,String> {
    @Override
    public DeptEntityVo convertToEntityProperty(String databaseValue) {
        return fromJson3(databaseValue);
    }
    @Override
    public String convertToDatabaseValue(DeptEntityVo entityProperty) {
        return toJson3(entityProperty);
    }
    public DeptEntityVo fromJson3(String string){
        // Null maps to null in both directions, so an empty column loads as a null property
        // instead of reaching Gson.
        if(null == string){return null;}
        Gson gson = new Gson();
        return gson.fromJson(string,DeptEntityVo.class);
    }
    public String toJson3(DeptEntityVo deptEntityVo){
        if(null == deptEntityVo){return null;}
        Gson gson = new Gson();
        return gson.toJson(deptEntityVo);
    }
}
