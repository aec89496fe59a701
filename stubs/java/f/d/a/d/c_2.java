// Stand-in for the GPU video library's GL player view (plain: no picture is drawn).
package f.d.a.d;

import android.content.Context;
import android.view.View;

import f.d.a.c.a.i_2;
import f.g.b.a.F;

public class c_2 extends View
{
  public c_2(Context context)
  {
    super(context);
  }

  public void a(F player)
  {
  }

  public void setGlFilter(i_2 filter)
  {
  }

  public void onResume()
  {
  }

  public void onPause()
  {
  }
}
