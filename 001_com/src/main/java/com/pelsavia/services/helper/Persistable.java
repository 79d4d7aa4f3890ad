/*
 * Implemented by objects that produce a SqlParamClause for their own persistence.
 */
package com.pelsavia.services.helper;

import com.pelsavia.bo.base.sql.SqlParamClause;

public abstract interface Persistable
{
    public abstract SqlParamClause persist();
}
