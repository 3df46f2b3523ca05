/*
 * Holds shared string keys, as mutable static fields, for ids, codes and the first tag id.
 */
package cn.aldarix.app.utils;

public class AppConstants {

  public static String KEY_ID = "id";
  public static String KEY_CODE = "code";
  //tag的firstID
  public static String KEY_TAG_ID_FIRST = "tag_id_first";
  public static String WX_APP_ID = "YOUR_WX_APP_ID";
}
