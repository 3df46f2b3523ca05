/*
 * Drives an RxWaveView by animating its waveShiftRatio, waterLevelRatio and amplitudeRatio
 * properties together in one AnimatorSet. createAnimators ends any existing set and builds a new
 * one, so the constructor, setLength and reStart each leave a fresh set that has not started.
 * start turns the wave on and plays that set. The water level rises once from 0 to length, while
 * the shift and amplitude animations repeat indefinitely.
 */
package cn.aldarix.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.vondear.rxui.view.waveview.RxWaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveViewAnimator {

  private RxWaveView waveView;
  private float length = 0.5f;

  private AnimatorSet animatorSet;

  public WaveViewAnimator(RxWaveView waveView) {
    this.waveView = waveView;
    this.createAnimators();
  }


  private void createAnimators() {

    cancel();
    List<Animator> animatorList = new ArrayList<>();

    //设置波纹偏移速度
    ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
    // The shift loops linearly from 0 to 1 every second, giving steady horizontal wave motion.
    waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
    waveShiftAnim.setDuration(1000);
    waveShiftAnim.setInterpolator(new LinearInterpolator());
    animatorList.add(waveShiftAnim);

    //设置水位高度
    ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, length);
    // The water level climbs to length over 10 seconds, slowing near the end. It does not repeat,
    // so it stays at length.
    waterLevelAnim.setDuration(10000);
    waterLevelAnim.setInterpolator(new DecelerateInterpolator());
    animatorList.add(waterLevelAnim);

    //设置波纹振幅
    ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f);
    amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
    // Reverse mode makes the amplitude swing from 0.0001 to 0.05 and back, with each leg lasting 5
    // seconds.
    amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
    amplitudeAnim.setDuration(5000);
    amplitudeAnim.setInterpolator(new LinearInterpolator());
    animatorList.add(amplitudeAnim);

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(animatorList);
  }

  public void cancel() {
    if (this.animatorSet != null) {
      this.animatorSet.end();
    }
  }

  public void reStart() {
    createAnimators();
    start();
  }

  /**
   * Ends any running animation and rebuilds the animators; call start() or reStart() to apply the new level.
   */
  public void setLength(float len) {
    this.length = len;
    createAnimators();
  }


  public void start() {
    this.waveView.setShowWave(true);
    if (animatorSet != null) {
      animatorSet.start();
    }
  }

}
