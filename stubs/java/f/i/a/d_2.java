// Stand-in for an internet-availability listener (obfuscated).
package f.i.a;

public interface d_2 {
    void a(boolean isConnected);
}
