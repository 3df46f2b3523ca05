/*
 * Sets up the app process when Android creates it, then serves as a static access point for
 * objects shared across the process. onCreate stores the instance, installs the crash handler and
 * Bugly reporting, and configures AutoSize, the iFlytek speech SDK and xUtils. It then opens the
 * xUtils database, restores the saved SyUser, and finally binds LocalService. The static getters
 * hand out the context, the xUtils DbManager, a lazily built greenDAO session and a shared
 * OkHttpClient. Helpers that dereference instance, such as getDaoInstant and appLogin with show
 * set, need onCreate to have run first.
 */
package cn.aldarix.app.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.greenDao.CertificationInfoDao;
import cn.aldarix.app.greenDao.DaoSession;
import cn.aldarix.app.greenDao.GoodInfoDao;
import cn.aldarix.app.greenDao.MerchantQualificationInfoDao;
import cn.aldarix.app.greenDao.ServiceInfoDao;
import cn.aldarix.app.greenDao.UserInfoBeanDao;
import cn.aldarix.app.greenDao.UserInfoDao;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.service.LocalService;
import cn.aldarix.app.ui.LoginUI;
import cn.aldarix.app.utils.CrashHandler;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.LYSPUtils;

import com.amap.api.location.AMapLocation;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.bugly.crashreport.CrashReport;
import com.vondear.rxtool.RxTool;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MyApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null before that, so static helpers that dereference it fail if called
     * earlier.
     */
    private static MyApplication instance;
    /**
     * Current user record: initDb loads it from the first stored SyUser row and setUsersBean
     * replaces it. It is null when nothing was stored or the read failed.
     */
    private static SyUser usersBean;
    /**
     * Never assigned in this class; it only holds whatever value is put into it.
     */
    public WxPayAppReportResult wxPayReportResult;
    /**
     * Assigned in onServiceConnected, so it stays null until the asynchronous bind finishes, which
     * is after onCreate returns.
     */
    public LocalService.LocalBinder serviceBinder;

    private static DbManager db;
    private static DaoSession daoSession;
    private static OkHttpClient httpClient;

    /**
     * Returns null if read before onCreate has run initDb.
     */
    public static DbManager getDb() {
        return db;
    }

    /**
     * Whether a user of the new half is logged in (a token is stored). If not and show is true,
     * the login screen is opened.
     */
    public static boolean appLogin(boolean show) {
        // TextUtils.isEmpty treats both a missing value and an empty string as not logged in.
        if (!TextUtils.isEmpty(LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))) {
            return true;
        }
        if (show) {
            Intent intent = new Intent(instance, LoginUI.class);
            // Starting an activity from the Application context rather than from an Activity
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            instance.startActivity(intent);
        }
        return false;
    }

    public static Context getAppApplicationContext() {
        return instance;
    }

    /**
     * The client is built on the first call and the same one is returned afterward, so callers
     * share its connection pool.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    /**
     * The greenDAO session of the new half, over the database "liaoyuan_db"; its tables are made
     * when it is first opened.
     */
    public static DaoSession getDaoInstant() {
        // Needs instance to be set, so this must be called only after onCreate has started.
        if (daoSession == null) {
            Database database = new StandardDatabase(instance.openOrCreateDatabase("liaoyuan_db", MODE_PRIVATE, null));
            // The true argument makes each generated createTable use IF NOT EXISTS, so reopening
            // the database on a later launch leaves existing tables and rows in place.
            CertificationInfoDao.createTable(database, true);
            GoodInfoDao.createTable(database, true);
            MerchantQualificationInfoDao.createTable(database, true);
            ServiceInfoDao.createTable(database, true);
            UserInfoDao.createTable(database, true);
            UserInfoBeanDao.createTable(database, true);
            // Each DAO class listed here gets a DaoConfig over the same database. A DAO added to
            // the schema needs both a createTable call above and an entry in this list.
            List<Class<? extends AbstractDao<?, ?>>> daoClasses = Arrays.asList(CertificationInfoDao.class, GoodInfoDao.class,
                    MerchantQualificationInfoDao.class, ServiceInfoDao.class, UserInfoDao.class, UserInfoBeanDao.class);
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                daoConfigMap.put(daoClass, new DaoConfig(database, daoClass));
            }
            // The Session identity scope caches loaded entities by key, so loading the same row
            // twice through this session returns the same object.
            daoSession = new DaoSession(database, IdentityScopeType.Session, daoConfigMap);
        }
        return daoSession;
    }


    /**
     * 获取Context
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Null when no SyUser was stored, when initDb's read failed, or when onCreate has not run yet.
     */
    public static SyUser getUsersBean() {
        return usersBean;
    }

    public static void setUsersBean(SyUser usersBean) {
        MyApplication.usersBean = usersBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super, because the setup calls below and any static helper they
        // reach need a non-null instance.
        instance = this;
        // 初始化CrashHandler
        CrashHandler.getInstance().init(instance);
        // The handler is initialised on the previous line before it is registered here as the
        // default uncaught-exception handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        // Bugly receives the strategy built by CommonUtils; the true flag turns on its debug mode.
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", true, CommonUtils.getStrategy(instance));
        AutoSizeConfig.getInstance().setCustomFragment(true); // 开启fragment 视图适配

        // 设置你申请的应用appid
        SpeechUtility.createUtility(MyApplication.instance, "appid=YOUR_IFLYTEK_APP_ID");

        // xUtils must be initialised before initDb, which opens its database through x.getDb.
        x.Ext.init(this);
        x.Ext.setDebug(true); // 输出debug日志

        // Keeps the database from being opened more than once per process.
        if (db == null) {
            initDb();
        }
        RxTool.init(MyApplication.instance);
        Intent localService = new Intent(MyApplication.this, LocalService.class);
        localService.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback
        // arrives later on the main thread, so the binder is not yet available when onCreate
        // returns.
        bindService(localService, serviceConnection, BIND_AUTO_CREATE);// 在应用启动时绑定定位服务
    }

    /**
     * Opens ly_db at version 1 with transactions allowed, then restores the user from the first
     * SyUser row. The table-create and upgrade listeners are empty, so a version bump runs no
     * migration.
     */
    protected void initDb() {
        DbManager.DaoConfig db_conf = new DbManager.DaoConfig().setDbName("ly_db").setDbVersion(1)
                .setAllowTransaction(true)
                .setTableCreateListener(new DbManager.TableCreateListener() {
                    @Override
                    public void onTableCreated(DbManager manager, TableEntity<?> table) {
                    }
                }).setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager manager, int oldVersion, int newVersion) {
                    }
                });
        db = x.getDb(db_conf);
        try {
            // findFirst yields null on an empty table. A DbException is only printed and leaves
            // usersBean unchanged, which is null in a fresh process.
            setUsersBean(db.findFirst(SyUser.class));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private LocalService localService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder iBinder) {
            // The cast relies on LocalService returning its LocalBinder from onBind.
            serviceBinder = (LocalService.LocalBinder) iBinder;
            localService = serviceBinder.getmService();
            // 注册监听函数
            localService.setOnLocationListener(new LocalService.OnLocationListener() {
                @Override
                public void onLocation(AMapLocation amapLocation) {
                    // A null location is ignored; the first non-null one makes the listener call
                    // the service's onDestroy directly.
                    if (amapLocation != null) {
                        localService.onDestroy();
                    }
                }
            });
        }

        // Nothing is cleared here, so serviceBinder and localService keep their last values after
        // the service goes away.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


}
