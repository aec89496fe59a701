// Stand-in for the GPU video library's bilateral filter (plain: nothing is rendered).
package f.d.a.c.a;

public class a_2 extends i_2
{
}
