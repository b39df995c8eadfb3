/*
 * Converts server print beans into the print library's model objects. buildWaybillPrintData copies
 * a single-waybill bean, and its change-print entity when there is one, into a PrintOrder. Along
 * the way it turns empty strings into "" and formats amounts with two decimals. It checks required
 * fields through checkPrintFields, and on failure it shows a toast and returns null.
 * buildMultipleLabelsPrint assembles a PrintSheet from up to four optional sections, each added
 * only when its DTO is present and flagged "Y". Both builders are static, hold no state and read
 * display names from the SelectOptions lookup maps.
 */
package com.brilarix.pma.android.utils.print;

import android.app.Activity;
import android.content.Context;

import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.entitys.response.ChangePrintResponseEntity;
import com.brilarix.pma.android.entitys.response.PdaWoodLabelDto;
import com.brilarix.pma.android.entitys.response.PrintMultipleLabelsDto;
import com.brilarix.pma.android.entitys.response.PrintNewWaybillLabelDto;
import com.brilarix.pma.android.entitys.response.PrintReceiptDto;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.PrintStubDto;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.print.model.FeeSummary;
import com.brilarix.print.model.FreightBill;
import com.brilarix.print.model.PrintHeader;
import com.brilarix.print.model.PrintLayout;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.print.model.PrintParty;
import com.brilarix.print.model.PrintSheet;
import com.brilarix.print.model.ShipmentDetail;

import java.text.DecimalFormat;
import java.util.List;

public class WaybillPrintBuilder {

	/**
	 * Fills a PrintOrder field by field from printSignleBean, with index as the sequence number
	 * and barcodeType as the source code. Validation runs partway through, but its result is acted
	 * on only after every field has been set. The caller therefore gets either a fully populated
	 * order or null, and must check for null.
	 */
	public static PrintOrder buildWaybillPrintData(
			Context context,
			PrintSignleBean printSignleBean, 
			int index, 
			String barcodeType,
			List<PrintLayout> content) {
		PrintOrder waybillPrintDto = new PrintOrder();
		
		FeeSummary feeSummary = new FeeSummary();
		// The fee summary is built and attached only when the bean carries a change-print entity.
		// Otherwise the order's fee summary is never set by this method.
		ChangePrintResponseEntity chengePrint = printSignleBean.getChangePrintEntity();
		
		if(chengePrint != null){
			feeSummary.setSourceCode(barcodeType);
			feeSummary.setWaybillNo(chengePrint.getWaybillNo());
			feeSummary.setProductType(chengePrint.getProductType());
			feeSummary.setConsigneePhone(chengePrint.getConsigneeCustomerPhone());
			feeSummary.setConsigneeMobile(chengePrint.getConsigneeCustomerMobilephone());
			feeSummary.setConsigneeName(chengePrint.getConsigneeCustomerName());
			feeSummary.setConsigneeArea(chengePrint.getConsigneeArea());
			feeSummary.setShipperMobile(chengePrint.getShipperCustomerMobilephone());
			feeSummary.setShipperPhone(chengePrint.getShipperCustomerPhone());
			feeSummary.setShipperContact(chengePrint.getShipperContactPerson());
			feeSummary.setConsignerArea(chengePrint.getConsignerArea());
			feeSummary.setGoodsName(chengePrint.getGoodsName());
			feeSummary.setGoodsQty(chengePrint.getGoodsQty());
			feeSummary.setChargedWeight(chengePrint.getChargedWeight());
			// The payment mode code is translated through SelectOptions.paymentMethodNameMap. A
			// code with no entry gives an empty result, which is stored as "" so the printed field
			// stays blank.
			feeSummary.setPaymentMode(SelectOptions.paymentMethodNameMap.get(chengePrint.getPaymentMode()));
			if(PmaTextUtils.isEmpty(feeSummary.getPaymentMode())){
				feeSummary.setPaymentMode("");
			}
			feeSummary.setReleasePriceFee(chengePrint.getReleasePriceFee());
			feeSummary.setInsuranceFee(chengePrint.getInsuranceFee());
			feeSummary.setReceiptReturnFee(chengePrint.getReceiptReturnFee());
			feeSummary.setCodAmount(chengePrint.getCodAmount());
			feeSummary.setCodFee(chengePrint.getCodFee());
			feeSummary.setDeliveryInboundFee(chengePrint.getDeliveryInboundFee());
			feeSummary.setWarehousingServiceFee(chengePrint.getWarehousingServiceFee());
			feeSummary.setSelfPickupFee(chengePrint.getSelfPickupFee());
			feeSummary.setBigUpstairsFee(chengePrint.getBigUpstairsFee());
			feeSummary.setPackageFee(chengePrint.getPackageFee());
			feeSummary.setExtraDeliveryFee(chengePrint.getExtraDeliveryFee());
			feeSummary.setUnpackingWoodPackagingFee(chengePrint.getUnpackingWoodPackagingFee());
			feeSummary.setAppointmentDeliverFee(chengePrint.getAppointmentDliverFee());
			feeSummary.setPassSignFee(chengePrint.getPassSignFee());
			feeSummary.setHmLiquidFee(chengePrint.getHmLiquidFee());
			feeSummary.setReceiveFee(chengePrint.getReceiveFee());
			feeSummary.setResendFee(chengePrint.getResendFee());
			feeSummary.setInterceptFee(chengePrint.getInterceptFee());
			feeSummary.setChargeForDelivery(chengePrint.getChargeForDelivery());
			feeSummary.setAlienCargoFee(chengePrint.getAlienCargoFee());
			feeSummary.setInstallationFee(chengePrint.getInstallationFee());
			feeSummary.setOtherFee(chengePrint.getOtherFee());
			feeSummary.setOverweightHandlingServiceFee(chengePrint.getOverweightHandlingServiceFee());
			feeSummary.setMattressFee(chengePrint.getMattressFee());
			feeSummary.setValuablePackagFee(chengePrint.getValuablePackagFee());
			feeSummary.setFavorFee(chengePrint.getFavorFee());
			feeSummary.setTotalFee(chengePrint.getTotalFee());
			
			waybillPrintDto.setFeeSummary(feeSummary);
		}
		
		// The simple name is copied only when non-empty. An empty one leaves the PrintOrder's own
		// value untouched instead of writing "".
		if (PmaTextUtils.isNotEmpty(printSignleBean.getSimpleName())) {
			waybillPrintDto.setSimpleName(printSignleBean.getSimpleName());
		}
		// Text flags such as pickup org name, breakable articles, package info and precious goods
		// are written as "" when empty, so the printer always receives a non-null string for them.
		if (PmaTextUtils.isEmpty(printSignleBean.getCustomerPickupOrgName())) {
			waybillPrintDto.setCustomerPickupOrgName("");
		} else {
			waybillPrintDto.setCustomerPickupOrgName(printSignleBean.getCustomerPickupOrgName());
		}
		if (PmaTextUtils.isEmpty(printSignleBean.getBreakableArticles())) {
			waybillPrintDto.setBreakableArticles("");
		} else {
			waybillPrintDto.setBreakableArticles(printSignleBean.getBreakableArticles());
		}
		if(!PmaTextUtils.isEmpty(printSignleBean.getIfMustSend())){
			waybillPrintDto.setIfMustSend(printSignleBean.getIfMustSend());
		}
		
		if (!PmaTextUtils.isEmpty(printSignleBean.getIsLtlPrint())) {
			waybillPrintDto.setIsLtlPrint(printSignleBean.getIsLtlPrint());
		}
		
		if (PmaTextUtils.isEmpty(printSignleBean.getPackageInfo())) {
			waybillPrintDto.setPackageInfo("");
		} else {
			waybillPrintDto.setPackageInfo(printSignleBean.getPackageInfo());
		}
		if (PmaTextUtils.isEmpty(printSignleBean.getPreciousGoods())) {
			waybillPrintDto.setPreciousGoods("");
		} else {
			waybillPrintDto.setPreciousGoods(printSignleBean.getPreciousGoods());
		}
		// A missing isTL value defaults to "N".
		if (PmaTextUtils.isEmpty(printSignleBean.getIsTL())) {
			waybillPrintDto.setIsTl("N");
		} else {
			waybillPrintDto.setIsTl(printSignleBean.getIsTL());
		}
		//打印类型
		waybillPrintDto.setPmaPrintType(printSignleBean.getPmaPrintType());
		
		//收货部门
		waybillPrintDto.setReceiveOrgName(printSignleBean.getReceiveOrgName());
		//是否预约送货
		waybillPrintDto.setIsAppointmentDliver(printSignleBean.getIsAppointmentDliver());
		//是否战略客户
		waybillPrintDto.setIfStrategicCustomer(printSignleBean.getIfStrategicCustomer());
		//是否生鲜
		waybillPrintDto.setIsFresh(printSignleBean.getIsFresh());
		
		//总最大货物公斤
		waybillPrintDto.setGoodsMaxWeight(printSignleBean.getGoodsMaxWeight());
		//总最大货物立方
        waybillPrintDto.setGoodsMaxVolume(printSignleBean.getGoodsMaxVolume());
        //总合计货物体积立方
        waybillPrintDto.setTotalGoodsVolume(printSignleBean.getTotalGoodsVolume());

        waybillPrintDto.setExhibitionFlag(printSignleBean.getExhibitionFlag());

        waybillPrintDto.setAlienCargoFlag(printSignleBean.getAlienCargoFlag());
		
		// The label layout list is stored as given. The branch below depends on goodsQty. Above 1,
		// it copies the print number, mother number and child number. Otherwise copies is fixed at
		// 1, and the multi-piece fields are not set.
		waybillPrintDto.setLabels(content);
		// 判断多件运单和单件运单序号的赋值
		if (printSignleBean.getGoodsQty() > 1) {
			// 多件运单
			waybillPrintDto.setPrintNum(printSignleBean.getPrintNum());
			// An empty mother number is stored as "" rather than left unset.
			if (!PmaTextUtils.isEmpty(printSignleBean.getMotherNumber())) {
				waybillPrintDto.setMotherNumber(printSignleBean.getMotherNumber());
			} else {
				waybillPrintDto.setMotherNumber("");
			}
			
			// 子单号处理
			waybillPrintDto.setWaybillChildNo(printSignleBean.getWaybillChildNo());
		} else {
			// 单件运单
			waybillPrintDto.setCopies(1);
		}
		// The barcode type is stored on the order as well as on the fee summary, so both carry the
		// same source code.
		waybillPrintDto.setSourceCode(barcodeType);
		
		// The message argument is null, so a bean that passes every check, or has print type 2,
		// yields null and the method carries on to return the order.
		String result = WaybillPrintBuilder.checkPrintFields(printSignleBean,null);
		
		// Phone and mobile numbers that are blank, including whitespace-only, become "".
		waybillPrintDto.setConsigneeMobile(PmaTextUtils.isBlank(printSignleBean.getConsigneeCustomerMobilephone()) ? "" : printSignleBean.getConsigneeCustomerMobilephone());
		waybillPrintDto.setConsigneePhone(PmaTextUtils.isBlank(printSignleBean.getConsigneeCustomerPhone()) ? "" : printSignleBean.getConsigneeCustomerPhone());
		waybillPrintDto.setShipperPhone(PmaTextUtils.isBlank(printSignleBean.getShipperCustomerPhone()) ? "" : printSignleBean.getShipperCustomerPhone());
		waybillPrintDto.setShipperMobile(PmaTextUtils.isBlank(printSignleBean.getShipperCustomerMobilephone()) ? "" : printSignleBean.getShipperCustomerMobilephone());
		String shortName = printSignleBean.getSimpleName();
		if (PmaTextUtils.isBlank(shortName)) {
			waybillPrintDto.setShortName("");
		} else {
			waybillPrintDto.setShortName(shortName);
		}
		// Resource and order notes default to "". In the lines below, declared value and summary
		// fee print as "***" when null and otherwise use the pattern 0.00, so 12.5 becomes
		// "12.50". Insurance fee stays as text and is "***" when empty.
		waybillPrintDto.setResource(PmaTextUtils.isNotEmpty(printSignleBean.getResource()) ? printSignleBean.getResource() : "");
		waybillPrintDto.setOrderNotes(PmaTextUtils.isNotEmpty(printSignleBean.getOrderNotes()) ? printSignleBean.getOrderNotes() : "");
		
		// 序号
		waybillPrintDto.setIndex(index);
		
		// 运单号
		waybillPrintDto.setWaybillNo(printSignleBean.getWaybillNo());
		
		// 保价金额
		waybillPrintDto.setDeclaredValue(printSignleBean.getDeclaredValue() == null ? "***" : new DecimalFormat("0.00").format(printSignleBean.getDeclaredValue()));
		
		// 合计费用
		waybillPrintDto.setSummaryFee(printSignleBean.getSummaryFee() == null ? "***" : new DecimalFormat("0.00").format(printSignleBean.getSummaryFee()));
		//保价费用
		waybillPrintDto.setInsuranceFee(PmaTextUtils.isEmpty(printSignleBean.getInsuranceFee()) ? "***" : printSignleBean.getInsuranceFee());
		// The payment mode is translated through the same lookup map as the fee summary, with the
		// same "" fallback when there is no entry.
		waybillPrintDto.setPaymentMode(SelectOptions.paymentMethodNameMap.get(printSignleBean.getPaymentMode()));
		if(PmaTextUtils.isEmpty(waybillPrintDto.getPaymentMode())){
			waybillPrintDto.setPaymentMode("");
		}
		// 产品名称
		waybillPrintDto.setProductName(SelectOptions.productNameMap.get(printSignleBean.getProductType()));
		// The product type code becomes a display name through SelectOptions.productNameMap. An
		// unknown code prints as "".
		if(PmaTextUtils.isEmpty(waybillPrintDto.getProductName())){
			waybillPrintDto.setProductName("");
		}
		// 包装数量
		waybillPrintDto.setGoodsQty(printSignleBean.getGoodsQty()+"");
		
		// 收货客户名称
		waybillPrintDto.setConsigneeName(printSignleBean.getConsigneeCustomerName());
		// Consignee name, consignee area, employee name, shipper contact, consigner area and goods
		// name each follow the same pattern: copy the value, then replace an empty result with "".
		if(PmaTextUtils.isEmpty(waybillPrintDto.getConsigneeName())){
			waybillPrintDto.setConsigneeName("");
		}
		
		// 收货方地址
		waybillPrintDto.setConsigneeArea(printSignleBean.getConsigneeArea());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getConsigneeArea())){
			waybillPrintDto.setConsigneeArea("");
		}
		
		// 收货客户员工姓名
		waybillPrintDto.setConsigneeEmpName(printSignleBean.getConsigneeEmpName());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getConsigneeEmpName())){
			waybillPrintDto.setConsigneeEmpName("");
		}
		
		// 发货客户联系人
		waybillPrintDto.setShipperContactPerson(printSignleBean.getShipperContactPerson());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getShipperContactPerson())){
			waybillPrintDto.setShipperContactPerson("");
		}
		
		// 发货方地址
		waybillPrintDto.setConsignerArea(printSignleBean.getConsignerArea());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getConsignerArea())){
			waybillPrintDto.setConsignerArea("");
		}
		
		// 货物名称
		waybillPrintDto.setGoodsName(printSignleBean.getGoodsName());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getGoodsName())){
			waybillPrintDto.setGoodsName("");
		}
		
		if(PmaTextUtils.isEmpty(waybillPrintDto.getGoodsName())){
			waybillPrintDto.setGoodsName("");
		}
		
		// 代收货款
		waybillPrintDto.setCodAmount(printSignleBean.getCodAmount() == null ? "" : new DecimalFormat("0.00").format(printSignleBean.getCodAmount()));
		
		// 重量
		waybillPrintDto.setGoodsWeight(printSignleBean.getGoodsWeight() == null ? "" : new DecimalFormat("0.00").format(printSignleBean.getGoodsWeight()));
		
		// 次日达字样
		waybillPrintDto.setTheNextDay(printSignleBean.getTheNextDay());
		// Unlike declared value, the COD amount and goods weight above print as "" when null
		// rather than "***". The next-day text falls back to "" in the same way.
		if(PmaTextUtils.isEmpty(waybillPrintDto.getTheNextDay())){
			waybillPrintDto.setTheNextDay("");
		}
		
		// 货物类型
		waybillPrintDto.setGoodsType(printSignleBean.getGoodsType());
		
		// 配送方式
		waybillPrintDto.setDeliveryMode(printSignleBean.getDeliveryMode());
		
		//开单重量
		waybillPrintDto.setTotalGoodsWeight(printSignleBean.getTotalGoodsWeight());
		// The total goods weight is carried as text, so no number formatting is applied, only the
		// empty fallback.
		if(PmaTextUtils.isEmpty(waybillPrintDto.getTotalGoodsWeight())){
			waybillPrintDto.setTotalGoodsWeight("");
		}
		
		// 线路简称
		waybillPrintDto.setRouteSimpleName(printSignleBean.getRouteSimpleName());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getRouteSimpleName())){
			waybillPrintDto.setRouteSimpleName("");
		}
		
		//线路简码
		waybillPrintDto.setRouteSimpleCode(printSignleBean.getRouteSimpleCode());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getRouteSimpleCode())){
			waybillPrintDto.setRouteSimpleCode("");
		}
		
		// Route simple name, route simple code and receive area all default to "". The route
		// simple name is also used again below when choosing the destination.
		waybillPrintDto.setReceiveArea(printSignleBean.getReceiveArea());
		if(PmaTextUtils.isEmpty(waybillPrintDto.getReceiveArea())){
			waybillPrintDto.setReceiveArea("");
		}
		
		//是否有绿色通道  
		waybillPrintDto.setIsGreenTape(printSignleBean.getIsGreenTape());
		
		//是否为人工分拣 
		waybillPrintDto.setIsArtificialSorting(printSignleBean.getIsArtificialSorting());
		
		//回单类型
		String returnBillType = PmaTextUtils.isEmpty(printSignleBean.getReturnBillType()) ? "" : printSignleBean.getReturnBillType();
		// The return bill type is turned into "" before the lookup, so the map is never queried
		// with null. A type with no display name prints as "".
		String returnBillTypeName = SelectOptions.returnBillTypeMap.get(returnBillType);
		waybillPrintDto.setReturnBillTypeName(PmaTextUtils.isEmpty(returnBillTypeName)?"":returnBillTypeName);
		
		//回单要求
		waybillPrintDto.setReturnBillType(returnBillType);
		// The raw return bill type code is stored next to its display name. An empty return
		// requirement becomes "".
		waybillPrintDto.setReturnRequirement(PmaTextUtils.isEmpty(printSignleBean.getReturnRequirement()) ? "" : printSignleBean.getReturnRequirement());
		
		// 转运中心 
		if (PmaTextUtils.isNotBlank(printSignleBean.getRouteSimpleName())) { 
			// The destination takes the route simple name when it is not blank. Otherwise it falls
			// back to the destination transfer station name, which is not defaulted and may be
			// null.
			waybillPrintDto.setDestination(printSignleBean.getRouteSimpleName()); 
		} else { 
			waybillPrintDto.setDestination(printSignleBean.getDestTransferstationName()); 
		}
		
		// A non-empty validation message is shown as a toast and the built order is discarded. The
		// context is cast to Activity here, so callers must pass an Activity.
		if (!PmaTextUtils.isEmpty(result)) {
			ToastUtils.showToastOnUiThread((Activity)context, result);
			return null;
		} else {
			return waybillPrintDto;
		}
	}
	
	/**
	 * Returns the message for the first missing field, checked in this fixed order: consignee
	 * area, waybill number, goods quantity, product type, payment mode, consignee name, goods
	 * name. So when several are missing, only the earliest one is reported. Only null counts as
	 * missing for strings, so an empty string passes. A goods quantity of 0 fails. Print type 2
	 * skips every check and hands back the incoming message unchanged.
	 */
	private static String checkPrintFields(PrintSignleBean printSignleBean,String message){
    	//打印类型为2时不做字段校验
		if(printSignleBean.getPmaPrintType() == 2){
			return message;
		}
    	//收货方地址
    	if(null == printSignleBean.getConsigneeArea()){
    		message = "没有收货地址";
    		return message;
    	}
    	//运单号
    	if(null == printSignleBean.getWaybillNo()){
    		message = "没有运单号";
    		return message;
    	}
    	//件数
    	if(0 == printSignleBean.getGoodsQty()){
    		message = "没有件数";
    		return message;
    	}
    	//产品类型
    	if(null == printSignleBean.getProductType()){
    		message = "没有产品类型";
    		return message;
    	}
    	//支付方式
    	if(null == printSignleBean.getPaymentMode()){
    		message = "没有支付方式";
    		return message;
    	}
    	//收货人姓名
    	if(null == printSignleBean.getConsigneeCustomerName()){
    		message = "没有收货人姓名";
    		return message;
    	}
    	//货物品名
    	if(null == printSignleBean.getGoodsName()){
    		message = "没有货物品名";
    		return message;
    	}
    	return message;
    }

	/**
	 * 构建多联标签打印数据
	 * @param printMultipleLabelsDto 各联标签控制判定和数据
	 */
	public static PrintSheet buildMultipleLabelsPrint(Context context,
			PrintMultipleLabelsDto printMultipleLabelsDto, String barcodeType,
			String complementOperation) {
		// The sheet is always returned, never null. Each of its four sections is added only when
		// its DTO is non-null and canPrint equals "Y" exactly (case-sensitive). Any other value
		// leaves that section unset on the sheet.
		PrintSheet printSheet = new PrintSheet();
		// 新运单标签
		PrintNewWaybillLabelDto printNewWaybillLabelDto = printMultipleLabelsDto.getPrintNewWaybillLabelDto();
		// The new waybill label is copied into a ShipmentDetail. The setter names do not describe
		// the values they receive, so when changing a mapping, follow the getter on the source
		// DTO.
		if (printNewWaybillLabelDto != null && "Y".equals(printNewWaybillLabelDto.getCanPrint())) {
			ShipmentDetail shipmentDetail = new ShipmentDetail();
			shipmentDetail.setItemName(printNewWaybillLabelDto.getAddr1());
			shipmentDetail.setItemCode(printNewWaybillLabelDto.getAddr2());
			shipmentDetail.setSpecification(printNewWaybillLabelDto.getAddr3());
			shipmentDetail.setUnit(printNewWaybillLabelDto.getAddr4());
			shipmentDetail.setQuantity(printNewWaybillLabelDto.getLocation1());
			shipmentDetail.setWeight(printNewWaybillLabelDto.getLocation2());
			shipmentDetail.setVolume(printNewWaybillLabelDto.getLocation3());
			shipmentDetail.setPrice(printNewWaybillLabelDto.getLocation4());
			shipmentDetail.setAmount(printNewWaybillLabelDto.getOptuserNum());
			// Inside this branch canPrint is always "Y", so billNo always receives "Y".
			shipmentDetail.setBillNo(printNewWaybillLabelDto.getCanPrint());
			shipmentDetail.setOrigin(printNewWaybillLabelDto.getCountyRegion());
			shipmentDetail.setShipper(printNewWaybillLabelDto.getFstrategicCustomerId());
			shipmentDetail.setPaymentMethod(printNewWaybillLabelDto.getGoodsType());
			shipmentDetail.setDispatch(printNewWaybillLabelDto.getReceiveCustomerContact());
			shipmentDetail.setDiscount(printNewWaybillLabelDto.getSerialNos());
			shipmentDetail.setCarrier(printNewWaybillLabelDto.getSimpleLeaveCity());
			shipmentDetail.setPacking(printNewWaybillLabelDto.getPacking());
			shipmentDetail.setDestination(printNewWaybillLabelDto.getIsExhibitCargo());
			shipmentDetail.setRemark(printNewWaybillLabelDto.getPrintDate());
			shipmentDetail.setTax(printNewWaybillLabelDto.getWaybillNo());
			shipmentDetail.setTotal(printNewWaybillLabelDto.getCustomerPickupOrgName());
			shipmentDetail.setCurrency(printNewWaybillLabelDto.getLastTransCenterSimpleName());
			shipmentDetail.setNote(printNewWaybillLabelDto.getDeliverType());
			shipmentDetail.setLot(printNewWaybillLabelDto.getCustomerFlag());
			shipmentDetail.setSerial(printNewWaybillLabelDto.getStationNumber());
			shipmentDetail.setReceipt(printNewWaybillLabelDto.getReceiveCustomerMobilephone());
			shipmentDetail.setSign(printNewWaybillLabelDto.getReceiveCustomerAddress());
			shipmentDetail.setStamp(printNewWaybillLabelDto.getDeliveryCustomerContact());
			shipmentDetail.setTag(printNewWaybillLabelDto.getDeliveryCustomerMobilephone());
			shipmentDetail.setConsignee(printNewWaybillLabelDto.getGoodsName());
			shipmentDetail.setTotalWeight(printNewWaybillLabelDto.getGoodsWeightTotal());
			shipmentDetail.setPieceCount(printNewWaybillLabelDto.getGoodsQtyTotal());
			shipmentDetail.setTotalVolume(printNewWaybillLabelDto.getGoodsVolumeTotal());
			shipmentDetail.setBookingDate(printNewWaybillLabelDto.getReturnBillTypeName());
			shipmentDetail.setPickupDate(printNewWaybillLabelDto.getProductName());
			shipmentDetail.setDeliveryDate(printNewWaybillLabelDto.getReceiveMethodName());
			shipmentDetail.setSigner(printNewWaybillLabelDto.getPaidMethodName());
			shipmentDetail.setPayer(printNewWaybillLabelDto.getReceiveOrgName());
			// The seal number receives pmaPrintNum from the outer DTO, the same value that is set
			// as the sheet label below.
			shipmentDetail.setSealNo(printMultipleLabelsDto.getPmaPrintNum());
			printSheet.setShipmentDetail(shipmentDetail);
		}
		// The label, title, subtitle and page count are set whether or not any section is printed.
		printSheet.setLabel(printMultipleLabelsDto.getPmaPrintNum());
		printSheet.setTitle(barcodeType);
		printSheet.setSubtitle(complementOperation);
		printSheet.setPageCount(printMultipleLabelsDto.getPmaPrintEtikette());
		
		// 存根
		PrintStubDto printNewStubDto = printMultipleLabelsDto.getPrintNewStubDto();
		// The stub section copies fee, contact and goods fields into a FreightBill. As in the
		// shipment detail, the setter names do not match the source getters, and driverName always
		// receives "Y" in this branch.
		if (printNewStubDto != null && "Y".equals(printNewStubDto.getCanPrint())) {
			FreightBill freightBill = new FreightBill();
			freightBill.setDriverName(printNewStubDto.getCanPrint());
			freightBill.setPickupFee(printNewStubDto.getCodAmount());
			freightBill.setOtherFee(printNewStubDto.getCodFee());
			freightBill.setVehicleNo(printNewStubDto.getDatetime());
			freightBill.setAuditDate(printNewStubDto.getDeliveryCustomerContact());
			freightBill.setPrinter(printNewStubDto.getDeliveryCustomerMobilephone());
			freightBill.setAuditDate(printNewStubDto.getDeliveryCustomerContact());
			freightBill.setOrigin(printNewStubDto.getDeliveryCustomerPhone());
			freightBill.setPrepaid(printNewStubDto.getDeliveryGoodsFee());
			freightBill.setCurrency(printNewStubDto.getGoodsName());
			freightBill.setGoodsName(printNewStubDto.getGoodsPackage());
			freightBill.setPieceCount(printNewStubDto.getGoodsQtyTotal());
			freightBill.setOrigin(printNewStubDto.getGoodsVolumeTotal());
			freightBill.setConsignee(printNewStubDto.getGoodsWeightTotal());
			freightBill.setVehicleNo(printNewStubDto.getInsuranceAmount());
			freightBill.setSealNo(printNewStubDto.getInsuranceFee());
			freightBill.setGoodsName(printNewStubDto.getOtherFee());
			freightBill.setDriverPhone(printNewStubDto.getPackageFee());
			freightBill.setTallyBy(printNewStubDto.getPaidMethod());
			freightBill.setSealNo(printNewStubDto.getProductName());
			freightBill.setAuditor(printNewStubDto.getReceiveCustomerAddress());
			freightBill.setCreateDate(printNewStubDto.getReceiveCustomerContact());
			freightBill.setCreator(printNewStubDto.getReceiveCustomerMobilephone());
			freightBill.setConsignee(printNewStubDto.getReceiveCustomerName());
			// The receiving customer's phone goes into consignor and is defaulted to "" when
			// empty. The other stub fields are copied as they are.
			freightBill.setConsignor(PmaTextUtils.isEmpty(printNewStubDto.getReceiveCustomerPhone()) ?
					"" : printNewStubDto.getReceiveCustomerPhone());
			freightBill.setTallyNote(printNewStubDto.getReceiveMethodName());
			freightBill.setLedgerNo(printNewStubDto.getReceiveOrgName());
			freightBill.setLedgerDate(printNewStubDto.getReceiveOrgPhone());
			freightBill.setPackaging(printNewStubDto.getTotalFee());
			freightBill.setBillNo(printNewStubDto.getWaybillNo());
			printSheet.setFreightBill(freightBill);
		}
		// 回单
		PrintReceiptDto printReceiptDto = printMultipleLabelsDto.getPrintReceiptDto();
		// The receipt section becomes the PrintHeader. Operator receives the canPrint flag, which
		// is always "Y" here.
		if (printReceiptDto != null && "Y".equals(printReceiptDto.getCanPrint())) {
			PrintHeader printHeader = new PrintHeader();
			printHeader.setDepartment(printReceiptDto.getArrival());
			printHeader.setOperator(printReceiptDto.getCanPrint());
			printHeader.setTime(printReceiptDto.getDatetime());
			printHeader.setCompany(printReceiptDto.getDeparture());
			printHeader.setSubtitle(printReceiptDto.getDestination());
			printHeader.setLogo(printReceiptDto.getNumber());
			printHeader.setTitle(printReceiptDto.getPrtpiece());
			printHeader.setCustomer(printReceiptDto.getReturnRequirement());
			printHeader.setDate(printReceiptDto.getUsername());
			printSheet.setPrintHeader(printHeader);
		}
		// 木架标签
		PdaWoodLabelDto pdaWoodLabelDto = printMultipleLabelsDto.getPdaWoodLabelDto();
		// The wood-frame label stores the waybill number as the party name. The stand, box,
		// salver, non-wood and car box requirements go into the address fields, each defaulted to
		// "" when empty.
		if (pdaWoodLabelDto != null && "Y".equals(pdaWoodLabelDto.getCanPrint())) {
			PrintParty printParty = new PrintParty();
			printParty.setName(pdaWoodLabelDto.getWaybillNo());
			printParty.setStreet(PmaTextUtils.isEmpty(pdaWoodLabelDto.getStandRequirement()) ?
					"" : pdaWoodLabelDto.getStandRequirement());
			printParty.setCity(PmaTextUtils.isEmpty(pdaWoodLabelDto.getBoxRequirement()) ?
					"" : pdaWoodLabelDto.getBoxRequirement());
			printParty.setProvince(PmaTextUtils.isEmpty(pdaWoodLabelDto.getSalverRequirement()) ?
					"" : pdaWoodLabelDto.getSalverRequirement());
			printParty.setPostcode(PmaTextUtils.isEmpty(pdaWoodLabelDto.getNonWoodPackingRequirement()) ?
					"" : pdaWoodLabelDto.getNonWoodPackingRequirement());
			printParty.setMobile(PmaTextUtils.isEmpty(pdaWoodLabelDto.getCarBoxRequirement()) ?
					"" : pdaWoodLabelDto.getCarBoxRequirement());
			printSheet.setPrintParty(printParty);
		}
		
		// Callers should treat every section of the returned sheet as optional, because any
		// section whose DTO was absent or not flagged "Y" is missing.
		return printSheet;
	}

}
