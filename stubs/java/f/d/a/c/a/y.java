// Stand-in for the GPU video library's posterize filter (plain: nothing is rendered).
package f.d.a.c.a;

public class y extends i_2
{
}
