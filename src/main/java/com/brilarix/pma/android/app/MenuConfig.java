/*
 * Defines the string tags that identify home-screen menu entries and pairs each tag with a
 * drawable and a string resource in three places: the category lists of MainMenuBean, the flat
 * homeMenuList of HomeMenu, and the two switch lookups getIconRes and getTitleRes. Everything is
 * static and built when the class initializes, so there is no call order to follow. A caller
 * holding only a tag can recover its icon and title through the lookups, which return 0 for any
 * tag they do not list. Adding an entry safely means adding a constant, a list entry and a case in
 * both switch methods, with the same resources in each place.
 */
package com.brilarix.pma.android.app;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.entitys.MainMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单配置 
 *
 */
public class MenuConfig {
    
    /**
     * Tag values are matched by exact, case-sensitive string equality in the switch methods, so
     * "signorderup" matches signOrderUpAction but "SIGNORDERUP" does not. Each constant is
     * initialized from a literal, which makes it a compile-time constant that can serve as a case
     * label. Assigning one from a non-constant expression would stop both switches compiling.
     */
    public static final String cancelDepartureAction = "CANCELTHEDEPARTURE";
    public static final String unblockAction = "UNBLOCK";
    public static final String departmentArrivedAction = "THEDEPARTMENTARRIVED";
    public static final String expressDeliveryAction = "EXPRESSDELIVERY";
    public static final String outfieldPointArrivesAction = "OUTFIELDPOINTARRIVES";
    /**
     * "EXPRESSDELIVERY" is a prefix of this value, but matching compares whole strings, so
     * expressDeliveryAction and expressDeliveryPackageAction never collide and map to different
     * icons and titles.
     */
    public static final String expressDeliveryPackageAction = "EXPRESSDELIVERYPACKAGE";
    public static final String handoverAction = "HANDOVER";
    public static final String deliveryPerformanceAction = "DELIVERYPERFORMANCE";
    public static final String signOrderUpAction = "signorderup";//签收订单上票Action
    public static final String orderFullCreateAction="orderfullcreate";//全功能下单Action
    public static final String signForSignatureAction="signForSignature";//签单返回上传签名Action
    public static final String salaryAction="SALARY";//工资单Action
    public static final String logisticsDeliveryAction="logisticsdelivery";//物流卡派送 Action
    public static final String printLtlAction="PrintLTL";//打印零担Action
    public static final String orderLtlAction="ORDERLTL";//零担Action
    public static final String deppOniwopAction="DEPPONIWOP";//发单拍照
    public static final String rewardAction="REWARD";//奖惩
    public static final String printPackageAction="PRINTPACKAGE";//打印包装贴

    /**
     * These key constants share one namespace with the Action constants above, because both switch
     * methods use them together as case labels. Two constants with the same value would be a
     * duplicate-label compile error, so every value in this class must stay distinct.
     */
    public static final String logisticsKey = "logistics";
    public static final String orderDisposeKey = "orderdispose";
    public static final String priceTimeKey = "pricetime";
    public static final String orderPrintKey = "orderPrint";
    public static final String clearAwayKey = "clearaway";
    public static final String unloadKey = "unload";
    public static final String signForKey = "signfor";
    public static final String signLogisticsKey = "SignLogistics";
    public static final String yueSerachKey = "yueserach";
    public static final String guijiKey = "guiji";
    public static final String sendMessageKey = "sendmessage";
    public static final String qrCodeKey = "qrcode";
    public static final String bigCustomerKey = "BIGCUSTOMER";
    public static final String orderReturnKey = "orderReturn";//签收订单返回
    public static final String proxyKey = "proxy";
    public static final String deptComplaintKey = "deptcomplaint";//部门投诉
    public static final String singleTicketKey = "singleticket";//单票监控
    /**
     * standardOrderKey appears in no menu list, but both getIconRes and getTitleRes have a case
     * for it, returning order_standar and home_order_standar.
     */
    public static final String standardOrderKey = "StandardOrderActivity";//标准下单
    public static final String peerComparisonKey = "PeerComparison";//同行比价
    public static final String deliveryWarehouseKey = "DeliveryWarehouseInquiry";//派送仓库
    public static final String complementCheckKey = "ComplementCheck";//代收货款
    public static final String instantNotificationKey = "InstantNotification";//即时通知
    /**
     * homeAddKey has no case in either switch method, so getIconRes(homeAddKey) and
     * getTitleRes(homeAddKey) both fall through to return 0.
     */
    public static final String homeAddKey = "HomeAdd";//首页添加菜单
    public static final String loadingHandoverKey = "LOADINGHANDOVER";//开口交接
    public static final String dabindingKey = "DABINDING";//捆扎封签
    public static final String daDepartorKey = "DADEPARTOR";//指定出发
    
    /**
     * Each menu list is built with double-brace initialization: an anonymous ArrayList subclass
     * whose instance initializer calls add, so entries land in the order written. The field is
     * final, but the list itself stays mutable and is shared by every reader of this class. Every
     * MainMenuBean in these lists gets 0 as its fourth argument.
     */
    public static final List<MainMenuBean> qrCodeMenu = new ArrayList<MainMenuBean>(){
        {
           add(new MainMenuBean(R.drawable.order_qrcode,R.string.home_order_qrcode,qrCodeKey,0));
        }
    };
    
    /**
     * orderDispose and orderFullCreate share the order_dispose icon, and orderPrint, printLtl and
     * printPackage all use order_print, so the icon alone does not identify an entry; the tag
     * does.
     */
    public static final List<MainMenuBean> orderMenu = new ArrayList<MainMenuBean>(){{
       add(new MainMenuBean(R.drawable.order_dispose,R.string.home_order_dispose,orderDisposeKey,0));
       add(new MainMenuBean(R.drawable.order_dispose,R.string.home_order_full,orderFullCreateAction,0));
       add(new MainMenuBean(R.drawable.order_bigcustomer,R.string.home_order_bigcustomer,bigCustomerKey,0));
       add(new MainMenuBean(R.drawable.order_print,R.string.home_order_print,orderPrintKey,0));
       add(new MainMenuBean(R.drawable.logistics_sheet,R.string.home_logistics_sheet,logisticsKey,0));

        add(new MainMenuBean(R.drawable.icon_ltl_dingdan,R.string.home_order_ltl,orderLtlAction,0));
        add(new MainMenuBean(R.drawable.order_print,R.string.home_order_print_ltl,printLtlAction,0));
       add(new MainMenuBean(R.drawable.order_deliverywarehouseinquiry,R.string.home_order_deliverywarehouseinquiry,deliveryWarehouseKey,0));
       // printPackageAction has no case in getIconRes or getTitleRes, so looking this entry up by
       // tag yields 0 from both, even though the bean itself carries order_print and
       // print_package. It is also absent from homeMenuList.
       add(new MainMenuBean(R.drawable.order_print,R.string.print_package,printPackageAction,0));//打印包装贴
    }};
    
    /**
     * Each bean is held in a local variable before add, which has the same effect as the inline
     * adds in the other lists. All five tags also appear in homeMenuList with the same icons and
     * titles.
     */
    public static final List<MainMenuBean> expressMenu = new ArrayList<MainMenuBean>(){{
       MainMenuBean mainMenu = new MainMenuBean(R.drawable.add_expressage,R.string.new_add_expressage,expressDeliveryPackageAction,0);
       add(mainMenu);
       MainMenuBean loadingHandover = new MainMenuBean(R.drawable.docking_business_department_loading,R.string.receive_loading_handover,loadingHandoverKey,0);
       add(loadingHandover);
       MainMenuBean dabinding = new MainMenuBean(R.drawable.tied_seal,R.string.receive_tied_seal,dabindingKey,0);
       add(dabinding);
       MainMenuBean daDepartor = new MainMenuBean(R.drawable.starting_from_this_department,R.string.receive_starting_from_this_department,daDepartorKey,0);
       add(daDepartor);
       MainMenuBean deleteDaDepartor = new MainMenuBean(R.drawable.cancel_the_departure,R.string.receive_cancel_the_departure,cancelDepartureAction,0);
       add(deleteDaDepartor);
    }};
    
    /**
     * unloadKey sits here among Action tags. The switch methods treat Key and Action constants
     * alike, so the naming suffix has no effect on lookups.
     */
    public static final List<MainMenuBean> sendMenu = new ArrayList<MainMenuBean>(){{
       add(new MainMenuBean(R.drawable.unblock,R.string.send_unblock,unblockAction,0));
       add(new MainMenuBean(R.drawable.the_department_arrived,R.string.send_the_department_arrived,departmentArrivedAction,0));
       add(new MainMenuBean(R.drawable.unload,R.string.home_unload,unloadKey,0));
       add(new MainMenuBean(R.drawable.new_express_delivery,R.string.send_new_express_delivery,expressDeliveryAction,0));
       add(new MainMenuBean(R.drawable.outfield_point_arrives,R.string.outfield_point_arrives,outfieldPointArrivesAction,0));
    }};
    
    /**
     * signForSignatureAction, signOrderUpAction and orderReturnKey all use the order_orderreturn
     * icon and differ only by title, which matches what getIconRes returns for each of those three
     * tags.
     */
    public static final List<MainMenuBean> signMenu = new ArrayList<MainMenuBean>(){{
        add(new MainMenuBean(R.drawable.new_everyone_handover,R.string.send_new_everyone_handover,handoverAction,0));
        add(new MainMenuBean(R.drawable.logistics_delivery,R.string.home_order_logistics_delivery,logisticsDeliveryAction,0));
        add(new MainMenuBean(R.drawable.sign_for,R.string.home_sign_for,signForKey,0));
        add(new MainMenuBean(R.drawable.sign_logistics,R.string.home_sign_logistics,signLogisticsKey,0));
        add(new MainMenuBean(R.drawable.order_orderreturn,R.string.home_order_sign_signature,signForSignatureAction,0));
        add(new MainMenuBean(R.drawable.order_orderreturn,R.string.home_order_sign_up,signOrderUpAction,0));
        add(new MainMenuBean(R.drawable.order_orderreturn,R.string.home_order_orderReturn_fan,orderReturnKey,0));
        add(new MainMenuBean(R.drawable.order_sendmessage,R.string.home_order_sendmessage,sendMessageKey,0));
        add(new MainMenuBean(R.drawable.order_proxy,R.string.home_order_proxy,proxyKey,0));
    }};
    
    /**
     * clearAwayMenu and yueSerachMenu each hold a single entry, and each of those entries also
     * appears in homeMenuList with the same icon and title.
     */
    public static final List<MainMenuBean> clearAwayMenu = new ArrayList<MainMenuBean>(){{
       add(new MainMenuBean(R.drawable.make_warehouse,R.string.home_make_warehouse,clearAwayKey,0));
    }};
    
    public static final List<MainMenuBean> yueSerachMenu = new ArrayList<MainMenuBean>(){{
      add(new MainMenuBean(R.drawable.yue_serach,R.string.home_yue_serach,yueSerachKey,0));
    }};
    
    /**
     * rewardAction appears here and in both switch methods but not in homeMenuList, so code that
     * iterates homeMenuList alone never reaches it.
     */
    public static final List<MainMenuBean> performanceMenu = new ArrayList<MainMenuBean>(){{
       add(new MainMenuBean(R.drawable.delivery_performance,R.string.compos_delivery_performance,deliveryPerformanceAction,0));
       add(new MainMenuBean(R.drawable.home_icon_salary,R.string.home_salary,salaryAction,0));//工资单业务功能
       add(new MainMenuBean(R.drawable.home_icon_reward,R.string.home_com_reward,rewardAction,0));
    }};
    
    /**
     * All eight tags here also appear in homeMenuList.
     */
    public static final List<MainMenuBean> miscMenu = new ArrayList<MainMenuBean>() {{
       add(new MainMenuBean(R.drawable.home_guiji,R.string.home_guiji,guijiKey,0));
       add(new MainMenuBean(R.drawable.price_time,R.string.home_price_time,priceTimeKey,0));
       add(new MainMenuBean(R.drawable.order_deptcomplaint,R.string.home_order_deptcomplaint,deptComplaintKey,0)); //部门投诉
       add(new MainMenuBean(R.drawable.single_ticket,R.string.singleticket_title,singleTicketKey,0));  //单票监控
       add(new MainMenuBean(R.drawable.order_peercomparison,R.string.home_order_peercomparison,peerComparisonKey,0));//下单，同行比价
       add(new MainMenuBean(R.drawable.order_complementcheck,R.string.home_order_complementcheck,complementCheckKey,0)); // 快件， 代收货款
       add(new MainMenuBean(R.drawable.order_instantnotification,R.string.home_order_instantNotification,instantNotificationKey,0));
       add(new MainMenuBean(R.drawable.home_icon_iwop,R.string.home_order_iwop,deppOniwopAction,0));
    }};
    
    /**
     * 首页Menu列表
     */
    public static final List<HomeMenu> homeMenuList = new ArrayList<HomeMenu>(){{
        // homeMenuList has forty HomeMenu entries: every tag from the category lists except
        // printPackageAction and rewardAction, in a different order. The icon and title for each
        // tag match the category lists and the switch methods, so changing a resource for one tag
        // means editing all three places.
        add(new HomeMenu(R.drawable.order_qrcode,R.string.home_order_qrcode,qrCodeKey,0));
        // The fourth argument is 1 only for orderDisposeKey, orderPrintKey and bigCustomerKey.
        // Every other HomeMenu here gets 0, as do all MainMenuBean entries.
        add(new HomeMenu(R.drawable.order_dispose,R.string.home_order_dispose,orderDisposeKey,1));
        add(new HomeMenu(R.drawable.order_print,R.string.home_order_print,orderPrintKey,1));
        add(new HomeMenu(R.drawable.order_bigcustomer,R.string.home_order_bigcustomer,bigCustomerKey,1));
        add(new HomeMenu(R.drawable.order_dispose,R.string.home_order_full,orderFullCreateAction,0));
        add(new HomeMenu(R.drawable.logistics_sheet,R.string.home_logistics_sheet,logisticsKey,0));
        add(new HomeMenu(R.drawable.order_deliverywarehouseinquiry,R.string.home_order_deliverywarehouseinquiry,deliveryWarehouseKey,0));
        add(new HomeMenu(R.drawable.add_expressage,R.string.new_add_expressage,expressDeliveryPackageAction,0));
        add(new HomeMenu(R.drawable.docking_business_department_loading,R.string.receive_loading_handover,loadingHandoverKey,0));
        add(new HomeMenu(R.drawable.tied_seal,R.string.receive_tied_seal,dabindingKey,0));
        add(new HomeMenu(R.drawable.starting_from_this_department,R.string.receive_starting_from_this_department,daDepartorKey,0));
        add(new HomeMenu(R.drawable.cancel_the_departure,R.string.receive_cancel_the_departure,cancelDepartureAction,0));
        add(new HomeMenu(R.drawable.unload,R.string.home_unload,unloadKey,0));
        add(new HomeMenu(R.drawable.unblock,R.string.send_unblock,unblockAction,0));
        add(new HomeMenu(R.drawable.the_department_arrived,R.string.send_the_department_arrived,departmentArrivedAction,0));
        add(new HomeMenu(R.drawable.new_express_delivery,R.string.send_new_express_delivery,expressDeliveryAction,0));
        add(new HomeMenu(R.drawable.outfield_point_arrives,R.string.outfield_point_arrives,outfieldPointArrivesAction,0));
        add(new HomeMenu(R.drawable.new_everyone_handover,R.string.send_new_everyone_handover,handoverAction,0));//派件人交接、批量签收
        add(new HomeMenu(R.drawable.order_sendmessage,R.string.home_order_sendmessage,sendMessageKey,0));
        add(new HomeMenu(R.drawable.sign_for,R.string.home_sign_for,signForKey,0));
        add(new HomeMenu(R.drawable.sign_logistics,R.string.home_sign_logistics,signLogisticsKey,0));
        add(new HomeMenu(R.drawable.logistics_delivery,R.string.home_order_logistics_delivery,logisticsDeliveryAction,0));
        add(new HomeMenu(R.drawable.order_orderreturn,R.string.home_order_orderReturn_fan,orderReturnKey,0));
        add(new HomeMenu(R.drawable.order_proxy,R.string.home_order_proxy,proxyKey,0));
        add(new HomeMenu(R.drawable.make_warehouse,R.string.home_make_warehouse,clearAwayKey,0));
        add(new HomeMenu(R.drawable.yue_serach,R.string.home_yue_serach,yueSerachKey,0));
        add(new HomeMenu(R.drawable.delivery_performance,R.string.compos_delivery_performance,deliveryPerformanceAction,0));
        add(new HomeMenu(R.drawable.home_icon_salary,R.string.home_salary,salaryAction,0));//工资单业务功能
        add(new HomeMenu(R.drawable.home_guiji,R.string.home_guiji,guijiKey,0));
        add(new HomeMenu(R.drawable.price_time,R.string.home_price_time,priceTimeKey,0));
        add(new HomeMenu(R.drawable.order_deptcomplaint,R.string.home_order_deptcomplaint,deptComplaintKey,0)); //部门投诉
        add(new HomeMenu(R.drawable.single_ticket,R.string.singleticket_title,singleTicketKey,0));  //单票监控
        add(new HomeMenu(R.drawable.order_peercomparison,R.string.home_order_peercomparison,peerComparisonKey,0));//下单，同行比价
        add(new HomeMenu(R.drawable.order_complementcheck,R.string.home_order_complementcheck,complementCheckKey,0)); // 快件， 代收货款
        add(new HomeMenu(R.drawable.order_orderreturn,R.string.home_order_sign_up,signOrderUpAction,0));
        add(new HomeMenu(R.drawable.order_instantnotification,R.string.home_order_instantNotification,instantNotificationKey,0));
        add(new HomeMenu(R.drawable.order_orderreturn,R.string.home_order_sign_signature,signForSignatureAction,0));
        add(new HomeMenu(R.drawable.order_print,R.string.home_order_print_ltl,printLtlAction,0));
        add(new HomeMenu(R.drawable.home_icon_iwop,R.string.home_order_iwop,deppOniwopAction,0));
        add(new HomeMenu(R.drawable.icon_ltl_dingdan,R.string.home_order_ltl,orderLtlAction,0));

    }};
    
  //根据Action获取图片
 	public static int getIconRes(String itemTag){
 		// A String switch matches with equals semantics, and a null itemTag throws
 		// NullPointerException instead of returning 0, so callers must pass a non-null tag. Each
 		// case returns the drawable paired with that tag in the menu lists; for example,
 		// getIconRes("pricetime") returns R.drawable.price_time.
 		switch (itemTag) {
 		case  qrCodeKey: return R.drawable.order_qrcode;
 		case  orderDisposeKey: return R.drawable.order_dispose;
 		case  orderPrintKey: return R.drawable.order_print;
 		case  bigCustomerKey: return R.drawable.order_bigcustomer;
 		case  standardOrderKey: return R.drawable.order_standar;
 		case  logisticsKey: return R.drawable.logistics_sheet;
 		case  deliveryWarehouseKey: return R.drawable.order_deliverywarehouseinquiry;
 		case  expressDeliveryPackageAction: return R.drawable.add_expressage;
 		case loadingHandoverKey: return R.drawable.docking_business_department_loading;
 		case dabindingKey: return R.drawable.tied_seal;
 		case daDepartorKey: return R.drawable.starting_from_this_department;
 		case cancelDepartureAction: return R.drawable.cancel_the_departure;
 		case unloadKey: return R.drawable.unload;
 		case unblockAction: return R.drawable.unblock;
 		case departmentArrivedAction: return R.drawable.the_department_arrived;
 		case outfieldPointArrivesAction: return R.drawable.outfield_point_arrives;
		case expressDeliveryAction: return R.drawable.new_express_delivery;
 		case handoverAction: return R.drawable.new_everyone_handover;
 		case sendMessageKey: return R.drawable.order_sendmessage;
 		case signForKey: return R.drawable.sign_for;
 		case signLogisticsKey: return R.drawable.sign_logistics;
        case orderReturnKey: return R.drawable.order_orderreturn;
 		// Several tags map to one drawable. orderReturnKey, signOrderUpAction and
 		// signForSignatureAction all return order_orderreturn, so a returned id cannot be mapped
 		// back to a single tag.
 		case signOrderUpAction:return R.drawable.order_orderreturn;//签收订单上票Action
 		case proxyKey: return R.drawable.order_proxy;
 		case clearAwayKey:return R.drawable.make_warehouse;
 		case yueSerachKey:return R.drawable.yue_serach;
 		case deliveryPerformanceAction:return R.drawable.delivery_performance;
 		case guijiKey:return R.drawable.home_guiji;
 		case priceTimeKey:return R.drawable.price_time;
 		case deptComplaintKey:return R.drawable.order_deptcomplaint;
 		case singleTicketKey:return R.drawable.single_ticket;
 		case peerComparisonKey:return R.drawable.order_peercomparison;
 		case complementCheckKey:return R.drawable.order_complementcheck;
 		case instantNotificationKey:return R.drawable.order_instantnotification;
 	    // orderFullCreateAction returns order_dispose, the same icon as orderDisposeKey, so only
 	    // getTitleRes tells the two apart.
 	    case orderFullCreateAction:return R.drawable.order_dispose;
 	    case signForSignatureAction:return R.drawable.order_orderreturn;
 	    case salaryAction: return R.drawable.home_icon_salary;//工资单业务功能
 	    case logisticsDeliveryAction: return R.drawable.logistics_delivery;//物流卡派送业务功能
 	    case printLtlAction:return R.drawable.order_print;//打印零担
 	    case deppOniwopAction:return R.drawable.home_icon_iwop;//发单拍照
 	    case orderLtlAction:return  R.drawable.icon_ltl_dingdan;//零担
 	    case rewardAction:return R.drawable.home_icon_reward;//奖惩

 		}
 		// Reached for any tag without a case, such as homeAddKey, printPackageAction or an unknown
 		// string. 0 is not a valid Android resource id, so callers can test for it before using
 		// the value.
 		return 0;
 	}
 	//根据Action获取名称
 	public static int getTitleRes(String itemTag){
 		// Covers the same tags as getIconRes and has the same null and no-match behavior. Each
 		// title id matches the one paired with that tag in the menu lists; for example,
 		// getTitleRes("SALARY") returns R.string.home_salary.
 		switch (itemTag) {
 		case  qrCodeKey: return R.string.home_order_qrcode;
 		case  orderDisposeKey: return R.string.home_order_dispose;
 		case  orderPrintKey: return R.string.home_order_print;
 		case  bigCustomerKey: return R.string.home_order_bigcustomer;
 		case  standardOrderKey: return R.string.home_order_standar;
 		case  logisticsKey: return R.string.home_logistics_sheet;
 		case  deliveryWarehouseKey: return R.string.home_order_deliverywarehouseinquiry;
 		case  expressDeliveryPackageAction: return R.string.new_add_expressage;
 		case loadingHandoverKey: return R.string.receive_loading_handover;
 		case dabindingKey: return R.string.receive_tied_seal;
 		case daDepartorKey: return R.string.receive_starting_from_this_department;
 		case  cancelDepartureAction: return R.string.receive_cancel_the_departure;
 		case  unloadKey: return R.string.home_unload;
 		case  unblockAction: return R.string.send_unblock;
 		case  departmentArrivedAction: return R.string.send_the_department_arrived;
 		case  outfieldPointArrivesAction: return R.string.outfield_point_arrives;
 		case  expressDeliveryAction: return R.string.send_new_express_delivery;
 		case  handoverAction: return R.string.send_new_everyone_handover;
 		case  sendMessageKey: return R.string.home_order_sendmessage;
 		case  signForKey: return R.string.home_sign_for;
 		case  signLogisticsKey: return R.string.home_sign_logistics;
 		case  orderReturnKey: return R.string.home_order_orderReturn_fan;
 		case  signOrderUpAction:return R.string.home_order_sign_up;//签收订单上票Action
 		case  proxyKey: return R.string.home_order_proxy;
 		case  clearAwayKey:  return R.string.home_make_warehouse;
 		case  yueSerachKey: return R.string.home_yue_serach;
 		case  deliveryPerformanceAction:return R.string.compos_delivery_performance;
 		case  guijiKey: return R.string.home_guiji;
 		case  priceTimeKey:return R.string.home_price_time;
 		case  deptComplaintKey:return R.string.home_order_deptcomplaint;
 		case  singleTicketKey: return R.string.singleticket_title;
 		case  peerComparisonKey:return R.string.home_order_peercomparison;
 		case  complementCheckKey:return R.string.home_order_complementcheck;
 		case  instantNotificationKey:return R.string.home_order_instantNotification;
 		// orderFullCreateAction shares its icon with orderDisposeKey, and its title
 		// home_order_full is what distinguishes the two.
 		case  orderFullCreateAction:return R.string.home_order_full;
 		case  signForSignatureAction:return R.string.home_order_sign_signature;//签单返回上传签名
 		case  salaryAction: return R.string.home_salary;//工资单业务功能
 		case logisticsDeliveryAction: return R.string.home_order_logistics_delivery;//物流卡派送业务功能
 		case printLtlAction:return R.string.home_order_print_ltl;//打印零担
 		case orderLtlAction:return R.string.home_order_ltl;//零担
 		case deppOniwopAction:return R.string.home_order_iwop;//发单拍照
 		case rewardAction:return R.string.home_com_reward;//奖惩

 		}
 		// An unmapped tag reaches the caller as 0 with no exception here, and Android resource
 		// lookups with id 0 throw Resources.NotFoundException. A new tag therefore needs its case
 		// added both here and in getIconRes.
 		return 0;
 	}
    

   

   
    
}
