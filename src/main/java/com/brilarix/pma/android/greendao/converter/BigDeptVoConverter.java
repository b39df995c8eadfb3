/*
 * Lets greenDAO keep a BigDeptVo property in a single text column by writing it out as JSON with
 * Gson and parsing it back on load, with the two interface methods only forwarding to fromJson2
 * and toJson2.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.BigDeptVo;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * {@link BigDeptVo} 转换器。
 */
public class BigDeptVoConverter implements PropertyConverter<BigDeptVo,String> {
    @Override
    public BigDeptVo convertToEntityProperty(String databaseValue) {
        return fromJson2(databaseValue);
    }
    @Override
    public String convertToDatabaseValue(BigDeptVo entityProperty) {
        return toJson2(entityProperty);
    }
    public BigDeptVo fromJson2(String string){
        // A null column reads back as a null property, so Gson is never given null; a new Gson
        // instance is built on each call.
        if(null == string){return null;}
        Gson gson = new Gson();
        return gson.fromJson(string,BigDeptVo.class);
    }
    public String toJson2(BigDeptVo bigDeptVo){
        if(null == bigDeptVo){return null;}
        Gson gson = new Gson();
        return gson.toJson(bigDeptVo);
    }
}
