// Stand-in for the Reprint fingerprint library (not served): a fingerprint module.
package com.github.ajalt.reprint.core;

public interface ReprintModule {
    int tag();

    boolean isHardwarePresent();
}
