/*
 * Stands in for a persistence provider using fixed in-memory data. Only the four-argument load
 * answers, and only for the Projwbs and FinancialPeriod business objects. For those it builds a
 * row set with Id and Name columns, adds one row when the first bind parameter is 1000, and
 * otherwise returns the row set empty. Any other business object gets a PersistenceStoreException,
 * while the batch methods and the two-argument load throw UnsupportedOperationException.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.services.helper.PersistenceProvider;
import com.pelsavia.services.helper.PersistenceStoreException;

/**
 * Mock a persistence provider. It is assumed that a key value of 1000 is the designated testing value.
 */
class MockPersistenceProvider implements PersistenceProvider {
    private static final String nameColumn = "Name";
    private static final String idColumn = "Id";

    public void addToBatch(SqlParamClause sqlParamClause) throws PersistenceStoreException {
        throw new UnsupportedOperationException();
    }

    public void executeBatchedUpdates() throws PersistenceStoreException {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet load(String bo, String columnNames, String namedFilter, PrmBindParam[] bindParams)
            throws PersistenceStoreException {
        try {
            // Project BO.
            if ("Projwbs".equals(bo)) {
                PrmRowSet data = new PrmRowSet();
                data.appendField(idColumn, Types.INTEGER);
                data.appendField(nameColumn, Types.VARCHAR);

                // The first bind parameter must hold an Integer, and its value alone decides
                // whether the row is present; columnNames and namedFilter are ignored.
                if (1000 == ((Integer) bindParams[0].getBindParamValue()).intValue()) {
                    data.addNew();
                    // The row just added is addressed at position 1.
                    data.setColumnValue(idColumn, 1, new Integer(1000));
                    data.setColumnValue(nameColumn, 1, "Project1000");
                }

                return data;
            } // FinancialPeriod BO.
            else if ("FinancialPeriod".equals(bo)) {
                PrmRowSet data = new PrmRowSet();
                data.appendField(idColumn, Types.INTEGER);
                data.appendField(nameColumn, Types.VARCHAR);

                if (1000 == ((Integer) bindParams[0].getBindParamValue()).intValue()) {
                    data.addNew();
                    data.setColumnValue(idColumn, 1, new Integer(1000));
                    data.setColumnValue(nameColumn, 1, "FinancialPeriod1000");
                }

                return data;
            } else {
                // Names such as Activity and Assignment also land here, so the store handlers
                // cannot load their rows through this mock.
                throw new PersistenceStoreException("Unsupported business object");
            }
        } catch (PrmRowSetException rsex) {
            // Row-set failures are wrapped with the original exception as the cause.
            throw new PersistenceStoreException(rsex.getMessage(), rsex);
        }
    }

    public PrmRowSet load(String bo, PrmBindParam[] bindParams) throws PersistenceStoreException {
        throw new UnsupportedOperationException("Unimplemented methods in mock");
    }
}
