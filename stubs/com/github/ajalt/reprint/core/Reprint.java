// Stand-in for the Reprint fingerprint library (not served): the logger type that its modules take.
package com.github.ajalt.reprint.core;

public final class Reprint {
    private Reprint() {
    }

    public interface Logger {
    }
}
