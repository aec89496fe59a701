// Stand-in for the GPU video library's weak-pixel-inclusion filter (plain: nothing is rendered).
package f.d.a.c.a;

public class N extends i_2
{
}
