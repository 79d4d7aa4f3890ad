/*
 * Client wrapper that fixes a BusinessObject to ExpeditionProjectDef.EXPEDITIONPROJECT_DEF;
 * constructors carry the session and optional ObjectId to the superclass, and clone and
 * addIconFieldNames adapt superclass methods to this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ExpeditionProjectDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ExpeditionProject
    extends BusinessObject
    implements Serializable

{
    private static final long serialVersionUID = -5093090799L;


    public ExpeditionProject(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// A null ObjectId is passed on, leaving its meaning to BusinessObject.
	this(sessionCmds, null);
    }

    /**
     * Runs only the superclass no-argument constructor, so no session or definition is set.
     */
    public ExpeditionProject() 
    {
    }

    public ExpeditionProject(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF, objID);
    }

    @Override
    public ExpeditionProject clone()
    {
        // Narrowing cast that gives the override its ExpeditionProject return type.
        return (ExpeditionProject)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ExpeditionProjectDef.EXPEDITIONPROJECT_DEF,
                                                fieldNames);
    }



}
