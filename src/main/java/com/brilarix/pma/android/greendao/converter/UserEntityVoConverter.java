/*
 * Keeps a UserEntityVo property in one text column as Gson-produced JSON, and rebuilds the object
 * from that text when greenDAO loads the row.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 用户信息 {@link UserEntityVo} 转换器。
 */
public class UserEntityVoConverter implements PropertyConverter<UserEntityVo,String> {
    @Override
    public UserEntityVo convertToEntityProperty(String databaseValue) {
        return fromJson8(databaseValue);
    }
    @Override
    public String convertToDatabaseValue(UserEntityVo entityProperty) {
        return toJson8(entityProperty);
    }
    public UserEntityVo fromJson8(String string){
        // Null stays null both ways, so a row saved without a user object loads with a null
        // property rather than an empty object.
        if(null == string){return null;}
        Gson gson = new Gson();
        return gson.fromJson(string,UserEntityVo.class);
    }
    public String toJson8(UserEntityVo userEntityVo){
        if(null == userEntityVo){return null;}
        Gson gson = new Gson();
        return gson.toJson(userEntityVo);
    }
}
