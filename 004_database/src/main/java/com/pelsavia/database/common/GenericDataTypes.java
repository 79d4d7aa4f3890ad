package com.pelsavia.database.common;

/**
 * Server independent column types. RowElement holds its value under one of these, and
 * DatabaseHelper maps them to and from java.sql.Types.
 */
public enum GenericDataTypes
{
    STRING,
    CHARACTER,
    OCHARACTER,
    MEMO,
    CLOB,
    XMLTYPE,
    TINYINT,
    SMALLINT,
    INTEGER,
    NUMBER,
    DOUBLE,
    DATE,
    /**
     * RowContainer.scrub skips BLOB, IMAGE and BINARY values and checks only the other types as
     * text.
     */
    BLOB,
    IMAGE,
    BINARY,
    GEOMETRY
}
