/*
 * Wraps a resource-curve record as a BusinessObject bound to ResourceCurveDef.RESOURCECURVE_DEF
 * and exposes its values to callers as strings. Each setter passes its value to a typed
 * BusinessObject writer at a fixed field position. Each getter instead reads through a
 * ResourceCurveDef field constant and a format helper, so the two sides name the same field in
 * different ways and must be kept in step when the definition changes. The creation and update
 * dates and users can be read but have no setter here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ResourceCurve extends BusinessObject implements Serializable {
	/**
	 * Passes null as the object id to the BusinessObject constructor; the two-argument form binds
	 * the given ObjectId instead.
	 */
	public ResourceCurve(PSessionCommands session) throws PhoenixException {
		super(session, ResourceCurveDef.RESOURCECURVE_DEF, null);
	}

	public ResourceCurve(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, ResourceCurveDef.RESOURCECURVE_DEF, objID);
	}

	/**
	 * Delegates to BusinessObject.addIconFieldNames with this class's definition and returns its
	 * result, so callers need no instance.
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException {
		return BusinessObject.addIconFieldNames(ResourceCurveDef.RESOURCECURVE_DEF, fieldNames);
	}

	public void setCurveId(String curveId) throws PhoenixException {
		setObjectId(0, curveId);
	}

	public void setCurveName(String curveName) throws PhoenixException {
		setStringValue(1, curveName);
	}

	public void setUpperCurveName(String upperCurveName) throws PhoenixException {
		setStringValue(2, upperCurveName);
	}

	/**
	 * Uses setYesNoValue rather than setStringValue, and getDefaultFlag reads the value back with
	 * formatYesNo.
	 */
	public void setDefaultFlag(String defaultFlag) throws PhoenixException {
		setYesNoValue(3, defaultFlag);
	}

	public void setCurveData(String curveData) throws PhoenixException {
		setStringValue(4, curveData);
	}

	/**
	 * Positions jump from 4 to 7 here; no setter in this class writes positions 5 or 6.
	 */
	public void setCurveList(String curveList) throws PhoenixException {
		setStringValue(7, curveList);
	}

	public void setCurveDataToBeUpdated(String curveDataToBeUpdated) throws PhoenixException {
		setStringValue(8, curveDataToBeUpdated);
	}

	public void setCurveValues(String curveValues) throws PhoenixException {
		setStringValue(9, curveValues);
	}

	public String getCurveId() throws PhoenixException {
		return formatId2(ResourceCurveDef.FLD_CurveId);
	}

	public String getCurveName() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_CurveName);
	}

	public String getUpperCurveName() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_UpperCurveName);
	}

	public String getDefaultFlag() throws PhoenixException {
		return formatYesNo(ResourceCurveDef.FLD_DefaultFlag);
	}

	public String getCurveData() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_CurveData);
	}

	public String getCurveList() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_CurveList);
	}

	public String getCurveDataToBeUpdated() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_CurveDataToBeUpdated);
	}

	public String getCurveValues() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_CurveValues);
	}

	public String getCreateDate() throws PhoenixException {
		return formatDate(ResourceCurveDef.FLD_CreateDate);
	}

	public String getLastUpdateDate() throws PhoenixException {
		return formatDate(ResourceCurveDef.FLD_LastUpdateDate);
	}

	public String getCreateUser() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_CreateUser);
	}

	public String getLastUpdateUser() throws PhoenixException {
		return formatText(ResourceCurveDef.FLD_LastUpdateUser);
	}
}
