package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/// <summary>
/// This class extends BusinessObject and represents a WbsResourceQty.
/// </summary>

public class WbsResourceQty extends BusinessObject implements Serializable {
    //Serialization.
    private static final long serialVersionUID = 10035634063323946L;


    /**
     * Constructor. Sets up the WbsResourceQty def.
     *
     * @param session the client session.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsResourceQty(PSessionCommands session)
            throws PhoenixException {
        // Passes null where the two-argument constructor passes an ObjectId, always with the
        // static WBSRESOURCEQTY_DEF.
        super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, null);
    }

    /**
     * Creates an uninitialized instance.
     */
    public WbsResourceQty() {
    }

    /**
     * Constructor. Sets up the WbsResourceQty def and sets the ObjectID to the
     * given input.
     *
     * @param session the client session.
     * @param objID   the Object ID.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsResourceQty(PSessionCommands session, ObjectId objID)
            throws PhoenixException {
        // objID is passed on as given, with no null check here.
        super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, objID);
    }

    /**
     * @param fieldNames the field names.
     * @return the field names with the icon field names of the WbsResourceQty def added.
     * @throws PhoenixException if there is a raw error
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Calls the superclass helper fixed to WBSRESOURCEQTY_DEF.
        return addIconFieldNames(WbsResourceQtyDef.WBSRESOURCEQTY_DEF, fieldNames);
    }

    /**
     * @param wbsResourceId the new WbsResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsResourceId(String wbsResourceId)
            throws PhoenixException {
        // Setters write by a literal position, while getters read by a WbsResourceQtyDef constant.
        // Keep the two in step if that def changes.
        setValue(0, wbsResourceId);
    }

    /**
     * @param weekStartDate the new WeekStartDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWeekStartDate(String weekStartDate)
            throws PhoenixException {
        // WeekStartDate and MonthStartDate are set independently. Nothing in this class checks
        // that they agree.
        setValue(1, weekStartDate);
    }

    /**
     * @param monthStartDate the new MonthStartDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setMonthStartDate(String monthStartDate)
            throws PhoenixException {
        setValue(2, monthStartDate);
    }

    /**
     * @param quantity the new Quantity value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setQuantity(String quantity)
            throws PhoenixException {
        // Quantity is taken as a String with no numeric check here.
        setValue(3, quantity);
    }

    /**
     * @param financialPeriodId the new FinancialPeriodId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setFinancialPeriodId(String financialPeriodId)
            throws PhoenixException {
        // Positions 4 and 5 are skipped. ProjectId and ResourceId have getters only.
        setValue(6, financialPeriodId);
    }

    /**
     * @param financialPeriodId1 the new FinancialPeriodId1 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setFinancialPeriodId1(String financialPeriodId1)
            throws PhoenixException {
        setValue(7, financialPeriodId1);
    }

    /**
     * @param financialPeriodId2 the new FinancialPeriodId2 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setFinancialPeriodId2(String financialPeriodId2)
            throws PhoenixException {
        // Position 8 is skipped between the two period IDs. FinancialPeriodDate1 and
        // FinancialPeriodDate2 cannot be set through this class.
        setValue(9, financialPeriodId2);
    }

    /**
     * @param financialPeriodQuantity1 the new FinancialPeriodQuantity1 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setFinancialPeriodQuantity1(String financialPeriodQuantity1)
            throws PhoenixException {
        // Position 10 is skipped, so RoleId is read-only here.
        setValue(11, financialPeriodQuantity1);
    }

    /**
     * @param financialPeriodQuantity2 the new FinancialPeriodQuantity2 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setFinancialPeriodQuantity2(String financialPeriodQuantity2)
            throws PhoenixException {
        setValue(12, financialPeriodQuantity2);
    }

    /**
     * @param committedFlag the new CommittedFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setCommittedFlag(String committedFlag)
            throws PhoenixException {
        // Position 13 is skipped. WbsId has a getter but no setter.
        setValue(14, committedFlag);
    }

    /**
     * @param committed the new Committed value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setCommitted(String committed)
            throws PhoenixException {
        setValue(15, committed);
    }

    /**
     * @param isBaseline the new IsBaseline value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline)
            throws PhoenixException {
        // Position 16 is skipped. StatusCode is read-only through this class.
        setValue(17, isBaseline);
    }

    /**
     * @param financialPeriodTmplId the new FinancialPeriodTmplId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setFinancialPeriodTmplId(String financialPeriodTmplId)
            throws PhoenixException {
        // At 24, this is the highest position written here. Positions 18 to 23, including the
        // create and update fields, are not written by any setter in this class.
        setValue(24, financialPeriodTmplId);
    }

    /**
     * @return WbsResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsResourceId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_WbsResourceId);
    }


    /**
     * @return WeekStartDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWeekStartDate()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_WeekStartDate);
    }


    /**
     * @return MonthStartDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getMonthStartDate()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_MonthStartDate);
    }


    /**
     * @return Quantity value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getQuantity()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_Quantity);
    }


    /**
     * @return ProjectId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_ProjectId);
    }


    /**
     * @return ResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getResourceId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_ResourceId);
    }


    /**
     * @return FinancialPeriodId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodId);
    }


    /**
     * @return FinancialPeriodId1 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodId1()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodId1);
    }


    /**
     * @return FinancialPeriodDate1 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodDate1()
            throws PhoenixException {
        // There is no setter for either FinancialPeriodDate value.
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodDate1);
    }


    /**
     * @return FinancialPeriodId2 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodId2()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodId2);
    }


    /**
     * @return FinancialPeriodDate2 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodDate2()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodDate2);
    }


    /**
     * @return FinancialPeriodQuantity1 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodQuantity1()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodQuantity1);
    }


    /**
     * @return FinancialPeriodQuantity2 value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodQuantity2()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodQuantity2);
    }


    /**
     * @return RoleId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getRoleId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_RoleId);
    }


    /**
     * @return CommittedFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCommittedFlag()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_CommittedFlag);
    }


    /**
     * @return Committed value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCommitted()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_Committed);
    }


    /**
     * @return WbsId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_WbsId);
    }


    /**
     * @return IsBaseline value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getIsBaseline()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_IsBaseline);
    }


    /**
     * @return StatusCode value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getStatusCode()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_StatusCode);
    }


    /**
     * @return CreateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_CreateDate);
    }


    /**
     * @return LastUpdateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_LastUpdateDate);
    }


    /**
     * @return CreateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_CreateUser);
    }


    /**
     * @return LastUpdateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_LastUpdateUser);
    }


    /**
     * @return FinancialPeriodTmplId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getFinancialPeriodTmplId()
            throws PhoenixException {
        return getValue(WbsResourceQtyDef.FLD_FinancialPeriodTmplId);
    }

}
