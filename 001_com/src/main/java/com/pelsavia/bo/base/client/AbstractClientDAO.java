/*
 * Implements every ClientDAO operation shown here by throwing UnsupportedOperationException. As a
 * result, each delete, load, loadRollup, validate and update call fails at once, without using the
 * session or any argument. A subclass gets working behaviour only for the methods it overrides.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;

/**
 * Not abstract, so it can be instantiated directly, and every call on such an instance fails.
 */
public class AbstractClientDAO implements ClientDAO
{
	/**
	 * The throw comes before any argument is read, so null arguments still give
	 * UnsupportedOperationException, not PhoenixException or NullPointerException.
	 */
	public int delete(PSessionCommands sessionCmds,
			               Class<? extends BusinessObject> boClass, ObjectId boId) throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * The parent id variant fails the same way, so no deletion count is ever returned.
	 */
	public int delete(PSessionCommands sessionCmds,
                    Class<? extends BusinessObject> boClass, ObjectId boId,
                    ObjectId parentId) throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * The array variant does not loop over boIds; an empty or null array fails like any other.
	 */
	public int delete(PSessionCommands sessionCmds,
                    Class<? extends BusinessObject> boClass,
                    ObjectId[] boIds) throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * Returns no object, so callers never get null from this class, only the unchecked exception.
	 */
	public <T extends BusinessObject> T load(PSessionCommands sessionCmds,
                                           Class<T> boClass,
                                           String fieldNames, ObjectId boId)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * The options argument is ignored along with the rest.
	 */
	public <T extends BusinessObject> T load(PSessionCommands sessionCmds,
                                           Class<T> boClass, String fieldNames,
                                           ObjectId boId, PRequestOptions options)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * A where clause is never parsed or checked here.
	 */
	public <T extends BusinessObject> T[] load(PSessionCommands sessionCmds,
                                           Class<T> boClass,
                                           String fieldNames, String whereClause)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * Multi-row load with options fails exactly like the single-object forms.
	 */
	public <T extends BusinessObject> T[] load(PSessionCommands sessionCmds,
                                           Class<T> boClass, String fieldNames,
                                           String whereClause,
                                           PRequestOptions options)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * The asOf flag and parent are not consulted before the throw.
	 */
	public <T extends BusinessObject> T loadRollup(
                                               PSessionCommands sessionCmds,
                                               Class<T> boClass,
                                               String parentBOName,
                                               String whereClause,
                                               Object parent,
                                               String rollupName,
                                               boolean asOf)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * Validation fails for every object, so callers cannot treat a normal return as a passing
	 * check.
	 */
	public <T extends BusinessObject> void validate(T bo, Class<T> boClass)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * The options overload of loadRollup fails like the shorter one.
	 */
	public <T extends BusinessObject> T loadRollup(
                                               PSessionCommands sessionCmds,
                                               Class<T> boClass,
                                               String parentBOName,
                                               String whereClause,
                                               Object parent,
                                               String rollupName,
                                               boolean asOf,
                                               PRequestOptions options)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * update reads nothing from bo before failing.
	 */
	public <T extends BusinessObject> void update(T bo) 
		throws PhoenixException 
	{
		throw new UnsupportedOperationException("not implemented");
	}
}
