/*
 * Static helpers for dp and px conversion, screen width, hiding the keyboard, opening the SMS
 * editor, recursive file deletion, version lookup, the external storage path and formatting second
 * timestamps. They share no state; each call reads what it needs from the given Context or from
 * the system resources.
 */
package cn.aldarix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device and screen helpers of the new half.
 */
public class AppHelper {

    /**
     * Adding 0.5 before the int cast rounds to nearest: at density 2.75, 3 dp is 8.25 px, plus 0.5
     * gives 8.75, cast to 8. Negative inputs round toward zero instead, since the cast truncates.
     */
    public static int dipTopx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads the system-wide display metrics rather than a Context's, so it can be called without
     * one.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The inverse of dpToPx with the same half-up rounding: 9 px at density 2 gives 4.5 plus 0.5,
     * which is 5 dp.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Hides the soft keyboard shown for the focused view of activity.
     */
    public static void hideSoftPad(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view the decor view still supplies this activity's window token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftPad(activity, view);
    }

    public static void hideSoftPad(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the SMS editor addressed to phone with body filled in.
     */
    public static void sendMsg(Activity activity, String phone, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }

    /**
     * Deletes the file or the directory with everything under it.
     */
    public static void delete(String path) {
        deleteFile(new File(path));
    }

    /**
     * Depth first, because a directory can only be deleted once it is empty. listFiles is null for
     * a plain file or an unreadable directory, which then only gets its own delete attempt; failed
     * deletions are ignored.
     */
    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static String getApplicationVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getApplicationVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * Looks up the app's own package with no extra flags; NameNotFoundException is rethrown
     * unchecked so callers need no catch.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Formats a time given in seconds (as text) with format, in the device's time zone.
     */
    public static String timeStamp2Date(String seconds, String format) {
        // seconds is multiplied by 1000 because Date takes milliseconds, so "1" becomes 1000 ms
        // past the epoch. Text that is not a whole number makes parseLong throw
        // NumberFormatException. A new formatter per call avoids sharing SimpleDateFormat, which
        // is not thread-safe.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
