/*
 * Holds six raw resource ids, consecutive from 0x7f0f0000 in name order, each one a constant that
 * callers inline.
 */
package cn.aldarix.app;

public final class R$raw {
  public static final int beep = 0x7f0f0000;

  public static final int heart = 0x7f0f0001;

  public static final int like = 0x7f0f0002;

  public static final int music = 0x7f0f0003;

  public static final int smile = 0x7f0f0004;

  public static final int star = 0x7f0f0005;
}
