package com.pelsavia.common.query;

/**Type of Exception indicating a failure during query tree navigation.
 */
public class QueryException extends Exception
{
    /**
     * Serialization version.
     */
     private static final long serialVersionUID = -1726085373181288979L;
}
