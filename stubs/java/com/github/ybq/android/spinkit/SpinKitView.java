// Stand-in for SpinKit's SpinKitView: a ProgressBar that shows and starts the sprite it is given.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import f.e.a.a.a.c.f_2;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndeterminateDrawable(f_2 sprite) {
        super.setIndeterminateDrawable(sprite);
        // sizes the new drawable to the view
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        if (getVisibility() == VISIBLE) {
            sprite.start();
        }
    }
}
