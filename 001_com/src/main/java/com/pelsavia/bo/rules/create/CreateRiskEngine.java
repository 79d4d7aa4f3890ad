package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines an engine that is used to create Risk business objects.
 *
 */
public class CreateRiskEngine extends CreateEngineImpl
{
    /**
     * C'tor
     */
    public CreateRiskEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Initializes the default values of the new risk.
     *
     * @param defaultBO   The default BO.
     * @param newBO       The new BO to be created.
     *
     * @throws PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
    throws PhoenixException
    {
        Risk newbo = (Risk)newBO;

        // if a new title is not specified, make the risk title same as the risk name
        if (!newbo.isFieldChanged(12))
        {
            Risk defaultbo = (Risk)defaultBO;
            defaultbo.setTitle(newbo.getName());
        }
        
        // the request options can ask for the name field to be made unique
        if (newbo.isFieldChanged(11)) {
            PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
            if (options != null) {
                String field = (String)options.getOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE);                
                if (!StrUtil.isEmpty(field) && RiskDef.FLD_Name.equals(field)) {
                    ensureUniqueRiskName(newbo);
                }
            }
        }                 
    }
    
    /**
     * This method is called when the Name of the risk has been set and the request
     * asks for the name to be modified if it is found to be not unique.
     * If the name is not unique, it is modified appropriately and the new value set 
     * in the newBO object.
     * 
     * @param newBO BusinessObject of the risk being added.
     */
    private void ensureUniqueRiskName(BusinessObject newBO)
    {
        try
        {
            // Name and project come from the new row set, the values the caller supplied.
            String riskName = newBO.getNewRowSet().getString(RiskDef.FLD_Name);
            List<Integer> projIds = new ArrayList<Integer>();
            projIds.add(Integer.valueOf(newBO.getNewRowSet().getInt(RiskDef.FLD_ProjectId)));
    
            // find the risks of the project whose upper-cased name starts with the
            // upper-cased (locale dependent) risk name
            PrmBindParam[] params = new PrmBindParam[1];
            // The name is upper-cased in the transaction's locale and LIKE wildcards are escaped,
            // so a name holding % or _ only matches literally; the trailing % finds all names that
            // begin with it.
            params[0] = new PrmBindParam(12, 
                    SQLStatementUtil.escapeStringForLike(riskName.toUpperCase(this.transaction.getStringLocalizer().getLocale()), getDBType()) + "%");
            // Comparison is case-insensitive and limited to risks of the same project.
            String filter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIds) 
                + " and UPPER(Name) LIKE ?";
            Risk[] risks = (Risk[])ServerDAOFactory.getInstance().getDAO(Risk.class).load(this.transaction, RiskDef.FLD_Name, filter, params);
    
            // adjust risk name, if similar names exist
            if (risks != null && risks.length > 0) {                            
                // Names are rewritten only when at least one prefix match exists; 11 is the Name
                // field position.
                newBO.setValue(RiskDef.FLD_Name, makeUniqueName(riskName, risks, 11));
            }
        }
        catch (Exception pe) {
            LogFactory.getLogger(BOCalendar.class).error("Failed to adjust risk name to ensure uniqueness", pe);
        }
    }
   
}
