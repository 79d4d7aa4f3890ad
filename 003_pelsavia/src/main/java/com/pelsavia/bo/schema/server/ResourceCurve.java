/*
 * Wraps a resource curve record as a BusinessObject on the ResourceCurveDef definition, with each
 * accessor bound to one field index. The curve data is held in two forms: a String in slot 4 and a
 * LongString in slot 5, each with its own setter and getter. Separate string slots hold the curve
 * list, the data to be updated and the values. Slots 10 to 13 hold audit dates and users and can
 * only be read here.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Resource Curve
 */
public class ResourceCurve extends BusinessObject {

    public ResourceCurve() throws PhoenixException {
        super(ResourceCurveDef.RESOURCECURVE_DEF, null);
    }

    public ResourceCurve(ObjectId objID) throws PhoenixException {
        super(ResourceCurveDef.RESOURCECURVE_DEF, objID);
    }

    public void setCurveId(ObjectId value) throws PhoenixException {
        setObjectId(0, value);
    }

    public void setCurveName(String value) throws PhoenixException {
        setString(1, value);
    }

    public void setUpperCurveName(String value) throws PhoenixException {
        setString(2, value);
    }

    public void setDefaultFlag(YesNo value) throws PhoenixException {
        setYesNo(3, value);
    }

    /**
     * Writes only the String slot and leaves the LongString slot 5 read by getAllCurveData
     * untouched, so the two forms can differ unless both are set.
     */
    public void setCurveData(String value) throws PhoenixException {
        setString(4, value);
    }

    /**
     * Uses the LongString setter rather than setString, so slot 5 is written in the same type that
     * getAllCurveData reads back with getLongString.
     */
    public void setAllCurveData(LongString value) throws PhoenixException {
        setLongString(5, value);
    }

    /**
     * The setters from here on use indices 7 to 9, and the getters below read the same three, so
     * each setter and getter pair must change together.
     */
    public void setCurveList(String value) throws PhoenixException {
        setString(7, value);
    }

    public void setCurveDataToBeUpdated(String value) throws PhoenixException {
        setString(8, value);
    }

    public void setCurveValues(String value) throws PhoenixException {
        setString(9, value);
    }

    public ObjectId getCurveId() throws PhoenixException {
        return getObjectId(0);
    }

    public String getCurveName() throws PhoenixException {
        return getString(1);
    }

    public String getUpperCurveName() throws PhoenixException {
        return getString(2);
    }

    public YesNo getDefaultFlag() throws PhoenixException {
        return getYesNo(3);
    }

    public String getCurveData() throws PhoenixException {
        return getString(4);
    }

    public LongString getAllCurveData() throws PhoenixException {
        return getLongString(5);
    }

    public String getCurveList() throws PhoenixException {
        return getString(7);
    }

    public String getCurveDataToBeUpdated() throws PhoenixException {
        return getString(8);
    }

    public String getCurveValues() throws PhoenixException {
        return getString(9);
    }

    public Date getCreateDate() throws PhoenixException {
        return getDate(10);
    }

    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(11);
    }

    public String getCreateUser() throws PhoenixException {
        return getString(12);
    }

    public String getLastUpdateUser() throws PhoenixException {
        return getString(13);
    }

}
