package com.pelsavia.infr.db;

/**
 * A pooled connection that knows the character set encoding of its database, used to read text
 * stored in BLOB columns.
 */
public interface CharSetConnection {

    /** The Java name of the database's character set encoding, e.g. "UTF-8". */
    String getCharSetEncoding();
}
