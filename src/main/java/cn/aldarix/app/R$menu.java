/*
 * Holds the one menu resource id as a compile-time constant, so readers get a copy of the number.
 */
package cn.aldarix.app;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0d0000;
}
