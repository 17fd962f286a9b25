package text.ranges

/**
 * An iterator over the ranges of a delimited [DelimitedRangesSequence].
 */
class DelimitedRangeIterator(
        /**
         * The delimited sequence to search through, contains the input, the start
         * index, the limit and the delimiter callback.
         */
        private val source: DelimitedRangesSequence
) : Iterator<IntRange> {
    // State of the iterator:
    // -1 Ready to search for next
    //  0 Found no or no more elements
    //  1 Found next element (nextRange contains next)
    private var state = -1

    /** Pending next [IntRange] result. */
    private var nextRange: IntRange? = null

    /** The start index of the next range. */
    private var nextSearchIndex = source.startIndex.coerceIn(0, source.input.length)

    /** The index to search for the next delimiter from, or -1 when done. */
    private var searchPosition = nextSearchIndex

    /** A counter used to stop searching after a given number of matches. */
    private var matchCount = 0

    /**
     * Search for the next available match and update all state fields
     * accordingly. After this method returns ``state`` will be equal to
     * ``1`` (``nextRange`` contains the match) or ``0`` (no further matches).
     *
     * This method must never be called by client code.
     */
    private fun calculateNext() {
        // A negative position means the final range was already produced.
        if (searchPosition < 0) {
            state = 0
            nextRange = null
            return
        }

        // With a positive limit, the limit-th range takes the rest of the input; with limit 2 on
        // "a,b,c" the ranges are 0..0 and then 2..4. matchCount only grows for a positive limit.
        if (source.limit > 0 && ++matchCount >= source.limit || searchPosition > source.input.length) {
            // When nextSearchIndex equals the length this range is empty, so a trailing delimiter
            // yields a final empty range.
            nextRange = nextSearchIndex..source.input.lastIndex
            // Set searchPosition to -1 to indicate that there will be no
            // next element after this one.
            searchPosition = -1
        } else {
            @Suppress("UNCHECKED_CAST")
            val match = source.getNextMatch.invoke(source.input, searchPosition) as Pair<Int, Int>?
            if (match == null) {
                // Without a further delimiter the remainder becomes the last range, which may be
                // empty.
                nextRange = nextSearchIndex..source.input.lastIndex
                searchPosition = -1
            } else {
                val (index, length) = match
                nextRange = nextSearchIndex until index
                nextSearchIndex = index + length
                // After a zero-length match the search moves one position further, or the same
                // empty match would be found forever, while the next range still starts at the
                // match.
                searchPosition = nextSearchIndex + if (length == 0) 1 else 0
            }
        }

        state = 1
    }

    /** See [kotlin.collections.Iterator.hasNext] */
    override fun hasNext(): Boolean {
        if (state == -1) {
            calculateNext()
        }
        return state == 1
    }

    /** See [kotlin.collections.Iterator.next] */
    override fun next(): IntRange {
        if (state == -1) {
            calculateNext()
        }
        // Throw an appropriate exception if there is no result.
        if (state == 0) {
            throw NoSuchElementException()
        }
        // State 1 is only set after calculateNext has assigned nextRange.
        val result = nextRange as IntRange
        nextRange = null
        // Ready to search for the next element.
        state = -1
        return result
    }
}
