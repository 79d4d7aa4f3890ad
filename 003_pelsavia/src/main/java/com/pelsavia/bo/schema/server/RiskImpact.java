package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for RiskImpact, laid out by RiskImpactDef.RISKIMPACT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RiskImpact extends BusinessObject
{
    public RiskImpact()
        throws PhoenixException
    {
        super(RiskImpactDef.RISKIMPACT_DEF, null);
    }

    public RiskImpact(ObjectId objID)
        throws PhoenixException
    {
        super(RiskImpactDef.RISKIMPACT_DEF, objID);
    }

    /**
     * Reads slot 10, the same slot setPreThresholdId writes. Both numbers must change together if
     * the definition is reordered.
     */
    public ObjectId getPreThresholdId()
        throws PhoenixException
    {
        return getObjectId(10);
    }

    /**
     * Slots 1 and 8 are also written by setRiskId and setScoreTypeId, so each getter and setter
     * pair shares one index.
     */
    public ObjectId getRiskId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getScoreTypeId()
        throws PhoenixException
    {
        return getObjectId(8);
    }

    public void setPreThresholdId(ObjectId preThresholdId)
        throws PhoenixException
    {
        setObjectId(10, preThresholdId);
    }

    /**
     * Writes slot 4. No getter in this class reads that slot back.
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(4, projectId);
    }

    public void setRiskId(ObjectId riskId)
        throws PhoenixException
    {
        setObjectId(1, riskId);
    }

    public void setScoreTypeId(ObjectId scoreTypeId)
        throws PhoenixException
    {
        setObjectId(8, scoreTypeId);
    }

}
