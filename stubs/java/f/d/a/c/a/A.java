// Stand-in for the GPU video library's saturation filter (plain: nothing is rendered).
package f.d.a.c.a;

public class A extends i_2
{
}
