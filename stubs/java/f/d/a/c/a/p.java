// Stand-in for the GPU video library's highlight-shadow filter (plain: nothing is rendered).
package f.d.a.c.a;

public class p extends i_2
{
}
