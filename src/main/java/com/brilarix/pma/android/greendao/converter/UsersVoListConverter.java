/*
 * Stores a List<UsersVo> property as one JSON array string and parses it back on load, with
 * greenDAO's interface calls forwarding to fromJson9 and toJson9.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.UsersVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * {@link UsersVo} 列表转换器。
 */
public class UsersVoListConverter implements PropertyConverter<List<UsersVo>,String> {

    @Override
    public List<UsersVo> convertToEntityProperty(String databaseValue) {
        return fromJson9(databaseValue);
    }
    @Override
    public String convertToDatabaseValue(List<UsersVo> entityProperty) {
        return toJson9(entityProperty);
    }

    public List<UsersVo> fromJson9(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the UsersVo element type, since a raw List would make Gson return
        // maps instead of UsersVo objects.
        Type listType = new TypeToken<List<UsersVo>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    public String toJson9(List<UsersVo> stringList) {
        // A null list writes a null column, while an empty list writes "[]"; the two read back
        // differently.
        if (stringList == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(stringList);
    }
}
