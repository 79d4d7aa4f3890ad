package com.pelsavia.bo.schema.server;

/**
 * Typed wrapper over the generic business object for a resource, a month start date and a
 * quantity. It uses three base-class slots: ObjectId 0, Date 1 and Unit 2.
 */
public class RPSummaryByResourceByMonth extends com.pelsavia.bo.base.server.BusinessObject {

	
    /**
     * Uses the same definition constant as the identifier-taking constructor, but passes null as
     * the identifier.
     */
    public RPSummaryByResourceByMonth() throws com.pelsavia.PhoenixException {        super(com.pelsavia.bo.schema.def.RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, null);    }

    public RPSummaryByResourceByMonth(com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException    {        super(com.pelsavia.bo.schema.def.RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, objID);    }

	
    /**
     * Setters and getters pair on slot numbers, so setQuantity(q) writes slot 2 and getQuantity()
     * reads slot 2 back.
     */
    public void setResourceId(final com.pelsavia.common.value.ObjectId resourceId) throws com.pelsavia.PhoenixException    {        this.setObjectId(0, resourceId);    }
    public void setMonthStart(final java.sql.Date monthStart) throws com.pelsavia.PhoenixException    {        this.setDate(1, monthStart);    }
    public void setQuantity(final com.pelsavia.common.value.Unit quantity) throws com.pelsavia.PhoenixException    {        this.setUnit(2, quantity);    }

    public com.pelsavia.common.value.ObjectId getResourceId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(0);    }
    public java.sql.Date getMonthStart() throws com.pelsavia.PhoenixException    {        return this.getDate(1);    }
    public com.pelsavia.common.value.Unit getQuantity() throws com.pelsavia.PhoenixException    {        return this.getUnit(2);    }

}
