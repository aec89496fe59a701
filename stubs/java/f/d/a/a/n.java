// Stand-in for the GPU video library's camera lens facing.
package f.d.a.a;

public enum n
{
  BACK, FRONT
}
