package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Class that stores a user-defined resource distribution
 * information. RSRCCURV table.
 */
public class ResourceCurve extends BusinessObject
{
    /**
     * @exception PhoenixException
     */
    public ResourceCurve()
    throws PhoenixException
    {
        // The null id means a new, unsaved curve; field positions come from RESOURCECURVE_DEF.
        super (ResourceCurveDef.RESOURCECURVE_DEF, (ObjectId)null);
    }

    /**
     * @param objID
     * @exception PhoenixException
     */
    public ResourceCurve(ObjectId objID)
    throws PhoenixException
    {
        super (ResourceCurveDef.RESOURCECURVE_DEF, objID);
    }

    /**
     * Set the id of the curve.
     *
     * @param curveId
     * @exception PhoenixException
     */
    public void setCurveId(ObjectId curveId)
    throws PhoenixException
    {
        setObjectId(0, curveId);
    }

    /**
     * Set the name of the curve.
     *
     * @param curveName
     * @exception PhoenixException
     */
    public void setCurveName(String curveName)
    throws PhoenixException
    {
        setString(1, curveName);
    }

    /**
     * Set the name of the curve in upper case.
     *
     * @param upperCurveName
     * @exception PhoenixException
     */
    public void setUpperCurveName(String upperCurveName)
    throws PhoenixException
    {
        // The upper-case name is a separate field at index 2; setCurveName does not update it, so
        // callers must set both to keep them consistent.
        setString(2, upperCurveName);
    }

    /**
     * Set the default flag.
     *
     * @param defaultFlag - YesNo.
     * @exception PhoenixException
     */
    public void setDefaultFlag(YesNo defaultFlag)
    throws PhoenixException
    {
        setYesNo(3, defaultFlag);
    }

    /**
     * Set the data for this curve.
     *
     * @param curveData - String.
     * @exception PhoenixException
     */
    public void setCurveData(String curveData)
    throws PhoenixException
    {
        setString(4, curveData);
    }

    /**
     * Set all the curve data.
     *
     * @param allCurveData - LongString.
     * @exception PhoenixException
     */
    public void setAllCurveData(LongString allCurveData)
    throws PhoenixException
    {
        // Index 5 holds a LongString while index 4 holds a plain String; the two are written
        // independently.
        setLongString(5, allCurveData);
    }

    /**
     * Set the list of curves.
     *
     * @param curveList - String.
     * @exception PhoenixException
     */
    public void setCurveList(String curveList)
    throws PhoenixException
    {
        // Index 6 has no accessor in this class, so the curve list jumps from 5 to 7.
        setString(7, curveList);
    }

    /**
     * Set the curve data to be updated by the update curve form.
     *
     * @param curveDataToBeUpdated - String.
     * @exception PhoenixException
     */
    public void setCurveDataToBeUpdated(String curveDataToBeUpdated)
    throws PhoenixException
    {
        setString(8, curveDataToBeUpdated);
    }

    /**
     * Set the curve values.
     *
     * @param curveValues - String.
     * @exception PhoenixException
     */
    public void setCurveValues(String curveValues)
    throws PhoenixException
    {
        setString(9, curveValues);
    }

    /**
     * Set the enterprise data usage.
     *
     * @param enterpriseDataUsage
     * @exception PhoenixException
     */
    public void setEnterpriseDataUsage(int enterpriseDataUsage)
    throws PhoenixException
    {
        // Indexes 14 to 20 are readable and writable through the paired getters below.
        setInt(14, enterpriseDataUsage);
    }

    /**
     * Set the project count.
     *
     * @param projectCount
     * @exception PhoenixException
     */
    public void setProjectCount(int projectCount)
    throws PhoenixException
    {
        setInt(15, projectCount);
    }

    /**
     * Set the last data update date.
     *
     * @param lastDataUpdateDate
     * @exception PhoenixException
     */
    public void setLastDataUpdateDate(Date lastDataUpdateDate)
    throws PhoenixException
    {
        setDate(16, lastDataUpdateDate);
    }

    /**
     * Set the last project update date.
     *
     * @param lastProjectUpdateDate
     * @exception PhoenixException
     */
    public void setLastProjectUpdateDate(Date lastProjectUpdateDate)
    throws PhoenixException
    {
        setDate(17, lastProjectUpdateDate);
    }

    /**
     * Set the last summarized date.
     *
     * @param lastSummarizedDate
     * @exception PhoenixException
     */
    public void setLastSummarizedDate(Date lastSummarizedDate)
    throws PhoenixException
    {
        setDate(18, lastSummarizedDate);
    }

    /**
     * Set the last published date.
     *
     * @param lastPublishedDate
     * @exception PhoenixException
     */
    public void setLastPublishedDate(Date lastPublishedDate)
    throws PhoenixException
    {
        setDate(19, lastPublishedDate);
    }

    /**
     * Set the last scheduled date.
     *
     * @param lastScheduledDate
     * @exception PhoenixException
     */
    public void setLastScheduledDate(Date lastScheduledDate)
    throws PhoenixException
    {
        setDate(20, lastScheduledDate);
    }

    /**
     * Return the id of the curve.
     *
     * @return ObjectId.
     */
    public ObjectId getCurveId()
    throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Return the name of the curve.
     *
     * @return String.
     */
    public String getCurveName()
    throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Get the name of the curve in upper case.
     *
     * @return String.
     */
    public String getUpperCurveName()
    throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Return the default flag.
     *
     * @return YesNo.
     */
    public YesNo getDefaultFlag()
    throws PhoenixException
    {
        return getYesNo(3);
    }

    /**
     * Return the data associated to this curve.
     *
     * @return String.
     */
    public String getCurveData()
    throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Return all the curve data associated to this curve.
     *
     * @return LongString.
     */
    public LongString getAllCurveData()
    throws PhoenixException
    {
        return getLongString(5);
    }

    /**
     * Return the list of curves.
     *
     * @return String.
     */
    public String getCurveList()
    throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Return the curve data to be updated by the update curve form.
     *
     * @return String.
     */
    public String getCurveDataToBeUpdated()
    throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Get the curve values associated to this curve.
     *
     * @return String.
     */
    public String getCurveValues()
    throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Return the created date for this curve.
     *
     * @return Date.
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // Indexes 10 to 13 are read-only audit fields; no setter in this class writes them.
        return getDate(10);
    }

    /**
     * Return the updated date for this curve.
     *
     * @return Date.
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return getDate(11);
    }

    /**
     * Return the user name who created this curve.
     *
     * @return String.
     */
    public String getCreateUser()
    throws PhoenixException
    {
        return getString(12);
    }

    /**
     * Return the user name who modified this curve.
     *
     * @return String.
     */
    public String getLastUpdateUser()
    throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Return the enterprise data usage.
     *
     * @return int.
     */
    public int getEnterpriseDataUsage()
    throws PhoenixException
    {
        return getInt(14);
    }

    /**
     * Return the project count.
     *
     * @return int.
     */
    public int getProjectCount()
    throws PhoenixException
    {
        return getInt(15);
    }

    /**
     * Return the last data update date.
     *
     * @return Date.
     */
    public Date getLastDataUpdateDate()
    throws PhoenixException
    {
        return getDate(16);
    }

    /**
     * Return the last project update date.
     *
     * @return Date.
     */
    public Date getLastProjectUpdateDate()
    throws PhoenixException
    {
        return getDate(17);
    }
    /**
     * Return the last summarized date.
     *
     * @return Date.
     */
    public Date getLastSummarizedDate()
    throws PhoenixException
    {
        return getDate(18);
    }

    /**
     * Return the last published date.
     *
     * @return Date.
     */
    public Date getLastPublishedDate()
    throws PhoenixException
    {
        return getDate(19);
    }

    /**
     * Return the last scheduled date.
     *
     * @return Date.
     */
    public Date getLastScheduledDate()
    throws PhoenixException
    {
        return getDate(20);
    }
}
