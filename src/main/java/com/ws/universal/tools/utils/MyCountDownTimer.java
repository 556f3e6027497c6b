/*
 * Runs a countdown on an Android Handler and reports each interval through onTick and the end
 * through onTickFinish. Callers set the total duration and the interval, then call start().
 * start() records an absolute end time and posts the first message. Each handled message
 * recomputes the time left from that end time, calls onTick and reposts itself until nothing is
 * left. cancel() and the handler share the same lock and the mCancelled flag, so a message handled
 * after cancel does nothing.
 */
package com.ws.universal.tools.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer {
    /**
     * 毫秒计时
     */
    private  long mMillisInFuture;

    /**
     * 回调间隔
     */
    private  long mCountdownInterval;

    /**
     * Absolute deadline on the SystemClock.elapsedRealtime clock. Remaining time is recomputed
     * from it on every message, so small delays in handling do not add up across ticks.
     */
    private long mStopTimeInFuture;

    private boolean mCancelled = false;

   public  void setmCountdownInterval(long mCountdownInterval) {
        this.mCountdownInterval = mCountdownInterval;
    }

    public void setmMillisInFuture(long mMillisInFuture) {
        this.mMillisInFuture = mMillisInFuture;
    }

    /**
     * 取消倒计时。
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * 启动倒计时
     */
    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration calls onTickFinish synchronously, with no onTick and no
        // message posted.
        if (mMillisInFuture <= 0) {
            onTickFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first message is posted with no delay, so the first onTick arrives on the next
        // handler dispatch with almost the full duration left.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

   // 每个间隔回调一次，参数为剩余毫秒数。
    public abstract void onTick(long millisUntilFinished);

    /**
     * 倒计时结束时的回调
     */
    public abstract void onTickFinish();

    /**
     * The only message code, shared by start, cancel and the handler, so removeMessages clears
     * every pending tick.
     */
    private static final int MSG = 1;

    // 处理计时
    private Handler mHandler = new Handler() {

        // Built with the no-argument Handler constructor, so messages run on the looper of the
        // thread that constructs the timer.
        @Override
        public void handleMessage(Message msg) {

            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onTickFinish();
                } else if (millisLeft < mCountdownInterval) {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // 剩余时间不足一个间隔，扣除onTick耗时后直接等到结束。
                    long delay = millisLeft - (SystemClock.elapsedRealtime() - lastTickStart);
                    if (delay < 0) {
                        delay = 0;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // 扣除onTick回调所用的时间。
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                    // 特殊情况:用户分散运行onTick太久就错过一个或多个计时之间的完成和刻度*跳。
                        // 因此,我们需要跳过这些刻度之间来确保延迟总是正的。
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
