// Stand-in for the support library's ResourcesCompat class name; the same as the stand-in i.
package android.support.v4.content.res;

public class ResourcesCompat extends android.support.v4.b.a.i {
}
