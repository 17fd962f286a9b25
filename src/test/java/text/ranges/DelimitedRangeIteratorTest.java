/*
 * Tests DelimitedRangeIterator over DelimitedRangesSequence with various SearchFunction arguments
 * by splitting strings at the ranges it yields. The cases cover single chars, a string delimiter
 * where the boolean flag decides whether "XX" matches "xx", a limit of 2 that leaves the rest
 * unsplit, and a trailing delimiter that yields an empty last part. One case calls
 * SearchFunction.invoke directly as a fold step.
 */
package text.ranges;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.ranges.IntRange;

import org.junit.Test;

public class DelimitedRangeIteratorTest {
    private static List<String> split(String input, int limit, SearchFunction search) {
        List<String> parts = new ArrayList<>();
        DelimitedRangeIterator iterator = new DelimitedRangeIterator(new DelimitedRangesSequence(input, 0, limit, search));
        while (iterator.hasNext()) {
            IntRange range = iterator.next();
            // IntRange.getLast is inclusive, hence the +1 for substring's exclusive end. An empty
            // part such as the trailing one arrives as a range whose last is first − 1.
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }

    @Test
    public void splitsByCharsStringsWithLimitAndTrailingDelimiter() {
        assertEquals(Arrays.asList("a", "b", "c"), split("a,b;c", 0, new SearchFunction(0, new char[]{',', ';'}, false)));
        assertEquals(Arrays.asList("a", "b", "c"), split("aXXbxxc", 0, new SearchFunction(1, Collections.singletonList("xx"), true)));
        assertEquals(Arrays.asList("aXXb", "c"), split("aXXbxxc", 0, new SearchFunction(1, Collections.singletonList("xx"), false)));
        assertEquals(Arrays.asList("a", "b,c"), split("a,b,c", 2, new SearchFunction(0, new char[]{','}, false)));
        assertEquals(Arrays.asList("a", "b", ""), split("a,b,", 0, new SearchFunction(0, new char[]{','}, false)));

        // Here SearchFunction gets no delimiters and is invoked directly: folding "b" into the
        // accumulator holding "a" appends it, giving [a, b].
        FoldAccumulator folded = (FoldAccumulator) new SearchFunction(2, null, false).invoke(new FoldAccumulator(Collections.singletonList("a")), new FoldElement("b"));
        assertEquals(Arrays.asList("a", "b"), folded.values);
    }
}
