// Stand-in for the GPU video library's hue filter (plain: nothing is rendered).
package f.d.a.c.a;

public class q extends i_2
{
}
