/*
 * Footer view for a SmartRefreshLayout list that shows a status text and a LoadingView while more
 * items load. The layout calls onStateChanged to swap the text as the user pulls and releases,
 * onStartAnimator to start the loading animation, and onFinish to stop it and show a success or
 * failure text. initView must run before any callback, since the callbacks that touch mHeaderText
 * or mLoadingView use the views it finds.
 */
package com.melsavo.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsavo.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class LoadMore extends LinearLayout implements RefreshFooter {


    private TextView mHeaderText;
    private LoadingView mLoadingView;


    /**
     * Delegates to the two-argument constructor so initView runs on both paths.
     */
    public LoadMore(Context context) {
        this(context,null);
    }

    public LoadMore(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    private void initView(Context context){
        // Inflates my_load_more into this LinearLayout first; findViewById would find nothing
        // before the children exist.
        inflate(context, R.layout.my_load_more,this);
        mHeaderText = findViewById(R.id.srl_classics_title);
        mLoadingView = findViewById(R.id.load_more);
    }

    /**
     * 以何种方式改变高度
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is pulled, rather than stretching
        // or staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * 正在刷新的时候动作
     *
     * @param refreshLayout
     * @param height        图形的高度
     * @param maxDragHeight 最大拉动高度
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mLoadingView.start();
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The result text set here stays visible for the delay returned below.
        mLoadingView.stop();
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");
        }
        //延迟500毫秒之后再弹回
        return 500;
    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {

        // Returns false for every noMoreData value; the footer changes nothing for that state.
        return false;
    }
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState state) {

        // States not listed leave the current text untouched; None and PullUpToLoad share one
        // text.
        switch (state) {
            case None:
                mHeaderText.setText("下拉开始刷新");
                break;
            case PullUpToLoad:
                mHeaderText.setText("下拉开始刷新");
                break;
            case Loading:
                mHeaderText.setText("正在刷新");
                break;
            case ReleaseToLoad:
                mHeaderText.setText("释放立即刷新");
                break;
        }
    }




    @Override
    public View getView() {
        return this;
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
