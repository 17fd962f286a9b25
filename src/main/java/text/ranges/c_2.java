package text.ranges;

import kotlin.jvm.functions.Function2;

/**
 * A delimited sequence: the input a, the start index b, the limit c (the number of ranges at most,
 * 0 for no limit) and d, which finds the next delimiter in a from an index and returns a Pair of
 * its index and length, or null when there is none.
 */
public final class c_2 {
    public final CharSequence a;
    public final int b;
    public final int c;
    public final Function2<? super CharSequence, ? super Integer, ?> d;

    public c_2(CharSequence input, int startIndex, int limit, Function2<? super CharSequence, ? super Integer, ?> getNextMatch) {
        a = input;
        b = startIndex;
        c = limit;
        d = getNextMatch;
    }
}
