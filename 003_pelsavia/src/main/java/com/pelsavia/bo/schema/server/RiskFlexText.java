package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for RiskFlexText, laid out by RiskFlexTextDef.RISKFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RiskFlexText extends BusinessObject
{
    /**
     * Both forms use RISKFLEXTEXT_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public RiskFlexText()
        throws PhoenixException
    {
        super(RiskFlexTextDef.RISKFLEXTEXT_DEF, null);
    }

    public RiskFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(RiskFlexTextDef.RISKFLEXTEXT_DEF, objID);
    }

}
