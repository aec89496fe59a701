// Stand-in for the GPU video library's gaussian-blur filter (plain: nothing is rendered).
package f.d.a.c.a;

public class l extends i_2
{
}
