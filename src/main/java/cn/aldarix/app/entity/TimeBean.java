/*
 * Turns a remaining-seconds count into a fixed deadline on the monotonic boot clock, then reports
 * the seconds left, which go negative after the deadline.
 */
package cn.aldarix.app.entity;

import android.os.SystemClock;

/**
 * @Name TimeBean
 * @Dedcription ${根据时间戳得到间隔时间}
 */
public class TimeBean {
    private long elapsedRealtime;

    public TimeBean(long remainTime) {
        elapsedRealtime = SystemClock.elapsedRealtime() / 1000 + remainTime;
    }

    /**
     * 获取剩余时间（秒）
     */
    public long getRainTime() {
        return elapsedRealtime - SystemClock.elapsedRealtime() / 1000;
    }
}
