package com.pelsavia.bo.schema.server;

/**
 * Typed wrapper over the generic business object that holds project, resource and role ids plus a
 * year start date and a quantity. Accessors map to fixed base-class slots: ObjectId slots 0 to 2,
 * Date slot 3 and Unit slot 4. The quantity therefore sits one slot later than in the
 * project-and-resource year wrapper, which has no role slot.
 */
public class RPSummaryByYear extends com.pelsavia.bo.base.server.BusinessObject {

	
    /**
     * Shares its definition constant with the constructor below, but hands null to the base class
     * instead of an identifier.
     */
    public RPSummaryByYear() throws com.pelsavia.PhoenixException {        super(com.pelsavia.bo.schema.def.RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, null);    }

    public RPSummaryByYear(com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException    {        super(com.pelsavia.bo.schema.def.RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, objID);    }

	
    public void setProjectId(final com.pelsavia.common.value.ObjectId projectId) throws com.pelsavia.PhoenixException    {        this.setObjectId(0, projectId);    }
    public void setResourceId(final com.pelsavia.common.value.ObjectId resourceId) throws com.pelsavia.PhoenixException    {        this.setObjectId(1, resourceId);    }
    /**
     * The role id takes slot 2, which pushes the date to slot 3 and the quantity to slot 4;
     * getRoleId reads the same slot 2.
     */
    public void setRoleId(final com.pelsavia.common.value.ObjectId roleId) throws com.pelsavia.PhoenixException    {        this.setObjectId(2, roleId);    }
    public void setYearStart(final java.sql.Date yearStart) throws com.pelsavia.PhoenixException    {        this.setDate(3, yearStart);    }
    public void setQuantity(final com.pelsavia.common.value.Unit quantity) throws com.pelsavia.PhoenixException    {        this.setUnit(4, quantity);    }

    public com.pelsavia.common.value.ObjectId getProjectId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(0);    }
    public com.pelsavia.common.value.ObjectId getResourceId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(1);    }
    public com.pelsavia.common.value.ObjectId getRoleId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(2);    }
    public java.sql.Date getYearStart() throws com.pelsavia.PhoenixException    {        return this.getDate(3);    }
    public com.pelsavia.common.value.Unit getQuantity() throws com.pelsavia.PhoenixException    {        return this.getUnit(4);    }

}
