package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side wrapper for a threshold parameter record. It has getters only, so none of its fields
 * can be set through this class.
 */
public class ThresholdParameter extends BusinessObject implements Serializable {

    /**
     * Java serialization checks this value. Altering it breaks deserialization of instances
     * written with the old value.
     */
    private static final long serialVersionUID = -2817889922363L;

    /**
	 *  Constructs a new, "empty" ThresholdParameter object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 */
	public ThresholdParameter (PSessionCommands psess) throws PhoenixException {
		// A null ObjectId gives an object not bound to an existing record.
		super(psess, ThresholdParameterDef.THRESHOLDPARAMETER_DEF, null);
	}

	/**
	 * Takes no session and no def. Field access relies on whatever the base no-argument
	 * constructor provides.
	 */
	public ThresholdParameter () {
		super();
	}

	/**
	 *  Constructs a new, partial ThresholdParameter object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @param objID Uniquely, and unambiguously, identifies a ThresholdParameter object in the P6 EPPM database.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 *  @see ObjectId
	 */
	public ThresholdParameter (PSessionCommands psess, ObjectId objID) throws PhoenixException {
		// Binds the instance to the record identified by objID, using the ThresholdParameter def.
		super(psess, ThresholdParameterDef.THRESHOLDPARAMETER_DEF, objID);
	}

	/**
	 *  Adds an icon field name to a comma-separated list of field names.
	 *  @param fieldNames Contains one or more comma-separated field names.
	 *  @return Parameter <i>fieldNames</i> with the field name for the icon appended.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	public static String addIconFieldNames (String fieldNames) throws PhoenixException {
		// Uses this class's def, so the appended icon field name is the one defined for threshold
		// parameters.
		return addIconFieldNames(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, fieldNames);
	}

	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getThresholdParameterId () throws PhoenixException {
		// All getters return Strings, including flag, sequence-number and date fields. Callers
		// must convert the values themselves.
		return getValue(ThresholdParameterDef.FLD_ThresholdParameterId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getSequenceNumber () throws PhoenixException {
		// The sequence number is returned as a String, so comparing two values as Strings does not
		// give numeric order.
		return getValue(ThresholdParameterDef.FLD_SequenceNumber);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getWbsFlag () throws PhoenixException {
		// The WBS, activity and resource flags are separate fields, each returned as a String.
		return getValue(ThresholdParameterDef.FLD_WbsFlag);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getActivityFlag () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_ActivityFlag);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceFlag () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_ResourceFlag);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getThresholdParameterType () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_ThresholdParameterType);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getThresholdParameterName () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_ThresholdParameterName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getThresholdFieldName () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_ThresholdFieldName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getThresholdShortName () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_ThresholdShortName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getCreateDate () throws PhoenixException {
		// The audit fields (create and update date and user) are read-only here, just like every
		// other field of this class.
		return getValue(ThresholdParameterDef.FLD_CreateDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getLastUpdateDate () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_LastUpdateDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getCreateUser () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_CreateUser);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getLastUpdateUser () throws PhoenixException {
		return getValue(ThresholdParameterDef.FLD_LastUpdateUser);
	}
}
