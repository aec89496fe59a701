package com.seldazo.videoeffect.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the GL player view, which MainActivity adds once the video is loaded.
 */
public class MovieWrapperView extends FrameLayout {
    public MovieWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
