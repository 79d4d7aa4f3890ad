package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CalculatedUdfDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The CalculatedUdf represents the physical table schema of a CalculatedUdf.
 */
public class CalculatedUdf extends BusinessObject
{
    /**
     * Constructor.
     */
    public CalculatedUdf() throws PhoenixException
    {
        // Every content field from 0 to 7 has a setter. Only the audit fields at 8 to 11 are
        // read-only.
        super(CalculatedUdfDef.CALCULATEDUDF_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public CalculatedUdf(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, bound to the given row identifier.
        super(CalculatedUdfDef.CALCULATEDUDF_DEF, objID);
    }

    /**
     * Set the value of <code>calculatedUdfId</code>.
     * 
     * @param calculatedUdfId
     *            The new value for <code>calculatedUdfId</code>.
     */
    public void setCalculatedUdfId(ObjectId calculatedUdfId) throws PhoenixException
    {
        setObjectId(0, calculatedUdfId);
    }

    /**
     * Set the value of <code>calculatedFormula</code>.
     * 
     * @param calculatedFormula
     *            The new value for <code>calculatedFormula</code>.
     */
    public void setCalculatedFormula(String calculatedFormula) throws PhoenixException
    {
        // The formula text at 1 and formulaClobReferenceId at 5 are separate fields. Setting one
        // here never changes the other.
        setString(1, calculatedFormula);
    }

    /**
     * Set the value of <code>displayDataFlag</code>.
     * 
     * @param displayDataFlag
     *            The new value for <code>displayDataFlag</code>.
     */
    public void setDisplayDataFlag(boolean displayDataFlag) throws PhoenixException
    {
        // displayDataFlag takes a primitive boolean, so this setter cannot store an unset value.
        setBoolean(2, displayDataFlag);
    }

    /**
     * Set the value of <code>displayIndicatorFlag</code>.
     * 
     * @param displayIndicatorFlag
     *            The new value for <code>displayIndicatorFlag</code>.
     */
    public void setDisplayIndicatorFlag(boolean displayIndicatorFlag) throws PhoenixException
    {
        // displayIndicatorFlag at 3 is independent of displayDataFlag at 2. Each flag is written
        // on its own.
        setBoolean(3, displayIndicatorFlag);
    }

    /**
     * Set the value of <code>columnDefinitionId</code>.
     * 
     * @param columnDefinitionId
     *            The new value for <code>columnDefinitionId</code>.
     */
    public void setColumnDefinitionId(ObjectId columnDefinitionId) throws PhoenixException
    {
        // columnDefinitionId is stored as given at 4. No lookup or check happens here.
        setObjectId(4, columnDefinitionId);
    }

    /**
     * Set the value of <code>formulaClobReferenceId</code>.
     * 
     * @param formulaClobReferenceId
     *            The new value for <code>formulaClobReferenceId</code>.
     */
    public void setFormulaClobReferenceId(ObjectId formulaClobReferenceId) throws PhoenixException
    {
        setObjectId(5, formulaClobReferenceId);
    }

    /**
     * Set the value of <code>indicatorExpression</code>.
     * 
     * @param indicatorExpression
     *            The new value for <code>indicatorExpression</code>.
     */
    public void setIndicatorExpression(String indicatorExpression) throws PhoenixException
    {
        // indicatorExpression at 6 and summaryIndicatorExpression at 7 are independent strings.
        // Neither is derived from the other or from the formula.
        setString(6, indicatorExpression);
    }

    /**
     * Set the value of <code>summaryIndicatorExpression</code>.
     * 
     * @param summaryIndicatorExpression
     *            The new value for <code>summaryIndicatorExpression</code>.
     */
    public void setSummaryIndicatorExpression(String summaryIndicatorExpression) throws PhoenixException
    {
        setString(7, summaryIndicatorExpression);
    }

    /**
     * Get the value of <code>calculatedUdfId</code>.
     * 
     * @return The value of <code>calculatedUdfId</code>.
     */
    public ObjectId getCalculatedUdfId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>calculatedFormula</code>.
     * 
     * @return The value of <code>calculatedFormula</code>.
     */
    public String getCalculatedFormula() throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Get the value of <code>displayDataFlag</code>.
     * 
     * @return The value of <code>displayDataFlag</code>.
     */
    public boolean getDisplayDataFlag() throws PhoenixException
    {
        // The value is returned as a primitive boolean.
        return getBoolean(2);
    }

    /**
     * Get the value of <code>displayIndicatorFlag</code>.
     * 
     * @return The value of <code>displayIndicatorFlag</code>.
     */
    public boolean getDisplayIndicatorFlag() throws PhoenixException
    {
        return getBoolean(3);
    }

    /**
     * Get the value of <code>columnDefinitionId</code>.
     * 
     * @return The value of <code>columnDefinitionId</code>.
     */
    public ObjectId getColumnDefinitionId() throws PhoenixException
    {
        return getObjectId(4);
    }

    /**
     * Get the value of <code>formulaClobReferenceId</code>.
     * 
     * @return The value of <code>formulaClobReferenceId</code>.
     */
    public ObjectId getFormulaClobReferenceId() throws PhoenixException
    {
        return getObjectId(5);
    }

    /**
     * Get the value of <code>indicatorExpression</code>.
     * 
     * @return The value of <code>indicatorExpression</code>.
     */
    public String getIndicatorExpression() throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Get the value of <code>summaryIndicatorExpression</code>.
     * 
     * @return The value of <code>summaryIndicatorExpression</code>.
     */
    public String getSummaryIndicatorExpression() throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // createDate, lastUpdateDate, createUser and lastUpdateUser at 8 to 11 have no setters in
        // this class.
        return getDate(8);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(9);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(11);
    }
}
