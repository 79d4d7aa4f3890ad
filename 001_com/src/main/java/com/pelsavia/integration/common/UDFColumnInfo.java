package com.pelsavia.integration.common;

import com.pelsavia.integration.client.bo.enm.UDFDataType;

/**
 * Describes a user defined field column of a row set: the column name, the id of the UDF type
 * and its data type, as read from the column name by UDFHelper.getUDFColumnInfo.
 */
public interface UDFColumnInfo
{
    String getColumnName();

    Integer getTypeId();

    /**
     * The data type as read from the column name, beside the enum from getUDFDataType.
     */
    String getRawUDFDataType();

    UDFDataType getUDFDataType();
}
