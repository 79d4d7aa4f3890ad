package com.pelsavia.common.util;

/**
 * Splits the text of an SQL statement into tokens, as {@link FilterTokenizer} does for filters.
 */
public class SqlTokenizer extends FilterTokenizer
{
    public SqlTokenizer(String sql)
    {
        // This class adds no behaviour; the tokenizing rules are those of FilterTokenizer.
        super(sql);
    }

    /**
     * @param prefixes prefixes that may start an identifier (for example "UDF:")
     */
    public SqlTokenizer(String sql, String[] prefixes)
    {
        super(sql, prefixes);
    }
}
