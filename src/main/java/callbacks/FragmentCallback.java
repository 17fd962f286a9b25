package callbacks;

/**
 * The key of a main-screen pager page; it has no methods of its own.
 */
public interface FragmentCallback {
}
