// Stand-in for the GPU video library's vignette filter (plain: nothing is rendered).
package f.d.a.c.a;

public class M extends i_2
{
}
