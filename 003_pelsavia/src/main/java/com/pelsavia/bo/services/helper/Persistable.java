package com.pelsavia.bo.services.helper;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.sql.DMLSQLClause;

import java.util.List;

/**
 * Objects that implement this interface expose the SQL statements needed to
 * persist their data, so that clients need not know how the data is stored.
 */
public interface Persistable {

    /**
     * Interface fields are implicitly public, static and final, so this one Double instance is
     * shared by every implementation.
     */
    final static Double ZERO_DOUBLE = Double.valueOf(0);

    /**
     * Returns a list of DMLSQLClause wrapper objects containing SQL
     * statements and their bind parameters. Each statement should
     * persist data of this object.
     * @return The list of DMLSQLClause objects
     * @throws PhoenixException
     */
    public List<DMLSQLClause> persist() throws PhoenixException;

}
