/*
 * Typed wrapper over the generic business object that holds a project id, a resource id, a week
 * start date and a quantity. Each accessor forwards to the base class's typed accessor for one
 * fixed slot: ObjectId slots 0 and 1, Date slot 2 and Unit slot 3.
 */
package com.pelsavia.bo.schema.server;

public class RPSummaryByProjRsrcByWeek extends com.pelsavia.bo.base.server.BusinessObject {

	
    /**
     * Uses the same definition constant as the identifier-taking constructor, but hands null to
     * the base class instead of an id.
     */
    public RPSummaryByProjRsrcByWeek() throws com.pelsavia.PhoenixException {        super(com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, null);    }

    public RPSummaryByProjRsrcByWeek(com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException    {        super(com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, objID);    }

	
    /**
     * Slot numbers pair setters with getters, so setWeekStart(d) writes slot 2 and getWeekStart()
     * reads slot 2 back.
     */
    public void setProjectId(final com.pelsavia.common.value.ObjectId projectId) throws com.pelsavia.PhoenixException    {        this.setObjectId(0, projectId);    }
    public void setResourceId(final com.pelsavia.common.value.ObjectId resourceId) throws com.pelsavia.PhoenixException    {        this.setObjectId(1, resourceId);    }
    public void setWeekStart(final java.sql.Date weekStart) throws com.pelsavia.PhoenixException    {        this.setDate(2, weekStart);    }
    public void setQuantity(final com.pelsavia.common.value.Unit quantity) throws com.pelsavia.PhoenixException    {        this.setUnit(3, quantity);    }

    public com.pelsavia.common.value.ObjectId getProjectId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(0);    }
    public com.pelsavia.common.value.ObjectId getResourceId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(1);    }
    public java.sql.Date getWeekStart() throws com.pelsavia.PhoenixException    {        return this.getDate(2);    }
    public com.pelsavia.common.value.Unit getQuantity() throws com.pelsavia.PhoenixException    {        return this.getUnit(3);    }

}
