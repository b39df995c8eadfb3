package com.brilarix.pma.android.entitys.response;

import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.LoginVoDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Lazy lists are loaded by _id through the DaoSession passed to __setDaoSession. Without a
 * session, those loads and delete, refresh and update throw DaoException.
 */
public class LoginVo {
    private Long _id;
    private UserEntityVo userEntity;
    private DeptEntityVo deptEntity;
    private List<UsersVo> users;
    private List<UsersVo> partnerUsers;
    private BigDeptVo bigDept;
    private String token;
    private PmaSwitchEntity pmaSwitchEntity;
    private List<ExpressOutFitGoodsVO> expGoodList;
    private List<PromptLanguageVO> promptLanguageList;

    /* 营业部基本信息的实体 */
    private BasicDeptInfoEntity basicDeptInfoEntity;

    /**
     * Leaves expGoodList, promptLanguageList and basicDeptInfoEntity null. The two lists are
     * queried on their first get.
     */
    public LoginVo(Long _id, UserEntityVo userEntity, DeptEntityVo deptEntity,
                   List<UsersVo> users, List<UsersVo> partnerUsers,
                   BigDeptVo bigDept, String token, PmaSwitchEntity pmaSwitchEntity) {
        this._id = _id;
        this.userEntity = userEntity;
        this.deptEntity = deptEntity;
        this.users = users;
        this.partnerUsers = partnerUsers;
        this.bigDept = bigDept;
        this.token = token;
        this.pmaSwitchEntity = pmaSwitchEntity;
    }

    public LoginVo() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Never returns null. The first call on an unset field stores a new empty UserEntityVo, and
     * later calls return that same instance.
     */
    public UserEntityVo getUserEntity() {
        if (userEntity == null) {
            userEntity = new UserEntityVo();
        }
        return userEntity;
    }

    public void setUserEntity(UserEntityVo userEntity) {
        this.userEntity = userEntity;
    }

    public DeptEntityVo getDeptEntity() {
        return this.deptEntity;
    }

    public void setDeptEntity(DeptEntityVo deptEntity) {
        this.deptEntity = deptEntity;
    }

    public List<UsersVo> getUsers() {
        return this.users;
    }

    public void setUsers(List<UsersVo> users) {
        this.users = users;
    }

    public List<UsersVo> getPartnerUsers() {
        return this.partnerUsers;
    }

    public void setPartnerUsers(List<UsersVo> partnerUsers) {
        this.partnerUsers = partnerUsers;
    }

    public BigDeptVo getBigDept() {
        return this.bigDept;
    }

    public void setBigDept(BigDeptVo bigDept) {
        this.bigDept = bigDept;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public PmaSwitchEntity getPmaSwitchEntity() {
        return this.pmaSwitchEntity;
    }

    public void setPmaSwitchEntity(
            PmaSwitchEntity pmaSwitchEntity) {
        this.pmaSwitchEntity = pmaSwitchEntity;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ExpressOutFitGoodsVO> getExpGoodList() {
        // The query runs outside the lock, so two threads may both query. Only the first result
        // assigned is kept, and every caller gets that one list. Once loaded, the list is returned
        // even if the entity is detached afterwards.
        if (expGoodList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<ExpressOutFitGoodsVO> expGoodListNew = daoSession.getExpressOutFitGoodsVODao().queryLoginVoExpGoodList(_id);
            synchronized (this) {
                if (expGoodList == null) {
                    expGoodList = expGoodListNew;
                }
            }
        }
        return expGoodList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetExpGoodList() {
        expGoodList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PromptLanguageVO> getPromptLanguageList() {
        // Same lazy load as getExpGoodList: the query runs unlocked, and only the first assignment
        // is kept.
        if (promptLanguageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<PromptLanguageVO> promptLanguageListNew = daoSession.getPromptLanguageVODao().findByLoginId(_id);
            synchronized (this) {
                if (promptLanguageList == null) {
                    promptLanguageList = promptLanguageListNew;
                }
            }
        }
        return promptLanguageList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPromptLanguageList() {
        promptLanguageList = null;
    }

    /**
     * Convenient call for {@link LoginVoDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link LoginVoDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link LoginVoDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, nulling both daoSession and myDao. After that, delete,
        // refresh, update and unloaded lists throw DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLoginVoDao() : null;
    }

    /**
     * 获取营业部当前基本信息
     */
    public BasicDeptInfoEntity getBasicDeptInfoEntity() {
        return basicDeptInfoEntity;
    }

    /**
     * 设置营业部当前基本信息
     */
    public void setBasicDeptInfoEntity(BasicDeptInfoEntity basicDeptInfoEntity) {
        this.basicDeptInfoEntity = basicDeptInfoEntity;
    }

    /**
     * Transient, so it is not part of the serialized state. A copy rebuilt from serialized form
     * starts detached.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LoginVoDao myDao;

}
