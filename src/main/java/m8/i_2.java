package m8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An accumulator of a fold: s combines it with one element and returns the new accumulator,
 * leaving this one as it was.
 */
public final class i_2 {
    public final List<Object> values;

    public i_2(List<Object> values) {
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    public i_2 s(g_2 element) {
        List<Object> combined = new ArrayList<>(values);
        combined.add(element.value);
        return new i_2(combined);
    }
}
