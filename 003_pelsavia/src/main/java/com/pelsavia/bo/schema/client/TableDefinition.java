package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TableDefinitionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *Definition of an SQL table.
 */
public class TableDefinition extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes TableDefinition objects serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -149238730219L;

    /**
     *Constructor
     */
    public TableDefinition(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, TableDefinitionDef.TABLEDEFINITION_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public TableDefinition()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public TableDefinition(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, TableDefinitionDef.TABLEDEFINITION_DEF, objID);
    }
    
    /**
     *@return A copy of this TableDefinition.
     */
    public TableDefinition clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (TableDefinition) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the TableDefinition definition.
        return addIconFieldNames(TableDefinitionDef.TABLEDEFINITION_DEF, xmlFields);
    }
}
