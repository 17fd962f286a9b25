package text.ranges;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An accumulator of a fold: combine adds one element and returns the new accumulator, leaving
 * this one as it was.
 */
public final class FoldAccumulator {
    public final List<Object> values;

    public FoldAccumulator(List<Object> values) {
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    public FoldAccumulator combine(FoldElement element) {
        List<Object> combined = new ArrayList<>(values);
        combined.add(element.value);
        return new FoldAccumulator(combined);
    }
}
