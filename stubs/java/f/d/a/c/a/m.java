// Stand-in for the GPU video library's grayscale filter (plain: nothing is rendered).
package f.d.a.c.a;

public class m extends i_2
{
}
