/*
 * Client-side business object bound to DataModelAttributeDef.DATAMODELATTRIBUTE_DEF; constructors
 * route the session and optional ObjectId into BusinessObject, while clone and addIconFieldNames
 * reuse the superclass logic with this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class DataModelAttribute
    extends BusinessObject
    implements Serializable

{
    private static final long serialVersionUID = 3991781076L;


    public DataModelAttribute(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Delegates with a null ObjectId, leaving BusinessObject to decide what an instance without an
	// id means.
	this(sessionCmds, null);
    }

    public DataModelAttribute() 
    {
    }

    public DataModelAttribute(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF, objID);
    }

    @Override
    public DataModelAttribute clone()
    {
        // The cast is what lets this override return DataModelAttribute instead of the superclass
        // type.
        return (DataModelAttribute)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF,
                                                fieldNames);
    }



}
