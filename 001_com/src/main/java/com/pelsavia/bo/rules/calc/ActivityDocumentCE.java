/*
 * Fills derived columns of activity document rows: a WBS short-name path built from each row's
 * WbsId and separator character, and the display names of each row's document status and category.
 * Each calculation finds its columns through the field-to-column map, rewinds the row set and
 * writes a value into every row it can resolve. dispatch passes the requested field name, this
 * engine and the row set to ActivityDocumentCalcDispatcher. The two name lookups read their whole
 * reference table once per call and then match every row against it by id.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityDocumentCalcDispatcher;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityDocumentCE extends CalculateEngineImpl 
{
	/**
	 * Runs CalculateEngineImpl.prepareFields for the activity document definition once, when the
	 * class is first initialized, before any instance is built.
	 */
	static
	{
		CalculateEngineImpl.prepareFields( ActivityDocumentDef.ACTIVITYDOCUMENT_DEF );
	}
		
	public ActivityDocumentCE( LDBEngine engine )
	{
		super( engine, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF );
	}
	
	@Override
	public void dispatch(String fieldName, PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException
	{
		ActivityDocumentCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
	}
	
	/**
	 * For every row, asks the current database's WBS hierarchy cache for the code path of the
	 * row's WbsId, joined with that row's own ProjectNameSepChar, and writes it to
	 * WbsShortNamePath. The cache is fetched once before the loop, while the separator is read per
	 * row, so rows with different separators each get their own.
	 */
	public void calc_WbsShortNamePath( PrmRowSet prs, Map<String, Integer> fieldColMap ) 
		throws SQLException, PrmRowSetException
	{
		int colWbsId = findColumnIndex( ActivityDocumentDef.FLD_WbsId, fieldColMap );
        int colWbsShortNamePath = findColumnIndex(ActivityDocumentDef.FLD_WbsShortNamePath, fieldColMap ); 
        int colProjectNameSepChar = findColumnIndex( ActivityDocumentDef.FLD_ProjectNameSepChar, fieldColMap ); 
        
    	String strWbsPath = "";
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(dbEngine.getPTransaction().getDBID());
        
        // Rewinds the cursor so every row is visited even if an earlier calculation left it
        // elsewhere.
        prs.beforeFirst();
        
        while (prs.next())
        {
        	String sep = prs.getString(colProjectNameSepChar);
        	strWbsPath = wbsCache.getWbsCodePath(dbEngine.getPTransaction().getRequest(), prs.getString(colWbsId), false, sep);
			prs.updateString( colWbsShortNamePath, strWbsPath );
        }   
		
	}
	
    /**
     * Loads every document status (id and name, no filter) through a calculate engine for the
     * status object, then copies the matching name into each row. Rows whose status id is null or
     * not found keep their current name; if no statuses load, no row is touched.
     */
    public void calc_DocumentStatusName( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colStatusId = findColumnIndex( ActivityDocumentDef.FLD_DocumentStatusId, fieldColMap);
        int colStatusName = findColumnIndex( ActivityDocumentDef.FLD_DocumentStatusName, fieldColMap);
        
        PrmRowSet prsDocStatus = null;
        
        CalculateEngine engine =
            BOEngineFactory.createCalculateEngine(dbEngine,
                WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME);
        
                        
        prsDocStatus = engine.getObjects( "WPDocumentStatus", "DocumentStatusId, DocumentStatusName", "");
        	                                           
        if (prsDocStatus != null && prsDocStatus.size() > 0)
        {
            // The key index is built on column 1, which is DocumentStatusId because of the field
            // order passed to getObjects; the name is then read from column 2.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsDocStatus);
            int row;

            // look up rows by the id in the first column
            keyColumn.setKeyColumn(1);            
            
            prs.beforeFirst();
            while(prs.next())
            {
                int statusId = prs.getInt(colStatusId);

                // wasNull is checked right after getInt because the int value alone cannot tell a
                // null id apart from a real number.
                if (!prs.wasNull())
                { 
                    row = keyColumn.findRowByKey(statusId);
                    // A found row is used only when it is a valid 1-based position in the status
                    // set; any other result leaves this row's name as it was.
                    if (row > 0 && row <= prsDocStatus.size())
                    {
                        prsDocStatus.absolute(row);
                        prs.updateString(colStatusName, prsDocStatus.getString(2));
                    }
                }
            }
        }
    }
    
    /**
     * Same lookup as calc_DocumentStatusName, over every document category: column 1 of the loaded
     * set is DocumentCategoryId and column 2 is DocumentCategoryName, and rows with a null or
     * unmatched id keep their current name.
     */
    public void calc_DocumentCategoryName( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colCatgId = findColumnIndex( ActivityDocumentDef.FLD_DocumentCategoryId, fieldColMap);
        int colCatgName = findColumnIndex( ActivityDocumentDef.FLD_DocumentCategoryName, fieldColMap);
        
        PrmRowSet prsDocCatg = null;
        
        CalculateEngine engine =
            BOEngineFactory.createCalculateEngine( dbEngine, 
                WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME);
        
        prsDocCatg = engine.getObjects( WPDocumentCategoryDef.WPDOCUMENTCATEGORY_BO_NAME, 
        		"DocumentCategoryId, DocumentCategoryName", "");
        	                                           
        if (prsDocCatg != null && prsDocCatg.size() > 0)
        {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsDocCatg);
            int row;

            // look up rows by the id in the first column
            keyColumn.setKeyColumn(1);            
            
            prs.beforeFirst();
            while(prs.next())
            {
                int catgId = prs.getInt(colCatgId);

                // Skips rows whose category id is null, since the int read alone cannot show that.
                if (!prs.wasNull())
                { 
                    row = keyColumn.findRowByKey(catgId);
                    if (row > 0 && row <= prsDocCatg.size())
                    {
                        prsDocCatg.absolute(row);
                        prs.updateString(colCatgName, prsDocCatg.getString(2));
                    }
                }
            }
        }
    }
}
