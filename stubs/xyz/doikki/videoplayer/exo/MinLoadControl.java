package xyz.doikki.videoplayer.exo;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * Stand-in for a MinLoadControl (a class in no served DKPlayer version): the served ExoPlayer
 * DefaultLoadControl with small buffers, so a banner video starts after half a second of media and
 * keeps at most five seconds ahead.
 */
public class MinLoadControl extends DefaultLoadControl {

    public MinLoadControl() {
        super(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
                2000, 5000, 500, 1000,
                C.LENGTH_UNSET, true, 0, false);
    }
}
