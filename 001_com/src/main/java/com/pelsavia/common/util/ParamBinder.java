package com.pelsavia.common.util;

import com.pelsavia.common.sql.PrmBindParam;

/**
 * Collects the values bound to the parameters ("?") of an SQL statement, in parameter order.
 */
public interface ParamBinder
{
    /**
     * Adds the value of the next parameter.
     *
     * @param type the java.sql.Types (or field type) code of the value
     */
    void addBindParam(int type, Object obj);

    /**
     * @return the values added, in order
     */
    PrmBindParam[] getBindParams();
}
