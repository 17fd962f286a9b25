// Stand-in for the Reprint fingerprint library (not served): the logger type that its modules take.
package w5;

public interface c_2 {
}
