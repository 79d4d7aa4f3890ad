/*
 * Fills the document status name and document category name on activity document rows from lookup
 * business objects. Each calc method creates a calculate engine for the lookup object and loads
 * all of its id and name pairs with an empty filter. It then indexes them by the id column and
 * copies the matching name into each row. Rows with a null id, or an id that is not found, keep
 * their current value.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.bo.schema.dispatch.ActivityDocumentCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityDocumentCE extends CalculateEngineImpl
{
	static
	{
		CalculateEngineImpl.initFields(ActivityDocumentDef.ACTIVITYDOCUMENT_DEF);
	}

	public ActivityDocumentCE(LDBEngine dbEngine)
    {
        super(dbEngine, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF);
    }
	
	public void dispatch(java.lang.String fieldName, com.pelsavia.infr.db.PrmRowSet prs, java.util.Map<java.lang.String,java.lang.Integer> fieldColMap)
			throws java.io.IOException, PhoenixException, java.sql.SQLException
	{
		ActivityDocumentCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
	}
	
	/**
     * Populate Document Status Name in ActivityDocument
     * 
     * @throws IOException
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_DocumentStatusName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, IOException, PrmRowSetException,
            PhoenixException
    {
        // Column positions come from fieldColMap through findColumn, not from the row set itself.
        int colStatusId = findColumn(ActivityDocumentDef.FLD_DocumentStatusId,
                fieldColMap);
        int colStatusName = findColumn(
                ActivityDocumentDef.FLD_DocumentStatusName, fieldColMap);

        PrmRowSet prsDocStatus = null;
        
        // A new engine is created on each call, and all statuses are loaded because the filter
        // argument is empty.
        CalculateEngine engine = BOEngineFactory.createCalculateEngine(m_dBEngine,
                WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME);
        
        prsDocStatus = engine.getObjects("WPDocumentStatus", "DocumentStatusId, DocumentStatusName", "");
        
        // With no lookup rows, nothing is written and every status name stays as it was.
        if (prsDocStatus != null && prsDocStatus.size() > 0) {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsDocStatus);
            // The index is built on column 1 (DocumentStatusId) of the lookup row set, so
            // findRowByKey gives a row number in that row set.
            keyColumn.setKeyColumn(1);
            prs.beforeFirst();
            while (prs.next()) {
                int statusId = prs.getInt(colStatusId);
                // wasNull must be checked right after getInt to tell a missing id from 0; rows
                // without a status id are skipped.
                if (!prs.wasNull()) {
                    int row = keyColumn.findRowByKey(statusId);
                    // Only row numbers from 1 to size are used, so a key lookup that finds nothing
                    // leaves the name unchanged.
                    if (row > 0 && row <= prsDocStatus.size()) {
                        // absolute moves the lookup cursor to the found row, and column 2 then
                        // holds the status name.
                        prsDocStatus.absolute(row);
                        prs.updateString(colStatusName, prsDocStatus.getString(2));
                    }
                }
            }
        }
    }
    
    /**
     * Populate the Document Category Name in ActivityDocument
     * 
     * @throws IOException
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_DocumentCategoryName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, IOException, PrmRowSetException,
            PhoenixException
    {
        int colCatgId = findColumn(ActivityDocumentDef.FLD_DocumentCategoryId,
                fieldColMap);
        int colCatgName = findColumn(
                ActivityDocumentDef.FLD_DocumentCategoryName, fieldColMap);

        PrmRowSet prsDocCatg = null;
        
        // Same steps as the status lookup, using the WPDocumentCategory business object and its
        // DocumentCategoryId and DocumentCategoryName columns.
        CalculateEngine engine = BOEngineFactory.createCalculateEngine(m_dBEngine,
                WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME);
        
        prsDocCatg = engine.getObjects(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME, "DocumentCategoryId, DocumentCategoryName", "");
        
        // A null or empty category set leaves every category name unchanged.
        if (prsDocCatg != null && prsDocCatg.size() > 0) {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsDocCatg);
            keyColumn.setKeyColumn(1);
            prs.beforeFirst();
            while (prs.next()) {
                int catgId = prs.getInt(colCatgId);
                // Rows whose category id is null are skipped, so they keep their current name.
                if (!prs.wasNull()) {
                    int row = keyColumn.findRowByKey(catgId);
                    // The bounds check drops lookups with no matching category key, so no row is
                    // written for them.
                    if (row > 0 && row <= prsDocCatg.size()) {
                        prsDocCatg.absolute(row);
                        prs.updateString(colCatgName, prsDocCatg.getString(2));
                    }
                }
            }
        }
    }
}
