// Stand-in for the GPU video library's solarize filter (plain: nothing is rendered).
package f.d.a.c.a;

public class D extends i_2
{
}
