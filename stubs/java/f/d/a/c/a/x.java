// Stand-in for the GPU video library's pixelation filter (plain: nothing is rendered).
package f.d.a.c.a;

public class x extends i_2
{
}
