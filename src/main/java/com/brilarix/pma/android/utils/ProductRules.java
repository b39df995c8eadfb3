/*
 * Maps the raw codes on a waybill (pay mode, return bill, aging, product, delivery mode) to
 * SelectBean options, and checks entered weight and volume against rules chosen by product code
 * and piece count. Each validator shows a toast for the first rule that fails and returns false.
 * Several product-code predicates (heavy pack, new product, air big item) are shared by many
 * validators, so changing one code set changes every rule that calls it. Further helpers choose
 * upstairs delivery modes by weight band, build encoded image-upload request strings and fill
 * child waybill number lists. All members are static and no mutable state is shared.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;

import com.brilarix.pma.android.entitys.RequestParamete.BodyImageUploadingWaybillNew;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.utils.coder.UnicodeDecoder;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductRules {
    /**
     * The delivery-nature predicates compare this label and the two marks below by exact text, so
     * any change must still match the label strings that callers pass in.
     */
    public static final String PICKUP_DELIVERY_LABEL = "(村组自提)●发";
    public static final String DOT_MARK = "●";
    public static final String TRIANGLE_MARK = "△";

    /**
     * Several alias codes collapse to one short value; for example "CASH", "MP", "CH" and "ZFF"
     * all give value "CH". A blank input returns a fresh SelectBean with nothing set. A non-blank
     * unknown code returns null, so callers must handle both an empty bean and null.
     */
    public static SelectBean getPayModeBean(String payMode) {
        SelectBean payModeSelect = new SelectBean();
        if (PmaTextUtils.isNotBlank(payMode)) {
            switch (payMode) {
                case "CASH":
                case "MP":
                case "CH":
                case "ZFF":
                    payModeSelect.setName("现金");
                    payModeSelect.setValue("CH");
                    return payModeSelect;
                case "MONTH_PAY":
                case "CT":
                    payModeSelect.setName("月结");
                    payModeSelect.setValue("CT");
                    return payModeSelect;
                case "PAY_ARIIVE":
                case "FC":
                    payModeSelect.setName("到付");
                    payModeSelect.setValue("FC");
                    return payModeSelect;
                case "PAY_ONLINE":
                case "OL":
                    payModeSelect.setName("网上支付");
                    payModeSelect.setValue("OL");
                    return payModeSelect;
                case "BANK_CARD":
                    payModeSelect.setName("银行卡");
                    payModeSelect.setValue("CD");
                    return payModeSelect;
                default:
                    return null;
            }
        }
        // Only blank input reaches here, because every non-blank path returns inside the switch.
        return payModeSelect;
    }

    /**
     * A blank input is replaced by NO_RETURN_SIGNED, so it yields NOT_RETURN_BILL. BILL_SIGNED_FAX
     * and CUSTOMER_SIGNED_FAX both produce value RETURNBILLTYPE_FAX but carry different display
     * names. An unknown code gives a bean with no value or name, never null.
     */
    public static SelectBean getReturnBillBean(String returnBillSign) {
        if (PmaTextUtils.isBlank(returnBillSign)) {
            returnBillSign = "NO_RETURN_SIGNED";
        }
        SelectBean returnBillSelect = new SelectBean();
        switch (returnBillSign) {
            case "NO_RETURN_SIGNED":
                returnBillSelect.setValue("NOT_RETURN_BILL");
                returnBillSelect.setName("无需返单");
                break;
            case "CUSTOMER_SIGNED_ORIGINAL":
                returnBillSelect.setValue("RETURNBILLTYPE_ORIGINAL");
                returnBillSelect.setName("客户签收单原件返回");
                break;
            case "BILL_SIGNED_FAX":
                returnBillSelect.setValue("RETURNBILLTYPE_FAX");
                returnBillSelect.setName("客户签收单传真返回");
                break;
            case "CUSTOMER_SIGNED_FAX":
                returnBillSelect.setValue("RETURNBILLTYPE_FAX");
                returnBillSelect.setName("电子签回单");
                break;
            // An unknown code leaves the bean untouched here, while getPayModeBean returns null in
            // the same case.
            default:
                return returnBillSelect;
        }
        return returnBillSelect;
    }

    /**
     * Only the three known aging codes are turned into labels. Anything else, blank input
     * included, comes back unchanged, so a null input returns null.
     */
    public static String getAgingLabel(String agingLimitSign) {
        if (PmaTextUtils.isNotBlank(agingLimitSign)) {
            switch (agingLimitSign) {
                case "NOTHING":
                    return "无";
                case "INTRADAY":
                    return "即日退";
                case "NORMAL":
                    return "三日退";
                default:
                    break;
            }
        }
        return agingLimitSign;
    }

    /**
     * Only INTRADAY (value R1) and NORMAL (value R3) produce a bean. NOTHING, unknown codes and
     * blank input all return null, unlike getAgingLabel, which returns a label for NOTHING.
     */
    public static SelectBean getAgingBean(String agingLimitSign) {
        if (PmaTextUtils.isNotBlank(agingLimitSign)) {
            SelectBean returnLimitSelect = new SelectBean();
            switch (agingLimitSign) {
                case "NOTHING":
                    return null;
                case "INTRADAY":
                    returnLimitSelect.setValue("R1");
                    returnLimitSelect.setName("即日退");
                    return returnLimitSelect;
                case "NORMAL":
                    returnLimitSelect.setValue("R3");
                    returnLimitSelect.setName("三日退");
                    return returnLimitSelect;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * A blank code defaults to LRF. Long names and short codes share a case, so JZQY_LONG and LRF
     * both give value LRF. An unknown non-blank code returns an empty bean and does not fall back
     * to LRF.
     */
    public static SelectBean getProductTypeBean(String productNo) {
        if (PmaTextUtils.isBlank(productNo)) {
            productNo = "LRF";
        }
        SelectBean productTypeSelect = new SelectBean();
        switch (productNo) {
            case "LRF":
            case "JZQY_LONG":
                productTypeSelect.setValue("LRF");
                productTypeSelect.setName("精准汽运");
                return productTypeSelect;
            case "FLF":
            case "JZKH":
                productTypeSelect.setValue("FLF");
                productTypeSelect.setName("精准卡航");
                return productTypeSelect;
            case "PLF":
            case "AGENT_VEHICLE":
                productTypeSelect.setValue("PLF");
                productTypeSelect.setName("汽运偏线");
                return productTypeSelect;
            case "JZKY":
                productTypeSelect.setValue("JZKY");
                productTypeSelect.setName("精准空运");
                return productTypeSelect;
            case "LDTPH":
                productTypeSelect.setValue("LDTPH");
                productTypeSelect.setName("零拖托盘货");
                return productTypeSelect;
            default:
                return productTypeSelect;
        }
    }

    /**
     * A blank input is replaced by LRF, which matches no case here. So blank and unknown codes
     * both end in the default DELIVER_UP bean. Alternate spellings such as PICKSELF and
     * SELF_PICKUP map to the same value.
     */
    public static SelectBean getDeliveryModeBean(String deliverMode) {
        if (PmaTextUtils.isBlank(deliverMode)) {
            deliverMode = "LRF";
        }
        SelectBean deliveryModeSelect = new SelectBean();
        switch (deliverMode) {
            case "PICKUPSTAIRS":
            case "DELIVER_UP":
                deliveryModeSelect.setValue("DELIVER_UP");
                deliveryModeSelect.setName("送货上楼");
                return deliveryModeSelect;
            case "BIGUPSTAIRS":
            case "LARGE_DELIVER_UP":
                deliveryModeSelect.setValue("LARGE_DELIVER_UP");
                deliveryModeSelect.setName("大件上楼");
                return deliveryModeSelect;
            case "PICKSELF":
            case "SELF_PICKUP":
                deliveryModeSelect.setValue("SELF_PICKUP");
                deliveryModeSelect.setName("自提");
                return deliveryModeSelect;
            case "PICKNOTUPSTAIRS":
            case "DELIVER_NOUP":
                deliveryModeSelect.setValue("DELIVER_NOUP");
                deliveryModeSelect.setName("送货不上楼");
                return deliveryModeSelect;
            case "DELIVER_STOCK":
            case "DELIVER_INGA":
                deliveryModeSelect.setValue("DELIVER_INGA");
                deliveryModeSelect.setName("送货进仓");
                return deliveryModeSelect;
            case "DELIVER_ZHSL":
                deliveryModeSelect.setValue("DELIVER_ZHSL");
                deliveryModeSelect.setName("重货上楼");
                return deliveryModeSelect;
            default:
                deliveryModeSelect.setValue("DELIVER_UP");
                deliveryModeSelect.setName("送货上楼");
                return deliveryModeSelect;
        }
    }

    /**
     * Checks total weight in kg and total volume in m³ for the chosen product and piece count N,
     * and toasts on the first rule broken. A general cap runs first, then a branch for the product
     * code. Unknown codes, and branches whose final limit helper fails, fall through to the
     * generic mismatch toast at the end. productType, weight and volume must be non-null, because
     * they are dereferenced or unboxed.
     */
    public static boolean validateProductDimensions(int sonWaybillCount, SelectBean productType, Double weight,
            Double volume, boolean isPaqsh, boolean isWXJTHAuthority, boolean isTrialPoint) {
        // Only multi-piece waybills get the 999-piece cap. N of 1, 0 or less takes the else
        // branch, which uses the flat 2000 kg / 10 m³ cap.
        if (sonWaybillCount > 1) {
            if (sonWaybillCount > 999) {
                ToastUtils.showLongMessage("件数不能超过999");
                return false;
            }
            // The cap scales with N; for example N = 3 allows up to 6000 kg and 30 m³. The new
            // product codes NJZZH, NFLF and NLRF skip this cap entirely. The int product is
            // widened to double before the comparison.
            if (!isNewProductCode(productType.getValue()) && (weight > (2000 * sonWaybillCount) ||
                    volume > (10 * sonWaybillCount))) {
                ToastUtils.showLongMessage("重量或体积超出所有产品最大规定");
                return false;
            }
        } else if (!isNewProductCode(productType.getValue()) && (weight > 2000 || volume > 10)) {
            ToastUtils.showLongMessage("重量或体积超出所有产品最大规定");
            return false;
        }

        // NZBRH needs weight in (0, 2000·N] and volume in (0, 10·N]. isWithinNzbrhLimit restates
        // the same bounds, so once both guards pass it returns true.
        if ("NZBRH".equals(productType.getValue())) {
            if (weight <= 0 || weight > (2000 * sonWaybillCount)) {
                ToastUtils.showLongMessage("【" + productType.getName() + "】重量为0--N*2000 KG");
                return false;
            } else if (volume <= 0 || volume > (10 * sonWaybillCount)) {
                ToastUtils.showLongMessage("【" + productType.getName() + "】体积为0--N*10 m³");
                return false;
            } else {
                if (isWithinNzbrhLimit(sonWaybillCount, weight, volume)) {
                    return true;
                }
            }
        } else if ("ZBTH".equals(productType.getValue()) && isPaqsh) {
            // This branch runs only for ZBTH with isPaqsh true; ZBTH with isPaqsh false matches no
            // branch and ends at the generic toast. The goods must be heavy or bulky, meaning over
            // 60 kg or over 0.36 m³. For example, 50 kg at 0.5 m³ passes the gate on volume alone,
            // while 50 kg at 0.3 m³ gets the choose-another-product toast.
            if (weight > 60 || volume > 0.36) {
                if (weight < 0 || weight > (2000 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】子母件重量为0--N*2000 KG");
                    return false;
                } else if (volume < 0 || volume > (10 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】子母件体积为0--N*10 m³");
                    return false;
                } else {
                    // isWithinZbthLimit passes if either weight is in [60, 2000·N] or volume is in
                    // [0.36, 10·N]. Whichever value opened the gate above already meets its own
                    // condition.
                    if (isWithinZbthLimit(sonWaybillCount, weight, volume)) {
                        return true;
                    }
                }
            } else {
                ToastUtils.showLongMessage("货物总重量小于60KG,并且体积小于0.36m³,请选择非【" +
                        productType.getName() + "】产品.");
                return false;
            }
        } else if ("ZBRH".equals(productType.getValue())) {
            // ZBRH needs weight in (30, 60·N] and volume in (0.18, 3·N]. When both are out of
            // range, only the weight message is shown. For example, N = 2 at 130 kg exceeds the
            // 120 kg cap and fails.
            if (weight <= 30 || weight > (60 * sonWaybillCount)
                    || volume <= 0.18 || volume > (3 * sonWaybillCount)) {
                if (weight <= 30 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为30--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为" +
                            0.18 + "--N*3 m³");
                }
                return false;
            } else if (weight > 30 && weight <= (60 * sonWaybillCount)
                    && volume > 0.18 && volume <= (3 * sonWaybillCount)) {
                // The else-if above is the exact complement of the rejection test, so reaching
                // this line always means success.
                return true;
            }
        } else if ("JJDJ".equals(productType.getValue())) {
            // JJDJ bounds include the low end: weight in [10, 60·N] and volume in [0.06, N].
            // isWithinJjdjLimit repeats them, so a value exactly at 10 kg or 0.06 m³ passes.
            if (weight < 10 || weight > (60 * sonWaybillCount)
                    || volume < 0.06 || volume > (1 * sonWaybillCount)) {
                if (weight < 10 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为10--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为" +
                            0.06 + "--N*1 m³");
                }
                return false;
            } else {
                if (isWithinJjdjLimit(sonWaybillCount, weight, volume)) {
                    return true;
                }
            }
        } else if ("WXJTH".equals(productType.getValue())) {
            // The caller-supplied permission flag is checked before any size rule, so a lack of
            // permission fails even for valid sizes.
            if (!isWXJTHAuthority) {
                ToastUtils.showLongMessage("暂无开【" + productType.getName() + "】产品权限");
                return false;
            }
            // Multi-piece WXJTH allows weight up to 3·N inclusive and volume strictly below
            // 0.021·N. For example, N = 4 allows 12 kg and any volume under 0.084 m³.
            if (sonWaybillCount > 1) {
                if (weight <= 0 || weight > (3 * sonWaybillCount)
                        || volume <= 0 || volume >= (0.021 * sonWaybillCount)) {
                    if (weight <= 0 || weight > (3 * sonWaybillCount)) {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为0--N*3KG");
                    } else {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为0--N*" + 0.021 +
                                "m³");
                    }
                    return false;
                } else {
                    if (isWithinWxjthLimit(sonWaybillCount, weight, volume)) {
                        return true;
                    }
                }
            } else {
                // A single piece needs weight in [0.01, 3.5) and volume in (0, 0.021). So exactly
                // 3.5 kg is rejected and exactly 0.01 kg is accepted.
                if (weight < 0.01 || weight >= 3.5 || volume <= 0 || volume >= 0.021) {
                    if (weight < 0.01 || weight >= 3.5) {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】单件重量为" + 0.01 +
                                "--" + 3.5 + "KG");
                    } else {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】单件体积为0--" + 0.021 +
                                "m³");
                    }
                    return false;
                } else {
                    if (isWithinWxjthLimit(sonWaybillCount, weight, volume)) {
                        return true;
                    }
                }
            }
        } else if ("RCP".equals(productType.getValue())) {
            // At trial points the rule ignores N. The goods pass if they are at least 2.5 kg or at
            // least 0.015 m³, and also under 100 kg and under 0.6 m³. For example, 1 kg at 0.02 m³
            // passes on volume.
            if (isTrialPoint) {
                if ((weight >= 2.5 || volume >= 0.015) && (weight < 100 && volume < 0.6)) {
                    return true;
                }
                ToastUtils.showErrorMessage("试点区域大件快递360产品票重量需2.5kg≤票重＜100kg，0.015方≤体积＜0.6方，如有疑问请联系小件产品研究组");
                return false;
            } else {
                // Outside trial points, multi-piece RCP allows (0, 60·N] kg and (0, 0.36·N] m³
                // with no minimum weight. The single-piece path below needs at least 2.5 kg.
                if (sonWaybillCount > 1) {
                    if (weight <= 0 || weight > (60 * sonWaybillCount)
                            || volume <= 0 || volume > (0.36 * sonWaybillCount)) {
                        if (weight <= 0 || weight > (60 * sonWaybillCount)) {
                            ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为0--N*60KG");
                        } else {
                            ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为0--N*" + 0.36 +
                                    "m³");
                        }
                        return false;
                    } else {
                        if (isWithinRcpLimit(sonWaybillCount, weight, volume)) {
                            return true;
                        }
                    }
                } else {
                    // A single piece needs weight in [2.5, 60] kg and volume in (0, 0.36] m³, the
                    // same bounds as the single-piece path of isWithinRcpLimit.
                    if (weight < 2.5 || weight > 60 || volume <= 0 || volume > 0.36) {
                        if (weight < 2.5 || weight > 60) {
                            ToastUtils.showLongMessage("【" + productType.getName() + "】单件重量为" + 2.5 +
                                    "--60KG");
                        } else {
                            ToastUtils.showLongMessage("【" + productType.getName() + "】单件体积为0--" + 0.36 +
                                    "m³");
                        }
                        return false;
                    } else {
                        if (isWithinRcpLimit(sonWaybillCount, weight, volume)) {
                            return true;
                        }
                    }
                }
            }
        } else if ("DEAP".equals(productType.getValue()) || "TZKJC".equals(productType.getValue())) {
            // DEAP and TZKJC share per-piece limits of 60 kg and 0.36 m³, scaled by N. The else-if
            // below is the exact complement of this test, so it always returns true.
            if (weight <= 0 || weight > (60 * sonWaybillCount)
                    || volume <= 0 || volume > (0.36 * sonWaybillCount)) {
                if (weight <= 0 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】重量为0--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】体积为0--N*" +
                            0.36 + " m³");
                }
                return false;
            } else if (weight > 0 && weight <= (60 * sonWaybillCount)
                    && volume > 0 && volume <= (0.36 * sonWaybillCount)) {
                return true;
            }
        } else if ("PACKAGE".equals(productType.getValue())) {
            // At trial points PACKAGE applies only upper bounds, whatever N is: under 2.5 kg and
            // under 0.015 m³. There is no lower bound in this path.
            if (isTrialPoint) {
                if (weight >= 2.5 || volume >= 0.015) {
                    ToastUtils.showErrorMessage("”试点区域标准快递单票重量需＜2.5kg，体积需＜0.015方，如有疑问请联系小件产品研究组");
                    return false;
                }
                return true;
            }
            // Outside trial points PACKAGE uses the same per-piece limits as DEAP: 60 kg and 0.36
            // m³, times N.
            if (weight <= 0 || weight > (60 * sonWaybillCount)
                    || volume <= 0 || volume > (0.36 * sonWaybillCount)) {
                if (weight <= 0 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为0--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为0--N*" +
                            0.36 + " m³");
                }
                return false;
            } else if (weight > 0 && weight <= (60 * sonWaybillCount)
                    && volume > 0 && volume <= (0.36 * sonWaybillCount)) {
                return true;
            }
        } else if ("HKDJC".equals(productType.getValue()) || "HKDJG".equals(productType.getValue())) {
            // The air big-item codes allow up to 100 kg and 0.6 m³ per piece; for example, N = 2
            // allows 200 kg and 1.2 m³.
            if (weight <= 0 || weight > (100 * sonWaybillCount)
                    || volume <= 0 || volume > (0.6 * sonWaybillCount)) {
                if (weight <= 0 || weight > (100 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为0--N*100 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为0--N*" +
                            0.6 + " m³");
                }
                return false;
            } else if (weight > 0 && weight <= (100 * sonWaybillCount)
                    && volume > 0 && volume <= (0.6 * sonWaybillCount)) {
                return true;
            }
        } else if ("EPEP".equals(productType.getValue())) {
            // EPEP limits multi-piece waybills to 9 pieces, and it applies both a per-piece cap
            // and an absolute cap to the totals.
            if (sonWaybillCount > 1) {
                if (sonWaybillCount > 9) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】子母件件数不能超过9件");
                    return false;
                }
                // The per-piece bounds are strict here (>= rejects), while the absolute caps of
                // 100 kg and 0.6 m³ are inclusive. For example, N = 2 rejects 60 kg but accepts
                // 59.9 kg. N = 5 still stops at 100 kg, below 5·30 = 150.
                if (weight <= 0 || weight > 100
                        || weight >= (30 * sonWaybillCount)
                        || volume <= 0 || volume > 0.6 || volume >= (0.18 * sonWaybillCount)) {
                    if (weight <= 0 || weight > 100
                            || weight >= (30 * sonWaybillCount)) {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】重量为0--N*30 KG,总重量不能超过100KG");
                    } else {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】体积为0--N*" +
                                0.18 + " m³,总体积不能超过0.6m³");
                    }
                    return false;
                } else {
                    // Any value that survived the strict rejection test also meets these inclusive
                    // bounds, so this check succeeds.
                    if (weight > 0 && weight <= 100 && weight <= (30 * sonWaybillCount)
                            && volume > 0 && volume <= 0.6 && volume <= (0.18 * sonWaybillCount)) {
                        return true;
                    }
                }
            } else {
                // A single piece allows (0, 30] kg and (0, 0.18] m³, both including the top value.
                if (weight <= 0 || weight > 30 || volume <= 0 || volume > 0.18) {
                    if (weight <= 0 || weight > 30) {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为0--30 KG");
                    } else {
                        ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为0--" +
                                0.18 + " m³");
                    }
                    return false;
                } else if (weight > 0 && weight <= 30 && volume > 0 && volume <= 0.18) {
                    return true;
                }
            }
        } else if ("DSZH".equals(productType.getValue())) {
            // DSZH first checks the range (60·N kg, 0.18·N m³) and then, in the success branch, a
            // volume-to-weight ratio.
            if (weight <= 0 || weight > (60 * sonWaybillCount)
                    || volume <= 0 || volume > (0.18 * sonWaybillCount)) {
                if (weight <= 0 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】重量为0--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】体积为0--N*" +
                            0.18 + " m³");
                }
                return false;
            } else if (weight > 0 && weight <= (60 * sonWaybillCount)
                    && volume > 0 && volume <= (0.18 * sonWaybillCount)) {
                // Volume is converted to cm³ and divided by weight in kg, rounded half-up to 2
                // decimals and then to a whole number. Weight is already known to be positive, so
                // the division cannot be by zero. For example, 0.09 m³ at 20 kg gives 4500, which
                // is over 3000 and rejected; 0.05 m³ at 20 kg gives 2500 and passes.
                BigDecimal bsderVolume = new BigDecimal(volume);
                bsderVolume = bsderVolume.multiply(new BigDecimal(1000000));//将立方米换成立方厘米
                // 计算质量体積比
                BigDecimal bSDivVolumeVMIByG = bsderVolume.divide(new BigDecimal(weight), 2,
                        BigDecimal.ROUND_HALF_UP).setScale(0, BigDecimal.ROUND_HALF_UP);
                if (bSDivVolumeVMIByG.compareTo(new BigDecimal(3000)) > 0) {
                    ToastUtils.showLongMessage("电商重货泡比值需小于等于3000，如有疑问请联系快递业务拓展组");
                    return false;
                }
                return true;
            }
        } else if ("DSPH".equals(productType.getValue())) {
            // DSPH has the same weight cap as DSZH but four times the volume allowance (0.72 m³
            // per piece), and no ratio check.
            if (weight <= 0 || weight > (60 * sonWaybillCount)
                    || volume <= 0 || volume > (0.72 * sonWaybillCount)) {
                if (weight <= 0 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】重量为0--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】体积为0--N*" +
                            0.72 + " m³");
                }
                return false;
            } else if (weight > 0 && weight <= (60 * sonWaybillCount)
                    && volume > 0 && volume <= (0.72 * sonWaybillCount)) {
                return true;
            }
        } else if ("XJDLY".equals(productType.getValue()) || "XJDKY".equals(productType
                .getValue())) {
            // XJDLY and XJDKY use the same limits as DSPH: up to 60 kg and 0.72 m³ per piece.
            if (weight <= 0 || weight > (60 * sonWaybillCount)
                    || volume <= 0 || volume > (0.72 * sonWaybillCount)) {
                if (weight <= 0 || weight > (60 * sonWaybillCount)) {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总重量为0--N*60 KG");
                } else {
                    ToastUtils.showLongMessage("【" + productType.getName() + "】总体积为0--N*" +
                            0.72 + " m³");
                }
                return false;
            } else if (weight > 0 && weight <= (60 * sonWaybillCount)
                    && volume > 0 && volume <= (0.72 * sonWaybillCount)) {
                return true;
            }
        } else if ("DPTL".equals(productType.getValue())) {
            // DPTL and the three new product codes pass without a product check. The new codes
            // also skipped the general cap above, but DPTL did not.
            return true;
        } else if ("NJZZH".equals(productType.getValue())) {
            return true;
        } else if ("NFLF".equals(productType.getValue())) {
            return true;
        } else if ("NLRF".equals(productType.getValue())) {
            return true;
        }
        // Reached by unknown codes, by ZBTH without isPaqsh, and by any branch whose final limit
        // helper returned false.
        ToastUtils.showLongMessage("体积重量不符合【" + productType.getName() + "】产品规则.");
        return false;
    }

    /**
     * The range is open at zero and closed at the top: weight in (0, 2000·count] and volume in (0,
     * 10·count].
     */
    private static boolean isWithinNzbrhLimit(int count, Double weight, Double volume) {
        return weight > 0 && weight <= (2000 * count) && volume > 0 && volume <= (10 * count);
    }

    /**
     * Passes when either weight or volume is large enough and within its cap; the other value is
     * not looked at. For example, 70 kg passes for count 1 whatever the volume.
     */
    public static boolean isWithinZbthLimit(int count, Double weight, Double volume) {
        return (weight >= 60 && weight <= (2000 * count))
                || (volume >= 0.36 && volume <= (10 * count));
    }

    /**
     * A count above 1 uses caps scaled by count with no minimum weight. A single piece needs at
     * least 2.5 kg. A count of 0 or less also takes the single-piece path.
     */
    private static boolean isWithinRcpLimit(int count, Double weight, Double volume) {
        if (count > 1) {
            if (weight > 0 && weight <= (60 * count) && volume > 0 && volume <= (0.36 * count)) {
                return true;
            }
        } else if (weight >= 2.5 && weight <= 60 && volume > 0 && volume <= 0.36) {
            return true;
        }
        return false;
    }

    /**
     * Both ends are inclusive; for example, count 1 accepts exactly 10 kg and 0.06 m³, and also
     * exactly 60 kg and 1 m³.
     */
    private static boolean isWithinJjdjLimit(int count, Double weight, Double volume) {
        return weight >= 10 && weight <= (60 * count)
                && volume >= 0.06 && volume <= (1 * count);
    }

    /**
     * With several pieces the weight cap (3·count) is inclusive and the volume cap (0.021·count)
     * is exclusive. With a single piece the weight cap of 3.5 kg is exclusive.
     */
    private static boolean isWithinWxjthLimit(int count, Double weight, Double volume) {
        if (count > 1) {
            if (weight > 0 && weight <= (3 * count) && volume > 0 && volume < (0.021 * count)) {
                return true;
            }
        } else if (weight >= 0.01 && weight < 3.5 && volume > 0 && volume < 0.021) {
            return true;
        }
        return false;
    }

    /**
     * Decides whether a delivery-way code fits a weight band and a product. waybillCount must
     * parse as an int. deliverWayCode must be non-null, since equals is called on it.
     */
    public static boolean isUpstairsAllowed(String productType, String waybillCount,
            String volume, String weight, String deliverWayCode) {
        final double GOODS_MAX_WEIGHT = 60.00;
        final double OVERWEIGHT_THRESHOLD = 130.00;
        final double SPECIAL_CARGO_MAX_WEIGHT = 150.00;

        double weightValue;
        // The band value comes from the argument named weight for multi-piece waybills and from
        // the argument named volume otherwise. An empty string counts as 0.
        if (Integer.valueOf(waybillCount) > 1) {
            weightValue = Double.valueOf(PmaTextUtils.isEmpty(weight) ? "0" : weight);
        } else {
            weightValue = Double.valueOf(PmaTextUtils.isEmpty(volume) ? "0" : volume);
        }

        // At or below 60: SEND_UPSTAIRS_EQUIP and SELF_PICKUP fit every product, NOBIGUPSTAIRS
        // fits only heavy-pack products (NZBRH, ZBTH), and BIGUPSTAIRS never fits.
        if (weightValue <= GOODS_MAX_WEIGHT) {
            if (deliverWayCode.equals("SEND_UPSTAIRS_EQUIP")
                    || deliverWayCode.equals("SELF_PICKUP")) {
                return true;
            } else if (deliverWayCode.equals("NOBIGUPSTAIRS")) {
                if (isHeavyPackCode(productType)) {
                    return true;
                }
            }
        } else if (weightValue > OVERWEIGHT_THRESHOLD) {
            // Over 130: heavy-pack products accept NOBIGUPSTAIRS and SELF_PICKUP, and BIGUPSTAIRS
            // up to 150. For example, ZBTH at 140 with BIGUPSTAIRS is true and at 160 is false.
            // Other products accept only NOBIGUPSTAIRS or SELF_PICKUP.
            if (isHeavyPackCode(productType)) {
                if (deliverWayCode.equals("NOBIGUPSTAIRS")
                        || deliverWayCode.equals("SELF_PICKUP")) {
                    return true;
                } else if (deliverWayCode.equals("BIGUPSTAIRS")
                        && weightValue <= SPECIAL_CARGO_MAX_WEIGHT) {
                    return true;
                }
            } else if (deliverWayCode.equals("NOBIGUPSTAIRS")
                    || deliverWayCode.equals("SELF_PICKUP")) {
                return true;
            }
        } else {
            // Between 60 and 130: BIGUPSTAIRS and NOBIGUPSTAIRS fit any product, and SELF_PICKUP
            // fits only heavy-pack products.
            if (isHeavyPackCode(productType)) {
                if (deliverWayCode.equals("BIGUPSTAIRS")
                        || deliverWayCode.equals("NOBIGUPSTAIRS")
                        || deliverWayCode.equals("SELF_PICKUP")) {
                    return true;
                }
            } else if (deliverWayCode.equals("BIGUPSTAIRS")
                    || deliverWayCode.equals("NOBIGUPSTAIRS")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same bands and outcomes as isUpstairsAllowed, except that an empty deliverWayCode is first
     * normalized. waybillCount must still parse as an int.
     */
    public static boolean isUpstairsAllowedNullSafe(String productType, String waybillCount,
            String volume, String weight, String deliverWayCode) {
        final double GOODS_MAX_WEIGHT = 60.00;
        final double OVERWEIGHT_THRESHOLD = 130.00;
        final double SPECIAL_CARGO_MAX_WEIGHT = 150.00;

        double weightValue;
        if (Integer.valueOf(waybillCount) > 1) {
            weightValue = Double.valueOf(PmaTextUtils.isEmpty(weight) ? "0" : weight);
        } else {
            weightValue = Double.valueOf(PmaTextUtils.isEmpty(volume) ? "0" : volume);
        }
        // After this step an empty code matches none of the delivery-way cases below, so the
        // method returns false instead of comparing a blank code.
        if (PmaTextUtils.isEmpty(deliverWayCode)) {
            deliverWayCode = "";
        }

        if (weightValue <= GOODS_MAX_WEIGHT) {
            if (deliverWayCode.equals("SEND_UPSTAIRS_EQUIP")
                    || deliverWayCode.equals("SELF_PICKUP")) {
                return true;
            } else if (deliverWayCode.equals("NOBIGUPSTAIRS")) {
                if (isHeavyPackCode(productType)) {
                    return true;
                }
            }
        } else if (weightValue > OVERWEIGHT_THRESHOLD) {
            if (isHeavyPackCode(productType)) {
                if (deliverWayCode.equals("NOBIGUPSTAIRS")
                        || deliverWayCode.equals("SELF_PICKUP")) {
                    return true;
                } else if (deliverWayCode.equals("BIGUPSTAIRS")
                        && weightValue <= SPECIAL_CARGO_MAX_WEIGHT) {
                    return true;
                }
            } else if (deliverWayCode.equals("NOBIGUPSTAIRS")
                    || deliverWayCode.equals("SELF_PICKUP")) {
                return true;
            }
        } else {
            if (isHeavyPackCode(productType)) {
                if (deliverWayCode.equals("BIGUPSTAIRS")
                        || deliverWayCode.equals("NOBIGUPSTAIRS")
                        || deliverWayCode.equals("SELF_PICKUP")) {
                    return true;
                }
            } else if (deliverWayCode.equals("BIGUPSTAIRS")
                    || deliverWayCode.equals("NOBIGUPSTAIRS")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the heaviest child piece of a multi-piece waybill. The argument named volume is
     * parsed as the heaviest piece's weight and the argument named weight as the total weight.
     * isValidChildCode always returns true, so only a piece count above 1 triggers the checks.
     * Single-piece waybills return true.
     */
    public static boolean validateChildWeight(String productType, String waybillCount,
            String volume, String weight, boolean isMaxChildWeightEdited) {
        if (isValidChildCode(productType)) {
            int count = Integer.valueOf(waybillCount);
            if (count > 1) {
                // A missing or zero heaviest-piece value shows the enter-value error instead of
                // passing. Non-numeric text throws NumberFormatException from Double.valueOf.
                if (!PmaTextUtils.isEmpty(volume) && Double.valueOf(volume) != 0) {
                    Double totalWeight = Double.valueOf(PmaTextUtils.isEmpty(weight) ? "0" : weight);
                    Double averageWeight = totalWeight / count;
                    Double maxChildWeight = Double.valueOf(PmaTextUtils.isEmpty(volume) ? "0" : volume);

                    // The heaviest piece must be below the total and at least the average. For
                    // example, a total of 100 kg over N = 4 gives an average of 25 kg. Then 20 kg
                    // fails as below the average, 100 kg fails as not below the total, and 40 kg
                    // goes on to the product cap.
                    if (maxChildWeight >= totalWeight) {
                        ToastUtils.showLongMessage("子母件最重件重量不能大于等于总重量.");
                        return false;
                    } else if (maxChildWeight < averageWeight) {
                        ToastUtils.showLongMessage("子母件最重件重量不能小于平均重量，如有疑问业务请联系快递收派标准支持组.");
                        return false;
                    }

                    // 根据不同产品类型验证最大子件重量
                    if ("NZBRH".equals(productType)) {
                        if (maxChildWeight > 2000) {
                            ToastUtils.showErrorMessage("重包入户最重件不能超过2000KG");
                            return false;
                        }
                        return true;
                    } else if ("ZBTH".equals(productType)) {
                        if (maxChildWeight > 2000) {
                            ToastUtils.showErrorMessage("重包特惠最重件不能超过2000KG");
                            return false;
                        }
                        return true;
                    } else if ("ZBRH".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("3.60特重件最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if ("RCP".equals(productType)) {
                        // isMaxChildWeightEdited raises the RCP cap from 60 kg to 100 kg. The
                        // comparison is strictly greater, so exactly 60 or exactly 100 passes.
                        if (isMaxChildWeightEdited) {
                            if (maxChildWeight > 100) {
                                ToastUtils.showErrorMessage("大件快递3.60最重件不能等于或超过100KG");
                                return false;
                            }
                        } else {
                            if (maxChildWeight > 60) {
                                ToastUtils.showErrorMessage("大件快递3.60最重件不能等于或超过60KG");
                                return false;
                            }
                        }
                        return true;
                    } else if ("JJDJ".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("经济大件最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if ("EPEP".equals(productType)) {
                        if (maxChildWeight > 30) {
                            ToastUtils.showErrorMessage("电商尊享最重件不能超过30KG");
                            return false;
                        }
                        return true;
                    } else if ("HKDJC".equals(productType) || "HKDJG".equals(productType)) {
                        if (maxChildWeight > 100) {
                            ToastUtils.showErrorMessage("航空大件次日达/航空大件隔日达最重件不能超过100KG");
                            return false;
                        }
                        return true;
                    } else if ("PACKAGE".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("标准快递最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if ("DEAP".equals(productType) || "TZKJC".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("特快专递/特准快件最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if ("WXJTH".equals(productType)) {
                        // WXJTH has the only exclusive cap in this chain, so exactly 3.5 kg is
                        // rejected.
                        if (maxChildWeight >= 3.5) {
                            ToastUtils.showErrorMessage("微小件特惠最重件不能超过3.5KG");
                            return false;
                        }
                        return true;
                    } else if ("DSZH".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("电商重货最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if ("DSPH".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("电商泡货最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if ("XJDLY".equals(productType) || "XJDKY".equals(productType)) {
                        if (maxChildWeight > 60) {
                            ToastUtils.showErrorMessage("雪具达最重件不能超过60KG");
                            return false;
                        }
                        return true;
                    } else if (isNewProductCode(productType)) {
                        // The new product codes have no per-piece weight cap. Any code not listed
                        // above, DPTL included, shows the error toast and fails.
                        return true;
                    } else {
                        ToastUtils.showErrorMessage("校验子母件最重件异常,请联系123456.");
                        return false;
                    }
                } else {
                    ToastUtils.showErrorMessage("请输入子母件最重件重量.");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Volume counterpart of validateChildWeight. The argument named volume is read as the largest
     * piece's volume and the argument named weight as the total volume. isRcpLargeItem widens the
     * RCP cap from 0.36 m³ to 0.6 m³, and because it is unboxed it must be non-null when the
     * product is RCP.
     */
    public static boolean validateChildVolume(String productType, String waybillCount, String volume,
                                              String weight, Boolean isRcpLargeItem) {
        if (isValidChildCode(productType)) {
            int count = Integer.valueOf(waybillCount);
            if (count > 1) {
                if (!PmaTextUtils.isEmpty(volume) && Double.valueOf(volume) != 0) {
                    Double totalVolume = Double.valueOf(PmaTextUtils.isEmpty(weight) ? "0" : weight);
                    Double averageVolume = totalVolume / count;
                    Double maxChildVolume = Double.valueOf(PmaTextUtils.isEmpty(volume) ? "0" : volume);

                    // For example, a total of 1.2 m³ over N = 3 averages 0.4 m³. A largest piece
                    // of 0.5 m³ passes these two checks, while 0.3 m³ or 1.2 m³ fails.
                    if (maxChildVolume >= totalVolume) {
                        ToastUtils.showLongMessage("子母件最大件体积不能大于等于总体积.");
                        return false;
                    } else if (maxChildVolume < averageVolume) {
                        ToastUtils.showLongMessage("子母件最大件体积不能小于平均体积，如有疑问业务请联系快递收派标准支持组.");
                        return false;
                    }

                    // 根据不同产品类型验证最大子件体积
                    if ("NZBRH".equals(productType)) {
                        if (maxChildVolume > 10) {
                            ToastUtils.showErrorMessage("重包入户最大件体积不能超过10m³");
                            return false;
                        }
                        return true;
                    } else if ("ZBTH".equals(productType)) {
                        if (maxChildVolume > 10) {
                            ToastUtils.showErrorMessage("重包特惠最大件体积不能超过10m³");
                            return false;
                        }
                        return true;
                    } else if ("ZBRH".equals(productType)) {
                        if (maxChildVolume > 3) {
                            ToastUtils.showErrorMessage("3.60特重件最大件体积不能超过3m³");
                            return false;
                        }
                        return true;
                    } else if ("JJDJ".equals(productType)) {
                        if (maxChildVolume > 1) {
                            ToastUtils.showErrorMessage("经济大件最大件体积不能超过1m³");
                            return false;
                        }
                        return true;
                    } else if ("DSPH".equals(productType)) {
                        if (maxChildVolume > 0.72) {
                            ToastUtils.showErrorMessage("电商泡货最大件体积不能超过0.72m³");
                            return false;
                        }
                        return true;
                    } else if ("EPEP".equals(productType)) {
                        if (maxChildVolume > 0.18) {
                            ToastUtils.showErrorMessage("电商尊享最大件体积不能超过0.18m³");
                            return false;
                        }
                        return true;
                    } else if ("RCP".equals(productType)) {
                        if (isRcpLargeItem) {
                            if (maxChildVolume > 0.6) {
                                ToastUtils.showErrorMessage("大件快递3.60最大件体积不能超过0.6m³");
                                return false;
                            }
                        } else {
                            if (maxChildVolume > 0.36) {
                                ToastUtils.showErrorMessage("大件快递3.60最大件体积不能超过0.36m³");
                                return false;
                            }
                        }
                        return true;
                    } else if ("DSZH".equals(productType)) {
                        if (maxChildVolume > 0.18) {
                            ToastUtils.showErrorMessage("电商重货最大件体积不能超过0.18m³");
                            return false;
                        }
                        return true;
                    } else if ("HKDJC".equals(productType) || "HKDJG".equals(productType)) {
                        if (maxChildVolume > 0.6) {
                            ToastUtils.showErrorMessage("航空大件次日达/航空大件隔日达最大件体积不能超过0.6m³");
                            return false;
                        }
                        return true;
                    } else if ("PACKAGE".equals(productType)) {
                        if (maxChildVolume > 0.36) {
                            ToastUtils.showErrorMessage("标准快递最大件体积不能超过0.36m³");
                            return false;
                        }
                        return true;
                    } else if ("DEAP".equals(productType) || "TZKJC".equals(productType)) {
                        if (maxChildVolume > 0.36) {
                            ToastUtils.showErrorMessage("特快专递/特准快件最大件体积不能超过0.36m³");
                            return false;
                        }
                        return true;
                    } else if ("WXJTH".equals(productType)) {
                        // The cap is exclusive, so exactly 0.021 m³ is rejected, in line with the
                        // single-piece WXJTH rule in validateProductDimensions.
                        if (maxChildVolume >= 0.021) {
                            ToastUtils.showErrorMessage("微小件特惠最大件体积不能超过0.021m³");
                            return false;
                        }
                        return true;
                    } else if ("XJDLY".equals(productType) || "XJDKY".equals(productType)) {
                        if (maxChildVolume > 0.72) {
                            ToastUtils.showErrorMessage("雪具达最大件体积不能超过0.72m³");
                            return false;
                        }
                        return true;
                    } else if (isNewProductCode(productType)) {
                        // Same ending as the weight check: the new product codes pass, and
                        // unlisted codes fail with the error toast.
                        return true;
                    } else {
                        ToastUtils.showErrorMessage("校验子母件最大件体积异常,请联系123456.");
                        return false;
                    }
                } else {
                    ToastUtils.showErrorMessage("请输入子母件最大件体积.");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the argument named weight when waybillCount is above 1 and the argument named volume
     * otherwise, rounded half-up to 2 decimals; for example, "12.345" becomes 12.35. new
     * BigDecimal(String) throws on empty or non-numeric text, so callers must pass parseable
     * numbers.
     */
    public static BigDecimal getEffectiveWeight(String productType, String waybillCount,
            String volume, String weight) {
        if (isValidChildCode(productType)) {
            if (Integer.valueOf(waybillCount) > 1)
                return new BigDecimal(weight).setScale(2, BigDecimal.ROUND_HALF_UP);
            return new BigDecimal(volume).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return new BigDecimal(volume).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * For multi-piece waybills, returns the volume rounded half-up to 6 decimals as text; for
     * example, "0.1234567" becomes "0.123457". Single-piece waybills get an empty string.
     */
    public static String getEffectiveVolume(String productType, String waybillCount, String volume) {
        if (isValidChildCode(productType)) {
            if (Integer.valueOf(waybillCount) > 1)
                return new BigDecimal(volume).setScale(6, BigDecimal.ROUND_HALF_UP).toString();
            return "";
        }
        return "";
    }

    /**
     * Returns true for every input, so the child checks in this class depend only on the piece
     * count.
     */
    private static boolean isValidChildCode(String productType) {
        return true;
    }

    public static boolean isAirOrExpressCode(String productType) {
        return "DEAP".equals(productType) || "TZKJC".equals(productType) || "HKDJC".equals(productType)
                || "HKDJG".equals(productType);
    }

    /**
     * Gives the same result as isAirOrExpressCode for every input.
     */
    public static boolean isAirOrExpressProduct(String productType) {
        return isAirOrExpressCode(productType);
    }

    /**
     * Accepts the four codes of isAirOrExpressCode plus XJDKY, but not XJDLY.
     */
    public static boolean isHeavyAirProduct(String productType) {
        return "DEAP".equals(productType) || "TZKJC".equals(productType) || "HKDJC".equals(productType)
                || "HKDJG".equals(productType) || "XJDKY".equals(productType);
    }

    public static boolean isHeavyPackProduct(String productType) {
        return isHeavyPackCode(productType);
    }

    /**
     * Used by the upstairs rules, isHeavyPackSelfPickup, isHeavyPackBigUpstairs and
     * checkLongSideRule. Adding a code here changes all of them.
     */
    public static boolean isHeavyPackCode(String productType) {
        return "NZBRH".equals(productType) || "ZBTH".equals(productType);
    }

    public static boolean isAirBigItemCode(String productType) {
        return "HKDJC".equals(productType) || "HKDJG".equals(productType);
    }

    /**
     * These three codes skip the general cap in validateProductDimensions and the per-product caps
     * of both child checks. The average and total checks still apply to them.
     */
    public static boolean isNewProductCode(String productType) {
        return "NJZZH".equals(productType) || "NFLF".equals(productType) || "NLRF".equals(productType);
    }

    public static boolean isSnowExpressCode(String productType) {
        return "XJDKY".equals(productType) || "XJDLY".equals(productType);
    }

    /**
     * Union of the heavy-pack, air big-item and new product code sets.
     */
    public static boolean isRestrictedProductCode(String productType) {
        return isHeavyPackCode(productType) || isAirBigItemCode(productType)
                || isNewProductCode(productType);
    }

    public static boolean isHeavyPackSelfPickup(String productType, String deliverWayCode) {
        return isHeavyPackCode(productType) && "SELF_PICKUP".equals(deliverWayCode);
    }

    /**
     * True only for a heavy-pack product with BIGUPSTAIRS whose weight falls in (60, 130]. The
     * weight is the heaviest child's for multi-piece waybills and the total otherwise. An empty
     * string counts as 0 and so never matches.
     */
    public static boolean isHeavyPackBigUpstairs(String productType, String deliverWayCode, int waybillCount,
            String maxChildWeight, String weight) {
        if (isHeavyPackCode(productType) && "BIGUPSTAIRS".equals(deliverWayCode)) {
            Double weightValue;
            if (waybillCount > 1) {
                weightValue = Double.valueOf(PmaTextUtils.isEmpty(maxChildWeight) ? "0" : maxChildWeight);
            } else {
                weightValue = Double.valueOf(PmaTextUtils.isEmpty(weight) ? "0" : weight);
            }
            if (weightValue > 60 && weightValue <= 130) {
                return true;
            }
        }
        return false;
    }

    /**
     * && binds tighter than ||, so isTrialPoint gates only RCP, and every other listed code
     * returns true whatever the flag is. For example, RCP with false gives false, while PACKAGE
     * with false gives true.
     */
    public static boolean isExpressProductCode(String productType, boolean isTrialPoint) {
        return isTrialPoint && "RCP".equals(productType) || "ZBRH".equals(productType)
                || "NZBRH".equals(productType) || "JJDJ".equals(productType) || "WXJTH".equals(productType)
                || "ZBTH".equals(productType) || "HKDJC".equals(productType) || "HKDJG".equals(productType)
                || "DEAP".equals(productType) || "TZKJC".equals(productType)
                || "DSZH".equals(productType) || "DSPH".equals(productType) || "PACKAGE".equals(productType);
    }

    /**
     * A blank "none" entry and six fixed products always come first. Optional products follow in
     * the fixed order DSZH, DSPH, WXJTH, DPTL. The first three are enabled by "1", while DPTL is
     * enabled by "Y" even though its flag is the third parameter.
     */
    public static List<SelectBean> getOptionalProducts(String dszhFlag, String dsphFlag, String dptlFlag,
            String wxjthFlag) {
        List<SelectBean> products = new ArrayList<>();
        products.add(new SelectBean("", "无", false));
        products.add(new SelectBean("TZKJC", "特快专递", false));
        products.add(new SelectBean("HKDJC", "航空大件次日达", false));
        products.add(new SelectBean("HKDJG", "航空大件隔日达", false));
        products.add(new SelectBean("NFLF", "精准卡航(新)", false));
        products.add(new SelectBean("NLRF", "精准汽运(新)", false));
        products.add(new SelectBean("NJZZH", "精准重货(新)", false));
        if (!PmaTextUtils.isEmpty(dszhFlag) && "1".equals(dszhFlag)) {
            products.add(new SelectBean("DSZH", "电商重货", false));
        }
        if (!PmaTextUtils.isEmpty(dsphFlag) && "1".equals(dsphFlag)) {
            products.add(new SelectBean("DSPH", "电商泡货", false));
        }
        if (!PmaTextUtils.isEmpty(wxjthFlag) && "1".equals(wxjthFlag)) {
            products.add(new SelectBean("WXJTH", "微小件特惠", false));
        }
        if (!PmaTextUtils.isEmpty(dptlFlag) && "Y".equals(dptlFlag)) {
            products.add(new SelectBean("DPTL", "示例铁路", false));
        }
        return products;
    }

    /**
     * Returns a weight-range hint for a product. The new product codes and unknown codes get an
     * empty string. A null productType throws in the switch. isTrialPoint is unboxed only for
     * PACKAGE and RCP, where it must be non-null.
     */
    public static String getWeightRangeLabel(String productType, Boolean isTrialPoint) {
        String weightRange = "";
        switch (productType) {
            case "PACKAGE":
                weightRange = isTrialPoint.booleanValue() ? "(0-2.5KG)" : "(0-3KG)";
                break;
            case "RCP":
                weightRange = isTrialPoint.booleanValue() ? "(2.5-100KG)" : "(3-60KG)";
                break;
            case "NZBRH":
                weightRange = "(60-2000KG)";
                break;
            case "HKDJC":
                weightRange = "(0-100KG)";
                break;
            case "HKDJG":
                weightRange = "(0-100KG)";
                break;
            case "DEAP":
                weightRange = "(0-60KG)";
                break;
            case "TZKJC":
                weightRange = "(0-60KG)";
                break;
            case "JJDJ":
                weightRange = "(10-60KG)";
                break;
            case "EPEP":
                weightRange = "(0-30KG)";
                break;
            case "WXJTH":
                weightRange = "(0.01-3.5KG)";
                break;
            case "ZBRH":
                weightRange = "(30-60KG)(即将下线)";
                break;
            case "ZBTH":
                weightRange = "(60-2000KG)";
                break;
            case "DSZH":
                weightRange = "(0-60KG)";
                break;
            case "DSPH":
                weightRange = "(0-60KG)";
                break;
            case "XJDLY":
            case "XJDKY":
                weightRange = "(0-60KG)";
                break;
            case "NJZZH":
                weightRange = "";
                break;
            case "NFLF":
                weightRange = "";
                break;
            case "NLRF":
                weightRange = "";
                break;
            default:
                break;
        }
        return weightRange;
    }

    public static boolean isChannelCodeOne(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && "661557122".equals(cusChannelCode);
    }

    /**
     * Membership test over a fixed list of channel codes, compared as exact strings; an empty code
     * always gives false.
     */
    public static boolean isChannelCodeSet(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode) && ("726742577".equals(cusChannelCode)
                || "726743223".equals(cusChannelCode)
                || "724938112".equals(cusChannelCode)
                || "724931778".equals(cusChannelCode)
                || "724929471".equals(cusChannelCode)
                || "724939758".equals(cusChannelCode)
                || "688098551".equals(cusChannelCode));
    }

    public static boolean isHuaweiChannel(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && "HUAWEI".equals(cusChannelCode);
    }

    public static boolean isChannelCodeThree(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && "EWBJJGWGFYXGS".equals(cusChannelCode);
    }

    public static boolean isJingdongChannel(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && ("JINGDONGZIYING".equals(cusChannelCode)
                || "JINGDONGDAJIAN".equals(cusChannelCode)
                || "JINGDONG".equals(cusChannelCode));
    }

    public static boolean isPinduoduoChannel(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && ("PINDUODUO".equals(cusChannelCode)
                || "PDDDG".equals(cusChannelCode));
    }

    public static boolean isChannelCodeFour(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && "EWBBJZYJYXGS".equals(cusChannelCode);
    }

    public static boolean isTaobaoChannel(String cusChannelCode) {
        return !PmaTextUtils.isEmpty(cusChannelCode)
                && ("TAOBAO".equals(cusChannelCode)
                || "TAOBAOJZ".equals(cusChannelCode)
                || "ALIBABA".equals(cusChannelCode)
                || "GUOGUO".equals(cusChannelCode));
    }

    /**
     * True when the open sign is either of the two accepted spellings, or when the channel code is
     * in the list checked by the channel method called below. The two conditions are independent.
     */
    public static boolean isVegetableOrTaobao(String vegetableOpenSign, String cusChannelCode) {
        return (!PmaTextUtils.isEmpty(vegetableOpenSign) && ("菜".equals
                (vegetableOpenSign) || "CAI".equals(vegetableOpenSign)))
                || ProductRules.isTaobaoChannel(cusChannelCode);
    }

    /**
     * Matches either the FQJPS nature code or the exact PICKUP_DELIVERY_LABEL text, so either
     * source alone is enough.
     */
    public static boolean isSelfPickupDeliveryNature(String deliveryNatureCode, String deliveryLabel) {
        return (!PmaTextUtils.isEmpty(deliveryNatureCode)
                && "DELIVERY_NATURE_FQJPS".equals(deliveryNatureCode))
                || (!PmaTextUtils.isEmpty(deliveryLabel) && PICKUP_DELIVERY_LABEL.equals(deliveryLabel));
    }

    /**
     * Union of isSelfPickupDeliveryNature and isQjpsDelivery. It accepts the FQJPS or QJPS codes,
     * or either of their label forms.
     */
    public static boolean isDeliveryNatureRecognized(String deliveryNatureCode, String deliveryLabel) {
        return (!PmaTextUtils.isEmpty(deliveryNatureCode)
                && ("DELIVERY_NATURE_FQJPS".equals(deliveryNatureCode)
                || "DELIVERY_NATURE_QJPS".equals(deliveryNatureCode)))
                || (!PmaTextUtils.isEmpty(deliveryLabel) && (PICKUP_DELIVERY_LABEL.equals(deliveryLabel)
                || DOT_MARK.equals(deliveryLabel)));
    }

    public static boolean isQjpsDelivery(String deliveryNatureCode, String deliveryLabel) {
        return (!PmaTextUtils.isEmpty(deliveryNatureCode)
                && "DELIVERY_NATURE_QJPS".equals(deliveryNatureCode))
                || (!PmaTextUtils.isEmpty(deliveryLabel) && DOT_MARK.equals(deliveryLabel));
    }

    /**
     * ZTBPS is matched by its code or by the triangle mark. It is not included in
     * isDeliveryNatureRecognized.
     */
    public static boolean isZtbpsDelivery(String deliveryNatureCode, String deliveryLabel) {
        return (!PmaTextUtils.isEmpty(deliveryNatureCode)
                && "DELIVERY_NATURE_ZTBPS".equals(deliveryNatureCode))
                || (!PmaTextUtils.isEmpty(deliveryLabel) && TRIANGLE_MARK.equals(deliveryLabel));
    }

    /**
     * Returns false for a null address before reading its range flag code.
     */
    public static boolean isGbqyAddress(AddressEntity senderData) {
        return senderData != null
                && !PmaTextUtils.isEmpty(senderData.getRangeFlagCode())
                && "DELIVERY_NATURE_GBQYBS".equals(
                senderData.getRangeFlagCode());
    }

    /**
     * Replaces the codes R1 to R5 with their display words, one pass per code in order. Other text
     * is kept as it is, and an empty input becomes an empty string.
     */
    public static String formatReceiptRequirement(String receiptRequirement) {
        if (!PmaTextUtils.isEmpty(receiptRequirement)) {
            if (receiptRequirement.contains("R1")) {
                receiptRequirement = receiptRequirement.replaceAll("R1", "签名");
            }
            if (receiptRequirement.contains("R2")) {
                receiptRequirement = receiptRequirement.replaceAll("R2", "盖章");
            }
            if (receiptRequirement.contains("R3")) {
                receiptRequirement = receiptRequirement.replaceAll("R3", "签身份证号");
            }
            if (receiptRequirement.contains("R4")) {
                receiptRequirement = receiptRequirement.replaceAll("R4", "身份证复印件");
            }
            if (receiptRequirement.contains("R5")) {
                receiptRequirement = receiptRequirement.replaceAll("R5", "仓库收货回执单");
            }
        } else {
            receiptRequirement = "";
        }
        return receiptRequirement;
    }

    /**
     * Wraps the formatted requirement in a fixed warning sentence. An empty input gives an empty
     * string, not a sentence.
     */
    public static String buildReceiptWarning(String receiptRequirement) {
        if (!PmaTextUtils.isEmpty(receiptRequirement)) {
            return "此单含有签收单返单要求"
                    + formatReceiptRequirement(receiptRequirement)
                    + "" + ",请严格按照要求执行,否则将上报差错,有疑问请联系-合伙人业务支持组.";
        }
        return "";
    }

    /**
     * Any code other than the three listed, BIGUPSTAIRS included, gives the BIGUPSTAIRS bean. A
     * null code throws, because a switch on a String dereferences it.
     */
    public static SelectBean getUpstairsBean(String upstairsType) {
        SelectBean upstairsBean;
        switch (upstairsType) {
            case "SEND_UPSTAIRS_EQUIP":
                upstairsBean = new SelectBean("SEND_UPSTAIRS_EQUIP", "送货上楼", false);
                break;
            case "NOBIGUPSTAIRS":
                upstairsBean = new SelectBean("NOBIGUPSTAIRS", "送货不上楼", false);
                break;
            case "SELF_PICKUP":
                upstairsBean = new SelectBean("SELF_PICKUP", "自提", false);
                break;
            default:
                upstairsBean = new SelectBean("BIGUPSTAIRS", "大件上楼", false);
        }
        return upstairsBean;
    }

    /**
     * Only the two RETURNBILLTYPE codes keep their own bean; every other value, NOT_RETURN_BILL
     * included, becomes the no-return bean. A null argument throws in the switch.
     */
    public static SelectBean getReturnBillTypeBean(String returnBillSign) {
        SelectBean selectBean;
        switch (returnBillSign) {
            case "RETURNBILLTYPE_FAX":
                selectBean = new SelectBean("RETURNBILLTYPE_FAX", "电子签回单", false);
                break;
            case "RETURNBILLTYPE_ORIGINAL":
                selectBean = new SelectBean("RETURNBILLTYPE_ORIGINAL", "签收单原件返回", false);
                break;
            default:
                selectBean = new SelectBean("NOT_RETURN_BILL", "无需返单", false);
        }
        return selectBean;
    }

    /**
     * NONE and any unknown sheet code give the NONE bean, and a null argument throws in the
     * switch.
     */
    public static SelectBean getArriveSheetBean(String receiptRequirement) {
        SelectBean arriveSheet;
        switch (receiptRequirement) {
            case "FAX":
                arriveSheet = new SelectBean("FAX", "电子签回单", false);
                break;
            case "ORIGINAL":
                arriveSheet = new SelectBean("ORIGINAL", "签收单原件返回", false);
                break;
            case "ARRIVESHEET_FAX":
                arriveSheet = new SelectBean("ARRIVESHEET_FAX", "运单到达联传真返回", false);
                break;
            case "NONE":
            default:
                arriveSheet = new SelectBean("NONE", "无需返单", false);
        }
        return arriveSheet;
    }

    /**
     * Subset of isAbnormalType: it lacks UNNORMAL_ELSE and UNNORMAL_SAMEVOTEODD, and the other six
     * codes are the same.
     */
    public static boolean isAbnormalBreakType(String abnormalReason) {
        return "UNNORMAL_BREAK".equals(abnormalReason)
                || "UNNORMAL_DAMP".equals(abnormalReason)
                || "UNNORMAL_DELAY".equals(abnormalReason)
                || "UNNORMAL_GOODSHORT".equals(abnormalReason)
                || "UNNORMAL_PUBLICSIGN".equals(abnormalReason)
                || "UNNORMAL_BREAK_PACKING_SOUND".equals(abnormalReason);
    }

    public static boolean isAbnormalType(String abnormalReason) {
        return "UNNORMAL_BREAK".equals(abnormalReason)
                || "UNNORMAL_DAMP".equals(abnormalReason)
                || "UNNORMAL_GOODSHORT".equals(abnormalReason)
                || "UNNORMAL_ELSE".equals(abnormalReason)
                || "UNNORMAL_DELAY".equals(abnormalReason)
                || "UNNORMAL_SAMEVOTEODD".equals(abnormalReason)
                || "UNNORMAL_PUBLICSIGN".equals(abnormalReason)
                || "UNNORMAL_BREAK_PACKING_SOUND".equals(abnormalReason);
    }

    public static boolean isOriginalReturn(String returnBillSign) {
        return !PmaTextUtils.isEmpty(returnBillSign)
                && "RETURNBILLTYPE_ORIGINAL".equals(returnBillSign);
    }

    public static boolean isFaxReturn(String returnBillSign) {
        return !PmaTextUtils.isEmpty(returnBillSign)
                && "RETURNBILLTYPE_FAX".equals(returnBillSign);
    }

    /**
     * Same result as isOriginalReturn || isFaxReturn.
     */
    public static boolean isReturnBillType(String returnBillSign) {
        return !PmaTextUtils.isEmpty(returnBillSign) && ("RETURNBILLTYPE_ORIGINAL"
                .equals(returnBillSign)
                || "RETURNBILLTYPE_FAX".equals(returnBillSign));
    }

    public static boolean isReturnSheetType(String receiptRequirement) {
        return !PmaTextUtils.isEmpty(receiptRequirement) && ("FAX".equals
                (receiptRequirement)
                || "ORIGINAL".equals(receiptRequirement)
                || "ARRIVESHEET_FAX".equals(receiptRequirement));
    }

    public static boolean isOriginalSheet(String receiptRequirement) {
        return !PmaTextUtils.isEmpty(receiptRequirement)
                && "ORIGINAL".equals(receiptRequirement);
    }

    /**
     * FAX and ARRIVESHEET_FAX are treated alike here. Together with isOriginalSheet, this covers
     * the three codes of isReturnSheetType.
     */
    public static boolean isArriveFaxSheet(String receiptRequirement) {
        return !PmaTextUtils.isEmpty(receiptRequirement)
            && ("ARRIVESHEET_FAX".equals(receiptRequirement)
            || "FAX".equals(receiptRequirement));
    }

    /**
     * 运单签收签收图片上传
     */
    public static String uploadSignedWaybillImage(Context context, String waybillNo, String buttonTag,
            String picturePath, String compressedPicturePath) {
        // Builds the encoded request string for a signature photo; nothing is sent here. The photo
        // is read with EXIF rotation, decoded with 1080 by 1080 arguments and compressed into a
        // jpg named from the current time. That file is read into bytes and then deleted.
        byte[] imageBytes = new byte[0];
        try {
            String filePath = BitmapUtils.compressToFile(BitmapUtils.rotateBitmap(BitmapUtils.readExifRotation(picturePath),
                    BitmapUtils.decodeFileScaled(picturePath, 1080, 1080)), FileUtils.getImgDir(),
                    DateUtils.getCurrentTimeMillis() + ".jpg", 100);
            File fileImage = new File(filePath);
            imageBytes = FileUtils.readFileToBytes(fileImage);
            fileImage.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int size = imageBytes.length;
        // When processing produced no bytes and a compressed path was given, that file is read
        // instead and is also deleted afterwards.
        if (!PmaTextUtils.isEmpty(compressedPicturePath) && imageBytes.length == 0) {
            File fileImage = new File(compressedPicturePath);
            imageBytes = FileUtils.readFileToBytes(fileImage);
            fileImage.delete();
        }
        BodyImageUploadingWaybillNew bean = new BodyImageUploadingWaybillNew();
        bean.setWaybillNo(waybillNo);
        bean.setSignOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
        bean.setSignOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        bean.setImageBytes(imageBytes);
        bean.setOperationTime(DateUtils.getCurrentTimeMillis());
        bean.setOperaNo(UserManager.getUserEntity().getEmpCode());
        // The operator name goes through chinaToUnicode before it is set, while the sign org name
        // taken from LoginDeptUtils is set as returned.
        bean.setOperaName(UnicodeDecoder.chinaToUnicode(UserManager.getUserEntity().getEmpName()));
        if (!PmaTextUtils.isEmpty(buttonTag)) {
            bean.setImageType(buttonTag);
        }
        // The bean is serialized with Gson, wrapped by RequestUtils under service code
        // WK_UPLOAD_01 with the login department code, and the result then goes through
        // GBK2Unicode.
        final String parmMsg = UnicodeDecoder.GBK2Unicode(RequestUtils.encodeRequestJson(UserManager.getLoginVo(),
                "WK_UPLOAD_01", new Gson().toJson(bean),
                LoginDeptUtils.getDeptCode3(UserManager.getLoginVo())));
        return parmMsg;
    }

    /**
     * Same bean shape as the signature upload, but for a file that is already prepared: no
     * resizing, and the department comes from UserManager's dept entity with its name converted by
     * chinaToUnicode.
     */
    public static String uploadDeliveryImage(String mWaybillNo, File file, String bid) {
        byte[] imageBytes = FileUtils.readFileToBytes(file);

        BodyImageUploadingWaybillNew bean = new BodyImageUploadingWaybillNew();
        bean.setWaybillNo(mWaybillNo);
        bean.setSignOrgCode(UserManager.getDeptEntity().getDeptCode());
        bean.setSignOrgName(UnicodeDecoder.chinaToUnicode(UserManager.getDeptEntity().getDeptName()));
        bean.setImageBytes(imageBytes);
        bean.setOperationTime(DateUtils.getCurrentTimeMillis());
        bean.setOperaNo(UserManager.getUserEntity().getEmpCode());
        String operaName1 = UserManager.getUserEntity().getEmpName();
        bean.setOperaName(UnicodeDecoder.chinaToUnicode(operaName1));
        bean.setEquipmentNo("HHR201603070912");
        bean.setSignFlag(bid);
        // Uses service code DERY_09 and, unlike the signature upload, returns the RequestUtils
        // output without a GBK2Unicode pass.
        return RequestUtils.encodeRequestJson(UserManager.getLoginVo(), "DERY_09", new Gson().toJson(bean),
                UserManager.getDeptEntity().getDeptCode());
    }

    /**
     * True when the code contains a lowercase a or b anywhere; uppercase letters do not count.
     */
    public static boolean hasAbLetter(String customerCode) {
        return !PmaTextUtils.isEmpty(customerCode)
                && (customerCode.contains("a") || customerCode.contains("b"));
    }

    /**
     * Puts the mother number at the front of the child list, or generates the list. getWaybillNo
     * must be non-null. Any list returned by getWaybillChildNo must be modifiable, because add(0,
     * …) changes it in place.
     */
    public static void fillChildWaybillNos(PrintSignleBean printSingleBean) {
        // For 15-character "DP" numbers, the mother number is prepended only when the list exists
        // and this waybill is the mother. Calling twice prepends it twice.
        if (printSingleBean.getWaybillNo().startsWith("DP") && printSingleBean.getWaybillNo().length() == 15) {
            if (printSingleBean.getWaybillChildNo() != null
                    && printSingleBean.getWaybillNo().equals(printSingleBean.getMotherNumber())) {
                List<String> childNos = printSingleBean.getWaybillChildNo();
                childNos.add(0, printSingleBean.getMotherNumber());
                printSingleBean.setWaybillChildNo(childNos);
            }
        } else if (printSingleBean.getWaybillChildNo() != null
                && printSingleBean.getWaybillChildNo().size() == (printSingleBean.getGoodsQty() - 1)) {
            // For other numbers, a list that is exactly one short of the goods quantity gets the
            // mother number prepended, which makes its length equal the quantity.
            List<String> childNos = printSingleBean.getWaybillChildNo();
            childNos.add(0, printSingleBean.getMotherNumber());
            printSingleBean.setWaybillChildNo(childNos);
        } else if (printSingleBean.getWaybillNo().equals(printSingleBean.getMotherNumber())) {
            // With no usable list, the mother generates one, and a non-mother waybill is left
            // unchanged.
            List<String> childNos = new ArrayList<>();
            childNos.add(printSingleBean.getWaybillNo());
            for (int i = 1; i < printSingleBean.getGoodsQty(); i++) {
                // Suffixes start at 0002, because the mother itself is piece one; for example,
                // quantity 3 appends 0002 and 0003 to the waybill number.
                String childNo = printSingleBean.getWaybillNo() + String.format("%04d", (i + 1));
                childNos.add(childNo);
            }
            printSingleBean.setWaybillChildNo(childNos);
        }
    }

    /**
     * Uses the same band value as isUpstairsAllowed: the argument named weight for multi-piece
     * waybills and the argument named volume otherwise.
     */
    public static boolean isDeliveryTypeWeightValid(String productType, String waybillCount,
           String volume, String weight, String deliverWayCode) {
        double volumeValue = Double.valueOf(PmaTextUtils.isEmpty(volume) ? "0" : volume);
        double weightValue;
        if (Integer.valueOf(waybillCount) > 1) {
            weightValue = Double.valueOf(PmaTextUtils.isEmpty(weight) ? "0" : weight);
        } else {
            weightValue = Double.valueOf(PmaTextUtils.isEmpty(volume) ? "0" : volume);
        }
        if ("DELIVER_ZHSL".equals(deliverWayCode)) {
            // DELIVER_ZHSL needs the value in (130, 150]. For example, 130 fails, 140 passes, 150
            // passes and 150.5 fails.
            if ((weightValue > 150.00) || (weightValue <= 130.00)) {
                ToastUtils.showErrorMessage("重货上楼,最重件需大于130KG且小于等于150KG,有疑问请咨询:合伙人产品价格组.");
                return false;
            }
        } else {
            // Outside DELIVER_ZHSL, DELIVER_UP fails above 60 and LARGE_DELIVER_UP fails at or
            // below 60. Neither failure shows a toast, so the caller must report it.
            if (weightValue > 60.00) {
                if ("DELIVER_UP".equals(deliverWayCode)) {
                    return false;
                }
            } else {
                if ("LARGE_DELIVER_UP".equals(deliverWayCode)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Clamps the percentage to 0..100 and formats it as a two-decimal fraction; for example, 85
     * gives "0.85", 150 gives "1.00" and -5 gives "0.00".
     */
    public static String formatRateRatio(int rateRatio) {
        float rate;
        if (rateRatio < 0) {
            rateRatio = 0;
        } else if (rateRatio > 100) {
            rateRatio = 100;
        }
        rate = (float) rateRatio / (float) 100;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(rate);
    }

    /**
     * The floor is publishedPrice times the clamped rate, and a charge below the floor fails. For
     * example, rate 80 with published price 200 gives a floor of 160.00, so 150 fails and 160
     * passes. The floor is rounded up to a whole number only for the message.
     */
    public static boolean checkPriceAdjustRange(int rate, BigDecimal publishedPrice,
            BigDecimal serviceChargeTotal) {
        BigDecimal minPrice = publishedPrice.multiply(new BigDecimal(formatRateRatio(rate)));
        if (minPrice.compareTo(serviceChargeTotal) > 0) {
            ToastUtils.showErrorMessage("公布价运费调整区间为"
                    + minPrice.setScale(0, BigDecimal.ROUND_UP).toPlainString() + "-"
                    + publishedPrice.toString() + " 之间.");
            return false;
        }
        return true;
    }

    /**
     * Cross-checks the over-length cargo type (sonFause) against its piece count, which is parsed
     * from the argument named waybillCount. For codes accepted by isSnowExpressCode, it also
     * checks isCounted.
     */
    public static boolean checkOversizeCount(String productCode, String sonFause,
                                             String waybillCount, boolean isCounted, boolean isCargoChecked) {
        int count = Integer.valueOf(waybillCount);
        if (PmaTextUtils.isEmpty(sonFause)) {
            // With no type chosen, a snow code with isCounted fails first. Otherwise any positive
            // count fails, since a count makes sense only with a type.
            if (isSnowExpressCode(productCode) && isCounted) {
                ToastUtils.showErrorMessage("雪具达产品超过1.6米必须勾选超长货");
                return false;
            } else if (count > 0) {
                ToastUtils.showErrorMessage("未选择超长货类型,不能输入超长货类型");
                return false;
            }
        } else {
            // With a type chosen, a snow code needs isCounted and type "6" or "7".
            if (isSnowExpressCode(productCode)) {
                if (!isCounted) {
                    ToastUtils.showErrorMessage("雪具达产品不超过1.6米不允许勾选超长费");
                    return false;
                } else if (!"6".equals(sonFause) && !"7".equals(sonFause)) {
                    ToastUtils.showErrorMessage("雪具达产品超过1.6米必须勾选超长货");
                    return false;
                }
            }
            // Every product with a type chosen also needs a positive count.
            if (count <= 0) {
                ToastUtils.showErrorMessage("请输入超长货件数");
                return false;
            }
        }
        return true;
    }

    /**
     * && binds tighter than ||, so when isCounted is set the check fails if either the product is
     * outside NZBRH, ZBTH, NLRF, NFLF, NJZZH or the mode is outside BIGUPSTAIRS,
     * SEND_UPSTAIRS_EQUIP, NOBIGUPSTAIRS. If isCounted is false, the method always passes.
     */
    public static boolean checkLongCargoRule(String productCode, String upstairsMode, boolean isCounted) {
        if (isCounted) {
            if (!("NZBRH".equals(productCode) || "ZBTH".equals(productCode)
                    || "NLRF".equals(productCode) || "NFLF".equals(productCode)
                    || "NJZZH".equals(productCode))
                    || !"BIGUPSTAIRS".equals(upstairsMode)
                    && !"SEND_UPSTAIRS_EQUIP".equals(upstairsMode)
                    && !"NOBIGUPSTAIRS".equals(upstairsMode)) {
                ToastUtils.showErrorMessage("产品类型为重包入户或重包特惠且送货方式为"
                        + "送货上楼.大件上楼.送货不上楼时方可勾选夜间派送费,如有疑问请咨询合伙人产品价格组.");
                return false;
            }
        }
        return true;
    }

    /**
     * For heavy-pack products, isChannelOne without isCounted fails. For other products, either
     * flag fails, and isCounted is checked first; so with both set, only the "not allowed to tick"
     * message is shown.
     */
    public static boolean checkLongSideRule(String productCode, boolean isCounted,
                                            boolean isChannelOne) {
        if (isHeavyPackCode(productCode)) {
            if (isChannelOne && !isCounted) {
                ToastUtils.showErrorMessage("重包产品单边长超3.1米,必须勾选超3.1米,以便补码至正确部门派送.如有疑问,请联系营运变革项目筹备组.");
                return false;
            }
        } else {
            if (isCounted) {
                ToastUtils.showErrorMessage("非重包产品不允许勾选超3.1米,有问题请联系营运变革项目筹备组.");
                return false;
            }
            if (isChannelOne) {
                ToastUtils.showErrorMessage("非重包产品单边长不允许超过3.1米.");
                return false;
            }
        }
        return true;
    }

    /**
     * Picks a default mode using the 60 and 130 bands of isUpstairsAllowed, and each result is a
     * mode that method accepts for the same band value and any product. For example, 100 with
     * isCargoChecked false gives NOBIGUPSTAIRS, and with it true gives BIGUPSTAIRS.
     */
    public static String getUpstairsModeByWeight(String productType, double childWeight,
                                                 boolean isCargoChecked) {
        String sendCargoUpstairsType;
        if (childWeight <= 60.00) {
            sendCargoUpstairsType = "SEND_UPSTAIRS_EQUIP";
        } else if (childWeight > 130.00) {
            sendCargoUpstairsType = "NOBIGUPSTAIRS";
        } else {
            if (isCargoChecked) {
                sendCargoUpstairsType = "BIGUPSTAIRS";
            } else {
                sendCargoUpstairsType = "NOBIGUPSTAIRS";
            }
        }
        return sendCargoUpstairsType;
    }
}
