package com.pelsavia.bo.schema.server;

/**
 * Typed wrapper over the generic business object for a role, a quarter start date and a quantity.
 * It uses three base-class slots: ObjectId 0, Date 1 and Unit 2.
 */
public class RPSummaryByRoleByQtr extends com.pelsavia.bo.base.server.BusinessObject {

	
    /**
     * Shares its definition constant with the constructor below, but hands null to the base class
     * instead of an identifier.
     */
    public RPSummaryByRoleByQtr() throws com.pelsavia.PhoenixException {        super(com.pelsavia.bo.schema.def.RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, null);    }

    public RPSummaryByRoleByQtr(com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException    {        super(com.pelsavia.bo.schema.def.RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, objID);    }

	
    /**
     * Each setter and its getter use one slot number, so setQuantity(q) writes slot 2 and
     * getQuantity() reads slot 2.
     */
    public void setRoleId(final com.pelsavia.common.value.ObjectId roleId) throws com.pelsavia.PhoenixException    {        this.setObjectId(0, roleId);    }
    public void setQuarterStart(final java.sql.Date quarterStart) throws com.pelsavia.PhoenixException    {        this.setDate(1, quarterStart);    }
    public void setQuantity(final com.pelsavia.common.value.Unit quantity) throws com.pelsavia.PhoenixException    {        this.setUnit(2, quantity);    }

    public com.pelsavia.common.value.ObjectId getRoleId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(0);    }
    public java.sql.Date getQuarterStart() throws com.pelsavia.PhoenixException    {        return this.getDate(1);    }
    public com.pelsavia.common.value.Unit getQuantity() throws com.pelsavia.PhoenixException    {        return this.getUnit(2);    }

}
