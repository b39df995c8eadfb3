package com.brilarix.pma.android.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
  * 功能描述：正则式验证器
  */
public class PatternValidator {

	
	/**
	 * passportPattern
	 */
	public static final String PASSPORT_PATTERN = "^([a-zA-Z]|[0-9]){9}$";
	
	 /**
	  * militaryIdPattern
	  */
	public static final String MILITARY_ID_PATTERN = "^[\\u4E00-\\u9FA5](字第)([0-9a-zA-Z]{4,8})(号?)$";
	
	/**
	 * permitPattern
	 */
	public static final String PERMIT_PATTERN = "^[A-Za-z0-9]+$";
	
	 /**
     * containsChineseCharacters Pattern
     */
    public static final String CHINESE_CHARACTER_PATTERN = "[\u4e00-\u9fa5]";
    
	/**
	 * alphanumericCodeRegex
	 */
	public static final String ALPHANUMERIC_PATTERN = "^[A-Za-z0-9]+$";
    
    
    /**
     * validateByPassportPattern 
     * @param idc idc
     * @return boolean  true or false
     */
    public static boolean isPassportNumber(final String idc){
    	
    	// Blank input is rejected before any matching.
    	if(PmaTextUtils.isBlank(idc))
    	{ return false; }
    	
    	// String.matches must cover the whole string: exactly 9 ASCII letters or digits.
    	if(idc.matches(PASSPORT_PATTERN))
    	  { return true; }
    	return false;
    }
	
    
	/**
     * validateByAlphanumericCodePattern 
     * @param idc idc
     * @return boolean  true or false
     */
    public static boolean isAlphanumericCode(final String idc){
    	 
    	if(PmaTextUtils.isBlank(idc))
    	{ return false; }
    	
    	if(idc.matches(ALPHANUMERIC_PATTERN))
    	{ return true; }
    	
    	return false;
    }
	
    
    /**
     * validateByMilitaryIdPattern 
     * @param idc idc
     * @return boolean  true or false
     */
    public static boolean isMilitaryIdNumber(final String idc){
    	
    	if(PmaTextUtils.isBlank(idc))
    	{ return false; }
    	
    	// One CJK character, then "字第", then 4 to 8 letters or digits, then an optional "号". For
    	// example, "南字第1234号" matches.
    	if(idc.matches(MILITARY_ID_PATTERN))
    	{  return true;  }
    	
    	return false;
    	
    	
    }
    
    
	/**
     * validateByPermitIdPattern 
     * @param idc idc
     * @return boolean  true or false
     */
    public static boolean isPermitNumber(final String idc){
    	
    	if(PmaTextUtils.isBlank(idc))
    	{ return false; }
    	
    	// One or more ASCII letters or digits. This is the same expression as the alphanumeric
    	// pattern.
    	if(idc.matches(PERMIT_PATTERN))
    	{  return true; }
    	
    	return false;
    }
	
    
   /**
    * 不包含中文汉字
    * @param idc idc
    * @return true OR false
    */
    public static boolean hasNoChineseCharacters(String idc) {

        // There is no blank check here, so an empty string returns true. The pattern is
        // unanchored, and find() rejects on any single CJK character anywhere.
        Pattern p = Pattern.compile(CHINESE_CHARACTER_PATTERN);
        Matcher m = p.matcher(idc);

        if (m.find()) {
            
            return false;
        } else {
            return true;
        }

    }
	
}
