/*
 * Exposes one resource quantity record as typed accessors over the generic field storage of
 * BusinessObject, with both constructors binding it to WbsResourceQtyDef. Each method passes a
 * fixed field index to a typed base helper such as setIdField, getUnit or getYesNo, so both the
 * index and the helper's type must agree with the definition. Indexes 4, 5, 8, 10, 13, 16 and 19
 * to 23 are only read here, because no setter in this class writes them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

/**
 * A server business object wrapper for reading and writing WbsResourceQty objects.
 */
public class WbsResourceQty extends BusinessObject
{
    /**
     * Constructor. Creates a WbsResourceQty server BO with all fields set
     * to null.
     */
    public WbsResourceQty() 
                        throws PhoenixException 
    {
        // Both constructors pass the same definition constant, so every index below resolves
        // against WbsResourceQtyDef whether the object is new or loaded by id.
        super(WbsResourceQtyDef.WBSRESOURCEQTY_DEF, null);
    }
    
    /**
     * Constructor. Creates/reads a WbsResourceQty object with
     * the specified object id.
     */
    public WbsResourceQty(ObjectId objID)
                        throws PhoenixException
    {
        super(WbsResourceQtyDef.WBSRESOURCEQTY_DEF, objID);
    }
    
    // *************************************************************************
    //  Setters
    // ************************************************************************* 
    
    //  The following setter methods set field values for the server business object.
    //  The first method parameter is the field index in WbsResourceQtyDef, and 
    //  the second method parameter, the field value.
    
    public void setWbsResourceId(ObjectId wbsResourceId) throws PhoenixException
    {
        // Index 0 holds the resource link id, and getWbsResourceId reads the same slot.
        setIdField(0, wbsResourceId);

    }

    public void setWeekStartDate(Date weekStartDate) throws PhoenixException
    {
        // Week and month start dates live in separate slots, 1 and 2, so setting one leaves the
        // other unchanged.
        setDate(1, weekStartDate);

    }

    public void setMonthStartDate(Date monthStartDate) throws PhoenixException
    {
        setDate(2, monthStartDate);

    }

    public void setQuantity(Unit quantity) throws PhoenixException
    {
        // The quantity is stored through setUnit, the same helper used for the two financial
        // period quantities at 11 and 12.
        setUnit(3, quantity);

    }

    public void setFinancialPeriodId(ObjectId financialPeriodId)
            throws PhoenixException
    {
        // The financial period ids use slots 6, 7 and 9, which are not consecutive. Slot 8 between
        // them is financial period date 1, which getFinancialPeriodDate1 reads but no setter here
        // writes.
        setIdField(6, financialPeriodId);

    }

    public void setFinancialPeriodId1(ObjectId financialPeriodId1)
            throws PhoenixException
    {
        setIdField(7, financialPeriodId1);

    }

    public void setFinancialPeriodId2(ObjectId financialPeriodId2)
            throws PhoenixException
    {
        // Slot 10, right after this one, is financial period date 2, and this class can only read
        // it.
        setIdField(9, financialPeriodId2);

    }

    public void setFinancialPeriodQuantity1(Unit financialPeriodQuantity1)
            throws PhoenixException
    {
        setUnit(11, financialPeriodQuantity1);

    }

    public void setFinancialPeriodQuantity2(Unit financialPeriodQuantity2)
            throws PhoenixException
    {
        setUnit(12, financialPeriodQuantity2);

    }

    public void setCommittedFlag(String committedFlag)
            throws PhoenixException
    {
        // Committed state has two slots, a string at 14 and a boolean at 15, each with its own
        // setter; setting one does not change the other.
        setStringField(14, committedFlag);

    }

    public void setCommitted(boolean committed)
            throws PhoenixException
    {
        setBooleanField(15, committed);

    }

    public void setIsBaseline(YesNo isBaseline) throws PhoenixException
    {
        // The baseline and template markers use YesNo rather than boolean, unlike the committed
        // value at 15.
        setYesNo(17, isBaseline);

    }

    public void setIsTemplate(YesNo isTemplate) throws PhoenixException
    {
        setYesNo(18, isTemplate);

    }

    public void setFinancialPeriodTmplId(ObjectId financialPeriodTmplId)
            throws PhoenixException
    {
        // Slot 24 is the highest index used. It comes after the audit fields at 20 to 23, which
        // have getters only.
        setIdField(24, financialPeriodTmplId);
    }
    
    // *************************************************************************
    //  Getters
    // ************************************************************************* 

    //  The following getter methods get the field values for the server business object.
    //  The method's parameter is the field index in WbsResourceQtyDef.

    public ObjectId getWbsResourceId() throws PhoenixException
    {
        return getIdField(0);

    }

    public Date getWeekStartDate() throws PhoenixException
    {
        return getDate(1);

    }

    public Date getMonthStartDate() throws PhoenixException
    {
        return getDate(2);

    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(3);

    }

    public ObjectId getProjectId() throws PhoenixException
    {
        // The project and resource ids at 4 and 5 have no setters in this class.
        return getIdField(4);

    }

    public ObjectId getResourceId() throws PhoenixException
    {
        return getIdField(5);

    }

    public ObjectId getFinancialPeriodId() throws PhoenixException
    {
        return getIdField(6);

    }

    public ObjectId getFinancialPeriodId1() throws PhoenixException
    {
        return getIdField(7);

    }

    public Date getFinancialPeriodDate1() throws PhoenixException
    {
        return getDate(8);

    }

    public ObjectId getFinancialPeriodId2() throws PhoenixException
    {
        return getIdField(9);

    }

    public Date getFinancialPeriodDate2() throws PhoenixException
    {
        return getDate(10);

    }

    public Unit getFinancialPeriodQuantity1() throws PhoenixException
    {
        return getUnit(11);

    }

    public Unit getFinancialPeriodQuantity2() throws PhoenixException
    {
        return getUnit(12);

    }

    public ObjectId getRoleId() throws PhoenixException
    {
        // The role id at 13 is likewise exposed for reading only.
        return getIdField(13);

    }

    public String getCommittedFlag() throws PhoenixException
    {
        return getString(14);

    }

    public boolean getCommitted() throws PhoenixException
    {
        return getBoolean(15);

    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(16);

    }

    public YesNo getIsBaseline() throws PhoenixException
    {
        return getYesNo(17);

    }

    public YesNo getIsTemplate() throws PhoenixException
    {
        return getYesNo(18);

    }

    public StatusCode getStatusCode() throws PhoenixException
    {
        // The status is held as a plain string at index 19 and converted on every call rather than
        // cached.
        String sType = getString(19);
        
        return StatusCode.getStatusCode(sType);
    }

    public Date getCreateDate() throws PhoenixException
    {
        // Indexes 20 to 23 hold the create and last-update date and user, and nothing in this
        // class writes them.
        return getDate(20);

    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(21);

    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(22);

    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(23);

    }

    public ObjectId getFinancialPeriodTmplId() throws PhoenixException 
    {
        return getIdField(24);
    }
}
