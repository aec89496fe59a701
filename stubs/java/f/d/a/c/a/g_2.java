// Stand-in for the GPU video library's crosshatch filter (plain: nothing is rendered).
package f.d.a.c.a;

public class g_2 extends i_2
{
}
