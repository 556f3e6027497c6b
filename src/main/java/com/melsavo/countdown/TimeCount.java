/*
 * Adapts MyCountDownTimer to the CountDown callback: each timer event is forwarded to the listener
 * set by setCountDown, and dropped while none is set.
 */
package com.melsavo.countdown;

import com.ws.universal.tools.utils.MyCountDownTimer;

public class TimeCount extends MyCountDownTimer{

    private CountDown mCountDown;
    /**
     * Passes 1000L to setmCountdownInterval on construction.
     */
    public TimeCount(){
        setmCountdownInterval(1000L);
    }

    public void setCountDown(CountDown mCountDown) {
        this.mCountDown = mCountDown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountDown!=null)
            mCountDown.onTick(millisUntilFinished);
    }

    @Override
    public void onTickFinish() {
        if (mCountDown!=null)
            mCountDown.onTickFinish();
    }
}
