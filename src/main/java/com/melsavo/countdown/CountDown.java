/*
 * Callback that receives each tick's remaining milliseconds and a final finish call.
 */
package com.melsavo.countdown;

public interface CountDown {

    void onTick(long millisUntilFinished);

    void onTickFinish();

}
