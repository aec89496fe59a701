// Stand-in for the GPU video library's luminance-threshold filter (plain: nothing is rendered).
package f.d.a.c.a;

public class u extends i_2
{
}
