package text.ranges;

import kotlin.jvm.functions.Function2;

/**
 * A delimited sequence: the input, the start index, the limit (the number of ranges at most, 0 for
 * no limit) and getNextMatch, which finds the next delimiter in the input from an index and
 * returns a Pair of its index and length, or null when there is none.
 */
public final class DelimitedRangesSequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<? super CharSequence, ? super Integer, ?> getNextMatch;

    public DelimitedRangesSequence(CharSequence input, int startIndex, int limit, Function2<? super CharSequence, ? super Integer, ?> getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }
}
