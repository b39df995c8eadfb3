/*
 * Turns a list of UnloadNewUsers into a JSON array string for a greenDAO column and back again on
 * load, using Gson with a TypeToken so each element is rebuilt as UnloadNewUsers.
 */
package com.brilarix.pma.android.greendao.converter;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewUsers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UnloadNewUsersListConverter implements PropertyConverter<List<UnloadNewUsers>, String> {

    @Override
    public List<UnloadNewUsers> convertToEntityProperty(String databaseValue) {
        return fromJson7(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(List<UnloadNewUsers> entityProperty) {
        return toJson7(entityProperty);
    }
    public List<UnloadNewUsers> fromJson7(String value) {
        // A null column short-circuits to a null list; only non-null text is handed to Gson.
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken carries List<UnloadNewUsers> past type erasure so Gson knows the element
        // class to create.
        Type listType = new TypeToken<List<UnloadNewUsers>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    public String toJson7(List<UnloadNewUsers> stringList) {
        if (stringList == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(stringList);
    }
}
