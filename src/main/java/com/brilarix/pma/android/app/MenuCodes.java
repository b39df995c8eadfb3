/*
 * Holds the menu codes (strings of the form pma0xxx) and two static lookups over them. toCode
 * turns a menu's English name into its code, and toLabel turns either that English name or a code
 * into the Chinese display label. Both are pure switches with no shared mutable state, so they can
 * be called in any order and from any thread. A caller can go from name to code with toCode and
 * then from code to label with toLabel, or pass the name straight to toLabel and get the same
 * label.
 */
package com.brilarix.pma.android.app;

/**
 * 菜单英文名、菜单编码 pma0xxx 与中文名的对照表。
 */
public class MenuCodes {
    /**
     * Each code is a static final String set from a literal, which makes it a compile-time
     * constant. That is what lets toLabel use these fields as case labels, so setting one from a
     * computed value would stop the class compiling. Values must also stay distinct from one
     * another and from every English name used in toLabel, because Java rejects duplicate case
     * labels.
     */
    public static final String LOGIN_CODE = "pma0001";
    /**
     * LOGIN_CODE, this code and ABNORMAL_CONTACT_LIST_CODE have no English name in toCode, so
     * toCode never returns them and toLabel reaches them only when given the code itself.
     */
    public static final String MESSAGE_CENTER_CODE = "pma0004";
    public static final String ABNORMAL_CONTACT_LIST_CODE = "pma0005";
    /**
     * From here to QUICK_ENTRY_CODE each code pairs with exactly one English name in toCode. For
     * example, "qrcode" gives pma0006, and toLabel of either string gives 扫码下单.
     */
    public static final String QRCODE_ORDER_CODE = "pma0006";
    public static final String ORDER_DISPOSE_CODE = "pma0007";
    public static final String ORDER_PRINT_CODE = "pma0008";
    public static final String BIG_CUSTOMER_CODE = "pma0009";
    public static final String STANDARD_ORDER_CODE = "pma0010";
    public static final String LOGISTICS_FACE_SHEET_CODE = "pma0011";
    public static final String DELIVERY_WAREHOUSE_INQUIRY_CODE = "pma0012";
    public static final String EXPRESS_PACKAGE_CODE = "pma0013";
    public static final String BINDING_LABEL_CODE = "pma0016";
    public static final String DEPARTURE_CODE = "pma0017";
    public static final String CANCEL_DEPARTURE_CODE = "pma0018";
    public static final String UNLOAD_CODE = "pma0019";
    public static final String UNBLOCK_SEAL_CODE = "pma0020"; // 解除封签
    public static final String ARRIVED_CODE = "pma0021";
    public static final String EXPRESS_DELIVERY_CODE = "pma0022";
    public static final String HANDOVER_CODE = "pma0023";

    /**
     * This group follows the same pairing. For example, toCode("sendmessage") returns pma0024, and
     * toLabel gives 发短信 for both "sendmessage" and "pma0024".
     */
    public static final String SEND_MESSAGE_CODE = "pma0024";
    public static final String SIGN_FOR_CODE = "pma0025";
    public static final String SELF_PICKUP_SIGN_CODE = "pma0026";
    public static final String ORDER_RETURN_CODE = "pma0027";
    public static final String ORDER_UPLOAD_CODE = "pma0028";
    public static final String PROXY_POINT_CODE = "pma0029";
    public static final String CLEAR_CODE = "pma0030";

    public static final String BALANCE_QUERY_CODE = "pma0031";
    public static final String DELIVERY_PERFORMANCE_CODE = "pma0032";
    public static final String TRACKING_CODE = "pma0033";
    public static final String PRICE_VALIDITY_CODE = "pma0034";
    public static final String COMPLAINT_CODE = "pma0035";
    public static final String SINGLE_TICKET_CODE = "pma0036";
    public static final String PEER_COMPARISON_CODE = "pma0037";
    public static final String COMPLEMENT_CHECK_CODE = "pma0038";
    public static final String INSTANT_NOTIFICATION_CODE = "pma0039";

    public static final String QUICK_ENTRY_CODE = "pma0040";

    /**
     * The settings codes from here to LOGOUT_CODE appear in neither switch under an English name.
     * toCode cannot produce them, and toLabel resolves them only from the code, so
     * toLabel("pma0041") gives 扫描震动.
     */
    public static final String VIBRATION_SCAN_CODE = "pma0041";          // 扫描震动
    public static final String SCAN_SOUND_CODE = "pma0042";              // 扫描声音
    public static final String STRONG_SCAN_PROMPT_CODE = "pma0043";      // 强扫提示框
    public static final String ORDER_REMINDER_CODE = "pma0044";          // 来单提醒
    public static final String PRINT_PAPER_SIZE_CODE = "pma0045";        // 打印纸尺寸选择
    public static final String PRINTER_SELECT_CODE = "pma0046";          // 打印机选择
    public static final String BIND_PHONE_CODE = "pma0047";              // 绑定手机号码
    public static final String DELIVERY_FILTER_LIST_CODE = "pma0048";    // 派送过滤列表
    public static final String CLEAR_CACHE_CODE = "pma0049";             // 清除缓存
    public static final String VERSION_CHECK_CODE = "pma0050";           // 版本检测
    public static final String LOG_UPLOAD_CODE = "pma0051";              // 日志上传
    public static final String ACCOUNT_MANAGE_CODE = "pma0052";          // 账号管理
    public static final String LOGOUT_CODE = "pma0053";                  // 退出登录

    /**
     * Codes from here on are mapped in both switches again, for example toCode("SALARY") returns
     * pma0056 and toLabel("SALARY") returns 工资.
     */
    public static final String FULL_ORDER_CREATE_CODE = "pma0054";        // 完整开单
    public static final String SIGNATURE_UPLOAD_CODE = "pma0055";        // 签字图片上传
    public static final String WAGES_CODE = "pma0056";                   // 工资
    public static final String LOGISTICS_DELIVERY_HANDOVER_CODE = "pma0057";  // 零担派送交接
    public static final String LTL_LABEL_PRINT_CODE = "pma0058";         // 零担标签打印
    public static final String LTL_ORDER_PROCESS_CODE = "pma0059";       // 零担订单处理
    public static final String SMART_SERVICE_DESK_CODE = "pma0060";      // 智能服务台
    public static final String REWARD_WITHDRAW_CODE = "pma0061";         // 打赏提现
    public static final String LOADING_HANDOVER_CODE = "pma0062";        // 装车交接
    public static final String OUTFIELD_ARRIVAL_CODE = "pma0063";        // 外场点到达

    /**
     * 菜单英文名 → pma0xxx，未知名称返回空串。
     */
    public static String toCode(String name) {
        // A switch on a String calls hashCode and equals on the value, so a null name throws
        // NullPointerException instead of reaching default. Matching is exact and case-sensitive:
        // "unload" returns pma0019, while "Unload" or "unload " falls through to the empty-string
        // default.
        switch (name) {
            case "qrcode":   return QRCODE_ORDER_CODE;
            case "orderdispose": return ORDER_DISPOSE_CODE;
            case "orderPrint": return ORDER_PRINT_CODE;
            case "BIGCUSTOMER": return BIG_CUSTOMER_CODE;
            case "StandardOrderActivity": return STANDARD_ORDER_CODE;
            case "logistics": return LOGISTICS_FACE_SHEET_CODE;
            case "DeliveryWarehouseInquiry": return DELIVERY_WAREHOUSE_INQUIRY_CODE;
            case "EXPRESSDELIVERYPACKAGE": return EXPRESS_PACKAGE_CODE;
            // The names mix lower case, camel case and upper case as given, and each must be
            // passed spelled exactly as written here. Splitting a case over two lines, as from
            // here on, changes nothing in behaviour.
            case "DABINDING":
                return BINDING_LABEL_CODE;
            case "DADEPARTOR":
                return DEPARTURE_CODE;
            case "CANCELTHEDEPARTURE":
                return CANCEL_DEPARTURE_CODE;
            case "unload":
                return UNLOAD_CODE;
            case "UNBLOCK":
                return UNBLOCK_SEAL_CODE;
            case "THEDEPARTMENTARRIVED":
                return ARRIVED_CODE;
            case "EXPRESSDELIVERY":
                return EXPRESS_DELIVERY_CODE;
            case "HANDOVER":
                return HANDOVER_CODE;
            case "sendmessage":
                return SEND_MESSAGE_CODE;
            case "signfor":
                return SIGN_FOR_CODE;
            case "SignLogistics":
                return SELF_PICKUP_SIGN_CODE;
            case "orderReturn":
                return ORDER_RETURN_CODE;
            case "signorderup":
                return ORDER_UPLOAD_CODE;
            case "proxy":
                return PROXY_POINT_CODE;
            case "clearaway":
                return CLEAR_CODE;
            case "yueserach":
                return BALANCE_QUERY_CODE;
            case "DELIVERYPERFORMANCE":
                return DELIVERY_PERFORMANCE_CODE;
            case "guiji":
                return TRACKING_CODE;
            case "pricetime":
                return PRICE_VALIDITY_CODE;
            case "deptcomplaint":
                return COMPLAINT_CODE;
            case "singleticket":
                return SINGLE_TICKET_CODE;
            case "PeerComparison":
                return PEER_COMPARISON_CODE;
            case "ComplementCheck":
                return COMPLEMENT_CHECK_CODE;
            case "InstantNotification":
                return INSTANT_NOTIFICATION_CODE;
            // "HomeAdd" is the name behind the quick-entry code pma0040. The same string is
            // stacked with that code in toLabel, so both lookups stay in step.
            case "HomeAdd":
                return QUICK_ENTRY_CODE;
            // The later names return on one line but follow the same one-name-one-code rule. Each
            // has a matching stacked case in toLabel.
            case "orderfullcreate": return FULL_ORDER_CREATE_CODE;
            case "signForSignature": return SIGNATURE_UPLOAD_CODE;
            case "SALARY": return WAGES_CODE;
            case "logisticsdelivery": return LOGISTICS_DELIVERY_HANDOVER_CODE;
            case "PrintLTL": return LTL_LABEL_PRINT_CODE;
            case "ORDERLTL": return LTL_ORDER_PROCESS_CODE;
            case "DEPPONIWOP": return SMART_SERVICE_DESK_CODE;
            case "REWARD": return REWARD_WITHDRAW_CODE;
            case "LOADINGHANDOVER": return LOADING_HANDOVER_CODE;
            case "OUTFIELDPOINTARRIVES": return OUTFIELD_ARRIVAL_CODE;
            // Unknown names end here, and so do codes passed in by mistake: toCode does not accept
            // codes, so toCode("pma0008") returns an empty string. Calling toCode on its own
            // output therefore never yields a code.
            default:         return "";
        }
    }

    /**
     * 把菜单英文名或 pma0xxx 映射为中文显示名，未知时返回空串。
     */
    public static String toLabel(String code) {
        // Each English name here is stacked with the constant that toCode returns for it, so
        // toLabel(name) equals toLabel(toCode(name)). For example, both "unload" and "pma0019"
        // return 卸车. A null argument throws NullPointerException, as in toCode. A new menu needs
        // its name and code added here as well as in toCode, or its label falls back to the empty
        // string.
        switch (code) {
            case "qrcode":
            case QRCODE_ORDER_CODE:   return "扫码下单";
            case "orderdispose":
            case ORDER_DISPOSE_CODE: return "订单处理";
            case "orderPrint":
            case ORDER_PRINT_CODE: return "标签打印";
            case "BIGCUSTOMER":
            case BIG_CUSTOMER_CODE: return "大客户面单";
            case "StandardOrderActivity":
            case STANDARD_ORDER_CODE: return "标准开单";
            case "logistics":
            case LOGISTICS_FACE_SHEET_CODE: return "零担面单";
            case "DeliveryWarehouseInquiry":
            case DELIVERY_WAREHOUSE_INQUIRY_CODE: return "快递进仓查询";
            case "EXPRESSDELIVERYPACKAGE":
            case EXPRESS_PACKAGE_CODE: return "快递建包";
            case "DABINDING":
            case BINDING_LABEL_CODE:
                return "绑封签";
            case "DADEPARTOR":
            case DEPARTURE_CODE:
                return "本部门出发";
            case "CANCELTHEDEPARTURE":
            case CANCEL_DEPARTURE_CODE:
                return "取消发车";
            case "unload":
            case UNLOAD_CODE:
                return "卸车";
            case "UNBLOCK":
            case UNBLOCK_SEAL_CODE:
                return "解除封签";
            case "THEDEPARTMENTARRIVED":
            case ARRIVED_CODE:
                return "本部门到达";
            case "EXPRESSDELIVERY":
            case EXPRESS_DELIVERY_CODE:
                return "入库交接";
            case "HANDOVER":
            case HANDOVER_CODE:
                return "人人交接";
            case "sendmessage":
            case SEND_MESSAGE_CODE:
                return "发短信";
            case "signfor":
            case SIGN_FOR_CODE:
                return "派送签收";
            case "SignLogistics":
            case SELF_PICKUP_SIGN_CODE:
                return "自提签收";
            case "orderReturn":
            case ORDER_RETURN_CODE:
                return "零担返单上传";
            case "signorderup":
            case ORDER_UPLOAD_CODE:
                return "快递底单上传";
            case "proxy":
            case PROXY_POINT_CODE:
                return "代理点管理";
            case "clearaway":
            case CLEAR_CODE:
                return "清仓/清查";
            case "yueserach":
            case BALANCE_QUERY_CODE:
                return "余额查询";
            case "DELIVERYPERFORMANCE":
            case DELIVERY_PERFORMANCE_CODE:
                return "派送业绩";
            case "guiji":
            case TRACKING_CODE:
                return "综合查询";
            case "pricetime":
            case PRICE_VALIDITY_CODE:
                return "价格时效";
            case "deptcomplaint":
            case COMPLAINT_CODE:
                return "工单反馈";
            case "singleticket":
            case SINGLE_TICKET_CODE:
                return "单票入库";
            case "PeerComparison":
            case PEER_COMPARISON_CODE:
                return "同行比价";
            case "ComplementCheck":
            case COMPLEMENT_CHECK_CODE:
                return "补码复核";
            case "InstantNotification":
            case INSTANT_NOTIFICATION_CODE:
                return "在线通知";
            case "HomeAdd":
            case QUICK_ENTRY_CODE:
                return "快捷入口新增";
            // Codes from LOGIN_CODE to LOGOUT_CODE are matched here by code only, with no stacked
            // name. Passing a word such as "login" therefore returns an empty string, while
            // "pma0001" returns 登录.
            case LOGIN_CODE:
                return "登录";
            case MESSAGE_CENTER_CODE:
                return "消息中心";
            case ABNORMAL_CONTACT_LIST_CODE:
                return "异常对接人名单";
            case VIBRATION_SCAN_CODE:
                return "扫描震动";
            case SCAN_SOUND_CODE:
                return "扫描声音";
            case STRONG_SCAN_PROMPT_CODE:
                return "强扫提示框";
            case ORDER_REMINDER_CODE:
                return "来单提醒";
            case PRINT_PAPER_SIZE_CODE:
                return "打印纸尺寸选择";
            case PRINTER_SELECT_CODE:
                return "打印机选择";
            case BIND_PHONE_CODE:
                return "绑定手机号码";
            case DELIVERY_FILTER_LIST_CODE:
                return "派送过滤列表";
            case CLEAR_CACHE_CODE:
                return "清除缓存";
            case VERSION_CHECK_CODE:
                return "版本检测";
            case LOG_UPLOAD_CODE:
                return "日志上传";
            case ACCOUNT_MANAGE_CODE:
                return "账号管理";
            case LOGOUT_CODE:
                return "退出登录";
            // The name-and-code pairing resumes for the codes declared after LOGOUT_CODE. Each
            // pair mirrors a one-line case in toCode.
            case "orderfullcreate":
            case FULL_ORDER_CREATE_CODE: return "完整开单";
            case "signForSignature":
            case SIGNATURE_UPLOAD_CODE: return "签字图片上传";
            case "SALARY":
            case WAGES_CODE: return "工资";
            case "logisticsdelivery":
            case LOGISTICS_DELIVERY_HANDOVER_CODE: return "零担派送交接";
            case "PrintLTL":
            case LTL_LABEL_PRINT_CODE: return "零担标签打印";
            case "ORDERLTL":
            case LTL_ORDER_PROCESS_CODE: return "零担订单处理";
            case "DEPPONIWOP":
            case SMART_SERVICE_DESK_CODE: return "智能服务台";
            case "REWARD":
            case REWARD_WITHDRAW_CODE: return "打赏提现";
            case "LOADINGHANDOVER":
            case LOADING_HANDOVER_CODE: return "装车交接";
            case "OUTFIELDPOINTARRIVES":
            case OUTFIELD_ARRIVAL_CODE: return "外场点到达";
            // Anything not listed ends here, including names whose case differs from the spelling
            // above. For example, "QRCODE" returns an empty string, while "qrcode" returns 扫码下单.
            default:                  return "";
        }
    }
}
