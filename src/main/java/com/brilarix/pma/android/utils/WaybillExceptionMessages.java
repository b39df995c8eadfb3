/*
 * Maps the exception type codes from waybill checks to Chinese text for display.
 * getExceptionMessage returns the full message, which often says whether the waybill may move to
 * delivering or only to pre-delivery. getExceptionHint returns shorter hint text for six codes
 * only. The two methods are independent static lookups that share no state.
 */
package com.brilarix.pma.android.utils;

public class WaybillExceptionMessages {
    /**
     * Matching is exact and case-sensitive. An unknown code, or null, is returned unchanged, so
     * the caller shows the raw code. For example, "STORED_WAYBILL" returns "数据已存在" (data already
     * exists), while "stored_waybill" returns itself.
     */
    public static String getExceptionMessage(String pmaExceptTypes) {
        // The constant-first equals makes a null argument safe. Each branch overwrites the
        // parameter, and the method returns from one exit point. The codes are all distinct, so
        // the order of the branches does not change any result.
        if ("NOT_SELFDEPT".equals(pmaExceptTypes)) {
            pmaExceptTypes = "补码非本部门异常";
        } else if ("CHANGEBILL_NO_ACCEPT".equals(pmaExceptTypes)) {
            pmaExceptTypes = "更改单未受理异常";
        } else if ("STORED_WAYBILL".equals(pmaExceptTypes)) {
            pmaExceptTypes = "数据已存在";
        } else if ("NOT_IN_HANDOVERBILL".equals(pmaExceptTypes)) {
            // Messages ending in "(不可转派送中,可转预派送)" tell the user the waybill cannot move to
            // delivering but can move to pre-delivery.
            pmaExceptTypes = "不在此次交接任务异常(快递入库交接不可转派送中,可转预派送.)";
        } else if ("DELIVERING_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "派送中的运单不能交接";
        } else if ("NO_IN_STORED".equals(pmaExceptTypes)) {
            pmaExceptTypes = "未入库的运单不能交接";
        } else if ("CZM_LACK_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "子母件未全部提交异常";
        } else if ("NO_MOVE_PAY".equals(pmaExceptTypes)) {
            pmaExceptTypes = "始发移动支付未付款，请联系出发部门收款，并发在线通知，若有疑问，可咨询应收政策服务组或合伙人时效支持组";
        } else if ("CHANGE_DEND_BACK".equals(pmaExceptTypes)) {
            pmaExceptTypes = "存在转寄退回工单";
        } else if ("PDA_PENDING".equals(pmaExceptTypes)) {
            pmaExceptTypes = "运单未补录";
        } else if ("DELIVERLOAD_SEPARATION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "家装送装一体运单，不允许派送，如有疑问请联系送装标准支持组";
        } else if ("NOTDISPATCH_NOTALLOWDELIVER".equals(pmaExceptTypes)) {
            pmaExceptTypes = "该运单为星河家居齐套配送订单,暂不允许派送,请等通知派送,相关疑问请咨询大客户服务组-张三(100001)/王五(100002)/赵六(100003)";
        } else if ("NOTDELIVER_ECOMMERCEPRESALE".equals(pmaExceptTypes)) {
            pmaExceptTypes = "电商预售单,不可转派送只可转预派送,请联系发货人处理.";
        } else if ("INTERCEPTOR_TURN_DELIVERING".equals(pmaExceptTypes)) {
            pmaExceptTypes = "拦截件转为派送中异常。有疑问联系仓配业务研究组/合伙人时效支持组.";
        } else if ("ABNORMAL_INTERCEPTIONFEE".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此单为拦截件，若为本部门派送，请及时派送，若非本部门派送，请当日装车转货";
        } else if ("SELF_MENTIONEXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "自提货物不允许创建派送任务,请走自提签收,如有疑问请联系重包产品研究组.";
        } else if ("NOTDELIVER_PRESALERETURN".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此单为预售返货运单,不允许派送,有疑问可咨询快递行业研究组-郑七(100004)13000000000";
        } else if ("WOODENFRAMECASE_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此为拆包货，请携带工具出发.(不可转派送中,可转预派送)";
        } else if ("NO_NET_PAY".equals(pmaExceptTypes)) {
            pmaExceptTypes = "始发网上支付未付款，请联系出发部门收款，并发在线通知，若有疑问，可咨询应收政策服务组或合伙人时效支持组";
        } else if ("FRESH_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此件货物为生鲜件,注意:生鲜件无法放自提柜签收，请提前联系客户.(不可转派送中,可转预派送)";
        } else if ("CHANGENONDEAL_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "存在转寄工单未受理.(不可转派送中,可转预派送)";
        } else if ("CHANGEHANDLEDNONHANDLE_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "存在转寄工单受理同意单未操作.(不可转派送中,可转预派送)";
        } else if ("CHANGEHANDLEDHANDLENONORG_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "存在转寄工单受理同意单已操作，部门不一致.(不可转派送中,可转预派送)";
        } else if ("CHANGEHANDLEDHANDLEORG_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "存在转寄工单受理同意单已操作，部门一致.";
        } else if ("WAYBILLRETURNED_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "该运单已退回.";
        } else if ("ORIG_WAYBILL".equals(pmaExceptTypes)) {
            pmaExceptTypes = "转寄原单退回,不允许转预派送和派送中.";
        } else if ("EASYINSTALLATION_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此为简易安装货物.(不可转派送中,可转预派送)";
        } else if ("POWERMACHINE_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此为通电验机货物.(不可转派送中,可转预派送)";
        } else if ("RREPAID_CARD_NOT_PAID_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "预付卡未支付.(不可转派送中,可转预派送)";
        } else if ("ROOKIE_INTERCEPTIO".equals(pmaExceptTypes)) {
            pmaExceptTypes = "公安拦截件.(不可转派送中,可转预派送)";
        } else if ("NO_PAYMENTPOINTS_PAY".equals(pmaExceptTypes)) {
            pmaExceptTypes = "始发微信现付（支付分）未支付，请联系出发部门收款，并发在线通知，若有疑问，可咨询渠道营销组)";
        } else if ("LOSTGOODCLAIM_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "此货已丢货理赔，若货物已找回：追回理赔款后签收，无法追回请上报弃货！有疑问咨询冯八（100005)";
        } else if ("OUT_PACKAGING_DAMAGED_NOT_DELIVER_DIRECTLY_JUST_HINT".equals(pmaExceptTypes)) {
            pmaExceptTypes = "如外包装出现破损，请勿直接派送，联系出发部门核实是否继续派送。如有疑问联系派件流程模块陈九100006";
        } else if ("APPOINTIME_EXCEPTION".equals(pmaExceptTypes)) {
            pmaExceptTypes = "未到客户预约送货时间，不能转派送！有疑问联系增值产品研究组-褚十";
        } else if ("MUST_BE_DELIVERED_JUST_HINT".equals(pmaExceptTypes)) {
            pmaExceptTypes = "【必派】该运单有派送提成，请严格执行送货！有疑问联系合伙人时效支持组";
        }
        return pmaExceptTypes;
    }

    /**
     * Gives an empty string for any code outside the six handled here, including null. Callers can
     * test for emptiness to decide whether to show a hint.
     */
    public static String getExceptionHint(String pmaExceptTypes) {
        String hint = "";
        // For the unpacked-goods, simple-installation and power-on-check codes, the hint is the
        // message text without the pre-delivery note. The other three codes return the same text
        // as getExceptionMessage.
        if ("WOODENFRAMECASE_EXCEPTION".equals(pmaExceptTypes)) {
            hint = "此单为拆包货，请携带工具出发";
        } else if ("CHANGEHANDLEDHANDLEORG_EXCEPTION".equals(pmaExceptTypes)) {
            hint = "存在转寄工单受理同意单已操作，部门一致.";
        } else if ("EASYINSTALLATION_EXCEPTION".equals(pmaExceptTypes)) {
            hint = "此为简易安装货物.";
        } else if ("POWERMACHINE_EXCEPTION".equals(pmaExceptTypes)) {
            hint = "此为通电验机货物.";
        } else if ("MUST_BE_DELIVERED_JUST_HINT".equals(pmaExceptTypes)) {
            hint = "【必派】该运单有派送提成，请严格执行送货！有疑问联系合伙人时效支持组";
        } else if ("LOSTGOODCLAIM_EXCEPTION".equals(pmaExceptTypes)) {
            hint = "此货已丢货理赔，若货物已找回：追回理赔款后签收，无法追回请上报弃货！有疑问咨询冯八（100005)";
        }
        return hint;
    }
}
