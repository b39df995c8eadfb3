/*
 * Stores a List<String> property in one text column as a JSON array, for example ["a","b"], and
 * parses it back into a list on load; greenDAO calls the interface methods, which forward to
 * fromJson5 and toJson5.
 */
package com.brilarix.pma.android.greendao.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        return fromJson5(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return toJson5(entityProperty);
    }
    public List<String> fromJson5(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that List.class would
        // lose, so Gson builds a list of strings.
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    public String toJson5(List<String> stringList) {
        if (stringList == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(stringList);
    }
}
