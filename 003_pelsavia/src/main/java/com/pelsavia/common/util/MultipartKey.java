package com.pelsavia.common.util;

/**
 * A primary key made of several fields.
 */
public interface MultipartKey
{
    /**
     * @return the names of the key fields
     */
    String[] getFields();

    /**
     * @return the values of the key fields as SQL literals, in the order of {@link #getFields()}
     */
    String[] getValues();
}
