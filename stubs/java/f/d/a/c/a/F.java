// Stand-in for the GPU video library's swirl filter (plain: nothing is rendered).
package f.d.a.c.a;

public class F extends i_2
{
}
