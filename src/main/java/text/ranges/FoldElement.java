package text.ranges;

/**
 * One element that a fold step (FoldAccumulator.combine) adds to an accumulator.
 */
public final class FoldElement {
    public final Object value;

    public FoldElement(Object value) {
        this.value = value;
    }
}
