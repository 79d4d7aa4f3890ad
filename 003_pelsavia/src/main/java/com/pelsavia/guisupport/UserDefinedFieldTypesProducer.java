package com.pelsavia.guisupport;

import com.pelsavia.bo.schema.client.UserDefinedFieldType;

import java.util.Set;

/**
 * Supplies UDF Types added or removed by the user.
 */
public interface UserDefinedFieldTypesProducer
{
    /**
     * Return UDF Types changed by the user.
     * @return Set of User Defined Field Types created/deleted by the user.
     */
    Set<UserDefinedFieldType> getUserDefinedFieldTypes();
}
