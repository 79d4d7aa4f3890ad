package com.pelsavia.common.util;

/**
 * Splits the stored optimizer hints of a query at their separators, as {@link Tokenizer} does.
 */
public class HintTokenizer extends Tokenizer
{
    public HintTokenizer(String hints, String[] separators)
    {
        // This class adds no behaviour; the splitting is all done by Tokenizer.
        super(hints, separators);
    }
}
