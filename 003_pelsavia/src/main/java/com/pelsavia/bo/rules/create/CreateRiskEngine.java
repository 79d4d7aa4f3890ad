/*
 * Fills in creation-time defaults for a new Risk through the create engine's setDynamicDefaults
 * hook. If the caller left field 13 unset, the default title is copied from the new risk's name.
 * If field 12 was set and the request options name the Name field for ENSURE_UNIQUE_VALUE,
 * validateUniqueRiskName looks up risks in the same project whose upper-cased name starts with the
 * new name. If any match, it replaces the name with the result of the inherited
 * generateUniqueName. Any failure in that lookup is logged and swallowed, so creation goes on with
 * the name unchanged.
 */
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
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateRiskEngine extends CreateEngineImpl
{
	private static final Logger LOG = LoggerFactory.getLogger(CreateRiskEngine.class);

    public CreateRiskEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
	{
        Risk newbo = (Risk)newBO;

        // The title default is written to defaultBO only when the caller did not set field 13, so
        // a title the caller supplied is kept.
        if (!newbo.isFieldChanged(13))
        {
            Risk defaultbo = (Risk)defaultBO;
            defaultbo.setTitle(newbo.getName());
        }
        if (newbo.isFieldChanged(12))
        {
            PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
            // The request may carry no options at all, and then the uniqueness check is skipped.
            if (options != null)
            {
                String field = (String)options.getOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE);
                // StrUtil.isEmpty covers a missing option, and the check runs only when the option
                // names exactly RiskDef.FLD_Name.
                if (!StrUtil.isEmpty(field) && RiskDef.FLD_Name.equals(field))
                {
                    validateUniqueRiskName(newbo);
                }
            }
        }
    }

    private void validateUniqueRiskName(BusinessObject newBO)
    {
        try {
            String riskName = newBO.getNewRowSet().getString(RiskDef.FLD_Name);
            List<Integer> projIds = new ArrayList<Integer>();

            // The list holds one project id, so the OR clause built below has a single key.
            projIds.add(newBO.getNewRowSet().getInt(RiskDef.FLD_ProjectId));
            PrmBindParam[] params = new PrmBindParam[1];
    		// The name is upper-cased in the transaction's locale, its LIKE wildcards are escaped,
    		// and a trailing % is added for a prefix match: a name of Flood binds FLOOD%, which
    		// matches FLOOD, FLOOD 2 and FLOODGATE alike.
    		params[0] = new PrmBindParam(Types.VARCHAR, SQLStatementUtil.escapeStringForLike(riskName.toUpperCase(m_pTransaction.getStringLocalizer().getLocale())) + "%");
    		String filter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIds) + " and UPPER(Name) LIKE ?";

            // Only the Name column is loaded, which is all generateUniqueName is given to compare
            // against.
            Risk[] risks = ServerDAOFactory.getInstance().getDAO(Risk.class).load(m_pTransaction, RiskDef.FLD_Name, filter, params);

            if (risks != null && risks.length > 0)
            {
                // Any non-empty result triggers renaming, even when the rows only share the
                // prefix; generateUniqueName receives the original name together with every loaded
                // match.
                newBO.setValue(RiskDef.FLD_Name, generateUniqueName(riskName, risks, 12));
            }
        } catch (Exception pe)
        {
            LOG.error("Failed to adjust risk name to ensure uniqueness", pe);
        }
    }
}
