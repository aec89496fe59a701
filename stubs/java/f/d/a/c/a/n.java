// Stand-in for the GPU video library's halftone filter (plain: nothing is rendered).
package f.d.a.c.a;

public class n extends i_2
{
}
