package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

/**
 * <p>POP的公共价格Bean</p>
 */
public class PopPublicPriceDto {
    /** 重货价格 */
    private BigDecimal heavyPrice;
    
    /** 轻货价格 */  
    private BigDecimal lightPrice;
    
    /** 轻重货重量临界值，轻货重量介于0~临界值，重货则>=临界值。 */
    private BigDecimal lightCriticalValue;
    
    /** 轻重货面积临界值，面积小于临界值为轻货，否则为重货。 */
    private BigDecimal heavyCriticalValue;
    
    /** 轻货气泡占比范围 */
    private String lightRange;
    
    /** 重货气泡占比范围 */
    private String heavyRange;
    
    /** 当前POP简码 */
    private String sectionId;
}
