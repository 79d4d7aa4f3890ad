/*
 * Extends the base row validation with a uniqueness check on the user column label. When field 5
 * changes, it loads the id and label of each user column stored for table rsrcrate. It compares
 * each label with the row being saved, and a matching label with a different id ends validation
 * with a field error on UserColumnLabel.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.server.UserColumn;

/**
 * UserDefinedColumn UE
 * 
 */
public class UserColumnUE extends BOUpdateProcessor
{
    public UserColumnUE(PTransaction pTran)
    {
        super(pTran);
    }
    
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException 
    {   
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
                
        final UserColumn userCol = (UserColumn) bo;
                
        if (bo.isFieldChanged(5))
        {
            // Only the id and label columns are loaded, and only for rows whose user table name is
            // rsrcrate.
            final UserColumn[] labels =
                    (UserColumn[]) ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.UserColumn.class)
                            .load(ImportState, UserColumnDef.FLD_UserColumnId + "," + UserColumnDef.FLD_UserColumnLabel,
                            UserColumnDef.FLD_UserTableName + " = 'rsrcrate'");
            
            if (labels != null)
            {
                for (UserColumn uc : labels)
                {
                    // The row being saved is skipped by id, so saving it again without renaming
                    // passes. A different column already labeled "Rate A" blocks a second "Rate
                    // A".
                    if (uc.getUserColumnLabel().equals(userCol.getUserColumnLabel()) && uc.getUserColumnId() != userCol.getUserColumnId())
                    {
                        // Returns at the first duplicate, so later rows are not examined and at
                        // most one label error is added.
                        return BOFieldException.addFieldError(bfe, UserColumnDef.FLD_UserColumnLabel,
                                "User Defined Title must be unique.","User Defined Title must be unique.",11L);
                    }
                }
            }
        }
        
        return bfe;
        
    } // end performFieldValidationRow  
}
