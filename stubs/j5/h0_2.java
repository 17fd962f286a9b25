// Stand-in for the Reprint fingerprint library (not served): the logger it hands to its modules.
package j5;

import w5.c_2;

public final class h0_2 implements c_2 {
}
