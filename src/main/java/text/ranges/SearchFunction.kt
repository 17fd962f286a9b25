package text.ranges

/**
 * Callback function that searches for any of char values
 * or any of string values.
 *
 * - **type**: ``0`` for an array of chars, ``1`` for a list of strings;
 *   any other value combines the first argument with the second one.
 * - **delimiters**: the chars or strings to search for.
 * - **ignoreCase**: whether to ignore character case during comparisons.
 * - **ret**: found index and match length, otherwise ``null``.
 */
class SearchFunction(
        private val type: Int,
        private val delimiters: Any?,
        private val ignoreCase: Boolean
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns the match index and match length; type 0 always reports length 1.
     */
    fun findAnyOf(from: Int, input: CharSequence): Pair<Int, Int>? {
        when (type) {
            0 -> {
                val chars = delimiters as CharArray
                val index = input.indexOfAny(chars, from, ignoreCase)
                if (index < 0) return null
                return index to 1
            }
            else -> {
                // Every type other than 0 expects a list of strings here.
                val strings = delimiters as List<String>
                var match: Pair<Int, String>? = null

                // A single case-sensitive delimiter is searched with plain indexOf.
                if (!ignoreCase && strings.size == 1) {
                    val single = strings.single()
                    val index = input.indexOf(single, from)
                    if (index < 0) return null
                    match = index to single
                } else {
                    // A negative start is treated as 0.
                    val startIndex = from.coerceAtLeast(0)

                    // The loop runs up to and including the length, so an empty delimiter can
                    // still match at the end.
                    for (index in startIndex..input.length) {
                        val matchingString = if (input !is String)
                            // At each position the first string in list order wins, not the
                            // longest; with ["a", "ab"] on "ab" the length is 1.
                            strings.find { it.regionMatches(0, input, index, it.length, ignoreCase) }
                        else strings.find { it.regionMatches(0, input, index, it.length, ignoreCase) }

                        if (matchingString != null) {
                            match = index to matchingString
                            break
                        }
                    }
                }
                if (match == null) return null
                val (index, matchingString) = match
                return index to matchingString.length
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (type) {
        // The callback receives (input, from), which is the reverse of the findAnyOf parameter
        // order.
        0, 1 -> findAnyOf((second as Number).toInt(), first as CharSequence)
        else -> (first as FoldAccumulator).combine(second as FoldElement)
    }
}
