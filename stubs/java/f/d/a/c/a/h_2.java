// Stand-in for the GPU video library's exposure filter (plain: nothing is rendered).
package f.d.a.c.a;

public class h_2 extends i_2
{
}
