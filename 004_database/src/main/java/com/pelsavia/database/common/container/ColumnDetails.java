package com.pelsavia.database.common.container;

import com.pelsavia.database.common.GenericDataTypes;

/**
 * What SQLRowInserter knows of one target column: whether it exists, its native type name and
 * the generic type its value is bound as.
 */
class ColumnDetails
{
    /**
     * Package visible and not final, so these fields can be changed after construction.
     */
    boolean columnExists;
    String nativeDataType;
    GenericDataTypes genericType;

    ColumnDetails(boolean columnExists, String nativeDataType, GenericDataTypes genericType)
    {
        this.columnExists = columnExists;
        this.nativeDataType = nativeDataType;
        this.genericType = genericType;
    }
}
