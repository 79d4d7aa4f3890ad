/*
 * Validates assignment code rows by checking that the parent code has the same type, that the code
 * value is non-empty and within its type's length limit, and that the tree is not too deep. Which
 * checks run depends on which fields changed and on m_bCalledByCreateEngine. Two maps cache query
 * results by id for the life of the engine. Bad values are collected as field errors, and a
 * missing referenced row throws BONotFoundException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Business rules for Assignment Code
 */
public class AssignmentCodeUE extends UpdateEngineImpl
{
    /**
     * typeRowSets holds a type's short-name length limit, keyed by the value of field 0.
     * parentRowSets holds a parent code's type id, keyed by the parent id. Entries are stored only
     * after a non-empty result.
     */
    Map<Object, PrmRowSet> typeRowSets = new HashMap<Object, PrmRowSet>();
    Map<Object, PrmRowSet> parentRowSets = new HashMap<Object, PrmRowSet>();

    public AssignmentCodeUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
    	// A change to field 0 brings in both the length limit and the type id, matching the update
    	// path below, which then reruns the parent and value checks.
    	if (bo.isFieldChanged(0)) {
        	fieldSet.add(AssignmentCodeDef.FLD_MaxCodeLength);
        	fieldSet.add(AssignmentCodeDef.FLD_AssignmentCodeTypeId);
        }

    	if(bo.isFieldChanged(4)) {
        	fieldSet.add(AssignmentCodeDef.FLD_MaxCodeLength);
        }

    	if (bo.isFieldChanged(1)) {
        	fieldSet.add(AssignmentCodeDef.FLD_AssignmentCodeTypeId);
        }
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // On the update path, a change to field 0 reruns the parent and value checks whether or
        // not fields 1 and 4 changed. Otherwise each check runs only when its own field changed.
        if (!m_bCalledByCreateEngine)
        {
            if (bo.isFieldChanged(0))
            {
                bfe = validateParentCode(bo, bfe);
                bfe = validateCodeValue(bo, bfe, bo.getString(4) );
            }
            else
            {
                if (bo.isFieldChanged(1))
                {
                    bfe = validateParentCode(bo, bfe);

                    // The tree-depth check is skipped for API requests, both here and on the
                    // create path.
                    if (!isFromAPI())
                    {
                        bfe = validateTreeLevel(bo, bfe);
                    }
                }
                if (bo.isFieldChanged(4))
                {
                    bfe = validateCodeValue(bo, bfe, bo.getString(4) );
                }
            }
        }
        else /* create */
        {
            // On the create path, a change to field 0 alone triggers nothing. The value check
            // reads the type through field 0 itself.
            if (bo.isFieldChanged(1))
            {
                bfe = validateParentCode(bo, bfe);

                if (!isFromAPI())
                {
                    bfe = validateTreeLevel(bo, bfe);
                }
            }
            if (bo.isFieldChanged(4))
            {
                bfe = validateCodeValue(bo, bfe, bo.getString(4) );
            }
        }
        return bfe;
    }

    /**
     * Trims the value first, and reports an empty result as an error. On the update path the limit
     * comes from field 7. On the create path it is queried from the type row. For example, with a
     * limit of 5, the value "ABCDEF" has length 6 and adds an error naming 5.
     */
    private BOFieldException validateCodeValue(BusinessObject bo, BOFieldException bfe, String codeValue)
        throws PhoenixException, BONotFoundException
    {
        try {
        	// Surrounding spaces don't count toward the limit, so "  AB  " has length 2.
        	codeValue = StrUtil.trim(codeValue);

            if( !StrUtil.isEmpty(codeValue) ) {

            	if (!m_bCalledByCreateEngine) {
                    int maxCodeValueLength = bo.getInt(7);
                    if(codeValue.length() > maxCodeValueLength) {
                        bfe = BOFieldException.addFieldError(bfe,
                        		AssignmentCodeDef.FLD_AssignmentCodeShortName,
                                new StringBuffer("Code Value cannot exceed the maximum length of ")
                                    .append(maxCodeValueLength)
                                    .append(" specified in the code type")
                                    .toString());
                    }
                }
                else
                {
                    Object value = bo.getObject(0);
                    PrmRowSet rowSet = typeRowSets.get(value);
                    if (rowSet == null)
                    {
                        rowSet = executeSelect(
                                "select asgnmntcattype.asgnmnt_catg_short_len " +
                                "from asgnmntcattype " +
                                "where asgnmntcattype.asgnmnt_catg_type_id = ?" , Types.INTEGER, value );
                        // A type id with no row throws instead of being reported as a field error.
                        if (rowSet == null || rowSet.size() == 0)
                        {
                            throw new BONotFoundException(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, "Unable to load the associated assignment code type");
                        }
                        typeRowSets.put(value, rowSet);
                    }
                    // Rewinds the cursor because a cached set may already have been read.
                    rowSet.first();
                    int maxCodeValueLength = rowSet.getInt(1);
                    if(codeValue.length() > maxCodeValueLength) {
                        bfe = BOFieldException.addFieldError(bfe,
                        		AssignmentCodeDef.FLD_AssignmentCodeShortName,
                                new StringBuffer("Code Value cannot exceed the maximum length of ")
                                    .append(maxCodeValueLength)
                                    .append(" specified in the code type")
                                    .toString());
                    }
                }
            }
            else
            {
                bfe = BOFieldException.addFieldError(bfe, AssignmentCodeDef.FLD_AssignmentCodeShortName,  "Code should have a non-empty value");
            }

            return bfe;
        }
        catch (IOException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    /**
     * Does nothing when field 1 is null, which means the code has no parent. Otherwise it loads
     * the parent's type id, from the cache when possible, and requires it to equal field 0.
     */
    private BOFieldException validateParentCode(BusinessObject bo, BOFieldException bfe)
        throws PhoenixException, BONotFoundException
    {
        try {
            Object parentCodeId = bo.getObject(1);
            if(parentCodeId!=null){
                PrmRowSet rowSet = parentRowSets.get(parentCodeId);
                if (rowSet == null)
                {
	                rowSet = executeSelect(
	                        "select asgnmntcatval.asgnmnt_catg_type_id " +
	                        "from asgnmntcatval " +
	                        "where asgnmntcatval.asgnmnt_catg_id = ?" , Types.INTEGER, parentCodeId );

	                if (rowSet == null || rowSet.size() == 0)
	                {
	                    throw new BONotFoundException(AssignmentCodeDef.ASSIGNMENTCODE_DEF, "Unable to load the parent assignment code");
	                }
	                parentRowSets.put(parentCodeId, rowSet);
                }
                rowSet.first();

                // For example, a parent of type 3 under a code whose field 0 is 4 adds an error on
                // the parent field. The error carries the parent's type and the parent id.
                if(rowSet.getInt(1) != bo.getInt(0)) {
                     bfe = BOFieldException.addFieldError(bfe, AssignmentCodeDef.FLD_ParentAssignmentCodeId,
                    		 getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidassignmentcodeparentype", rowSet.getObject(1), bo.getObject(1)));
                     }
            }
            return bfe;
        }
        catch (IOException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    /**
     * Reads the maximum depth from the administrator settings, defaulting to 20. It asks
     * SpecialQueryHelper for the tree level of the parent id in field 1, using the row's table and
     * its id and parent-id columns.
     */
    private BOFieldException validateTreeLevel(BusinessObject bo, BOFieldException bfe)
        throws PhoenixException
    {

		int  maxAsgnmntCodesTreeLevels = SettingsUtil.getSettingsNumber(getPTransaction().getRequest(), "Administrator_Settings", "MaxAssignmentCodeTreeLevelCnt", 20);
		int treeLevel = SpecialQueryHelper.getTreeLevel(getPTransaction().getRequest(),
				bo.getTableName(), "asgnmnt_catg_id", "parent_asgnmnt_catg_id", bo.getInt(1));
		// The new code sits one level below its parent. With a maximum of 20 and a parent at level
		// 20, 20 < 21 and the error is added.
		if (maxAsgnmntCodesTreeLevels < treeLevel + 1)
        {
			 String sError = getPTransaction().getStringLocalizer().getLocalString("err.parentwbsmaxlvl");
			 bfe = BOFieldException.addFieldError(bfe, "assignmentCodeId", sError);
        }

        return bfe;
    }
}
