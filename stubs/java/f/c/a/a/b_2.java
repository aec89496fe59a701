// Stand-in for Crashlytics' Answers kit (obfuscated).
package f.c.a.a;

public class b_2 {
}
