/*
 * Builds and holds one DAO for each of six entity types, all sharing one database. The constructor
 * clones each DAO's config from the supplied map, sets up that clone's identity scope with the
 * requested type, builds the DAO on the clone and this session, and registers the DAO under its
 * entity class so the session can route generic calls by class. Because every DAO uses its own
 * cloned config, clearing or filling its identity scope does not touch the shared map. clear()
 * empties all six identity scopes but leaves the database unchanged.
 */
package cn.aldarix.app.greenDao;

import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.MerchantQualificationInfo;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.UserInfoBean;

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
     * Per-session copies of the configs, kept as fields so clear() can reach their identity scopes
     * after construction.
     */
    private final DaoConfig certificationInfoDaoConfig;
    private final DaoConfig goodInfoDaoConfig;
    private final DaoConfig merchantQualificationInfoDaoConfig;
    private final DaoConfig serviceInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;

    /**
     * Each DAO is created once in the constructor, and the getters return the same instance every
     * time.
     */
    private final CertificationInfoDao certificationInfoDao;
    private final GoodInfoDao goodInfoDao;
    private final MerchantQualificationInfoDao merchantQualificationInfoDao;
    private final ServiceInfoDao serviceInfoDao;
    private final UserInfoDao userInfoDao;
    private final UserInfoBeanDao userInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must have an entry for every one of the six DAO classes; a missing entry makes
        // get return null, and clone then throws a NullPointerException.
        certificationInfoDaoConfig = daoConfigMap.get(CertificationInfoDao.class).clone();
        // Called on the clone, so the scope set up here belongs to this session alone.
        certificationInfoDaoConfig.initIdentityScope(type);

        goodInfoDaoConfig = daoConfigMap.get(GoodInfoDao.class).clone();
        goodInfoDaoConfig.initIdentityScope(type);

        merchantQualificationInfoDaoConfig = daoConfigMap.get(MerchantQualificationInfoDao.class).clone();
        merchantQualificationInfoDaoConfig.initIdentityScope(type);

        serviceInfoDaoConfig = daoConfigMap.get(ServiceInfoDao.class).clone();
        serviceInfoDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has had its identity scope set up, so each
        // DAO starts with a ready scope.
        certificationInfoDao = new CertificationInfoDao(certificationInfoDaoConfig, this);
        goodInfoDao = new GoodInfoDao(goodInfoDaoConfig, this);
        merchantQualificationInfoDao = new MerchantQualificationInfoDao(merchantQualificationInfoDaoConfig, this);
        serviceInfoDao = new ServiceInfoDao(serviceInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);

        // Links each entity class to its DAO so that the session's generic methods, given an
        // entity object, can find the DAO that handles that class.
        registerDao(CertificationInfo.class, certificationInfoDao);
        registerDao(GoodInfo.class, goodInfoDao);
        registerDao(MerchantQualificationInfo.class, merchantQualificationInfoDao);
        registerDao(ServiceInfo.class, serviceInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
    }
    
    /**
     * Clears only the identity caches held in the configs; no rows are deleted, and later loads
     * read fresh from the database.
     */
    public void clear() {
        certificationInfoDaoConfig.clearIdentityScope();
        goodInfoDaoConfig.clearIdentityScope();
        merchantQualificationInfoDaoConfig.clearIdentityScope();
        serviceInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
    }

    public CertificationInfoDao getCertificationInfoDao() {
        return certificationInfoDao;
    }

    public GoodInfoDao getGoodInfoDao() {
        return goodInfoDao;
    }

    public MerchantQualificationInfoDao getMerchantQualificationInfoDao() {
        return merchantQualificationInfoDao;
    }

    public ServiceInfoDao getServiceInfoDao() {
        return serviceInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

}
