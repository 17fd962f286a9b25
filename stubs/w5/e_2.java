// Stand-in for the Reprint fingerprint library (not served): its state, the context l and the
// module k that App picks, and the logger n handed to the modules.
package w5;

import android.content.Context;

import j5.h0_2;

public final class e_2 {
    public static final e_2 INSTANCE = new e_2();
    public static final h0_2 n = new h0_2();

    public Context l;
    public f_2 k;

    private e_2() {
    }
}
