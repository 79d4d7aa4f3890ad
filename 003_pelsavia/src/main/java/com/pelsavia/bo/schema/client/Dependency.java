/*
 * Binds BusinessObject behaviour to the Dependency definition so callers get a typed object: the
 * constructors supply DEPENDENCY_DEF to the superclass and the static helper supplies it to
 * BusinessObject.addIconFieldNames.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Dependency
    extends BusinessObject
    implements Serializable

{
    private static final long serialVersionUID = 6571997613717560179L;


    public Dependency(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	this(sessionCmds, null);
    }

    /**
     * Passes nothing to BusinessObject, so no session or definition is set here.
     */
    public Dependency() 
    {
    }

    public Dependency(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, DependencyDef.DEPENDENCY_DEF, objID);
    }

    @Override
    public Dependency clone()
    {
        return (Dependency)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Returns whatever BusinessObject builds from fieldNames for this definition.
        return BusinessObject.addIconFieldNames(DependencyDef.DEPENDENCY_DEF,
                                                fieldNames);
    }



}
