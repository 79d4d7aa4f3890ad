/*
 * Wraps one data-model attribute record as a BusinessObject built on DATAMODELATTRIBUTE_DEF, with
 * typed setters and getters that each address a single field by a fixed index: 0 and 1 hold
 * ObjectIds, and 2 and 3 hold strings. A getter and its setter must use the same index, since
 * together they read and write one slot of the definition.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.common.value.ObjectId;

public class DataModelAttribute extends BusinessObject 
{
	public DataModelAttribute() throws PhoenixException
	{
	  super(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, null);
	}
	
	/**
	 * Passes the caller's id to the superclass, while the no-argument constructor passes null, and
	 * both bind the same definition.
	 */
	public DataModelAttribute(ObjectId objID) 
	                throws PhoenixException
	{
	  super(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, objID);
	}
  
	public void setDataModelAttributeId(ObjectId dataModelAttributeId)
      throws PhoenixException 
  {
      setIdField(0, dataModelAttributeId);
  }
  
  public void setAttributeStoreId(ObjectId attributeStoreId)
      throws PhoenixException 
  {
      setIdField(1, attributeStoreId);
  }
  
  public void setGuid(String guid)
      throws PhoenixException 
  {
      setStringField(2, guid);
  }
  
  public void setAttributeValue(String attributeValue)
      throws PhoenixException 
  {
      setStringField(3, attributeValue);
  }
  
  
  public ObjectId getDataModelAttributeId()
      throws PhoenixException 
  {
      return getIdField(0);
  }
  
  public ObjectId getAttributeStoreId()
      throws PhoenixException 
  {
      return getIdField(1);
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
