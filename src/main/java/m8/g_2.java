package m8;

/**
 * One element that a fold step (i_2.s) adds to an accumulator.
 */
public final class g_2 {
    public final Object value;

    public g_2(Object value) {
        this.value = value;
    }
}
