// Stand-in for the GPU video library's sphere-refraction filter (plain: nothing is rendered).
package f.d.a.c.a;

public class E extends i_2
{
}
