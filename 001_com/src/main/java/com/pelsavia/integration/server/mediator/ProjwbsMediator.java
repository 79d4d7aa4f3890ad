/*
 * Loads, creates, updates and deletes project WBS elements through the "Projwbs" business object,
 * whatever BO name the caller passes. load narrows rows to those with ProjectFlag and IsScenario
 * both 'N' and can restrict them to the hierarchy under one WBS. It builds a filter string and
 * select list, fetches through the request manager and renames UDF columns back to integration
 * names. create and update set the ProjwbsType column to the WBS value and resolve project and
 * parent WBS ids before the base mediator writes the rows.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

public class ProjwbsMediator extends BusinessObjectMediator
{
    
    /**
     * Builds the filter from the caller's where clause plus the fixed flags. For example, where
     * "ProjectId = 5" with order "Name" gives "(ProjectId = 5) and ProjectFlag = 'N' and
     * IsScenario = 'N' order by Name". A null or empty where clause leaves only the flag test.
     */
    @Override
    public PrmRowSet load(ServerSession session, String sBOName, String[]
            aIntgFieldName, String sWhereClause, String sOrderBy,
			PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
        PrmRowSet mainRowSet = null;
        
    	BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
		//build filter
        String sFilter = "";

        //check to see if we have LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS option set
        String startWbsId = (String) opts.getOption(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS);
        // With the option absent, the caller's where clause is used as given. With it present,
        // buildWbsFilter returns a replacement clause keyed on the WbsId primary key, and that
        // clause is then combined with the fixed flags.
        if(null != startWbsId )
         {
            String primaryKeyNameInProjwbsBO = "WbsId"; 
           //need to modify the sWhereClause to limit rows to the 
           //filter starting from startWbsId wbs
           sWhereClause = buildWbsFilter(sWhereClause, startWbsId, primaryKeyNameInProjwbsBO, session, opts, txId);
        }
        
    	// The parentheses keep an OR inside the caller's clause from escaping the ProjectFlag and
    	// IsScenario conditions that follow.
    	if( sWhereClause!= null && sWhereClause.length() > 0 )
    	    sFilter = "(" + sWhereClause + ") and ";
    	
    	sFilter += "ProjectFlag = 'N' and IsScenario = 'N'";
        if (sOrderBy != null && !sOrderBy.equals(""))
			sFilter += " order by " + sOrderBy;
		//build select list
		String[] main = toIntegrationUdfNames(aIntgFieldName);
        // Builds the select list from the business object definition against the "Projwbs" object.
        // ExpenseSpread is then appended only when the caller asked for it by exact name.
        String sFieldNames = buildSchemaFieldList(boDef, "Projwbs", main);
        sFieldNames = addExpenseSpreadField(aIntgFieldName, sFieldNames);
		//load
		mainRowSet = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId),
            "Projwbs", sFieldNames, sFilter);
  
        //convert column names to integration names
        renameUdfColumns(mainRowSet, aIntgFieldName);

        return mainRowSet;
    }
    
    
    /**
    Adds ExpenseSpread field if it is explicitly part of aIntgFieldName.
    */
    private String addExpenseSpreadField(String[] aIntgFieldName, String fieldNames)
    {
        // Uses an exact, case-sensitive comparison and stops at the first match, so a repeated
        // name in the request appends the field only once. If no name matches, the list comes back
        // unchanged.
        for (String intgFieldName : aIntgFieldName) {
            if (intgFieldName.equals(WBSDef.FLD_WBSExpenseSpread)) {
                fieldNames += ("," + WBSDef.FLD_WBSExpenseSpread);
                break;
            }
        }
        return fieldNames;
    }
    
    @Override
    public ObjectId[] create(ServerSession session, String sBOName,
            PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
        try {
            // An index of zero or less means the column is missing, and it is appended with the
            // SQL type for field type code 4011. Every row is then overwritten with the WBS type,
            // so any type the caller supplied is replaced.
            int fldIndex = rowSet.getColumnIndex("ProjwbsType");
            if (fldIndex <= 0) {
                fldIndex = rowSet.appendField("ProjwbsType", FieldType.getSQLType(4011));
            }
            rowSet.beforeFirst();
            while (rowSet.next()) {
                rowSet.updateString(fldIndex, ProjwbsType.WBS.toString());
            }
        } catch (PrmRowSetException e) {
            throw new MediatorException(e.getMessage(), e);
        }
    	// Resolution runs after the type stamp and before UDF marking and the base create. create
    	// passes true here, where update passes false.
    	resolveProjectWbsIds(session, opts, "ProjectId", "ParentWbsId", rowSet, true, txId);
    	try {
            markUdfColumns(session, rowSet);
    		// The object name is fixed to "Projwbs" instead of sBOName, matching load, update and
    		// both deletes.
    		ObjectId[] keyIds = super.create(session, "Projwbs", rowSet, opts, txId);
    		return keyIds;
    	} catch (PrmRowSetException e) {throw new MediatorException(e.getMessage(), e);}
    	
    }
    
	@Override
    public void update(ServerSession session, String sBOName,
            PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
		try {
			resolveProjectWbsIds(session, opts, "ProjectId", "ParentWbsId", rowSet, false, txId);
            markUdfColumns(session, rowSet);
            // Unlike create, update leaves adding and filling the type column to setProjwbsType.
            // It runs after id resolution and UDF marking.
            setProjwbsType(rowSet, ProjwbsType.WBS.toString());
			super.update(session, "Projwbs", rowSet, opts, txId);
		} catch (PrmRowSetException e) {throw new MediatorException(e.getMessage(), e);}
    }

    @Override
    public void delete(ServerSession session, String sBOName,
        ObjectId objId, ObjectId repObjId, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
    	// Single-id and array deletes both ignore sBOName and go to "Projwbs".
    	super.delete(session, "Projwbs", objId, repObjId, opts, txId);
    }
    
    @Override
    public void delete(ServerSession session, String sBOName,
        ObjectId[] aObjIds, ObjectId repObjId, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
        super.delete(session, "Projwbs", aObjIds, repObjId, opts, txId);
    }
}
