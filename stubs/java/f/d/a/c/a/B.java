// Stand-in for the GPU video library's sepia filter (plain: nothing is rendered).
package f.d.a.c.a;

public class B extends i_2
{
}
