/*
 * Typed accessor layer over a generic BusinessObject record described by PxDependencyDef. Every
 * setter and getter forwards to an inherited slot accessor at a fixed integer index, so the index,
 * not the method name, decides which field is touched. Slots 0 through 8 hold a dependency id plus
 * the predecessor and successor project short names, activity codes, activity names and template
 * flags, and each of them has both a setter and a getter. Slots 9 and 10 are dates that this class
 * only reads. The indexes must stay in step with the field order of PxDependencyDef, because a
 * mismatch reads or writes the wrong field with no compile error.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxDependencyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class PxDependency extends BusinessObject
{
	/**
	 * Passes a null id to the base constructor; the other constructor passes the caller's ObjectId
	 * to the same constructor with the same definition.
	 */
	public PxDependency()
		throws PhoenixException
	{
		super(PxDependencyDef.PXDEPENDENCY_DEF, null);
	}

	public PxDependency(ObjectId objID)
		throws PhoenixException
	{
		super(PxDependencyDef.PXDEPENDENCY_DEF, objID);
	}

	public void setDependencyId(ObjectId dependencyId)
		throws PhoenixException
	{
		// Index 0 is the id slot, and getDependencyId reads the same index, so changing one index
		// without the other breaks the round trip.
		setIdField(0, dependencyId);
	}

	public void setPredecessorProjectShortName(String predecessorProjectShortName)
		throws PhoenixException
	{
		setStringField(1, predecessorProjectShortName);
	}

	public void setIsPredecessorTemplate(YesNo isPredecessorTemplate)
		throws PhoenixException
	{
		// The template flags at slots 2 and 6 go through setYesNo and getYesNo with the YesNo
		// value type rather than a primitive boolean.
		setYesNo(2, isPredecessorTemplate);
	}

	public void setSuccessorActivityCode(String successorActivityCode)
		throws PhoenixException
	{
		// The slot order interleaves the two sides (3 successor code, 4 predecessor code, 5
		// successor name, 7 successor project, 8 predecessor name), so the def's order, not this
		// naming, decides where a field lives.
		setStringField(3, successorActivityCode);
	}

	public void setPredecessorActivityCode(String predecessorActivityCode)
		throws PhoenixException
	{
		setStringField(4, predecessorActivityCode);
	}

	public void setSuccessorActivityName(String successorActivityName)
		throws PhoenixException
	{
		setStringField(5, successorActivityName);
	}

	public void setIsSuccessorTemplate(YesNo isSuccessorTemplate)
		throws PhoenixException
	{
		setYesNo(6, isSuccessorTemplate);
	}

	public void setSuccessorProjectShortName(String successorProjectShortName)
		throws PhoenixException
	{
		setStringField(7, successorProjectShortName);
	}

	public void setPredecessorActivityName(String predecessorActivityName)
		throws PhoenixException
	{
		setStringField(8, predecessorActivityName);
	}

	public ObjectId getDependencyId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public String getPredecessorProjectShortName()
		throws PhoenixException
	{
		return getString(1);
	}

	public YesNo getIsPredecessorTemplate()
		throws PhoenixException
	{
		return getYesNo(2);
	}

	public String getSuccessorActivityCode()
		throws PhoenixException
	{
		return getString(3);
	}

	public String getPredecessorActivityCode()
		throws PhoenixException
	{
		return getString(4);
	}

	public String getSuccessorActivityName()
		throws PhoenixException
	{
		return getString(5);
	}

	public YesNo getIsSuccessorTemplate()
		throws PhoenixException
	{
		return getYesNo(6);
	}

	public String getSuccessorProjectShortName()
		throws PhoenixException
	{
		return getString(7);
	}

	public String getPredecessorActivityName()
		throws PhoenixException
	{
		return getString(8);
	}

	/**
	 * The create and last-update dates at slots 9 and 10 come back as java.sql.Date, and no setter
	 * in this class writes them.
	 */
	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(9);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(10);
	}
}
