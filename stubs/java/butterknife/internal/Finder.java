// Stand-in for the view-injection library's Finder: the same view lookup as butterknife.a.a_2, so
// one instance serves both kinds of binder.
package butterknife.internal;

public class Finder extends butterknife.a.a_2 {
}
