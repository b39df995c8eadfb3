/*
 * Lets greenDAO persist a list of UnloadNewPreBill objects as one JSON array string and rebuild
 * the list when the row is loaded, with reads and writes going through fromJson6 and toJson6 and
 * null kept as null both ways.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewPreBill;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UnloadNewPreBillListConverter implements PropertyConverter<List<UnloadNewPreBill>, String> {

    @Override
    public List<UnloadNewPreBill> convertToEntityProperty(String databaseValue) {
        return fromJson6(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(List<UnloadNewPreBill> entityProperty) {
        return toJson6(entityProperty);
    }
    public List<UnloadNewPreBill> fromJson6(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        // Without this TypeToken the element type is erased and Gson would fill the list with
        // generic maps instead of UnloadNewPreBill objects.
        Type listType = new TypeToken<List<UnloadNewPreBill>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * An empty list is written as "[]" and loads back as an empty list, which stays distinct from
     * a null column.
     */
    public String toJson6(List<UnloadNewPreBill> stringList) {
        if (stringList == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(stringList);
    }
}
