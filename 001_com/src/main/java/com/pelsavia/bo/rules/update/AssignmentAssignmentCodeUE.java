/*
 * Checks that the code picked for an assignment exists and belongs to the category type held in
 * field 1, and runs only when field 2 changes. The code's type id is read from asgnmntcatval and
 * cached per code id in codeRowSets, so later rows naming the same code skip the query. A code
 * with no row throws BONotFoundException and stops validation, while a type mismatch is added to
 * the collected field errors and checking goes on. SQL and I/O failures are rethrown wrapped in
 * PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

public class AssignmentAssignmentCodeUE extends UpdateEngineImpl {

	/**
	 * Keyed by the string value of field 2. An entry is stored only after its query returned at
	 * least one row, so any cached set has a first row to read.
	 */
	private final Map<Object, PrmRowSet> codeRowSets = new HashMap<Object, PrmRowSet>();

    public AssignmentAssignmentCodeUE(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
    		boolean bUserChanged, BOFieldException bfe) throws PhoenixException {

        // The base validation runs first, and its errors are kept in the same object this method
        // appends to.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        if(bo.isFieldChanged(2)){
        	try{
        		Object codeId = bo.getString(2);
        		PrmRowSet rs = codeRowSets.get(codeId);
        		if(rs==null){
        			rs = executeSelect("select asgnmntcatval.asgnmnt_catg_type_id "
             				+ "from asgnmntcatval "
             				+ "where asgnmntcatval.asgnmnt_catg_id = ?"
    						, Types.INTEGER
    						, codeId );
                 	// A code with no row cannot be checked against a type, so this throws instead
                 	// of adding a field error. The message is built from field 0 and the localized
                 	// field and object titles.
                 	if(rs == null || rs.size()==0){
                 		String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.InvalidAssignmentCodeValue"
                 				,bo.getString(0)
                 				,getPTransaction().getFieldTitle("AssignmentCode","AssignmentCodeId")
                 				,getPTransaction().getObjectTitle("AssignmentCode"));
                		throw new BONotFoundException(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, sError);
                 	}
                 	codeRowSets.put(codeId, rs);
        		}
        		// Rewinds the cursor, because a cached set may already have been read for an
        		// earlier row.
        		rs.first();
     			// Compares the code's stored type id with field 1. For example, a code of type 3
     			// on a row whose field 1 is 4 adds an error that names both values.
     			if(rs.getInt(1) != bo.getInt(1) ){
     				String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.AssignmentCodeValueFromWrongType"
                  				,bo.getString(2) 
                				,bo.getString(1));
     				bfe = BOFieldException.addFieldError(bfe, AssignmentAssignmentCodeDef.FLD_AssignmentCodeId, sError);
     				}

      		}catch(SQLException e){
     			throw new PhoenixException(e.getMessage(), e);
     		}catch(IOException ioe){
    			throw new PhoenixException(ioe.getMessage(), ioe);
    		}

        }
        return bfe;
    }
}
