// Stand-in for the GPU video library's bulge-distortion filter (plain: nothing is rendered).
package f.d.a.c.a;

public class d_2 extends i_2
{
}
