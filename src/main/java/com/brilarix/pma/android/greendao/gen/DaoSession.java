/*
 * Builds and owns one data-access object for each stored entity type, all working on the single
 * Database handed to the constructor, and lets callers reach any of them either through a typed
 * getter or, through registration with the base session, by entity class. The constructor runs in
 * three fixed phases. First it copies each DAO's config from the caller's map and gives the copy
 * an identity scope of the requested type. Then it constructs each DAO on its copy with a
 * reference back to this session, and finally it registers each DAO under its entity class.
 * clearAllIdentityScopes later walks the same configs to drop cached entity objects, and because
 * configs and DAOs sit in final fields, each getter returns one fixed instance for the life of the
 * session.
 */
package com.brilarix.pma.android.greendao.gen;

import com.brilarix.pma.android.entitys.CheckMessage;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.entitys.EbayScanEntity;
import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.PdaAddressData;
import com.brilarix.pma.android.entitys.PdaCityData;
import com.brilarix.pma.android.entitys.PdaCountyData;
import com.brilarix.pma.android.entitys.PdaDept;
import com.brilarix.pma.android.entitys.PdaExpressPartSalesDeptData;
import com.brilarix.pma.android.entitys.PdaLadingstationData;
import com.brilarix.pma.android.entitys.PdaNationData;
import com.brilarix.pma.android.entitys.PdaProvinceData;
import com.brilarix.pma.android.entitys.PdaTransfer;
import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.SignOrderReturnImageSubmit;
import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.entitys.response.BigDeptVo;
import com.brilarix.pma.android.entitys.response.DeptEntityVo;
import com.brilarix.pma.android.entitys.response.ExpressOutFitGoodsVO;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PmaSwitchEntity;
import com.brilarix.pma.android.entitys.response.PromptLanguageVO;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.UserEntityVo;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.entitys.response.fitOrder.DownBaseDataVer;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewPreBill;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewUsers;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-entity configs owned by this session, 51 in all, each paired by name with a DAO field
     * below and a DAO class key in the constructor. Within this class they are read again only by
     * clearAllIdentityScopes. Adding an entity type means editing seven places in step: a config
     * field, a DAO field, the clone-and-scope pair, the DAO construction, the registerDao call,
     * the clear call and a getter. The final modifiers make the compiler reject a missing
     * assignment, but a missing registration or clear call compiles without complaint.
     */
    private final DaoConfig checkMessageDaoConfig;
    private final DaoConfig deryDeliverTaskEntityDaoConfig;
    private final DaoConfig deryDeliverWaybillEntityDaoConfig;
    private final DaoConfig ebayScanEntityDaoConfig;
    private final DaoConfig homeMenuDaoConfig;
    private final DaoConfig instantNotificationEntityDaoConfig;
    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig pdaAddressDataDaoConfig;
    private final DaoConfig pdaCityDataDaoConfig;
    private final DaoConfig pdaCountyDataDaoConfig;
    private final DaoConfig pdaDeptDaoConfig;
    private final DaoConfig pdaExpressPartSalesDeptDataDaoConfig;
    private final DaoConfig pdaLadingstationDataDaoConfig;
    private final DaoConfig pdaNationDataDaoConfig;
    private final DaoConfig pdaProvinceDataDaoConfig;
    private final DaoConfig pdaTransferDaoConfig;
    private final DaoConfig pushMessageDaoConfig;
    private final DaoConfig bigCustomerEntityDaoConfig;
    private final DaoConfig bigCustomerWayBillEntityDaoConfig;
    private final DaoConfig bigDeptVoDaoConfig;
    private final DaoConfig deptEntityVoDaoConfig;
    private final DaoConfig expressOutFitGoodsVODaoConfig;
    private final DaoConfig downBaseDataVerDaoConfig;
    private final DaoConfig fitOrderListBeanDaoConfig;
    private final DaoConfig loginVoDaoConfig;
    private final DaoConfig dictionaryEntityDaoConfig;
    private final DaoConfig pmaSwitchEntityDaoConfig;
    private final DaoConfig promptLanguageVODaoConfig;
    private final DaoConfig deryCrgDetailDTODaoConfig;
    private final DaoConfig signExpWaybillEntityDaoConfig;
    private final DaoConfig signBigWayBillBeanDaoConfig;
    private final DaoConfig signExpAgentSiteBeanDaoConfig;
    private final DaoConfig signExpWaybillPickUpEntityDaoConfig;
    private final DaoConfig singlePlaneBeanDaoConfig;
    private final DaoConfig singlePlaneLogisticsBeanDaoConfig;
    private final DaoConfig singlePlaneSerialsBeanDaoConfig;
    private final DaoConfig takeStockTaskEntityDaoConfig;
    private final DaoConfig takeStockWaybillEntityDaoConfig;
    private final DaoConfig transferBeanDaoConfig;
    private final DaoConfig truckLoadingNewTaskEntityDaoConfig;
    private final DaoConfig truckLoadingNewWaybillEntityDaoConfig;
    private final DaoConfig unloadNewPreBillDaoConfig;
    private final DaoConfig unloadNewTaskEntityDaoConfig;
    private final DaoConfig unloadNewUsersDaoConfig;
    private final DaoConfig unloadNewWaybillEntityDaoConfig;
    private final DaoConfig userEntityVoDaoConfig;
    private final DaoConfig usersVoDaoConfig;
    private final DaoConfig waybillTransferBeanDaoConfig;
    /**
     * Declaration order carries no meaning here. None of these fields has an initializer, so the
     * order in which they get values is set only by the statement order in the constructor body.
     */
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig signleTicketWaybillEntityDaoConfig;
    private final DaoConfig signOrderReturnImageSubmitDaoConfig;

    /**
     * The DAO classes are used without imports, so they live in this same package. Each field is
     * final and is assigned exactly once in the constructor. If the constructor finishes, every
     * DAO field holds an object; if it throws, no session object is handed out at all.
     */
    private final CheckMessageDao checkMessageDao;
    private final DeryDeliverTaskEntityDao deryDeliverTaskEntityDao;
    private final DeryDeliverWaybillEntityDao deryDeliverWaybillEntityDao;
    private final EbayScanEntityDao ebayScanEntityDao;
    private final HomeMenuDao homeMenuDao;
    private final InstantNotificationEntityDao instantNotificationEntityDao;
    private final MessageBeanDao messageBeanDao;
    private final PdaAddressDataDao pdaAddressDataDao;
    private final PdaCityDataDao pdaCityDataDao;
    private final PdaCountyDataDao pdaCountyDataDao;
    private final PdaDeptDao pdaDeptDao;
    private final PdaExpressPartSalesDeptDataDao pdaExpressPartSalesDeptDataDao;
    private final PdaLadingstationDataDao pdaLadingstationDataDao;
    private final PdaNationDataDao pdaNationDataDao;
    private final PdaProvinceDataDao pdaProvinceDataDao;
    private final PdaTransferDao pdaTransferDao;
    private final PushMessageDao pushMessageDao;
    private final BigCustomerEntityDao bigCustomerEntityDao;
    private final BigCustomerWayBillEntityDao bigCustomerWayBillEntityDao;
    private final BigDeptVoDao bigDeptVoDao;
    private final DeptEntityVoDao deptEntityVoDao;
    private final ExpressOutFitGoodsVODao expressOutFitGoodsVODao;
    private final DownBaseDataVerDao downBaseDataVerDao;
    private final FitOrderListBeanDao fitOrderListBeanDao;
    private final LoginVoDao loginVoDao;
    private final DictionaryEntityDao dictionaryEntityDao;
    private final PmaSwitchEntityDao pmaSwitchEntityDao;
    private final PromptLanguageVODao promptLanguageVODao;
    private final DeryCrgDetailDTODao deryCrgDetailDTODao;
    private final SignExpWaybillEntityDao signExpWaybillEntityDao;
    private final SignBigWayBillBeanDao signBigWayBillBeanDao;
    private final SignExpAgentSiteBeanDao signExpAgentSiteBeanDao;
    private final SignExpWaybillPickUpEntityDao signExpWaybillPickUpEntityDao;
    private final SinglePlaneBeanDao singlePlaneBeanDao;
    private final SinglePlaneLogisticsBeanDao singlePlaneLogisticsBeanDao;
    private final SinglePlaneSerialsBeanDao singlePlaneSerialsBeanDao;
    private final TakeStockTaskEntityDao takeStockTaskEntityDao;
    private final TakeStockWaybillEntityDao takeStockWaybillEntityDao;
    private final TransferBeanDao transferBeanDao;
    private final TruckLoadingNewTaskEntityDao truckLoadingNewTaskEntityDao;
    private final TruckLoadingNewWaybillEntityDao truckLoadingNewWaybillEntityDao;
    private final UnloadNewPreBillDao unloadNewPreBillDao;
    private final UnloadNewTaskEntityDao unloadNewTaskEntityDao;
    private final UnloadNewUsersDao unloadNewUsersDao;
    private final UnloadNewWaybillEntityDao unloadNewWaybillEntityDao;
    private final UserEntityVoDao userEntityVoDao;
    private final UsersVoDao usersVoDao;
    private final WaybillTransferBeanDao waybillTransferBeanDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SignleTicketWaybillEntityDao signleTicketWaybillEntityDao;
    private final SignOrderReturnImageSubmitDao signOrderReturnImageSubmitDao;

    /**
     * Takes the database every DAO will run statements on, the identity scope type applied to
     * every DAO, and a map from DAO class to its base config. The map is only read here: each
     * entry is fetched by its DAO class and cloned. The map must hold all 51 DAO classes used
     * below, because a missing key makes get return null and the chained clone throw
     * NullPointerException before any session exists. Extra keys are simply ignored.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call before anything else in the constructor. The base session keeps
        // the database so that its generic entity methods and transaction helpers such as runInTx
        // can use it.
        super(db);

        // Cloning gives this session a config object of its own. The scope set up on the next line
        // is attached to that copy, and the map's entry keeps whatever it had, so another session
        // built from the same map ends up with a separate scope object.
        checkMessageDaoConfig = daoConfigMap.get(CheckMessageDao.class).clone();
        // With IdentityScopeType.Session the config gets a cache keyed by primary key, so loading
        // the same row twice through the DAO yields one Java object. With IdentityScopeType.None
        // no cache is attached and every load builds a new object. This must run before the
        // matching DAO is constructed further down, because a DAO takes its scope from the config
        // when it is created.
        checkMessageDaoConfig.initIdentityScope(type);

        // This repeats the clone-then-scope pair for each remaining config, in the same order as
        // the field list. The order among pairs does not matter, since no config reads another,
        // but every pair must finish before the first DAO is built.
        deryDeliverTaskEntityDaoConfig = daoConfigMap.get(DeryDeliverTaskEntityDao.class).clone();
        deryDeliverTaskEntityDaoConfig.initIdentityScope(type);

        deryDeliverWaybillEntityDaoConfig = daoConfigMap.get(DeryDeliverWaybillEntityDao.class).clone();
        deryDeliverWaybillEntityDaoConfig.initIdentityScope(type);

        ebayScanEntityDaoConfig = daoConfigMap.get(EbayScanEntityDao.class).clone();
        ebayScanEntityDaoConfig.initIdentityScope(type);

        homeMenuDaoConfig = daoConfigMap.get(HomeMenuDao.class).clone();
        homeMenuDaoConfig.initIdentityScope(type);

        instantNotificationEntityDaoConfig = daoConfigMap.get(InstantNotificationEntityDao.class).clone();
        instantNotificationEntityDaoConfig.initIdentityScope(type);

        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.initIdentityScope(type);

        pdaAddressDataDaoConfig = daoConfigMap.get(PdaAddressDataDao.class).clone();
        pdaAddressDataDaoConfig.initIdentityScope(type);

        pdaCityDataDaoConfig = daoConfigMap.get(PdaCityDataDao.class).clone();
        pdaCityDataDaoConfig.initIdentityScope(type);

        pdaCountyDataDaoConfig = daoConfigMap.get(PdaCountyDataDao.class).clone();
        pdaCountyDataDaoConfig.initIdentityScope(type);

        pdaDeptDaoConfig = daoConfigMap.get(PdaDeptDao.class).clone();
        pdaDeptDaoConfig.initIdentityScope(type);

        pdaExpressPartSalesDeptDataDaoConfig = daoConfigMap.get(PdaExpressPartSalesDeptDataDao.class).clone();
        pdaExpressPartSalesDeptDataDaoConfig.initIdentityScope(type);

        pdaLadingstationDataDaoConfig = daoConfigMap.get(PdaLadingstationDataDao.class).clone();
        pdaLadingstationDataDaoConfig.initIdentityScope(type);

        pdaNationDataDaoConfig = daoConfigMap.get(PdaNationDataDao.class).clone();
        pdaNationDataDaoConfig.initIdentityScope(type);

        pdaProvinceDataDaoConfig = daoConfigMap.get(PdaProvinceDataDao.class).clone();
        pdaProvinceDataDaoConfig.initIdentityScope(type);

        pdaTransferDaoConfig = daoConfigMap.get(PdaTransferDao.class).clone();
        pdaTransferDaoConfig.initIdentityScope(type);

        pushMessageDaoConfig = daoConfigMap.get(PushMessageDao.class).clone();
        pushMessageDaoConfig.initIdentityScope(type);

        // The configs from here on are keyed by DAOs whose entities come from the response
        // packages. The handling is identical, because the map is keyed by DAO class and never by
        // entity package.
        bigCustomerEntityDaoConfig = daoConfigMap.get(BigCustomerEntityDao.class).clone();
        bigCustomerEntityDaoConfig.initIdentityScope(type);

        bigCustomerWayBillEntityDaoConfig = daoConfigMap.get(BigCustomerWayBillEntityDao.class).clone();
        bigCustomerWayBillEntityDaoConfig.initIdentityScope(type);

        bigDeptVoDaoConfig = daoConfigMap.get(BigDeptVoDao.class).clone();
        bigDeptVoDaoConfig.initIdentityScope(type);

        deptEntityVoDaoConfig = daoConfigMap.get(DeptEntityVoDao.class).clone();
        deptEntityVoDaoConfig.initIdentityScope(type);

        expressOutFitGoodsVODaoConfig = daoConfigMap.get(ExpressOutFitGoodsVODao.class).clone();
        expressOutFitGoodsVODaoConfig.initIdentityScope(type);

        downBaseDataVerDaoConfig = daoConfigMap.get(DownBaseDataVerDao.class).clone();
        downBaseDataVerDaoConfig.initIdentityScope(type);

        fitOrderListBeanDaoConfig = daoConfigMap.get(FitOrderListBeanDao.class).clone();
        fitOrderListBeanDaoConfig.initIdentityScope(type);

        loginVoDaoConfig = daoConfigMap.get(LoginVoDao.class).clone();
        loginVoDaoConfig.initIdentityScope(type);

        dictionaryEntityDaoConfig = daoConfigMap.get(DictionaryEntityDao.class).clone();
        dictionaryEntityDaoConfig.initIdentityScope(type);

        pmaSwitchEntityDaoConfig = daoConfigMap.get(PmaSwitchEntityDao.class).clone();
        pmaSwitchEntityDaoConfig.initIdentityScope(type);

        promptLanguageVODaoConfig = daoConfigMap.get(PromptLanguageVODao.class).clone();
        promptLanguageVODaoConfig.initIdentityScope(type);

        deryCrgDetailDTODaoConfig = daoConfigMap.get(DeryCrgDetailDTODao.class).clone();
        deryCrgDetailDTODaoConfig.initIdentityScope(type);

        // The sign-related configs follow the same pattern. Each of the four gets its own scope,
        // so a row cached through one of them is never shared with another, even if the entities
        // hold related data.
        signExpWaybillEntityDaoConfig = daoConfigMap.get(SignExpWaybillEntityDao.class).clone();
        signExpWaybillEntityDaoConfig.initIdentityScope(type);

        signBigWayBillBeanDaoConfig = daoConfigMap.get(SignBigWayBillBeanDao.class).clone();
        signBigWayBillBeanDaoConfig.initIdentityScope(type);

        signExpAgentSiteBeanDaoConfig = daoConfigMap.get(SignExpAgentSiteBeanDao.class).clone();
        signExpAgentSiteBeanDaoConfig.initIdentityScope(type);

        signExpWaybillPickUpEntityDaoConfig = daoConfigMap.get(SignExpWaybillPickUpEntityDao.class).clone();
        signExpWaybillPickUpEntityDaoConfig.initIdentityScope(type);

        singlePlaneBeanDaoConfig = daoConfigMap.get(SinglePlaneBeanDao.class).clone();
        singlePlaneBeanDaoConfig.initIdentityScope(type);

        singlePlaneLogisticsBeanDaoConfig = daoConfigMap.get(SinglePlaneLogisticsBeanDao.class).clone();
        singlePlaneLogisticsBeanDaoConfig.initIdentityScope(type);

        singlePlaneSerialsBeanDaoConfig = daoConfigMap.get(SinglePlaneSerialsBeanDao.class).clone();
        singlePlaneSerialsBeanDaoConfig.initIdentityScope(type);

        takeStockTaskEntityDaoConfig = daoConfigMap.get(TakeStockTaskEntityDao.class).clone();
        takeStockTaskEntityDaoConfig.initIdentityScope(type);

        takeStockWaybillEntityDaoConfig = daoConfigMap.get(TakeStockWaybillEntityDao.class).clone();
        takeStockWaybillEntityDaoConfig.initIdentityScope(type);

        transferBeanDaoConfig = daoConfigMap.get(TransferBeanDao.class).clone();
        transferBeanDaoConfig.initIdentityScope(type);

        truckLoadingNewTaskEntityDaoConfig = daoConfigMap.get(TruckLoadingNewTaskEntityDao.class).clone();
        truckLoadingNewTaskEntityDaoConfig.initIdentityScope(type);

        truckLoadingNewWaybillEntityDaoConfig = daoConfigMap.get(TruckLoadingNewWaybillEntityDao.class).clone();
        truckLoadingNewWaybillEntityDaoConfig.initIdentityScope(type);

        unloadNewPreBillDaoConfig = daoConfigMap.get(UnloadNewPreBillDao.class).clone();
        unloadNewPreBillDaoConfig.initIdentityScope(type);

        unloadNewTaskEntityDaoConfig = daoConfigMap.get(UnloadNewTaskEntityDao.class).clone();
        unloadNewTaskEntityDaoConfig.initIdentityScope(type);

        unloadNewUsersDaoConfig = daoConfigMap.get(UnloadNewUsersDao.class).clone();
        unloadNewUsersDaoConfig.initIdentityScope(type);

        unloadNewWaybillEntityDaoConfig = daoConfigMap.get(UnloadNewWaybillEntityDao.class).clone();
        unloadNewWaybillEntityDaoConfig.initIdentityScope(type);

        userEntityVoDaoConfig = daoConfigMap.get(UserEntityVoDao.class).clone();
        userEntityVoDaoConfig.initIdentityScope(type);

        usersVoDaoConfig = daoConfigMap.get(UsersVoDao.class).clone();
        usersVoDaoConfig.initIdentityScope(type);

        waybillTransferBeanDaoConfig = daoConfigMap.get(WaybillTransferBeanDao.class).clone();
        waybillTransferBeanDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        signleTicketWaybillEntityDaoConfig = daoConfigMap.get(SignleTicketWaybillEntityDao.class).clone();
        signleTicketWaybillEntityDaoConfig.initIdentityScope(type);

        // Every pair receives the same type argument, so within one session either all DAOs cache
        // or none do. This constructor offers no way to give one entity type its own scope type.
        signOrderReturnImageSubmitDaoConfig = daoConfigMap.get(SignOrderReturnImageSubmitDao.class).clone();
        signOrderReturnImageSubmitDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own scoped config and receives this session while the
        // constructor is still running. For that reason a DAO constructor must not call the
        // getters below: DAO fields assigned after it are still null at that moment. For example,
        // while checkMessageDao is being built, getSignOrderReturnImageSubmitDao() would return
        // null.
        checkMessageDao = new CheckMessageDao(checkMessageDaoConfig, this);
        deryDeliverTaskEntityDao = new DeryDeliverTaskEntityDao(deryDeliverTaskEntityDaoConfig, this);
        deryDeliverWaybillEntityDao = new DeryDeliverWaybillEntityDao(deryDeliverWaybillEntityDaoConfig, this);
        ebayScanEntityDao = new EbayScanEntityDao(ebayScanEntityDaoConfig, this);
        homeMenuDao = new HomeMenuDao(homeMenuDaoConfig, this);
        instantNotificationEntityDao = new InstantNotificationEntityDao(instantNotificationEntityDaoConfig, this);
        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        pdaAddressDataDao = new PdaAddressDataDao(pdaAddressDataDaoConfig, this);
        pdaCityDataDao = new PdaCityDataDao(pdaCityDataDaoConfig, this);
        pdaCountyDataDao = new PdaCountyDataDao(pdaCountyDataDaoConfig, this);
        pdaDeptDao = new PdaDeptDao(pdaDeptDaoConfig, this);
        // As with every construction in this block, the config passed in is the scoped copy from
        // the first phase, not the map entry. Using daoConfigMap.get here instead would give the
        // DAO a config with no scope from this session.
        pdaExpressPartSalesDeptDataDao = new PdaExpressPartSalesDeptDataDao(pdaExpressPartSalesDeptDataDaoConfig, this);
        pdaLadingstationDataDao = new PdaLadingstationDataDao(pdaLadingstationDataDaoConfig, this);
        pdaNationDataDao = new PdaNationDataDao(pdaNationDataDaoConfig, this);
        pdaProvinceDataDao = new PdaProvinceDataDao(pdaProvinceDataDaoConfig, this);
        pdaTransferDao = new PdaTransferDao(pdaTransferDaoConfig, this);
        pushMessageDao = new PushMessageDao(pushMessageDaoConfig, this);
        bigCustomerEntityDao = new BigCustomerEntityDao(bigCustomerEntityDaoConfig, this);
        bigCustomerWayBillEntityDao = new BigCustomerWayBillEntityDao(bigCustomerWayBillEntityDaoConfig, this);
        bigDeptVoDao = new BigDeptVoDao(bigDeptVoDaoConfig, this);
        deptEntityVoDao = new DeptEntityVoDao(deptEntityVoDaoConfig, this);
        expressOutFitGoodsVODao = new ExpressOutFitGoodsVODao(expressOutFitGoodsVODaoConfig, this);
        downBaseDataVerDao = new DownBaseDataVerDao(downBaseDataVerDaoConfig, this);
        fitOrderListBeanDao = new FitOrderListBeanDao(fitOrderListBeanDaoConfig, this);
        loginVoDao = new LoginVoDao(loginVoDaoConfig, this);
        dictionaryEntityDao = new DictionaryEntityDao(dictionaryEntityDaoConfig, this);
        pmaSwitchEntityDao = new PmaSwitchEntityDao(pmaSwitchEntityDaoConfig, this);
        promptLanguageVODao = new PromptLanguageVODao(promptLanguageVODaoConfig, this);
        deryCrgDetailDTODao = new DeryCrgDetailDTODao(deryCrgDetailDTODaoConfig, this);
        signExpWaybillEntityDao = new SignExpWaybillEntityDao(signExpWaybillEntityDaoConfig, this);
        signBigWayBillBeanDao = new SignBigWayBillBeanDao(signBigWayBillBeanDaoConfig, this);
        signExpAgentSiteBeanDao = new SignExpAgentSiteBeanDao(signExpAgentSiteBeanDaoConfig, this);
        signExpWaybillPickUpEntityDao = new SignExpWaybillPickUpEntityDao(signExpWaybillPickUpEntityDaoConfig, this);
        // The three single-plane DAOs are built independently of one another. None of them
        // receives the others, so any link between their rows is maintained by the calling code.
        singlePlaneBeanDao = new SinglePlaneBeanDao(singlePlaneBeanDaoConfig, this);
        singlePlaneLogisticsBeanDao = new SinglePlaneLogisticsBeanDao(singlePlaneLogisticsBeanDaoConfig, this);
        singlePlaneSerialsBeanDao = new SinglePlaneSerialsBeanDao(singlePlaneSerialsBeanDaoConfig, this);
        takeStockTaskEntityDao = new TakeStockTaskEntityDao(takeStockTaskEntityDaoConfig, this);
        takeStockWaybillEntityDao = new TakeStockWaybillEntityDao(takeStockWaybillEntityDaoConfig, this);
        transferBeanDao = new TransferBeanDao(transferBeanDaoConfig, this);
        truckLoadingNewTaskEntityDao = new TruckLoadingNewTaskEntityDao(truckLoadingNewTaskEntityDaoConfig, this);
        truckLoadingNewWaybillEntityDao = new TruckLoadingNewWaybillEntityDao(truckLoadingNewWaybillEntityDaoConfig, this);
        unloadNewPreBillDao = new UnloadNewPreBillDao(unloadNewPreBillDaoConfig, this);
        unloadNewTaskEntityDao = new UnloadNewTaskEntityDao(unloadNewTaskEntityDaoConfig, this);
        unloadNewUsersDao = new UnloadNewUsersDao(unloadNewUsersDaoConfig, this);
        unloadNewWaybillEntityDao = new UnloadNewWaybillEntityDao(unloadNewWaybillEntityDaoConfig, this);
        userEntityVoDao = new UserEntityVoDao(userEntityVoDaoConfig, this);
        usersVoDao = new UsersVoDao(usersVoDaoConfig, this);
        waybillTransferBeanDao = new WaybillTransferBeanDao(waybillTransferBeanDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        signleTicketWaybillEntityDao = new SignleTicketWaybillEntityDao(signleTicketWaybillEntityDaoConfig, this);
        signOrderReturnImageSubmitDao = new SignOrderReturnImageSubmitDao(signOrderReturnImageSubmitDaoConfig, this);

        // Registration fills the base session's map from entity class to DAO, which its generic
        // methods use. For example, insert with a CheckMessage looks up CheckMessage.class and
        // delegates to checkMessageDao. It must come after all DAOs exist, because registering
        // earlier would store null for any DAO field not yet assigned. An entity class that is
        // never registered finds no DAO through the generic methods, though its typed getter still
        // works.
        registerDao(CheckMessage.class, checkMessageDao);
        registerDao(DeryDeliverTaskEntity.class, deryDeliverTaskEntityDao);
        registerDao(DeryDeliverWaybillEntity.class, deryDeliverWaybillEntityDao);
        registerDao(EbayScanEntity.class, ebayScanEntityDao);
        registerDao(HomeMenu.class, homeMenuDao);
        registerDao(InstantNotificationEntity.class, instantNotificationEntityDao);
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(PdaAddressData.class, pdaAddressDataDao);
        registerDao(PdaCityData.class, pdaCityDataDao);
        registerDao(PdaCountyData.class, pdaCountyDataDao);
        registerDao(PdaDept.class, pdaDeptDao);
        registerDao(PdaExpressPartSalesDeptData.class, pdaExpressPartSalesDeptDataDao);
        registerDao(PdaLadingstationData.class, pdaLadingstationDataDao);
        registerDao(PdaNationData.class, pdaNationDataDao);
        registerDao(PdaProvinceData.class, pdaProvinceDataDao);
        registerDao(PdaTransfer.class, pdaTransferDao);
        registerDao(PushMessage.class, pushMessageDao);
        registerDao(BigCustomerEntity.class, bigCustomerEntityDao);
        registerDao(BigCustomerWayBillEntity.class, bigCustomerWayBillEntityDao);
        registerDao(BigDeptVo.class, bigDeptVoDao);
        registerDao(DeptEntityVo.class, deptEntityVoDao);
        registerDao(ExpressOutFitGoodsVO.class, expressOutFitGoodsVODao);
        // The key must be the entity class, not the DAO class used as the map key in the first
        // phase. A DownBaseDataVer passed to a generic method is matched by its own class against
        // this entry.
        registerDao(DownBaseDataVer.class, downBaseDataVerDao);
        registerDao(FitOrderListBean.class, fitOrderListBeanDao);
        registerDao(LoginVo.class, loginVoDao);
        registerDao(DictionaryEntity.class, dictionaryEntityDao);
        registerDao(PmaSwitchEntity.class, pmaSwitchEntityDao);
        registerDao(PromptLanguageVO.class, promptLanguageVODao);
        registerDao(DeryCrgDetailDTO.class, deryCrgDetailDTODao);
        registerDao(SignExpWaybillEntity.class, signExpWaybillEntityDao);
        registerDao(SignBigWayBillBean.class, signBigWayBillBeanDao);
        registerDao(SignExpAgentSiteBean.class, signExpAgentSiteBeanDao);
        registerDao(SignExpWaybillPickUpEntity.class, signExpWaybillPickUpEntityDao);
        registerDao(SinglePlaneBean.class, singlePlaneBeanDao);
        registerDao(SinglePlaneLogisticsBean.class, singlePlaneLogisticsBeanDao);
        registerDao(SinglePlaneSerialsBean.class, singlePlaneSerialsBeanDao);
        registerDao(TakeStockTaskEntity.class, takeStockTaskEntityDao);
        registerDao(TakeStockWaybillEntity.class, takeStockWaybillEntityDao);
        registerDao(TransferBean.class, transferBeanDao);
        // The truck-loading task and waybill DAOs are registered separately, so generic calls pick
        // the DAO only from the class of the entity object passed in. There is no shared routing
        // between the two.
        registerDao(TruckLoadingNewTaskEntity.class, truckLoadingNewTaskEntityDao);
        registerDao(TruckLoadingNewWaybillEntity.class, truckLoadingNewWaybillEntityDao);
        registerDao(UnloadNewPreBill.class, unloadNewPreBillDao);
        registerDao(UnloadNewTaskEntity.class, unloadNewTaskEntityDao);
        registerDao(UnloadNewUsers.class, unloadNewUsersDao);
        registerDao(UnloadNewWaybillEntity.class, unloadNewWaybillEntityDao);
        registerDao(UserEntityVo.class, userEntityVoDao);
        registerDao(UsersVo.class, usersVoDao);
        registerDao(WaybillTransferBean.class, waybillTransferBeanDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SignleTicketWaybillEntity.class, signleTicketWaybillEntityDao);
        // Once this last registration runs, the session is fully usable; callers need no further
        // setup call before using the getters or generic methods.
        registerDao(SignOrderReturnImageSubmit.class, signOrderReturnImageSubmitDao);
    }
    
    /**
     * Empties the entity cache held by each DAO's config, so later loads read rows from the
     * database again instead of returning objects already in memory. For example, with Session
     * scope, loading a PdaDept by key, changing that row through raw SQL and loading again returns
     * the stale cached object until this method runs. It deletes no rows and leaves the DAOs and
     * the database untouched. With IdentityScopeType.None there is no cache to empty.
     */
    public void clearAllIdentityScopes(){
        // Order does not matter here, because each call touches only its own config's cache. A
        // config left out of this list would keep its cache, and that entity type would go on
        // returning objects loaded before the clear.
        checkMessageDaoConfig.clearIdentityScope();
        deryDeliverTaskEntityDaoConfig.clearIdentityScope();
        deryDeliverWaybillEntityDaoConfig.clearIdentityScope();
        ebayScanEntityDaoConfig.clearIdentityScope();
        homeMenuDaoConfig.clearIdentityScope();
        instantNotificationEntityDaoConfig.clearIdentityScope();
        messageBeanDaoConfig.clearIdentityScope();
        pdaAddressDataDaoConfig.clearIdentityScope();
        pdaCityDataDaoConfig.clearIdentityScope();
        pdaCountyDataDaoConfig.clearIdentityScope();
        pdaDeptDaoConfig.clearIdentityScope();
        pdaExpressPartSalesDeptDataDaoConfig.clearIdentityScope();
        pdaLadingstationDataDaoConfig.clearIdentityScope();
        pdaNationDataDaoConfig.clearIdentityScope();
        pdaProvinceDataDaoConfig.clearIdentityScope();
        pdaTransferDaoConfig.clearIdentityScope();
        pushMessageDaoConfig.clearIdentityScope();
        bigCustomerEntityDaoConfig.clearIdentityScope();
        bigCustomerWayBillEntityDaoConfig.clearIdentityScope();
        bigDeptVoDaoConfig.clearIdentityScope();
        deptEntityVoDaoConfig.clearIdentityScope();
        expressOutFitGoodsVODaoConfig.clearIdentityScope();
        downBaseDataVerDaoConfig.clearIdentityScope();
        fitOrderListBeanDaoConfig.clearIdentityScope();
        // Clearing the LoginVo cache works like every other entry: objects already held by callers
        // stay as they are. Only the session's mapping from key to object is dropped, so the next
        // load builds a new instance.
        loginVoDaoConfig.clearIdentityScope();
        dictionaryEntityDaoConfig.clearIdentityScope();
        pmaSwitchEntityDaoConfig.clearIdentityScope();
        promptLanguageVODaoConfig.clearIdentityScope();
        deryCrgDetailDTODaoConfig.clearIdentityScope();
        signExpWaybillEntityDaoConfig.clearIdentityScope();
        signBigWayBillBeanDaoConfig.clearIdentityScope();
        signExpAgentSiteBeanDaoConfig.clearIdentityScope();
        signExpWaybillPickUpEntityDaoConfig.clearIdentityScope();
        singlePlaneBeanDaoConfig.clearIdentityScope();
        singlePlaneLogisticsBeanDaoConfig.clearIdentityScope();
        singlePlaneSerialsBeanDaoConfig.clearIdentityScope();
        takeStockTaskEntityDaoConfig.clearIdentityScope();
        takeStockWaybillEntityDaoConfig.clearIdentityScope();
        transferBeanDaoConfig.clearIdentityScope();
        truckLoadingNewTaskEntityDaoConfig.clearIdentityScope();
        truckLoadingNewWaybillEntityDaoConfig.clearIdentityScope();
        unloadNewPreBillDaoConfig.clearIdentityScope();
        unloadNewTaskEntityDaoConfig.clearIdentityScope();
        unloadNewUsersDaoConfig.clearIdentityScope();
        unloadNewWaybillEntityDaoConfig.clearIdentityScope();
        userEntityVoDaoConfig.clearIdentityScope();
        usersVoDaoConfig.clearIdentityScope();
        waybillTransferBeanDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        signleTicketWaybillEntityDaoConfig.clearIdentityScope();
        // This is the last config in the list, which mirrors the field declarations one for one;
        // comparing the two lists is how to check that none was skipped.
        signOrderReturnImageSubmitDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor, never a new one, so callers may
     * keep it. It stays bound to this session's database and identity scope.
     */
    public CheckMessageDao getCheckMessageDao() {
        return checkMessageDao;
    }

    public DeryDeliverTaskEntityDao getDeryDeliverTaskEntityDao() {
        return deryDeliverTaskEntityDao;
    }

    public DeryDeliverWaybillEntityDao getDeryDeliverWaybillEntityDao() {
        return deryDeliverWaybillEntityDao;
    }

    public EbayScanEntityDao getEbayScanEntityDao() {
        return ebayScanEntityDao;
    }

    public HomeMenuDao getHomeMenuDao() {
        return homeMenuDao;
    }

    public InstantNotificationEntityDao getInstantNotificationEntityDao() {
        return instantNotificationEntityDao;
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    /**
     * Like every getter here, it does no lookup and reads the final field directly. The base
     * session's getDao(Class) instead goes through the registration map and returns a general
     * AbstractDao type.
     */
    public PdaAddressDataDao getPdaAddressDataDao() {
        return pdaAddressDataDao;
    }

    public PdaCityDataDao getPdaCityDataDao() {
        return pdaCityDataDao;
    }

    public PdaCountyDataDao getPdaCountyDataDao() {
        return pdaCountyDataDao;
    }

    public PdaDeptDao getPdaDeptDao() {
        return pdaDeptDao;
    }

    public PdaExpressPartSalesDeptDataDao getPdaExpressPartSalesDeptDataDao() {
        return pdaExpressPartSalesDeptDataDao;
    }

    public PdaLadingstationDataDao getPdaLadingstationDataDao() {
        return pdaLadingstationDataDao;
    }

    public PdaNationDataDao getPdaNationDataDao() {
        return pdaNationDataDao;
    }

    public PdaProvinceDataDao getPdaProvinceDataDao() {
        return pdaProvinceDataDao;
    }

    /**
     * A DAO obtained here shares no cached objects with the same-named DAO of another session,
     * because each session scoped its own cloned config.
     */
    public PdaTransferDao getPdaTransferDao() {
        return pdaTransferDao;
    }

    public PushMessageDao getPushMessageDao() {
        return pushMessageDao;
    }

    public BigCustomerEntityDao getBigCustomerEntityDao() {
        return bigCustomerEntityDao;
    }

    public BigCustomerWayBillEntityDao getBigCustomerWayBillEntityDao() {
        return bigCustomerWayBillEntityDao;
    }

    public BigDeptVoDao getBigDeptVoDao() {
        return bigDeptVoDao;
    }

    public DeptEntityVoDao getDeptEntityVoDao() {
        return deptEntityVoDao;
    }

    public ExpressOutFitGoodsVODao getExpressOutFitGoodsVODao() {
        return expressOutFitGoodsVODao;
    }

    public DownBaseDataVerDao getDownBaseDataVerDao() {
        return downBaseDataVerDao;
    }

    public FitOrderListBeanDao getFitOrderListBeanDao() {
        return fitOrderListBeanDao;
    }

    /**
     * All DAOs returned by these getters work on the one database given to the constructor. Calls
     * through several of them can therefore be grouped in a single transaction with the base
     * session's runInTx.
     */
    public LoginVoDao getLoginVoDao() {
        return loginVoDao;
    }

    public DictionaryEntityDao getDictionaryEntityDao() {
        return dictionaryEntityDao;
    }

    public PmaSwitchEntityDao getPmaSwitchEntityDao() {
        return pmaSwitchEntityDao;
    }

    public PromptLanguageVODao getPromptLanguageVODao() {
        return promptLanguageVODao;
    }

    public DeryCrgDetailDTODao getDeryCrgDetailDTODao() {
        return deryCrgDetailDTODao;
    }

    public SignExpWaybillEntityDao getSignExpWaybillEntityDao() {
        return signExpWaybillEntityDao;
    }

    public SignBigWayBillBeanDao getSignBigWayBillBeanDao() {
        return signBigWayBillBeanDao;
    }

    public SignExpAgentSiteBeanDao getSignExpAgentSiteBeanDao() {
        return signExpAgentSiteBeanDao;
    }

    public SignExpWaybillPickUpEntityDao getSignExpWaybillPickUpEntityDao() {
        return signExpWaybillPickUpEntityDao;
    }

    public SinglePlaneBeanDao getSinglePlaneBeanDao() {
        return singlePlaneBeanDao;
    }

    public SinglePlaneLogisticsBeanDao getSinglePlaneLogisticsBeanDao() {
        return singlePlaneLogisticsBeanDao;
    }

    public SinglePlaneSerialsBeanDao getSinglePlaneSerialsBeanDao() {
        return singlePlaneSerialsBeanDao;
    }

    /**
     * After clearAllIdentityScopes there is no need to fetch the DAO again. The instance returned
     * here is the same one, and only its cache content has been dropped.
     */
    public TakeStockTaskEntityDao getTakeStockTaskEntityDao() {
        return takeStockTaskEntityDao;
    }

    public TakeStockWaybillEntityDao getTakeStockWaybillEntityDao() {
        return takeStockWaybillEntityDao;
    }

    public TransferBeanDao getTransferBeanDao() {
        return transferBeanDao;
    }

    public TruckLoadingNewTaskEntityDao getTruckLoadingNewTaskEntityDao() {
        return truckLoadingNewTaskEntityDao;
    }

    public TruckLoadingNewWaybillEntityDao getTruckLoadingNewWaybillEntityDao() {
        return truckLoadingNewWaybillEntityDao;
    }

    public UnloadNewPreBillDao getUnloadNewPreBillDao() {
        return unloadNewPreBillDao;
    }

    public UnloadNewTaskEntityDao getUnloadNewTaskEntityDao() {
        return unloadNewTaskEntityDao;
    }

    public UnloadNewUsersDao getUnloadNewUsersDao() {
        return unloadNewUsersDao;
    }

    /**
     * The unload task, waybill, pre-bill and users DAOs are separate getters with separate caches.
     * The session keeps no link between them, so writes that span them are coordinated by the
     * caller.
     */
    public UnloadNewWaybillEntityDao getUnloadNewWaybillEntityDao() {
        return unloadNewWaybillEntityDao;
    }

    public UserEntityVoDao getUserEntityVoDao() {
        return userEntityVoDao;
    }

    public UsersVoDao getUsersVoDao() {
        return usersVoDao;
    }

    public WaybillTransferBeanDao getWaybillTransferBeanDao() {
        return waybillTransferBeanDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SignleTicketWaybillEntityDao getSignleTicketWaybillEntityDao() {
        return signleTicketWaybillEntityDao;
    }

    /**
     * A new entity type needs its getter added here as well. A typed getter lets callers use
     * DAO-specific members without casting the general type that getDao returns.
     */
    public SignOrderReturnImageSubmitDao getSignOrderReturnImageSubmitDao() {
        return signOrderReturnImageSubmitDao;
    }

}
