// Stand-in for the GPU video library's monochrome filter (plain: nothing is rendered).
package f.d.a.c.a;

public class v extends i_2
{
}
