package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Property definitions for the {@link DataModelAttribute} client-side object.
 */
public class DataModelAttribute extends BusinessObject implements Serializable
{
	/**
	 * This number is fixed so that serialized DataModelAttribute objects stay readable; changing
	 * it breaks deserialization.
	 */
	private static final long serialVersionUID = 3991781076L;
	
	/**
	 * Constructor
	 * @param session The parent session object for this BusinessObject
	 * @throws PhoenixException on unrecoverable error
	 */
	public DataModelAttribute(PSessionCommands session)
	throws PhoenixException
	{
		// A null ObjectId creates a new DataModelAttribute in the session.
		super(session, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, null);
	}
	
	/**
	 * Default (no-argument) constructor
	 */
	public DataModelAttribute()
	{
	}
	
	/**
	 * Constructor for an object already in the session
	 * @param session The parent session object for this BusinessObject
	 * @param objID An ID object for DataModelAttribute already in the session
	 * @throws PhoenixException on unrecoverable error
	 */
	public DataModelAttribute(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		// The ObjectId binds this wrapper to a DataModelAttribute already present in the session.
		super(session, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, objID);
	}
	
	/**
	 * Converts property field names to icon field names.
	 * Accepts a comma-separated string of property field names and returns those names plus any corresponding 
	 * icon field names as a comma-separated string.
	 * @param fieldNames A comma-separated String of field names for which to get icon field names
	 * @return String of field names including the indicated fieldNames and any associated icon field names
	 * @throws PhoenixException on invalid field name
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		// Names are resolved against the DataModelAttribute definition; an unknown name raises
		// PhoenixException.
		return BusinessObject.addIconFieldNames(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, fieldNames); 
	}

	/**
	 * Sets the DataModelAttributeId field
	 * @param dataModelAttributeId The new value for DataModelAttributeId
	 */
	@Deprecated
	public void setDataModelAttributeId(String dataModelAttributeId) throws PhoenixException
	{
		// Indexes 0 to 3 must follow the field order in DataModelAttributeDef, while getters read
		// by named constant.
		setValue(0, dataModelAttributeId);
	}

	/**
	 * Sets the AttributeStoreId field
	 * @param attributeStoreId The new value for AttributeStoreId
	 */
	@Deprecated
	public void setAttributeStoreId(String attributeStoreId) throws PhoenixException
	{
		setValue(1, attributeStoreId);
	}

	/**
	 * Sets the Guid field
	 * @param guid The new value for Guid
	 */
	@Deprecated
	public void setGuid(String guid) throws PhoenixException
	{
		// Guid is stored as a plain String; no format check happens in this class.
		setValue(2, guid);
	}

	/**
	 * Sets the AttributeValue field
	 * @param attributeValue The new value for AttributeValue
	 */
	@Deprecated
	public void setAttributeValue(String attributeValue) throws PhoenixException
	{
		setValue(3, attributeValue);
	}

	/**
	 * Gets the DataModelAttributeId field
	 * @return Value of the DataModelAttributeId field
	 */
	@Deprecated
	public String getDataModelAttributeId() throws PhoenixException
	{
		return getValue(DataModelAttributeDef.FLD_DataModelAttributeId);
	}

	/**
	 * Gets the AttributeStoreId field
	 * @return Value of the AttributeStoreId field
	 */
	@Deprecated
	public String getAttributeStoreId() throws PhoenixException
	{
		return getValue(DataModelAttributeDef.FLD_AttributeStoreId);
	}

	/**
	 * Gets the Guid field
	 * @return Value of the Guid field
	 */
	@Deprecated
	public String getGuid() throws PhoenixException
	{
		return getValue(DataModelAttributeDef.FLD_Guid);
	}

	/**
	 * Gets the AttributeValue field
	 * @return Value of the AttributeValue field
	 */
	@Deprecated
	public String getAttributeValue() throws PhoenixException
	{
		return getValue(DataModelAttributeDef.FLD_AttributeValue);
	}

}
