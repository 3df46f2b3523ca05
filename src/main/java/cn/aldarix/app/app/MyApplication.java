package cn.aldarix.app.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.multidex.MultiDexApplication;

import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.service.LocalService;
import cn.aldarix.app.utils.CrashHandler;
import cn.aldarix.app.utils.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.bugly.crashreport.CrashReport;
import com.vondear.rxtool.RxTool;

import me.jessyan.autosize.AutoSizeConfig;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Application subclass that keeps process-wide static state: its own instance, the cached local
 * user and the xUtils database handle. The getters return null until onCreate has set them.
 */
public class MyApplication extends MultiDexApplication {
    private static MyApplication instance;
    private static SyUser usersBean;
    public WxPayAppReportResult wxPayReportResult;
    public LocalService.LocalBinder serviceBinder;

    private static DbManager db;

    public static DbManager getDb() {
        return db;
    }


    /**
     * 获取Context
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Holds the first SyUser row read at startup. It stays null if the table was empty or the read
     * threw.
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
        // Assigned first because every init call below receives this instance.
        instance = this;
        // 初始化CrashHandler
        CrashHandler.getInstance().init(instance);
        // Installed after CrashHandler.init so the handler is set up before it can receive an
        // exception.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", true, CommonUtils.getStrategy(instance));
        AutoSizeConfig.getInstance().setCustomFragment(true); // 开启fragment 视图适配

        // 设置你申请的应用appid
        SpeechUtility.createUtility(MyApplication.instance, "appid=YOUR_IFLYTEK_APP_ID");

        // Must run before initDb, because x.getDb depends on the xUtils context set here.
        x.Ext.init(this);
        x.Ext.setDebug(true); // 输出debug日志

        // The static db survives while the process lives, so the database is opened only once.
        if (db == null) {
            initDb();
        }
        RxTool.init(MyApplication.instance);
        Intent localService = new Intent(MyApplication.this, LocalService.class);
        localService.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // BIND_AUTO_CREATE starts LocalService if it is not running. Nothing in this class unbinds
        // it.
        bindService(localService, serviceConnection, BIND_AUTO_CREATE);// 在应用启动时绑定定位服务
    }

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
            // On DbException the user is left unchanged, which is null on first start.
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
            // The cast assumes LocalService returns a LocalBinder from onBind.
            serviceBinder = (LocalService.LocalBinder) iBinder;
            localService = serviceBinder.getmService();
            // 注册监听函数
            localService.setOnLocationListener(new LocalService.OnLocationListener() {
                @Override
                public void onLocation(AMapLocation amapLocation) {
                    // A null location is ignored. The first non-null one makes it call the
                    // service's onDestroy.
                    if (amapLocation != null) {
                        localService.onDestroy();
                    }
                }
            });
        }

        // serviceBinder and localService keep their old values after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


}
