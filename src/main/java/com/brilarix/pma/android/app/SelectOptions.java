/*
 * Holds the fixed option groups and code-to-label maps that selection screens draw from, plus
 * lookups that find an option by its code. Every static field is built once, during class
 * initialization, by an anonymous ArrayList or HashMap subclass whose instance initializer adds
 * entries in display order. Each SelectBean entry pairs a code value with a display label and a
 * boolean that is false in every such entry here. The lookups return the very entry object held in
 * a group, so groups, entries and maps are mutable state shared by the whole process. Because
 * inventoryTypeNames reads application resources during that initialization, the class must not be
 * touched before PMAApplication.getInstance() can supply them; the two create methods, by
 * contrast, build new lists on each call.
 */
package com.brilarix.pma.android.app;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 静态条目组
 */
public class SelectOptions {

	/**
	 * 订单处理方式条目组（改派、取消、转发）
	 */
	public static final List<SelectBean> reassignOptions = new ArrayList<SelectBean>() {
		{
			// List order is display order, and the first argument is what findByValue compares, so
			// changing a value changes which entry a lookup finds.
			add(new SelectBean("TUENDOWN_ORDERRETURN", "申请改派", false));
			add(new SelectBean("TUENDOWN_ORDERCANCLE", "取消订单", false));
			add(new SelectBean("TUENDOWN_ORDERFORWARD", "转发订单", false));
		}
	};

	/**
	 * 申请改派原因条目组
	 */
	public static final List<OrderReturnSelectBean> receiveReasonOptions = new ArrayList<OrderReturnSelectBean>() {
		{
			// The first argument groups the reason: in this group only the third entry uses
			// orderConvert and the rest use orderReturn. In every OrderReturnSelectBean in this
			// class the boolean is true exactly when the third argument is non-empty, as in the
			// second and fifth entries here.
			add(new OrderReturnSelectBean("orderReturn", "超出我的接货范围", "", false));
			add(new OrderReturnSelectBean("orderReturn", "接货地址变化", "输入正确接货地址", true));
			add(new OrderReturnSelectBean("orderConvert", "快递转零担", "", false));
			add(new OrderReturnSelectBean("orderReturn", "小件快递转大件快递", "", false));
			add(new OrderReturnSelectBean("orderReturn", "自定义原因", "输入正确原因方便调度重新分配", true));
		}
	};

	/**
	 * 取消订单原因条目组
	 */
	public static final List<OrderReturnSelectBean> cancelReasonOptions = new ArrayList<OrderReturnSelectBean>() {
		{
			// Every entry shares the first argument orderCancle, so only the label tells them
			// apart; only the last two carry a third-argument text and a true flag.
			add(new OrderReturnSelectBean("orderCancle", "电话号码异常（错误/空号/停机）", "", false));
			add(new OrderReturnSelectBean("orderCancle", "客户暂时联系不上（电话无人接/关机）", "", false));
			add(new OrderReturnSelectBean("orderCancle", "拒收品或违禁品", "", false));
			add(new OrderReturnSelectBean("orderCancle", "客户拒绝配合实名制", "", false));
			add(new OrderReturnSelectBean("orderCancle", "客户改发其他快递", "", false));
			add(new OrderReturnSelectBean("orderCancle", "客户取消寄件", "", false));
			add(new OrderReturnSelectBean("orderCancle", "客户重复下单", "", false));
			add(new OrderReturnSelectBean("orderCancle", "已线下开单", "请输入开单单号", true));
			add(new OrderReturnSelectBean("orderCancle", "自定义原因", "填写正确原因，原因告知客户", true));
		}
	};

	/**
	 * 取消订单原因条目组（精简）
	 */
	public static final List<OrderReturnSelectBean> cancelReasonShortOptions = new ArrayList<OrderReturnSelectBean>() {
		{
			// The first two labels also appear in cancelReasonOptions, but the third does not, and
			// no entry here carries a text or a true flag.
			add(new OrderReturnSelectBean("orderCancle", "客户取消寄件", "", false));
			add(new OrderReturnSelectBean("orderCancle", "拒收品或违禁品", "", false));
			add(new OrderReturnSelectBean("orderCancle", "已有快递员接货", "", false));
		}
	};

	/**
	 * 付款方式条目组
	 */
	public static final List<SelectBean> paymentOptions = new ArrayList<SelectBean>() {
		{
			// CH, FC and CT recur with the same labels in paymentWithDebtOptions and
			// payMethodNoCashOptions, so edit them together if a value should resolve to the same
			// label whichever group is searched.
			add(new SelectBean("CH", "现金", false));
			add(new SelectBean("FC", "到付", false));
			add(new SelectBean("CT", "月结", false));
		}
	};

	/**
	 * 付款方式条目组（含临时欠款）
	 */
	public static final List<SelectBean> paymentWithDebtOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("CH", "现金", false));
			add(new SelectBean("FC", "到付", false));
			add(new SelectBean("CT", "月结", false));
			// DT is the only entry not in paymentOptions, and paymentMethodNameMap has no DT key,
			// so paymentMethodNameMap.get("DT") returns null.
			add(new SelectBean("DT", "临时欠款", false));
		}
	};

	/**
	 * 付款方式(不含现付)
	 */
	public static final List<SelectBean> payMethodNoCashOptions = new ArrayList<SelectBean>() {
		{
			// This is paymentOptions without its CH entry, so findByValue("CH",
			// payMethodNoCashOptions) returns a fresh empty SelectBean rather than null.
			add(new SelectBean("FC", "到付", false));
			add(new SelectBean("CT", "月结", false));
		}
	};

	/**
	 * 上楼方式条目组
	 */
	public static final List<SelectBean> upstairsOptions = new ArrayList<SelectBean>() {
		{
			// Only SELF_PICKUP is shared with deliverFloorOptions, which codes the same first
			// label as DELIVER_UP; any other value from one group is not found in the other.
			add(new SelectBean("SEND_UPSTAIRS_EQUIP", "送货上楼", false));
			add(new SelectBean("BIGUPSTAIRS", "大件上楼", false));
			add(new SelectBean("NOBIGUPSTAIRS", "送货不上楼", false));
			add(new SelectBean("SELF_PICKUP", "自提", false));
		}
	};

	/**
	 * 三日退/审核退/即日退类型条目组
	 */
	public static final List<SelectBean> returnTypeOptions = new ArrayList<SelectBean>() {
		{
			// Display order puts RA between R3 and R1, so a caller that selects by position rather
			// than by value depends on this order.
			add(new SelectBean("R3", "三日退", false));
			add(new SelectBean("RA", "审核退", false));
			add(new SelectBean("R1", "即日退", false));
		}
	};

	/**
	 * 是否报关报检选择条目组
	 */
	public static final List<SelectBean> declareOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("DECLARE", "正式报关", false));
			add(new SelectBean("NOTDECLARE", "非正式报关", false));
		}
	};

	/**
	 * 产品类型选择条目组
	 */
	public static final List<String> productTypeNames = new ArrayList<String>() {
		{
			// These are labels without codes, and findByValue only accepts a List of SelectBean,
			// so an entry here is identified by its text or its position.
			add("标准产品");
			add("时效产品");
			add("经济产品");
			add("特定产品");
		}
	};

	/**
	 * 标准产品选择条目组
	 */
	public static final List<SelectBean> deliveryProductOptions = new ArrayList<SelectBean>() {
		{
			// deliveryProductExtOptions repeats these three entries and appends two more; keep the
			// shared entries identical in both groups.
			add(new SelectBean("PACKAGE", "标准快递", false));
			add(new SelectBean("RCP", "大件快递3.60", false));
			add(new SelectBean("NZBRH", "重包入户", false));
		}
	};
	/** 新产品类型条目组 */
	public static final List<SelectBean> deliveryProductExtOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("PACKAGE", "标准快递", false));
			add(new SelectBean("RCP", "大件快递3.60", false));
			add(new SelectBean("NZBRH", "重包入户", false));
			// These are the two appended entries; NLRF also appears in economyExtOptions.
			add(new SelectBean("NFLF", "精准卡航(新)", false));
			add(new SelectBean("NLRF", "精准汽运(新)", false));
		}
	};

	/**
	 * 航空大件选择条目组
	 */
	public static final List<SelectBean> flightDeliveryOptions = new ArrayList<SelectBean>() {
		{
			// Each value here is also a key of productNameMap with the same label.
			add(new SelectBean("HKDJC", "航空大件次日达", false));
			add(new SelectBean("HKDJG", "航空大件隔日达", false));
			add(new SelectBean("TZKJC", "特快专递", false));
		}
	};

	/**
	 * 经济产品选择条目组
	 */
	public static final List<SelectBean> economyOptions = new ArrayList<SelectBean>() {
		{
			// economyExtOptions is this group with NLRF appended.
			add(new SelectBean("JJDJ", "经济大件", false));
			add(new SelectBean("ZBTH", "重包特惠", false));
		}
	};
	/** 经济产品条目（含精准汽运） */
	public static final List<SelectBean> economyExtOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("JJDJ", "经济大件", false));
			add(new SelectBean("ZBTH", "重包特惠", false));
			add(new SelectBean("NLRF", "精准汽运(新)", false));
		}
	};

	/**
	 * 电商重货选择条目组
	 */
	public static final List<SelectBean> ecommerceOptions = new ArrayList<SelectBean>() {
		{
			// All four values are keys of productNameMap with identical labels, so a label reached
			// through either route agrees.
			add(new SelectBean("DSZH", "电商重货", false));
			add(new SelectBean("DSPH", "电商泡货", false));
			add(new SelectBean("XJDLY", "雪具达(快运)", false));
			add(new SelectBean("XJDKY", "雪具达(空运)", false));
		}
	};

	/**
	 * 快递产品名称映射
	 */
	public static final Map<String, String> productNameMap = new HashMap<String, String>() {
		{
			// HashMap keeps no insertion order, so iterating this map does not follow the order
			// written here, and get on an unlisted code returns null. ICSE and CITYPIECE share one
			// label, so reversing the map by label would keep only one of them.
			put("PACKAGE", "标准快递");
			put("EPEP", "电商尊享");
			put("RCP", "大件快递3.60");
			put("ICEC", "国际快递-快");
			put("GTEC", "快递报关通-快");
			put("GTSE", "快递报关通-标");
			put("ICES", "国际快递-标");
			put("ICSE", "同城当日达");
			put("CITYPIECE", "同城当日达");
			put("DEAP", "特准快件");
			put("TZKJC", "特快专递");
			put("ZBRH", "3.60特重件");
			put("NZBRH", "重包入户");
			put("ZBTH", "重包特惠");
			put("JJDJ", "经济大件");
			put("WXJTH", "微小件特惠");
			put("HKDJG", "航空大件隔日达");
			put("HKDJC", "航空大件次日达");
			put("DSZH", "电商重货");
			put("DSPH", "电商泡货");
			put("XJDLY", "雪具达(快运)");
			put("XJDKY", "雪具达(空运)");
			put("NJZZH", "精准重货(新)");
			put("NFLF", "精准卡航(新)");
			put("NLRF", "精准汽运(新)");
		}
	};

	/**
	 * 大件类型选择条目组
	 */
	public static final List<SelectBean> oversizeOptions = new ArrayList<SelectBean>() {
		{
			// The values are numeric strings in no numeric order. Position is the display order
			// and the value is what a lookup compares, so findByValue("9", oversizeOptions)
			// returns the fifth entry.
			add(new SelectBean("110", "无", false));
			add(new SelectBean("6", "超长货(1.6-2m】", false));
			add(new SelectBean("7", "超长货(2-3.1m】", false));
			add(new SelectBean("1", "床垫 1.5m 非安装", false));
			add(new SelectBean("9", "双人派送", false));
			add(new SelectBean("8", "香港超长货(0.8-1.6 m)", false));

		}
	};

	/**
	 * 签收结果条目组
	 */
	public static final List<SelectBean> signResultOptions = new ArrayList<SelectBean>() {
		{
			// These codes are NORMAL and UNNORMAL, while abnormalSignOptions and
			// retentionAbnormalOptions start with NORMAL_SIGN, so a value from one family is not
			// found in the other.
			add(new SelectBean("NORMAL", "正常签收", false));
			add(new SelectBean("UNNORMAL", "异常签收", false));
			add(new SelectBean("RETENTION", "派送滞留", false));
		}
	};

	/**
	 * 签收结果条目组（不含派送滞留）
	 */
	public static final List<SelectBean> normalSignOptions = new ArrayList<SelectBean>() {
		{
			// These are the first two entries of signResultOptions.
			add(new SelectBean("NORMAL", "正常签收", false));
			add(new SelectBean("UNNORMAL", "异常签收", false));
		}
	};

	/**
	 * 签收结果条目组（含二次派送）
	 */
	public static final List<SelectBean> signResultWithTwoOptions = new ArrayList<SelectBean>() {
		{
			// This is signResultOptions with TWO_DISPATCH appended.
			add(new SelectBean("NORMAL", "正常签收", false));
			add(new SelectBean("UNNORMAL", "异常签收", false));
			add(new SelectBean("RETENTION", "派送滞留", false));
			add(new SelectBean("TWO_DISPATCH", "二次派送", false));
		}
	};


	/**
	 * 扫描转【派送滞留、转派送】条目组
	 */
	public static final List<SelectBean> retentionTransferOptions = new ArrayList<SelectBean>() {
		{
			// deliveryNew is the only value in these sign groups that is not upper case, and
			// findByValue compares values with equals, so its exact spelling matters.
			add(new SelectBean("RETENTION", "派送滞留", false));
			add(new SelectBean("deliveryNew", "转派送", false));
		}
	};

	/**
	 * 异常签收选择条目组
	 */
	public static final List<SelectBean> abnormalTypeOptions = new ArrayList<SelectBean>() {
		{
			// These codes reappear in abnormalSignOptions and retentionAbnormalOptions, sometimes
			// with different label punctuation or wording (UNNORMAL_DELAY has three variants), so
			// the label shown depends on which group the code was looked up in.
			add(new SelectBean("UNNORMAL_BREAK_PACKING_SOUND", "异常-损坏/变形（外包装完好)", false));
			add(new SelectBean("UNNORMAL_BREAK", "异常-损坏/变形(外包装破损)", false));
			add(new SelectBean("UNNORMAL_GOODSHORT", "异常-内物短少", false));
			add(new SelectBean("UNNORMAL_DAMP", "异常-潮污", false));
			add(new SelectBean("UNNORMAL_DELAY", "异常-内物变质（包装完好）", false));
			add(new SelectBean("UNNORMAL_PUBLICSIGN", "异常-公关", false));
			add(new SelectBean("UNNORMAL_ELSE", "异常-其他(非破损类)", false));
		}
	};

	/**
	 * 签收人类型条目组
	 */
	public static final List<SelectBean> signPersonOptions = new ArrayList<SelectBean>() {
		{
			// There are eleven entries; the last three values drop the SIGN_PERSON_ prefix the
			// others use, so match them exactly as written.
			add(new SelectBean("SIGN_PERSON_ME", "本人", false));
			add(new SelectBean("SIGN_PERSON_GUARD", "门卫", false));
			add(new SelectBean("SIGN_PERSON_RECEPTION", "前台", false));
			add(new SelectBean("SIGN_PERSON_MAILROOT", "收发室", false));
			add(new SelectBean("SIGN_PERSON_COLLEAGUE", "同事", false));
			add(new SelectBean("SIGN_PERSON_RELATIVES", "亲属", false));
			add(new SelectBean("SIGN_PERSON_SARK", "自提柜", false));
			add(new SelectBean("SIGN_PERSON_POSTHOUSE", "菜鸟驿站", false));
			add(new SelectBean("SIGN_WORKING_SITE", "代收点签收", false));
			add(new SelectBean("SIGN_PROPERTY", "物业", false));
			add(new SelectBean("SIGN_PERSON_OTHER", "其他", false));
		}
	};

	/**
	 * 未收付款条目组
	 */
	public static final List<SelectBean> unpaidPaymentOptions = new ArrayList<SelectBean>() {
		{
			// CH has the same code and label as in paymentOptions, but a lookup in this group can
			// never find FC or CT.
			add(new SelectBean("CH", "现金", false));
			add(new SelectBean("WZF", "理赔未支付", false));
		}
	};

	/**
	 * 派送延迟原因条目组
	 */
	public static final List<SelectBean> customerDelayOptions = new ArrayList<SelectBean>() {
		{
			// Match these by exact value, not by the words inside a code; the label is the only
			// description of each reason held here.
			add(new SelectBean("PDC_CUSTORMER_DRIVER_LATE", "暂未联系上客户（电话无人接通/无法接通/关机）", false));
			add(new SelectBean("PDC_TOWNSHIP_PARTS_AGENCY", "乡镇件,已转至客户所在乡镇代理点", false));
			add(new SelectBean("PDC_COMPANY_TRANSIT_GOODS", "收方客户拒收", false));
			add(new SelectBean("PDC_CUSTOMER_CHANGE_DATE", "已与客户预约，更改收派时间", false));
			add(new SelectBean("PDC_WEATHER_DRIVER_LATE", "客户要求转寄其他地址", false));
			add(new SelectBean("PDC_POSTAGE_PAY_REFUSE", "客户要求快件到齐后再派送", false));
			add(new SelectBean("PDC_DELIVERY_CUSTOMER_RETURN", "发货人要求截件或返货", false));
			add(new SelectBean("PDC_CUSTORMER_PICKUP", "我司原因转寄其他地址", false));
			add(new SelectBean("PDC_CZM_LACK_CUSTORMER_DISHONOUR", "无法进入客户处（门卫不让进或进入手续繁琐）", false));
			add(new SelectBean("PDC_WAREHOUSE_NOT_INTO", "延迟—异常天气", false));
			add(new SelectBean("PDC_PHONE_NUMBER_ABNORMAL", "电话号码异常（电话错误/空号/停机）", false));
			add(new SelectBean("PDC_CUSTOMER_ADDRESS_HOLIDAYS_CLOSED", "客户地址周末或节假日停止办公/营业", false));
			add(new SelectBean("OVERTIME_NOTTAKE", "客户要求自取，且已通知客户", false));
			add(new SelectBean("PDC_ PROHIBITED_EPIDEMIC_TRAFFIC", "受疫情、交通管制影响，您的包裹可能会派送延迟，敬请谅解", false));
			add(new SelectBean("OTHER_RESON", "其他:", false));
		}
	};

	/**
	 * 录入方式条目组
	 */
	public static final List<SelectBean> inputModeOptions = new ArrayList<SelectBean>() {
		{
			// The four-argument constructor adds a drawable resource id; scanOnlyOptions repeats
			// this first entry on its own.
			add(new SelectBean("FITSCAN", "扫描", false, R.mipmap.newwaichang));
			add(new SelectBean("FITIMPORT", "输入", false, R.mipmap.shuru));
		}
	};

	/**
	 * 扫描条目组
	 */
	public static final List<SelectBean> scanOnlyOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("FITSCAN", "扫描", false, R.mipmap.newwaichang));
		}
	};

	/**
	 * 异常签收条目组
	 */
	public static final List<SelectBean> abnormalSignOptions = new ArrayList<SelectBean>() {
		{
			// Unlike abnormalTypeOptions, this group starts with NORMAL_SIGN, ends with
			// UNNORMAL_SAMEVOTEODD, and has no UNNORMAL_PUBLICSIGN entry.
			add(new SelectBean("NORMAL_SIGN", "正常签收", false));
			add(new SelectBean("UNNORMAL_BREAK_PACKING_SOUND", "异常-损坏/变形(外包装完好)", false));
			add(new SelectBean("UNNORMAL_BREAK", "异常-损坏/变形（外包装破损)", false));
			add(new SelectBean("UNNORMAL_DAMP", "异常-潮污", false));
			add(new SelectBean("UNNORMAL_GOODSHORT", "异常-内物短少", false));
			add(new SelectBean("UNNORMAL_DELAY", "异常-包装完好(内物变质)", false));
			add(new SelectBean("UNNORMAL_ELSE", "异常-其他(非破损类)", false));
			add(new SelectBean("UNNORMAL_SAMEVOTEODD", "同票多类异常", false));
		}
	};

	/**
	 * 【派送滞留、转派送】异常签收条目组
	 */
	public static final List<SelectBean> retentionAbnormalOptions = new ArrayList<SelectBean>() {
		{
			// This is abnormalSignOptions with RETENTION_SIGN inserted second and
			// UNNORMAL_PUBLICSIGN added before UNNORMAL_ELSE.
			add(new SelectBean("NORMAL_SIGN", "正常签收", false));
			add(new SelectBean("RETENTION_SIGN", "派送滞留", false));
			add(new SelectBean("UNNORMAL_BREAK_PACKING_SOUND", "异常-损坏/变形(外包装完好)", false));
			add(new SelectBean("UNNORMAL_BREAK", "异常-损坏/变形（外包装破损)", false));
			add(new SelectBean("UNNORMAL_DAMP", "异常-潮污", false));
			add(new SelectBean("UNNORMAL_GOODSHORT", "异常-内物短少", false));
			add(new SelectBean("UNNORMAL_DELAY", "异常-内物变质(包装完好)", false));
			add(new SelectBean("UNNORMAL_PUBLICSIGN", "异常-公关", false));
			add(new SelectBean("UNNORMAL_ELSE", "异常-其他(非破损类)", false));
			add(new SelectBean("UNNORMAL_SAMEVOTEODD", "同票多类异常", false));
		}
	};


	/**
	 * 证件类型条目组
	 */
	public static final List<SelectBean> idCardTypeOptions = new ArrayList<SelectBean>() {
		{
			// Codes are kept as zero-padded two-digit strings, so to findByValue "01" and "1" are
			// different values.
			add(new SelectBean("01", "居民身份证", false));
			add(new SelectBean("02", "临时居民身份证", false));
			add(new SelectBean("03", "户口簿", false));
			add(new SelectBean("04", "中国人民解放军军人身份证", false));
			add(new SelectBean("05", "中国人民武装警察身份证", false));
			add(new SelectBean("06", "港澳居民来往内地通行证", false));
			add(new SelectBean("07", "台湾居民来往大陆通行证", false));
			add(new SelectBean("08", "外国公民护照", false));
			add(new SelectBean("09", "中国公民护照", false));
			add(new SelectBean("10", "港澳台居民居住证", false));
		}
	};

	/**
	 * 付款方式名称映射
	 */
	public static final Map<String, String> paymentMethodNameMap = new HashMap<String, String>() {
		{
			// Of these six keys, CD, OL and MP have no entry in any payment option group here, and
			// the DT code from paymentWithDebtOptions has no key here.
			put("CH", "现金");
			put("FC", "到付");
			put("CT", "月结");
			put("CD", "银行卡");
			put("OL", "网上支付");
			put("MP", "移动支付");
		}
	};

	/**
	 * 返单类型映射
	 */
	public static final Map<String, String> returnBillTypeMap = new HashMap<String, String>() {
		{
			// These keys differ from returnBillStatusMap, which uses NONE, ORIGINAL and FAX for
			// similar labels, so look a code up only in the map it came from.
			put("NOT_RETURN_BILL", "无需返单");
			put("RETURNBILLTYPE_ORIGINAL", "原件返回");
			put("RETURNBILLTYPE_FAX", "电子签回单");
		}
	};

	/**
	 * 返单状况映射
	 */
	public static final Map<String, String> returnBillStatusMap = new HashMap<String, String>() {
		{
			put("NONE", "无需返单");
			put("ORIGINAL", "客户签收单原件返回");
			put("FAX", "电子签回单");
			put("ARRIVESHEET_FAX", "运单到达联传真返回");
		}
	};

	/**
	 * 签收界面筛选选项
	 */
	public static final List<SignSelectBean> signFilterOptions = new ArrayList<SignSelectBean>() {
		{
			// SignSelectBean takes a fifth argument, 0L in every entry of both filter groups. The
			// second value is a single Chinese character rather than an upper-case code, and
			// signFilterShortOptions is this group without that entry.
			add(new SignSelectBean("ALL", "全部", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("菜", "菜鸟件", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ZERO_MONEY", "0金额", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ZERO_COLLECTION", "0代收", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ZERO_FREIGHT_COLLECT", "0到付", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ISCZM_N", "非子母件", false, R.mipmap.new_waichang, 0L));
		}
	};
	/** 签收界面筛选选项（不含菜鸟件） */
	public static final List<SignSelectBean> signFilterShortOptions = new ArrayList<SignSelectBean>() {
		{
			add(new SignSelectBean("ALL", "全部", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ZERO_MONEY", "0金额", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ZERO_COLLECTION", "0代收", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ZERO_FREIGHT_COLLECT", "0到付", false, R.mipmap.new_waichang, 0L));
			add(new SignSelectBean("ISCZM_N", "非子母件", false, R.mipmap.new_waichang, 0L));
		}
	};
	/**
	 * 盘点类型名称
	 */
	public static final List<String> inventoryTypeNames = new ArrayList<String>() {
		{
			// Each name is read from string resources once, while the class initializes, and is
			// stored as a String that the list keeps afterwards. The read needs
			// PMAApplication.getInstance() to return an instance at that moment.
			add(PMAApplication.getInstance().getResources().getString(R.string.inventorytype_pull_back_less));
			add(PMAApplication.getInstance().getResources().getString(R.string.inventorytype_pull_back));
			add(PMAApplication.getInstance().getResources().getString(R.string.inventorytype_delivered_back));
			add(PMAApplication.getInstance().getResources().getString(R.string.inventorytype_air_transport));
		}
	};
	/**
	 * 短信模板标签
	 */
	public static final List<Integer> tagResIds = new ArrayList<Integer>() {
		{
			// These are resource ids, not text, so a caller must resolve each id against resources
			// before showing it.
			add(R.string.pma_tag_danhao);
			add(R.string.pma_tag_money);
			add(R.string.pma_tag_phone);
			add(R.string.pma_tag_time);
			add(R.string.pma_tag_site);
			add(R.string.pma_tag_recipients);

		}
	};
	/**
	 * 时间段选项
	 */
	public static final List<SelectBean> timeSlotOptions = new ArrayList<SelectBean>() {
		{
			// Value and label are the same fixed text. Nothing here derives the slots from the
			// current time, and findByValue must be given the full label string to match.
			add(new SelectBean("今天06:00 至 08:00", "今天06:00 至 08:00", false));
			add(new SelectBean("今天08:00 至 10:00", "今天08:00 至 10:00", false));
			add(new SelectBean("今天10:00 至 12:00", "今天10:00 至 12:00", false));
			add(new SelectBean("今天12:00 至 14:00", "今天12:00 至 14:00", false));
			add(new SelectBean("今天14:00 至 16:00", "今天14:00 至 16:00", false));
			add(new SelectBean("今天16:00 至 18:00", "今天16:00 至 18:00", false));
			add(new SelectBean("今天18:00 至 20:00", "今天18:00 至 20:00", false));
			add(new SelectBean("今天20:00 至 22:00", "今天20:00 至 22:00", false));
		}
	};
	/**
	 * 派送、签收短信模板
	 */
	public static final List<MessageBean> signMessageTemplates = new ArrayList<MessageBean>() {
		{
			// The texts contain tokens of the form _pma_..._ that are stored verbatim. Every
			// template passes an empty third argument, messageType as the fourth, and false for
			// both flags.
			add(new MessageBean("本人签收",
					"【示例物流】_pma_shou_您好，你的快递已签收，签收_pma_shou_。万水千山总是情，来个好评行不行。如有疑问请联系派件员，电话：_pma_phon_，感谢您使用示例物流，期待再次为您服务。",
					"", "messageType", false, false));

			add(new MessageBean("预派送",
					"【示例物流】尊敬的客户您好，您的快件_pma_danh_已到，我部将尽快为您安排派送。如有疑问请联系我部快递员，电话：_pma_phon_。",
					"", "messageType", false, false));

			add(new MessageBean("非本人签收妥投",
					"【示例物流】尊敬的客户您好，您的快件_pma_danh_已投递到_pma_site_代收，请您及时领取。如有疑问请联系我部快递员，电话：_pma_phon_。",
					"", "messageType", false, false));

			add(new MessageBean("投交人工自提点",
					"【示例物流】尊敬的客户您好，您的快件_pma_danh_已送达，请及时凭本人有效身份证件到_pma_site_领取，咨询电话：_pma_phon_。",
					"", "messageType", false, false));

			add(new MessageBean("特殊地址通知短信",
					"【示例物流】尊敬的客户您好，您的快件单号已投交_pma_site_，请您及时领取。如有疑问请联系我部快递员，电话：_pma_phon_。",
					"", "messageType", false, false));

		}
	};
	/**
	 * 异常件回复短信模板
	 */
	public static final List<MessageBean> exceptionMessageTemplates = new ArrayList<MessageBean>() {
		{
			// These are plain texts with no _pma_ tokens; the asterisks in the third template are
			// part of the stored text.
			add(new MessageBean("通知出发部门-货物破损",
					"货物到达我部时已破损,我部已上报破损修复,并将联系客户验货,周知.", "", "messageType", false, false));

			add(new MessageBean("通知出发部门-电话错误",
					"收货人电话联系不上,我部无法派件,请贵部核实并在线告知新联系方式.", "", "messageType", false, false));

			add(new MessageBean("预约派送",
					"客户要求**月**日派送,周知.", "", "messageType", false, false));

			add(new MessageBean("通知到达部门-客户催派",
					"此件客户催派,为避免投诉,烦请贵部尽快安排派送.", "", "messageType", false, false));

			add(new MessageBean("通知到达部门-货物破损",
					"发货人反馈此货物破损,请及时联系客户处理,周知.", "", "messageType", false, false));

		}
	};

	/**
	 * 日期筛选选项
	 */
	public static final List<SignSelectBean> dayFilterOptions = new ArrayList<SignSelectBean>() {
		{
			// Each entry has its own icon, unlike the signFilterOptions groups, where every entry
			// uses the same one.
			add(new SignSelectBean("ALL", "全部", false, R.mipmap.operator, 0L));
			add(new SignSelectBean("0", "昨天", false, R.mipmap.new_yingyebu, 0L));
			add(new SignSelectBean("1", "今天", false, R.mipmap.new_express, 0L));
		}
	};
	/** 业务类型条目组（零担、快递、混合） */
	public static final List<SelectBean> deliveryModeOptions = new ArrayList<SelectBean>() {
		{
			// Each entry passes its own drawable id through the four-argument constructor.
			add(new SelectBean("LTL", "零担", false, R.mipmap.new_waichang));
			add(new SelectBean("EXP", "快递", false, R.mipmap.new_express));
			add(new SelectBean("LE", "混合", false, R.mipmap.new_yingyebu));
		}
	};

	/** 运输条目组 */
	public static final List<SelectBean> transportOptions = new ArrayList<SelectBean>() {
		{
			// These codes lack the N prefix of NFLF and NLRF in the product groups, and none of
			// them is a key in productNameMap.
			add(new SelectBean("FLF", "精准卡航", false));
			add(new SelectBean("LRF", "精准汽运", false));
			add(new SelectBean("PLF", "汽运偏线", false));
			add(new SelectBean("JZKY", "精准空运", false));
			add(new SelectBean("LDTPH", "零担托盘货", false));
		}
	};

	/**
	 * These are image actions in display order. The next two groups each drop one action,
	 * photoALbum or amplification, and that mixed-case value is matched exactly as written.
	 */
	public static final List<SelectBean> photoActionOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("camera", "拍照", false));
			add(new SelectBean("photoALbum", "相册", false));
			add(new SelectBean("delete", "删除", false));
			add(new SelectBean("amplification", "放大查看", false));
		}
	};

	/**
	 * This is photoActionOptions without photoALbum.
	 */
	public static final List<SelectBean> photoActionNoAlbumOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("camera", "拍照", false));
			add(new SelectBean("delete", "删除", false));
			add(new SelectBean("amplification", "放大查看", false));
		}
	};

	/**
	 * This is photoActionOptions without amplification.
	 */
	public static final List<SelectBean> photoActionNoAmplifyOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("camera", "拍照", false));
			add(new SelectBean("photoALbum", "相册", false));
			add(new SelectBean("delete", "删除", false));
		}
	};

	/** 性别条目组 */
	public static final List<SelectBean> genderOptions = new ArrayList<SelectBean>() {
		{
			// The value is a digit string, not a boolean, and is compared as text.
			add(new SelectBean("1", "男", false));
			add(new SelectBean("0", "女", false));
		}
	};

	/** 合伙人角色选择条目组 */
	public static final List<SelectBean> partnerRoleOptions = new ArrayList<SelectBean>() {
		{
			// The second and third entries share the value "0", so findByValue("0",
			// partnerRoleOptions) stops at the second entry and can never return the third; tell
			// them apart by label or position.
			add(new SelectBean("1", "合伙人快递员", false));
			add(new SelectBean("0", "合伙人营业员", false));
			add(new SelectBean("0", "合伙人收银员", false));
		}
	};

	/** 部门条目组 */
	public static final List<SelectBean> incomeDeptOptions = new ArrayList<SelectBean>() {
		{
			add(new SelectBean("OPEN", "收入部门", false));
			add(new SelectBean("ARRIVE", "到达部门", false));
		}
	};

	/**
	 * Only SELF_PICKUP is shared with upstairsOptions; its other codes, such as DELIVER_UP for the
	 * label that upstairsOptions codes SEND_UPSTAIRS_EQUIP, are not interchangeable with that
	 * group.
	 */
	public static final List<SelectBean> deliverFloorOptions =
			new ArrayList<SelectBean>() {
				{
					add(new SelectBean("DELIVER_UP", "送货上楼", false));
					add(new SelectBean("LARGE_DELIVER_UP", "大件上楼", false));
					add(new SelectBean("DELIVER_NOUP", "送货不上楼", false));
					add(new SelectBean("SELF_PICKUP", "自提", false));
					add(new SelectBean("DELIVER_INGA", "送货进仓", false));
					add(new SelectBean("DELIVER_ZHSL", "重货上楼", false));
				}
			};
	/** 货物【重量】选择条目 */
	public static final List<SelectBean> cargoWeightOptions =
			new ArrayList<SelectBean>() {
				{
					// The thresholds exist only in the label text. Nothing here checks a weight
					// against them, and the value is just a digit code from "1" to "3".
					add(new SelectBean("1", "【轻货】单票重量≤60KG且体积≤0.36m³且最长单边≤1.6m", false));
					add(new SelectBean("2", "【重货-新】单票重量60<X≤160KG且件均重量≤60KG且最长边≤2m", false));
					add(new SelectBean("3", "【重货】单票重量>160KG或件均重量>60KG", false));
				}
			};

	/**
	 * 拒收、取消原因
	 */
	public static final List<SelectBean> rejectReasonOptions =
			new ArrayList<SelectBean>() {
				{
					// Codes restart at "1" in each of these three reason groups, so a value names
					// an entry only together with its group: "2" means a different reason here
					// than in customerUnreachableOptions.
					add(new SelectBean("1", "拒收品/违禁品", false));
					add(new SelectBean("2", "客户重复下单", false));
					add(new SelectBean("3", "400咨询单", false));
					add(new SelectBean("4", "客户取消发货", false));
				}
			};

	/**
	 * 客户联系不上原因
	 */
	public static final List<SelectBean> customerUnreachableOptions =
			new ArrayList<SelectBean>() {
				{
					// These use the same "1" to "4" codes as rejectReasonOptions, with unrelated
					// labels.
					add(new SelectBean("1", "客户暂时联系不上(电话无人接/关机)", false));
					add(new SelectBean("2", "电话号码异常(错误/空号/停机)", false));
					add(new SelectBean("3", "已接走/上门发货", false));
					add(new SelectBean("4", "零担转快递", false));
				}
			};
	/**
	 * 转分配原因
	 */
	public static final List<SelectBean> changeReasonOptions =
			new ArrayList<SelectBean>() {
				{
					// Ten numbered codes are followed by else; the numbers are strings, so "10" is
					// matched as text, not parsed.
					add(new SelectBean("1", "转发同行(时效、价格、包装)", false));
					add(new SelectBean("2", "重复下单（系统异常、人为失误操作）", false));
					add(new SelectBean("3", "延迟发货、预约时间", false));
					add(new SelectBean("4", "定制化产品、需生产周期", false));
					add(new SelectBean("5", "客户产能不足、打包进度慢", false));
					add(new SelectBean("6", "违禁品、拒收品", false));
					add(new SelectBean("7", "我司车辆、人员、发车节点限制", false));
					add(new SelectBean("8", "虚假地址、恶意下单", false));
					add(new SelectBean("9", "超出揽收服务范围", false));
					add(new SelectBean("10", "买家退款、客户退单", false));
					add(new SelectBean("else", "自定义原因", false));
				}
			};

	/**
	 * 获取某个条目组的条目以条目值为关键字
	 *
	 * @param value
	 *            条目值
	 * @param list
	 *            条目组
	 * @return 预设选择条目
	 */
	public static SelectBean findByValue(String value, List<SelectBean> list) {
		// The search starts from a new empty SelectBean, so a miss returns that object instead of
		// null, and callers cannot detect a miss with a null check.
		SelectBean selectBean = new SelectBean();
		// Entries are scanned in list order and the scan stops at the first equal value, so with
		// duplicate values the earliest entry wins. The entry itself is returned, not a copy, so
		// changing the result changes the shared group for every other user. For example, "CT" in
		// paymentOptions gives the third entry, while "DT" gives the fresh bean.
		for (SelectBean bean : list) {
			// getValue is called on every entry passed before a match, so those entries need a
			// non-null value; every group in this class gives one.
			if (bean.getValue().equals(value)) {
				selectBean = bean;
				break;
			}
		}
		return selectBean;
	}

	/**
	 * 在多个条目组中按条目值查找，后面组中的匹配会覆盖前面组中的匹配
	 */
	public static SelectBean findByValueInLists(String value,
												List<List<SelectBean>> lists) {
		// With no match in any list, or with an empty outer list, the result is the new empty
		// SelectBean, as in findByValue.
		SelectBean selectBean = new SelectBean();
		// Every list is searched even after a hit, and each later hit replaces the earlier one.
		// With lists [paymentOptions, paymentWithDebtOptions] and value CH, the first list yields
		// its CH entry, then the second list's CH entry replaces it and is returned.
		for (List<SelectBean> list : lists) {
			for (SelectBean bean : list) {
				if (bean.getValue().equals(value)) {
					selectBean = bean;
					// Only the inner loop ends here: the first match inside one list wins, and the
					// outer loop moves on to the next list.
					break;
				}
			}
		}
		return selectBean;
	}

	/**
	 * 创建货物照片类型选项
	 */
	public static List<ImageUploadingImageBean> createSitePhotoTypes() {
		// The list is built fresh on each call, unlike the static groups, so a caller may change
		// the returned list or its beans without affecting other callers. Each entry passes two
		// empty strings and false, and only the label differs.
		List<ImageUploadingImageBean> photoTypes = new ArrayList<ImageUploadingImageBean>();
		photoTypes.add(new ImageUploadingImageBean("", "", "全景照", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "货物照", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "细节照", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "其他照", false));
		return photoTypes;
	}

	/**
	 * 创建签收照片类型选项
	 */
	public static List<ImageUploadingImageBean> createSignPhotoTypes() {
		// This has the same shape as createSitePhotoTypes with five labels, and each call returns
		// new objects.
		List<ImageUploadingImageBean> photoTypes = new ArrayList<ImageUploadingImageBean>();
		photoTypes.add(new ImageUploadingImageBean("", "", "签收底单", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "开箱前", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "开箱后", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "电子签回单", false));
		photoTypes.add(new ImageUploadingImageBean("", "", "其他", false));
		return photoTypes;
	}

}
