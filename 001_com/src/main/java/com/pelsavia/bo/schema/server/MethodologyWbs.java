/*
 * Server-side business object for a methodology WBS entry. Each instance keeps eight values at
 * fixed positions 0 to 7 through the inherited BusinessObject accessors, and every getter reads
 * the same position its setter writes. The static methods pass delete, load, rollup and validate
 * requests to the server DAO from DAOFactory, handing over this class so the DAO knows which type
 * to act on or build. All of them except validate need a PTransaction from the caller. The related
 * Methodology and MMWbsNote objects are fetched by relation name through loadJoinedObjects.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.MethodologyWbsDef2;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class MethodologyWbs extends BusinessObject implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable only while this value stays the
     * same; changing it makes previously serialized objects fail to deserialize.
     */
    static final long serialVersionUID = -111126415082L;

    public MethodologyWbs() throws PhoenixException
    {
        // Passes a null id to the base, unlike the ObjectId constructor below, which binds the
        // instance to an existing identifier.
        super(MethodologyWbsDef2.MA, null);
    }

    public MethodologyWbs(ObjectId aId) throws PhoenixException
    {
        super(MethodologyWbsDef2.MA, aId);
    }

    public static int delete(
        PTransaction aTransaction,
        ObjectId aId) throws PhoenixException
    {
        // Returns the int that the DAO's delete reports, unchanged.
        return DAOFactory.getServerDAO().delete(aTransaction, MethodologyWbs.class, aId);
    }

    public static int delete(
            PTransaction aTransaction,
            ObjectId aId, ObjectId fId) throws PhoenixException
    {
    	// Both ids go to the DAO unchanged in this order, so swapping aId and fId changes what the
    	// DAO receives.
    	return DAOFactory.getServerDAO().delete(aTransaction, MethodologyWbs.class, aId, fId);
    }

    public static int delete(
        PTransaction aTransaction,
        ObjectId[] aIdArray) throws PhoenixException
    {
    	// Deletes a whole id array in one DAO call under the caller's transaction rather than one
    	// call per id.
    	return DAOFactory.getServerDAO().delete(aTransaction, MethodologyWbs.class, aIdArray);
    }

    public static MethodologyWbs load(
        PTransaction aTransaction,
        String aFieldList,
        ObjectId aId) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(aTransaction, MethodologyWbs.class, aFieldList, aId);
    }

    public static MethodologyWbs[] load(
        PTransaction aTransaction,
        String aFieldList,
        String aOrderBy) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(aTransaction, MethodologyWbs.class, aFieldList, aOrderBy);
    }

    public static MethodologyWbs loadRollup(
        PTransaction aTransaction,
        String aFnList,
        String aFieldList,
        Object aVal,
        String aGroupBy,
        boolean aWhereFlag) throws PhoenixException
    {
    	// All rollup arguments, including aWhereFlag, go to the DAO untouched, and the method
    	// returns one object rather than an array.
    	return DAOFactory.getServerDAO().loadRollup(aTransaction, MethodologyWbs.class, aFnList, aFieldList, aVal, aGroupBy, aWhereFlag);
    }

    public static void validate(
        MethodologyWbs aMethodologyWbs) throws PhoenixException
    {
    	DAOFactory.getServerDAO().validate(aMethodologyWbs, MethodologyWbs.class);
    }

    public static MethodologyWbs[] load(
        PTransaction aTransaction,
        String aFieldList,
        String aOrderBy,
		PrmBindParam[] aBindVals)
		throws PhoenixException
    {
        // The three bind-value overloads all end in this same seven-argument DAO load; for example
        // this one sends aBindVals with null spread and null paging.
        return DAOFactory.getServerDAO().load(aTransaction, MethodologyWbs.class, aFieldList, aOrderBy, aBindVals, null, null);
    }

    public static MethodologyWbs[] load(
        PTransaction aTransaction,
        String aFieldList,
        String aOrderBy,
		PrmBindParam[] aBindVals,
		SpreadParam aSpread)
		throws PhoenixException
    {
        // Same call as the shorter overload, but with the caller's spread; paging is still null.
        return DAOFactory.getServerDAO().load(aTransaction, MethodologyWbs.class, aFieldList, aOrderBy, aBindVals, aSpread, null);
    }

    public static MethodologyWbs[] load(
            PTransaction aTransaction,
            String aFieldList,
            String aOrderBy,
    		PrmBindParam[] aBindVals,
    		SpreadParam aSpread,
		    PagingParam aPaging)
    		throws PhoenixException
        {
            // The only overload that forwards a PagingParam.
            return DAOFactory.getServerDAO().load(aTransaction, MethodologyWbs.class, aFieldList, aOrderBy, aBindVals, aSpread, aPaging);
        }

    public void setWbsId(ObjectId aWbsId) throws PhoenixException
    {
        // Position 0 must match getWbsId; moving one index without the other makes reads return a
        // different field.
        this.setObjectId(0, aWbsId);
    }

    public void setParentWbsId(ObjectId aParentWbsId) throws PhoenixException
    {
        this.setObjectId(1, aParentWbsId);
    }

    public void setSequenceNum(int aSequenceNum) throws PhoenixException
    {
        this.setInt(2, aSequenceNum);
    }

    public void setMethodologyId(ObjectId aMethodologyId) throws PhoenixException
    {
        this.setObjectId(3, aMethodologyId);
    }

    /**
     * Writes position 4, which getMethdologyName reads back.
     */
    public void setMethdologyName(String aMethodologyName) throws PhoenixException
    {
        this.setString(4, aMethodologyName);
    }

    public void setName(String aName) throws PhoenixException
    {
        // Sets only position 5; the upper-case copy at position 6 is a separate field that callers
        // must set through setUpperName.
        this.setString(5, aName);
    }

    public void setUpperName(String aUpperName) throws PhoenixException
    {
        this.setString(6, aUpperName);
    }

    public void setShortName(String aShortName) throws PhoenixException
    {
        this.setString(7, aShortName);
    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return this.getObjectId(0);
    }

    public ObjectId getParentWbsId() throws PhoenixException
    {
        return this.getObjectId(1);
    }

    public int getSequenceNum() throws PhoenixException
    {
        return this.getInt(2);
    }

    public ObjectId getMethodologyId() throws PhoenixException
    {
        return this.getObjectId(3);
    }

    public String getMethdologyName() throws PhoenixException
    {
        return this.getString(4);
    }

    public String getName() throws PhoenixException
    {
        return this.getString(5);
    }

    public String getUpperName() throws PhoenixException
    {
        return this.getString(6);
    }

    public String getShortName() throws PhoenixException
    {
        return this.getString(7);
    }

    public Methodology getMethodology(
            PTransaction aTransaction,
            String aFieldList
    ) throws PhoenixException
    {
        BusinessObject[] subObjects = this.loadJoinedObjects(aTransaction, "Methodology", aFieldList);

    	// A null result and an empty array both lead to a null return, so callers must check for
    	// null.
    	if (subObjects != null && subObjects.length > 0)
    	{
    		// Only the first joined Methodology is returned; any further elements are ignored.
    		return (Methodology)subObjects[0];
    	}

    	return null;
    }

    public MMWbsNote[] getMMWbsNoteArray(
            PTransaction aTransaction,
            String aFieldList
    ) throws PhoenixException
    {
        // The cast succeeds only when the runtime type of the returned array is MMWbsNote[]; a
        // null result passes through as null.
        return (MMWbsNote[]) this.loadJoinedObjects(aTransaction, "MMWbsNote", aFieldList);
    }

}
