// Stand-in for the GPU video library's luminance filter (plain: nothing is rendered).
package f.d.a.c.a;

public class t extends i_2
{
}
