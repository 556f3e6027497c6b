package xyz.doikki.videoplayer.exo;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.LoadControl;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Stand-in for an ExoVideoView (a class in no served DKPlayer version): the served DKPlayer
 * VideoView playing through the served player-exo ExoMediaPlayer, with the ExoPlayer LoadControl
 * given to setLoadControl.
 */
public class ExoVideoView extends VideoView {

    private LoadControl loadControl;

    public ExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPlayerFactory(ExoMediaPlayerFactory.create());
    }

    public void setLoadControl(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    /** Runs before the player builds its ExoPlayer, which then uses the load control. */
    @Override
    protected void setInitOptions() {
        super.setInitOptions();
        if (loadControl != null) {
            ((ExoMediaPlayer) mMediaPlayer).setLoadControl(loadControl);
        }
    }
}
