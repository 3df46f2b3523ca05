/*
 * Singleton uncaught-exception handler that logs the full stack trace under the tag CrashHandler,
 * relaunches the app's launch activity and then ends the process. init must be called with a
 * Context before any crash reaches uncaughtException, because that method reads the stored context
 * to find and start the launch intent. getErrorInfo renders the throwable through a PrintWriter
 * into a string.
 */
package cn.aldarix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并重新启动应用.
 */

@SuppressLint("SimpleDateFormat")
public class CrashHandler implements Thread.UncaughtExceptionHandler {
  private Context context;
  private static CrashHandler instance;

  private CrashHandler() {
  }

  public static synchronized CrashHandler getInstance() {
    if (null != instance) {
      return instance;
    }
    instance = new CrashHandler();
    return instance;
  }

  /**
   * 获取错误报告内容
   */
  public String getErrorInfo(Throwable throwable) {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    throwable.printStackTrace(printWriter);
    printWriter.close();
    String result = writer.toString();
    return result;
  }

  public void init(Context ctx) {
    this.context = ctx;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    Log.e("CrashHandler", getErrorInfo(ex));

    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
    // Exits with status 0 right after queuing the relaunch, so the crashed process does not keep
    // running.
    System.exit(0);
  }
}
