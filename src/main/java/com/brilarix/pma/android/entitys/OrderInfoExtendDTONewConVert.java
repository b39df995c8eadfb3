/*
 * Lets greenDAO store a list of OrderInfoExtendDTONew in one string column by writing each element
 * as Gson JSON followed by a comma, and splitting on commas to read. Null maps to null both ways,
 * and an empty list round-trips through the empty string.
 */
package com.brilarix.pma.android.entitys;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 预约信息关联客户信息转换器
 *
 */
public class OrderInfoExtendDTONewConVert implements PropertyConverter<List<OrderInfoExtendDTONew>, String> {

	@Override
	public List<OrderInfoExtendDTONew> convertToEntityProperty(String databaseValue) {
		if(databaseValue == null){
			return null;
		}
		if(databaseValue.isEmpty()){
			return new ArrayList<>();
		}

		// String.split drops trailing empty pieces, so the trailing comma is harmless:
		// '{"customerMainCode":"A"},{"customerMainCode":"B"},' yields two pieces.
		List<String> list = Arrays.asList(databaseValue.split(","));
		List<OrderInfoExtendDTONew> listString = new ArrayList<>();
		for(String str : list){
			Gson gson = new Gson();
			listString.add(gson.fromJson(str,OrderInfoExtendDTONew.class));
		}
		return listString;
	}

	@Override
	public String convertToDatabaseValue(List<OrderInfoExtendDTONew> entityProperty) {
		if(entityProperty == null){
			return null;
		}
		StringBuilder strb = new StringBuilder();
		for(OrderInfoExtendDTONew s : entityProperty){
			Gson gson = new Gson();
			strb.append(gson.toJson(s));
			strb.append(",");
		}
		return strb.toString();
	}
}
