/*
 * A SQLException subtype that carries only a message, for row-set errors.
 */
package com.pelsavia.bo.common;

import java.sql.SQLException;

public
class PrmRowSetException
    extends SQLException
{
    static
    final long serialVersionUID = 2559229858286191515L;
    

    public
    PrmRowSetException(String strMessage)
    {
        super(strMessage);
    }
}
