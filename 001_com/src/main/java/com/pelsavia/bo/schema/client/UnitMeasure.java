package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for a unit of measure. Setters write by field position, while
 * getters read through the UnitMeasureDef field constants.
 */
public class UnitMeasure extends BusinessObject implements Serializable
{
	/**
	 * Constructs a new instance bound to the given session.
	 *
	 * @param sess PSession object reference
	 * @exception PhoenixException 
	**/
	public UnitMeasure(PSessionCommands sess) throws PhoenixException
	{
		// A null ObjectId gives an instance with no identity yet.
		super(sess, UnitMeasureDef.UNITMEASURE_DEF, null);
	}
	
	/**
	 * Default constructor.
	**/
	public UnitMeasure() {super();}
	

	/**
	 * Constructs an instance of unitMeasure.
	 *
	 * @param sess PSession object reference
	 * @param objId UnitMeasureId
	 * @throws PhoenixException
	**/
	public UnitMeasure(PSessionCommands sess, ObjectId objId) throws PhoenixException
	{
		super(sess, UnitMeasureDef.UNITMEASURE_DEF, objId);
	}
	

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 158839583813L;

	/**
	 * Adds the Icon Field Name constant to the specified field list.
	 *
	 * @param fieldNames Field List
	 * @return  Field list with Icon Field Name constant included
	 * @exception PhoenixException 
	**/
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Passes this type's definition so that the icon field constant for UnitMeasure is the one
		// appended.
		return BusinessObject.addIconFieldNames(UnitMeasureDef.UNITMEASURE_DEF, fieldNames);
	}


	@Deprecated
	public void setUnitId(String unitId) throws PhoenixException
	{
	    // Setters address fields by index 0 to 3. Each index must match the position of the
	    // same-named field in UnitMeasureDef, or the value lands in a different field. Reordering
	    // the definition requires updating these numbers.
	    setValue(0, unitId);
	}
	@Deprecated
	public void setUnitName(String unitName) throws PhoenixException
	{
	    setValue(1, unitName);
	}
	@Deprecated
	public void setUnitAbbrev(String unitAbbrev) throws PhoenixException
	{
	    setValue(2, unitAbbrev);
	}
	@Deprecated
	public void setSequenceNumber(String sequenceNumber) throws PhoenixException
	{
	    setValue(3, sequenceNumber);
	}
	@Deprecated
	public String getUnitId() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_UnitId);
	}
	@Deprecated
	public String getUnitName() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_UnitName);
	}
	/**
	 * Overrides the inherited getUnitAbbrev, so callers holding a BusinessObject reference get
	 * this field.
	 */
	@Override
	@Deprecated
	public String getUnitAbbrev() throws PhoenixException
	{
	    // The cast assumes the stored value is a String or null.
	    return (String) getValue(UnitMeasureDef.FLD_UnitAbbrev);
	}
	@Deprecated
	public String getSequenceNumber() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_SequenceNumber);
	}
	/**
	 * Create and update audit fields have getters but no setters in this class.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_CreateDate);
	}
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_LastUpdateDate);
	}
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_CreateUser);
	}
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
	    return (String) getValue(UnitMeasureDef.FLD_LastUpdateUser);
	}

}
