/*
 * Wraps a click listener so it fires at most once per interval, which defaults to 1000 ms. Clicks
 * that come too soon show a toast and call an optional RepeatClickListener instead.
 */
package cn.aldarix.app.utils;

import android.view.View;

import com.vondear.rxtool.view.RxToast;

/**
 * 为 View 的点击事件增加防抖功能。
 */
public class DebouncedClickListener implements View.OnClickListener {
  private long lastClickTime = 0;
  private View.OnClickListener target;
  private RepeatClickListener repeatListener;

  // 防抖时间间隔
  private long intervalMillis = 1000;

  public DebouncedClickListener(View.OnClickListener target, long time, RepeatClickListener repeatListener) {
    this.target = target;
    this.repeatListener = repeatListener;
    this.intervalMillis = time;
  }

  public DebouncedClickListener(View.OnClickListener target) {
    this.target = target;
  }


  @Override
  public void onClick(View view) {
    // 获取当前时间
    long now = System.currentTimeMillis();
    // 如果两次点击的时间间隔不小于设定的间隔，则执行点击操作
    if (now - lastClickTime >= intervalMillis) {
      target.onClick(view);
      // 更新上次点击时间为当前时间
      lastClickTime = System.currentTimeMillis();
    } else {
      // Rejected clicks leave lastClickTime unchanged, so repeated fast taps do not extend the
      // window.
      RxToast.normal("请勿重复点击");
      if (this.repeatListener != null) {
        this.repeatListener.onAgain();
      }
    }
  }

  public interface RepeatClickListener {
    public void onAgain();
  }
}
