// Stand-in for the GPU video library's composer fill mode.
package f.d.a.b;

public enum f_2
{
  PRESERVE_ASPECT_CROP
}
