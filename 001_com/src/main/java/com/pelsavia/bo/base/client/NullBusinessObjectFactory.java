/*
 * Implements the BusinessObjectFactory interface with methods that return null and never touch
 * their arguments. Load, grouping, rollup and creation calls therefore produce no objects and no
 * side effects. Callers need null checks on every result.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Does absolutely nothing.
 */
public 
class NullBusinessObjectFactory implements BusinessObjectFactory
{

	/**
	 * Returns null rather than creating an object, so boId and boName are ignored.
	 */
	public BusinessObject createBusinessObject(PSessionCommands sessionCmds,
			String boName, ObjectId boId) throws PhoenixException
	{
		return null;
	}

	/**
	 * Single-object load returns null, the same value a real load gives when no row matches.
	 */
	public BusinessObject load(PSessionCommands sessionCmds, String boName,
			String fieldNames, ObjectId boId) throws PhoenixException
	{
		return null;
	}

	public BusinessObject load(PSessionCommands sessionCmds, String boName,
			String fieldNames, ObjectId boId, PRequestOptions options)
			throws PhoenixException
	{
		return null;
	}

	/**
	 * Returns null, not an empty array, so a loop over the result fails without a null check.
	 */
	public BusinessObject[] load(PSessionCommands sessionCmds, String boName,
			String fieldNames, String whereClause) throws PhoenixException
	{
		return null;
	}

	public BusinessObject[] load(PSessionCommands sessionCmds, String boName,
			String fieldNames, String whereClause, PRequestOptions options)
			throws PhoenixException
	{
		return null;
	}

	/**
	 * Returns null with no query and no grouping applied.
	 */
	public BusinessObject[] loadGroupedObjects(PSessionCommands sessionCmds,
			GroupSortDef groupSortDef, PRequestOptions options)
			throws PhoenixException
	{
		return null;
	}
	
	/**
	 * Leaves outputUDFFieldDefs unchanged, so it keeps whatever definitions the caller put in it.
	 */
	public BusinessObject[] loadGroupedObjects(PSessionCommands sessionCmds,
			 GroupSortDef groupSortDef, PRequestOptions options, UDFFieldDefs outputUDFFieldDefs)
		throws PhoenixException
	{
		return null;
	}
	
	/**
	 * Returns null instead of one array per group, whatever the length of groups.
	 */
	public BusinessObject[][] loadGroups(PSessionCommands sessionCmds,
			GroupSortDef groupSortDef, GroupInfo[] groups,
			PRequestOptions options) throws PhoenixException
	{
		return null;
    }

	/**
	 * Rollup loads return null for any owner or rollup name.
	 */
	public BusinessObject loadRollup(PSessionCommands sessionCmds,
			String boName, String fieldNames, String whereClause,
			Object owner, String rollup, boolean asOf)
			throws PhoenixException
	{
		return null;
	}

	public BusinessObject loadRollup(PSessionCommands sessionCmds,
			String boName, String fieldNames, String whereClause,
			Object owner, String rollup, boolean asOf,
			PRequestOptions options) throws PhoenixException
	{
		return null;
	}

}
