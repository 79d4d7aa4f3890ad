/*
 * Wraps one methodology record defined by MethodologyDef2.METHODOLOGY, holding its id, name, add
 * date, checkout flag, type and status plus ten cost slots arranged as low and high pairs. Static
 * helpers forward loading, deleting, rollup and validation to the server DAO, passing
 * Methodology.class as the target type. Instance accessors read and write slots 0 to 15 through
 * the inherited typed slot methods. Type and status are stored as enum strings and converted back
 * on read, and both setters refuse null or the enum's NULL constant.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.MethodologyDef2;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.MethodologyStatus;
import com.pelsavia.enm.MethodologyType;

import java.io.Serializable;
import java.sql.Date;

public class Methodology extends BusinessObject implements Serializable
{
    static final long versionId = 31359147782794L;

    /**
     * Creates a methodology with a null id; the overload below passes an existing id with the same
     * definition.
     */
    public Methodology() throws PhoenixException
    {
        super(MethodologyDef2.METHODOLOGY, null);
    }

    public Methodology(ObjectId id) throws PhoenixException
    {
        super(MethodologyDef2.METHODOLOGY, id);
    }

    /**
     * Deletes by id and returns the DAO's int result; the next two overloads take a parent id or
     * an id array.
     */
    static public int delete(PTransaction trans, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, Methodology.class, id);
    }

    static public int delete(PTransaction trans, ObjectId parentId, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, Methodology.class,
                parentId, id);
    }

    static public int delete(PTransaction trans, ObjectId[] ids)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, Methodology.class, ids);
    }

    /**
     * Loads one methodology by id, limited to the columns in selectNames, and casts the DAO
     * result.
     */
    static public Methodology load(PTransaction trans, String selectNames, ObjectId id)
            throws PhoenixException
    {
        return (Methodology)DAOFactory.getServerDAO().load(trans, Methodology.class,
                selectNames, id);
    }


    /**
     * Where-clause load without bind parameters; it calls the four-argument DAO overload.
     */
    static public Methodology [] load(PTransaction trans, String selectNames,
        String whereClause) throws PhoenixException
    {
        return (Methodology [])DAOFactory.getServerDAO().load(
                trans, Methodology.class, selectNames, whereClause);
    }

    /**
     * Aggregated load returning one Methodology; the grouping arguments pass through to the DAO
     * unchanged.
     */
    static public Methodology loadRollup(PTransaction trans, String selectNames,
                 String whereClause, Object groupBy, String groupColumn,
                 boolean hasGroupByPredictor) throws PhoenixException
    {
        return (Methodology )DAOFactory.getServerDAO().loadRollup(
                 trans, Methodology.class, selectNames, whereClause, groupBy,
                    groupColumn, hasGroupByPredictor);
    }

    /**
     * Hands the object to the DAO for validation; the only outcome visible here is a thrown
     * PhoenixException.
     */
    public static void validate(Methodology obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, Methodology.class);
    }

    /**
     * Parameterised loads; the shorter overloads pass null for whichever of spreading and paging
     * they omit.
     */
    static public Methodology[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params) throws PhoenixException
    {
        return (Methodology [])DAOFactory.getServerDAO().load(trans, Methodology.class,
            selectNames, whereClause, params, null, null);
    }

    static public Methodology[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam)
            throws PhoenixException
    {
        return (Methodology [])DAOFactory.getServerDAO().load(trans, Methodology.class,
            selectNames, whereClause, params, spreadParam, null);
    }

    static public Methodology[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam,
        PagingParam pagingParam) throws PhoenixException
    {
        return (Methodology [])DAOFactory.getServerDAO().load(trans, Methodology.class,
            selectNames, whereClause, params, spreadParam, pagingParam);
    }

    public void setMethodologyId(ObjectId methodologyId) throws PhoenixException
    {
        setObjectIdValue(0, methodologyId);
    }

    public void setMethodologyName(String methodologyName) throws PhoenixException
    {
        setStringValue(1, methodologyName);
    }

    /**
     * Takes java.sql.Date, not java.util.Date, matching the getDate read of slot 2.
     */
    public void setMethodologyAddDate(Date methodologyAddDate) throws PhoenixException
    {
        setDate(2, methodologyAddDate);
    }

    /**
     * The checkout flag is a primitive boolean in slot 3, so callers cannot pass an unset value
     * through this setter.
     */
    public void setMethodologyCheckoutFlag(boolean methodologyCheckoutFlag) throws PhoenixException
    {
        setBooleanValue(3, methodologyCheckoutFlag);
    }

    /**
     * Throws PhoenixException before any write when given null or MethodologyType.NULL, so a
     * failed call leaves slot 4 as it was.
     */
    public void setMethodologyType(MethodologyType methodologyType) throws PhoenixException
    {
        if (methodologyType == null || methodologyType == MethodologyType.NULL)
        {
            throw new PhoenixException("MethodologyType cannot be null.");
        }

        setStringValue(4, methodologyType.toString());
    }

    /**
     * Applies the same guard to status, so slot 5 only receives the toString form of a real
     * MethodologyStatus.
     */
    public void setMethodologyStatus(MethodologyStatus methodologyStatus) throws PhoenixException
    {
        if (methodologyStatus == null || methodologyStatus == MethodologyStatus.NULL)
        {
            throw new PhoenixException("MethodologyStatus cannot be null.");
        }

        setStringValue(5, methodologyStatus.toString());
    }

    /**
     * The cost slots pair up as low then high: labor 6 and 7, nonlabor 8 and 9, material 10 and
     * 11, expense 12 and 13, total 14 and 15. No setter checks that a low value is at most its
     * high value.
     */
    public void setLowLaborCost(Cost lowLaborCost) throws PhoenixException
    {
        setCost(6, lowLaborCost);
    }

    public void setHighLaborCost(Cost highLaborCost) throws PhoenixException
    {
        setCost(7, highLaborCost);
    }

    public void setLowNonlaborCost(Cost lowNonlaborCost) throws PhoenixException
    {
        setCost(8, lowNonlaborCost);
    }

    public void setHighNonlaborCost(Cost highNonlaborCost) throws PhoenixException
    {
        setCost(9, highNonlaborCost);
    }

    public void setLowMaterialCost(Cost lowMaterialCost) throws PhoenixException
    {
        setCost(10, lowMaterialCost);
    }

    public void setHighMaterialCost(Cost highMaterialCost) throws PhoenixException
    {
        setCost(11, highMaterialCost);
    }

    public void setLowExpenseCost(Cost lowExpenseCost) throws PhoenixException
    {
        setCost(12, lowExpenseCost);
    }

    public void setHighExpenseCost(Cost highExpenseCost) throws PhoenixException
    {
        setCost(13, highExpenseCost);
    }

    /**
     * The total costs are set directly like the other costs; nothing here recomputes them when a
     * component changes.
     */
    public void setLowTotalCost(Cost lowTotalCost) throws PhoenixException
    {
        setCost(14, lowTotalCost);
    }

    public void setHighTotalCost(Cost highTotalCost) throws PhoenixException
    {
        setCost(15, highTotalCost);
    }

    public ObjectId getMethodologyId() throws PhoenixException
    {
        return getObjectIdValue(0);
    }

    public String getMethodologyName() throws PhoenixException
    {
        return getString(1);
    }

    public Date getMethodologyAddDate() throws PhoenixException
    {
        return getDate(2);
    }

    /**
     * Returns the primitive read from slot 3; getBooleanValue decides what an unset slot yields.
     */
    public boolean getMethodologyCheckoutFlag() throws PhoenixException
    {
        return getBooleanValue(3);
    }

    /**
     * Converts the stored strings in slots 4 and 5 back to enums through each enum's own lookup
     * method.
     */
    public MethodologyType getMethodologyType() throws PhoenixException
    {
        return MethodologyType.getMethodologyType(getString(4));
    }

    public MethodologyStatus getMethodologyStatus() throws PhoenixException
    {
        return MethodologyStatus.getMethodologyStatus(getString(5));
    }

    /**
     * The cost getters mirror the setters' pairing, so slot 6 is the low labor cost and slot 7 the
     * high labor cost.
     */
    public Cost getLowLaborCost() throws PhoenixException
    {
        return getCost(6);
    }

    public Cost getHighLaborCost() throws PhoenixException
    {
        return getCost(7);
    }

    public Cost getLowNonlaborCost() throws PhoenixException
    {
        return getCost(8);
    }

    public Cost getHighNonlaborCost() throws PhoenixException
    {
        return getCost(9);
    }

    public Cost getLowMaterialCost() throws PhoenixException
    {
        return getCost(10);
    }

    public Cost getHighMaterialCost() throws PhoenixException
    {
        return getCost(11);
    }

    public Cost getLowExpenseCost() throws PhoenixException
    {
        return getCost(12);
    }

    public Cost getHighExpenseCost() throws PhoenixException
    {
        return getCost(13);
    }

    public Cost getLowTotalCost() throws PhoenixException
    {
        return getCost(14);
    }

    public Cost getHighTotalCost() throws PhoenixException
    {
        return getCost(15);
    }

}
