// Stand-in for ExoPlayer 2's PlayerView (plain: no picture).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.g.b.a.F;

public class PlayerView extends FrameLayout
{
  public PlayerView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void setPlayer(F player)
  {
  }
}
