/*
 * Answers PersistenceProvider calls with fixed in-memory data. The object-name load handles only
 * project WBS and financial period requests. For those it builds a rowset with Id and Name fields,
 * holding one row when the first bind value is 1000 and no rows otherwise. Any other object name
 * raises PersistenceStoreException. The query load and both batch methods throw
 * UnsupportedOperationException.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

class MockPersistenceProvider implements PersistenceProvider
{

    private static final String NAME = "Name";

    private static final String ID = "Id";

    public void addToBatch(DMLSQLClause dml)
            throws PersistenceStoreException
    {
        throw new UnsupportedOperationException();
    }

    public void executeBatchedUpdates() throws PersistenceStoreException
    {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet load(String objName, String fields, String filter,
            PrmBindParam[] bindParam) throws PersistenceStoreException
    {
        try {
            if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName)) {
                PrmRowSet rowSet = new PrmRowSet();
                rowSet.appendField(ID, Types.INTEGER);
                rowSet.appendField(NAME, Types.VARCHAR);
                // The first bind parameter must exist and hold an Integer, or the access or cast
                // throws. The fields and filter arguments are ignored.
                Integer projectId = (Integer) bindParam[0].getBindParamValue();
                if (1000 == projectId.intValue()) {
                    rowSet.addNew();
                    rowSet.setColumnValue(ID, 1, Integer.valueOf(1000));
                    rowSet.setColumnValue(NAME, 1, "Project1000");
                }
                return rowSet;
            } else if (FinancialPeriodDef.FINANCIALPERIOD_BO_NAME.equals(objName)) {
                PrmRowSet rowSet = new PrmRowSet();
                rowSet.appendField(ID, Types.INTEGER);
                rowSet.appendField(NAME, Types.VARCHAR);
                Integer periodId = (Integer) bindParam[0].getBindParamValue();
                if (1000 == periodId.intValue()) {
                    rowSet.addNew();
                    rowSet.setColumnValue(ID, 1, Integer.valueOf(1000));
                    rowSet.setColumnValue(NAME, 1, "FinancialPeriod1000");
                }
                return rowSet;
            } else {
                throw new PersistenceStoreException(
                        "Unsupported business object");
            }
        } catch (PrmRowSetException ex) {
            // Rowset build errors are rethrown as PersistenceStoreException, the checked exception
            // that load declares.
            throw new PersistenceStoreException(ex.getMessage(), ex);
        }
    }

    public PrmRowSet load(String query, PrmBindParam[] bindParam)
            throws PersistenceStoreException
    {
        throw new UnsupportedOperationException(
                "Unimplemented methods in mock");
    }

}
