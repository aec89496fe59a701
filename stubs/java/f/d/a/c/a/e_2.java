// Stand-in for the GPU video library's CGA-colorspace filter (plain: nothing is rendered).
package f.d.a.c.a;

public class e_2 extends i_2
{
}
