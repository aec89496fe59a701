// Stand-in for the GPU video library's opacity filter (plain: nothing is rendered).
package f.d.a.c.a;

public class w extends i_2
{
}
