/*
 * Holds three mipmap resource ids that count up by one from 0x7f0e0000 in name order.
 */
package cn.aldarix.app;

public final class R$mipmap {
  public static final int lib_update_app_close = 0x7f0e0000;

  public static final int lib_update_app_top_bg = 0x7f0e0001;

  public static final int lib_update_app_update_icon = 0x7f0e0002;
}
