/*
 * Wraps one data-model attribute record as a BusinessObject built on DataModelAttributeDef. It
 * holds ObjectId fields at positions 0 and 1 and String fields at 2 and 3, each with a setter and
 * getter on the same index and no checks between them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Composition of data Model object structured in the Content store
 */
public class DataModelAttribute extends BusinessObject
{
	// PUBLIC FUNCTIONS
	public DataModelAttribute() throws PhoenixException
	{
		// Null id here; the other constructor hands the caller's id to the same definition.
		super(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, null);
	}

	public DataModelAttribute(ObjectId objID) throws PhoenixException
	{
		super(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, objID);
	}

	public void setDataModelAttributeId(ObjectId dataModelAttributeId)
		throws PhoenixException
	{
		setObjectId(0, dataModelAttributeId);
	}

	public void setAttributeStoreId(ObjectId attributeStoreId)
		throws PhoenixException
	{
		setObjectId(1, attributeStoreId);
	}

	public void setGuid(String guid)
		throws PhoenixException
	{
		// The guid is kept as plain text at position 2, with no format check before setString.
		setString(2, guid);
	}

	public void setAttributeValue(String attributeValue)
		throws PhoenixException
	{
		setString(3, attributeValue);
	}

	public ObjectId getDataModelAttributeId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public ObjectId getAttributeStoreId()
		throws PhoenixException
	{
		return getObjectId(1);
	}

	public String getGuid()
		throws PhoenixException
	{
		return getString(2);
	}

	public String getAttributeValue()
		throws PhoenixException
	{
		return getString(3);
	}
}
