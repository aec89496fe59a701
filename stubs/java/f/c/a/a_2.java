// Stand-in for Crashlytics' Fabric kit (obfuscated).
package f.c.a;

public class a_2 {
}
