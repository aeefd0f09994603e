// Stand-in for the view-injection library's Unbinder: the object a binding returns.
package butterknife;

public interface Unbinder {
}
