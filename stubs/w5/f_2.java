// Stand-in for the Reprint fingerprint library (not served): a fingerprint module.
package w5;

public interface f_2 {
    int tag();

    boolean isHardwarePresent();
}
