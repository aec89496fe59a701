// Stand-in for the GPU video library's zoom-blur filter (plain: nothing is rendered).
package f.d.a.c.a;

public class O extends i_2
{
}
