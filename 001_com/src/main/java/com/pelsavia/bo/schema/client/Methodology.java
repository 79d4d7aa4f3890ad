/*
 * Client-side business object for a methodology record, bound to MethodologyDef2.METHODOLOGY, with
 * no join getters. Static methods forward delete, load, rollup and validate calls to the DAO from
 * DAOFactory using Methodology.class and cast the results to this type. Setters write sixteen
 * slots, 0 to 15, by index: an id, a name, a date, a flag, two enum-backed fields and ten cost
 * values in low/high pairs. Getters read by name, except for the two enum fields, which read raw
 * slots 4 and 5 and return localized descriptions.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.MethodologyDef2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.MethodologyStatus;
import com.pelsavia.enm.MethodologyType;

import java.io.Serializable;

public class Methodology extends BusinessObject implements Serializable
{
    /**
     * Creates the object with a null id; the overload below binds a given ObjectId.
     */
    public Methodology(PSessionCommands commands) throws PhoenixException
    {
        super(commands, MethodologyDef2.METHODOLOGY, null);
    }
    
    public Methodology(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        super(commands, MethodologyDef2.METHODOLOGY, objectId);
    }
    
    public static int delete(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, Methodology.class, objectId);
    }
     
    /**
     * Both ids are forwarded unchanged; the DAO decides how the range applies and what int to
     * return.
     */
    public static int delete(PSessionCommands commands, ObjectId objectId, ObjectId rangeObjectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, Methodology.class, objectId, rangeObjectId);
    }
     
    public static int delete(PSessionCommands commands, ObjectId[] objectIdArray) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, Methodology.class, objectIdArray);
    }     
    
    public static Methodology load(PSessionCommands commands, String fieldNames, ObjectId objectId) throws PhoenixException
    {
        return (Methodology)DAOFactory.getClientDAO().load(commands, Methodology.class, fieldNames, objectId);
    }
    
    public static Methodology load(PSessionCommands commands, String fieldNames, ObjectId objectId,
                                            PRequestOptions options) throws PhoenixException
    {
        return (Methodology)DAOFactory.getClientDAO().load(commands, Methodology.class, fieldNames, objectId, options);
    }
     
    /**
     * The DAO must return a Methodology[] at runtime for this cast to succeed.
     */
    public static Methodology[] load(PSessionCommands commands, String fieldNames, String whereClause) throws PhoenixException
    {
        return (Methodology[])DAOFactory.getClientDAO().load(commands, Methodology.class, fieldNames, whereClause);
    }
    
    public static Methodology[] load(PSessionCommands commands, String fieldNames, String whereClause,
                                            PRequestOptions options) throws PhoenixException
    {
        return (Methodology[])DAOFactory.getClientDAO().load(commands, Methodology.class, fieldNames, whereClause, options);
    }
    
    /**
     * Rollup keys, type and descendants flag pass straight through; the single result is cast to
     * Methodology.
     */
    public static Methodology loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants) throws PhoenixException
    {
        return (Methodology)DAOFactory.getClientDAO().loadRollup(commands, Methodology.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants);
    }
     
    /**
     * Validation is delegated to the DAO with the class literal rather than done here.
     */
    public static void validate(Methodology bo) throws PhoenixException
    {
        DAOFactory.getClientDAO().validate(bo, Methodology.class);
    }
     
    public static Methodology loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants,
                                                 PRequestOptions options) throws PhoenixException
    {
        return (Methodology)DAOFactory.getClientDAO().loadRollup(commands, Methodology.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants, options);
    }     
    
    /**
     * Adds icon field names for this definition to the given filter text and returns the combined
     * text.
     */
    public static String addIconFieldNames(String filterText) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(MethodologyDef2.METHODOLOGY, filterText);
    }          

    public void setMethodologyId(String value) throws PhoenixException
    {
        setObjectId(0, value);
    }
    
    public void setMethodologyName(String value) throws PhoenixException
    {
        setStringValue(1, value);
    }
    
    /**
     * Date and flag values go through setDateValue and setFlagValue, so the string formats they
     * accept are set by those base-class methods, not here.
     */
    public void setMethodologyAddDate(String value) throws PhoenixException
    {
        setDateValue(2, value);
    }
    
    public void setMethodologyCheckoutFlag(String value) throws PhoenixException
    {
        setFlagValue(3, value);
    }
    
    /**
     * The value is converted through MethodologyType.getMethodologyType and stored as its toString
     * form in slot 4; getMethodologyType later reads that same slot back by index.
     */
    public void setMethodologyType(String value) throws PhoenixException
    {
        setStringValue(4, MethodologyType.getMethodologyType(value).toString());
    }
    
    /**
     * Same conversion for status via MethodologyStatus, stored in slot 5 and read back by index in
     * getMethodologyStatus.
     */
    public void setMethodologyStatus(String value) throws PhoenixException
    {
        setStringValue(5, MethodologyStatus.getMethodologyStatus(value).toString());
    }
    
    /**
     * Cost slots pair up low then high: labor 6/7, nonlabor 8/9, material 10/11, expense 12/13,
     * total 14/15. Nothing in this class checks that low is at most high or that the totals match
     * the parts.
     */
    public void setLowLaborCost(String value) throws PhoenixException
    {
        setCostValue(6, value);
    }
    
    public void setHighLaborCost(String value) throws PhoenixException
    {
        setCostValue(7, value);
    }
    
    public void setLowNonlaborCost(String value) throws PhoenixException
    {
        setCostValue(8, value);
    }
    
    public void setHighNonlaborCost(String value) throws PhoenixException
    {
        setCostValue(9, value);
    }
    
    public void setLowMaterialCost(String value) throws PhoenixException
    {
        setCostValue(10, value);
    }
    
    public void setHighMaterialCost(String value) throws PhoenixException
    {
        setCostValue(11, value);
    }
    
    public void setLowExpenseCost(String value) throws PhoenixException
    {
        setCostValue(12, value);
    }
    
    public void setHighExpenseCost(String value) throws PhoenixException
    {
        setCostValue(13, value);
    }
    
    public void setLowTotalCost(String value) throws PhoenixException
    {
        setCostValue(14, value);
    }
    
    public void setHighTotalCost(String value) throws PhoenixException
    {
        setCostValue(15, value);
    }
    
    /**
     * Most getters read by field name, so renaming a field in the definition affects them but not
     * the index-based setters.
     */
    public String getMethodologyId() throws PhoenixException
    {
        return getObjectIdValue("MethodologyId");
    }
    
    public String getMethodologyName() throws PhoenixException
    {
        return getStringValue("MethodologyName");
    }
    
    public String getMethodologyAddDate() throws PhoenixException
    {
        return getDateValue("MethodologyAddDate");
    }
    
    public String getMethodologyCheckoutFlag() throws PhoenixException
    {
        return getFlagValue("MethodologyCheckoutFlag");
    }
    
    /**
     * Reads raw slot 4 and maps it to a description through the session's string localizer, so the
     * result depends on that localizer and differs from the string passed to the setter.
     */
    public String getMethodologyType() throws PhoenixException
    {
        return MethodologyType.getMethodologyType(getRawValue(4)).getDescription(session.getStringLocalizer());
    }
    
    /**
     * Same lookup for slot 5, mapped through MethodologyStatus.
     */
    public String getMethodologyStatus() throws PhoenixException
    {
        return MethodologyStatus.getMethodologyStatus(getRawValue(5)).getDescription(session.getStringLocalizer());
    }
    
    /**
     * Each cost getter passes false to getCostValue; the flag's meaning lives in the base class.
     */
    public String getLowLaborCost() throws PhoenixException
    {
        return getCostValue("LowLaborCost", false);
    }
    
    public String getHighLaborCost() throws PhoenixException
    {
        return getCostValue("HighLaborCost", false);
    }
    
    public String getLowNonlaborCost() throws PhoenixException
    {
        return getCostValue("LowNonlaborCost", false);
    }
    
    public String getHighNonlaborCost() throws PhoenixException
    {
        return getCostValue("HighNonlaborCost", false);
    }
    
    public String getLowMaterialCost() throws PhoenixException
    {
        return getCostValue("LowMaterialCost", false);
    }
    
    public String getHighMaterialCost() throws PhoenixException
    {
        return getCostValue("HighMaterialCost", false);
    }
    
    public String getLowExpenseCost() throws PhoenixException
    {
        return getCostValue("LowExpenseCost", false);
    }
    
    public String getHighExpenseCost() throws PhoenixException
    {
        return getCostValue("HighExpenseCost", false);
    }
    
    public String getLowTotalCost() throws PhoenixException
    {
        return getCostValue("LowTotalCost", false);
    }
    
    public String getHighTotalCost() throws PhoenixException
    {
        return getCostValue("HighTotalCost", false);
    }
    
	/**
	 * Package-private; not read in this class.
	 */
	static final long SERIAL_VERSION = -31359147782794L;
}
