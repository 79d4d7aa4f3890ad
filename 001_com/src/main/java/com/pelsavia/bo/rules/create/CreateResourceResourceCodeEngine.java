package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;

/**
 * The CreateResourceResourceCodeEngine is used for creating a ResourceResourceCode object.
 * Based on selected ResourceCodeId, a corresponding ResourceCodeTypeId is acquired from database
 * and ResourceCodeTypeId is set to ResourceCodeTypeId of ResourceResourceCode before the
 * object is returned from createDefaultBO() method.
 * 
 */
public class CreateResourceResourceCodeEngine extends CreateEngineImpl
{

    /**
     * Default Constructor
     * 
     * @param pTran
     */
     public CreateResourceResourceCodeEngine(PTransaction pTran)
     {
        super( pTran );
     }

    /**
     * Called to create a default BO (i.e. the BO is instantiated and 
     * its values are set to their default values). Each one of its fields 
     * can be changed using one of its <code>setXXX</code> methods.
     * 
     * @param newBO    
     *        The new BO to be create. This BO may already contain values 
     *        for certain fields.
     *
     * @throws PhoenixException
     *
     *      
     * @see com.pelsavia.bo.base.CreateEngineImpl#createDefaultBO
     */        
    @Override
    protected BusinessObject createDefaultBO(BusinessObject newBO)
        throws PhoenixException {
        
        // The base defaults are built first; only the code type id is then overwritten.
        BusinessObject defaultBO = super.createDefaultBO(newBO);
       
        try {
            // Looks up the code type of the chosen resource code, field 2 of the new BO; the 4
            // gives the bind parameter's type.
            PrmRowSet rowSet = executeSelect("select rcatval.rsrc_catg_type_id from rcatval where rcatval.rsrc_catg_id = ?", 
                            4, newBO.getValue(2));
            // A null row set means the code type cannot be resolved, so creation fails instead of
            // storing no type.
            if (rowSet == null) {
                throw new BONotFoundException(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, "Unable to load the associated resource code type"); 
            }
            rowSet.first();
            // Field 1 receives the code type id from the first row; an empty result is not checked
            // here.
            defaultBO.setValue(1, new ObjectId(rowSet.getInt(1)));
            return defaultBO;
        } catch (IOException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        } catch (PrmRowSetException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }
    
}
