// Stand-in for the GPU video library's box-blur filter (plain: nothing is rendered).
package f.d.a.c.a;

public class b_2 extends i_2
{
}
