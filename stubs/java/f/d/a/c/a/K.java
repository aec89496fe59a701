// Stand-in for the GPU video library's tone filter (plain: nothing is rendered).
package f.d.a.c.a;

public class K extends i_2
{
}
