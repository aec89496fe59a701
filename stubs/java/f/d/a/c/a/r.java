// Stand-in for the GPU video library's invert filter (plain: nothing is rendered).
package f.d.a.c.a;

public class r extends i_2
{
}
