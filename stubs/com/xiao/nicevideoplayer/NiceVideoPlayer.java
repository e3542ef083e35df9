package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Plain stand-in for the video player view, which is not rebuilt here: it renders no video, only
 * shows and keeps the url it was set up with and whether it is playing.
 */
public class NiceVideoPlayer extends FrameLayout {
    private final TextView label;
    private String url;
    private boolean playing;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    /**
     * The headers are ignored in this stub, unlike NiceVideoPlayer, which passes them with the url
     * to its media player.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        label.setText(url);
    }

    public void start() {
        playing = url != null;
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
