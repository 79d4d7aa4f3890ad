package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * The local database engine: the DBEngine calls plus the business-object
 * level reads and writes that run inside the engine's transaction.
 * LDBEngineImpl implements it; AbstractLDBEngine is the base for engines
 * that override only some of it.
 */
public interface LDBEngine extends DBEngine
{
    /** Length of the "UDF:" prefix of a logical UDF field name. */
    int UDF_IDENTIFIER_LEN = "UDF:".length();

    /** Length of the "PC:" prefix of a logical project code field name. */
    int PC_IDENTIFIER_LEN = "PC:".length();

    /**
     * The statement joins this engine's transaction rather than standing alone.
     */
    public void addDMLSQLToTransaction(String sSQL)
            throws PhoenixException;

    /**
     * A call that passes only the SQL resolves to the one-argument overload above, not to this
     * varargs one.
     */
    public void addDMLSQLToTransaction(String sSQL, PrmBindParam... bindParams)
            throws PhoenixException;

    /**
     * Declares SQL, row-set and I/O exceptions next to PhoenixException, so every caller must
     * handle or declare all four.
     */
    public String clientServerPhysicalToLogical(BusinessObjectDef boDef,
            String sClientServerPhysicalFieldName, String pTable)
            throws SQLException, PrmRowSetException, IOException, PhoenixException;

    public int updateObjects(BusinessObjectDef businessObjectDef, PrmRowSet prsValues,
            PrmRowSet oldValueRowSet)
            throws PhoenixException;

    public int copyProject(ObjectId copyFromProjectObjectId, ObjectId projwbsId,
            String copyOptions, int dupCount)
            throws PhoenixException;

    public int copyActivity(ObjectId activtyObjectId, ObjectId projectObjectId,
            String copyOptions, String copyFrom)
            throws PhoenixException;

    /**
     * Returns the same descendants as getDescendantIds, but as a list rather than one string.
     */
    public List<String> getDescendantIdList(String sBandByFieldName, Object bandByFieldValue)
            throws SQLException, PhoenixException;

    public String getDescendantIds(String sBandByFieldName, Object bandByFieldValue)
            throws SQLException, PhoenixException;

    public boolean getCalledByCreateEngine();

    public void setCalledByCreateEngine(boolean bCalledByCreateEngine);

    public String getProjPropValue(String sProjectId, String sPropertyName)
            throws PhoenixException, IOException;

    public Timestamp getSafetyDate()
            throws PhoenixException;

    /**
     * start and bDataNeeded let a caller page through the results or skip the data.
     */
    public PrmRowSet selectObjects(String strFrom, PrmBindParam[] bindParams,
            PrmRowSet prmRequest, int convertFlags, int start, boolean bDataNeeded)
            throws PhoenixException, IOException;

    public void addUDFsToBODef(DynamicBusinessObjectDef dboDef, IdAccumulator uidList,
            Set<String> udfTypes, int nUDFSelectionPref)
            throws PhoenixException;
}
