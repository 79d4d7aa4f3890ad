package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.EstimateType;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;
import java.sql.Date;

/**
 * represents the Estimate History class
 */
public class EstimateHistory extends com.pelsavia.bo.base.server.BusinessObject implements Serializable
{
    /**
     * Each accessor below reads or writes a numbered field of the definition passed to the
     * superclass. A setter and its getter share one index, so changing one number without the
     * other makes the pair use different fields. Changing this serialVersionUID makes instances
     * serialized under the old value fail to deserialize.
     */
    static final long serialVersionUID = -508479588444968623L;
	/**
     * Default constructor
     */
    public EstimateHistory() throws PhoenixException
    {
        // Both constructors bind the same ESTIMATEHISTORY_DEF. This one passes a null id.
        super(EstimateHistoryDef.ESTIMATEHISTORY_DEF, null);
    }

    /**
     * Constructor with prmid
     */
    public EstimateHistory(ObjectId prmid) throws PhoenixException
    {
        super(EstimateHistoryDef.ESTIMATEHISTORY_DEF, prmid);
    }

    /**
     * The three delete forms differ only in how the ids are given, and each returns the DAO's int
     * result unchanged.
     */
    public static int delete(PTransaction pt, ObjectId id1) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, EstimateHistory.class, id1);
    }
    
    public static int delete(PTransaction pt, ObjectId id1, ObjectId id2) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, EstimateHistory.class, id1, id2);
    }

    public static int delete(PTransaction pt, ObjectId[] id) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, EstimateHistory.class, id);
    }

    public static EstimateHistory load(PTransaction pt, String selectClause, ObjectId id) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, EstimateHistory.class, selectClause, id);
    }
    
    public static EstimateHistory[] load(PTransaction pt, String selectClause, String whereClause) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, EstimateHistory.class, selectClause, whereClause);
    }
    
    /**
     * All arguments go straight to the DAO's loadRollup, and this class adds no checks of its own.
     */
    public static EstimateHistory loadRollup(PTransaction pt, String selectClause, String whereClause, Object userColumn, String rollupId, boolean allowNullRollup) throws PhoenixException
    {
        return DAOFactory.getServerDAO().loadRollup(pt, EstimateHistory.class, selectClause, whereClause, userColumn, rollupId, allowNullRollup);
    }

    public static void validate(EstimateHistory obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, EstimateHistory.class);
    }

    public static EstimateHistory[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams) throws PhoenixException
    {
        // This passes null for both the spread and paging parameters. The next two overloads
        // supply them one at a time.
        return DAOFactory.getServerDAO().load(pt, EstimateHistory.class, selectClause, whereClause, bindParams, null, null);
    }
    
    public static EstimateHistory[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams, SpreadParam spreadParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, EstimateHistory.class, selectClause, whereClause, bindParams, spreadParam, null);
    }
    
    public static EstimateHistory[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams, SpreadParam spreadParam, PagingParam pagingParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, EstimateHistory.class, selectClause, whereClause, bindParams, spreadParam, pagingParam);
    }

    /**
     * 
     * This method sets the ObjectId value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimateHistoryId( ObjectId id ) throws PhoenixException
	{
		setObjectIdField(0, id);
	}

	/**
     * 
     * This method sets the ObjectId value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setResourceId( ObjectId id ) throws PhoenixException
	{
		setObjectIdField(1, id);
	}

	/**
     * 
     * This method sets the ObjectId value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setWbsId( ObjectId id ) throws PhoenixException
	{
		setObjectIdField(2, id);
	}

	/**
     * 
     * This method sets the ObjectId value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setProjectId( ObjectId id ) throws PhoenixException
	{
		setObjectIdField(3, id);
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setAdjustmentFactor( int value ) throws PhoenixException
	{
		setInt(4, value);
	}

	/**
     * 
     * This method sets the YesNo value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setAppliedFlag( YesNo value ) throws PhoenixException
	{
		setYesNo(5, value);
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setBottomupComplexityValue( int value ) throws PhoenixException
	{
		setInt(6, value);
	}

	/**
     * 
     * This method sets the Date value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimateDate( Date value ) throws PhoenixException
	{
		setDate(7, value);
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimateName( String value ) throws PhoenixException
	{
		setStringField(8, value);
	}

	/**
     * 
     * This method sets the LongString value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimateNotes( LongString value ) throws PhoenixException
	{
		setLongString(9, value);
	}

	/**
     * 
     * This method sets the Unit value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimatedUnit( Unit value ) throws PhoenixException
	{
		setUnit(10, value);
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimateActivities( int value ) throws PhoenixException
	{
		setInt(11, value);
	}

	/**
     * 
     * This method sets the EstimateType value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setEstimateType( EstimateType value ) throws PhoenixException
	{
		// Both a null argument and the EstimateType.NULL constant throw before anything is
		// written, so neither can reach index 12. The type is stored as its toString() text and
		// read back through EstimateType.getEstimateType, so the text produced there and the text
		// parsed here must stay in step.
		if( value == null || value == EstimateType.NULL )
			throw new PhoenixException("EstimateType cannot be null.");
		setStringField(12, value.toString());
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setFunctionPointComplexityValue( int value ) throws PhoenixException
	{
		setInt(13, value);
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setFunctionPointCount( int value ) throws PhoenixException
	{
		setInt(14, value);
	}

	/**
     * 
     * This method sets the double value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setFunctionPointArgProductivity( double value ) throws PhoenixException
	{
		setDouble(15, value);
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setFunctionPointUnadjustedCount( int value ) throws PhoenixException
	{
		setInt(16, value);
	}

	/**
     * 
     * This method sets the ResourceType value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setResourceType( ResourceType value ) throws PhoenixException
	{
		// This follows the same rule as the estimate type. Null and ResourceType.NULL throw before
		// the field changes, and the type is kept as text at index 17 for getResourceType to map
		// back.
		if( value == null || value == ResourceType.NULL )
			throw new PhoenixException("ResourceType cannot be null.");
		setStringField(17, value.toString());
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setProjectShortName( String value ) throws PhoenixException
	{
		// The short name is at index 19 because index 18 has no setter here.
		setStringField(19, value);
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setWbsShortName( String value ) throws PhoenixException
	{
		setStringField(20, value);
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setWbsName( String value ) throws PhoenixException
	{
		setStringField(21, value);
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setResourceShortName( String value ) throws PhoenixException
	{
		setStringField(22, value);
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setResourceName( String value ) throws PhoenixException
	{
		setStringField(23, value);
	}

	/**
     * 
     * This method sets the YesNo value in the object.
     *
     * @throws PhoenixException	Exception
     */	
	public void setIsBaseline( YesNo value ) throws PhoenixException
	{
		// The baseline flag is at index 28, after the create and update fields at 24 to 27 that
		// this class only reads.
		setYesNo(28, value);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getEstimateHistoryId() throws PhoenixException
	{
		return getObjectIdField(0);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getResourceId() throws PhoenixException
	{
		return getObjectIdField(1);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getWbsId() throws PhoenixException
	{
		return getObjectIdField(2);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getProjectId() throws PhoenixException
	{
		return getObjectIdField(3);
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getAdjustmentFactor() throws PhoenixException
	{
		return getInt(4);
	}

	/**
     * 
     * This method retrieves YesNo instance from object.
     *
     * @return	YesNo
     * @throws PhoenixException	Exception
     */
	public YesNo getAppliedFlag() throws PhoenixException
	{
		return getYesNo(5);
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getBottomupComplexityValue() throws PhoenixException
	{
		return getInt(6);
	}

	/**
     * 
     * This method retrieves Date instance from object.
     *
     * @return	Date
     * @throws PhoenixException	Exception
     */
	public Date getEstimateDate() throws PhoenixException
	{
		return getDate(7);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getEstimateName() throws PhoenixException
	{
		return getString(8);
	}

	/**
     * 
     * This method retrieves LongString instance from object.
     *
     * @return	LongString
     * @throws PhoenixException	Exception
     */
	public LongString getEstimateNotes() throws PhoenixException
	{
		return getLongString(9);
	}

	/**
     * 
     * This method retrieves Unit instance from object.
     *
     * @return	Unit
     * @throws PhoenixException	Exception
     */
	public Unit getEstimatedUnit() throws PhoenixException
	{
		return getUnit(10);
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getEstimateActivities() throws PhoenixException
	{
		return getInt(11);
	}

	/**
     * 
     * This method retrieves EstimateType instance from object.
     *
     * @return	EstimateType
     * @throws PhoenixException	Exception
     */
	public EstimateType getEstimateType() throws PhoenixException
	{
		// The field holds the text written by setEstimateType, and it is converted again on every
		// call rather than cached.
		return EstimateType.getEstimateType(getString(12));
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getFunctionPointComplexityValue() throws PhoenixException
	{
		return getInt(13);
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getFunctionPointCount() throws PhoenixException
	{
		return getInt(14);
	}

	/**
     * 
     * This method retrieves double instance from object.
     *
     * @return	double
     * @throws PhoenixException	Exception
     */
	public double getFunctionPointArgProductivity() throws PhoenixException
	{
		return getDouble(15);
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getFunctionPointUnadjustedCount() throws PhoenixException
	{
		return getInt(16);
	}

	/**
     * 
     * This method retrieves ResourceType instance from object.
     *
     * @return	ResourceType
     * @throws PhoenixException	Exception
     */
	public ResourceType getResourceType() throws PhoenixException
	{
		// This converts the text that setResourceType stored at index 17 on every call.
		return ResourceType.getResourceType(getString(17));
	}

	/**
     * 
     * This method retrieves Unit instance from object.
     *
     * @return	Unit
     * @throws PhoenixException	Exception
     */
	public Unit getAdjustedUnits() throws PhoenixException
	{
		// Index 18 has a getter but no setter in this class, so the adjusted units can be read
		// through it but never assigned.
		return getUnit(18);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getProjectShortName() throws PhoenixException
	{
		return getString(19);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getWbsShortName() throws PhoenixException
	{
		return getString(20);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getWbsName() throws PhoenixException
	{
		return getString(21);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getResourceShortName() throws PhoenixException
	{
		return getString(22);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getResourceName() throws PhoenixException
	{
		return getString(23);
	}

	/**
     * 
     * This method retrieves Date instance from object.
     *
     * @return	Date
     * @throws PhoenixException	Exception
     */
	public Date getCreateDate() throws PhoenixException
	{
		// Indexes 24 to 27, the create and update dates and users, also have getters only. Nothing
		// in this class writes them.
		return getDate(24);
	}

	/**
     * 
     * This method retrieves Date instance from object.
     *
     * @return	Date
     * @throws PhoenixException	Exception
     */
	public Date getLastUpdateDate() throws PhoenixException
	{
		return getDate(25);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getCreateUser() throws PhoenixException
	{
		return getString(26);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getLastUpdateUser() throws PhoenixException
	{
		return getString(27);
	}

	/**
     * 
     * This method retrieves YesNo instance from object.
     *
     * @return	YesNo
     * @throws PhoenixException	Exception
     */
	public YesNo getIsBaseline() throws PhoenixException
	{
		return getYesNo(28);
	}

	/**
     * 
     * This method retrieves Resource instance from object.
     *
     * @return	Resource
     * @throws PhoenixException	Exception
     */
	public com.pelsavia.bo.schema.server.Resource getResource(PTransaction pt, String selectClause) throws PhoenixException
	{
		// Only the first joined Resource is returned. Null is returned both when the join yields
		// null and when it yields an empty array.
		BusinessObject[] objs = loadJoinedObjects(pt, "Resource", selectClause);
		if (objs!=null && objs.length > 0)
			return (com.pelsavia.bo.schema.server.Resource) objs[0];
		else
			return null;
	}

	/**
     * 
     * This method retrieves Projwbs instance from object.
     *
     * @return	Projwbs
     * @throws PhoenixException	Exception
     */
	public com.pelsavia.bo.schema.server.Projwbs getProject(PTransaction pt, String selectClause) throws PhoenixException
	{
		// This loads the same "Projwbs" join as getProjwbs and returns the same first element, or
		// null when there is none.
		BusinessObject[] objs = loadJoinedObjects(pt, "Projwbs", selectClause);
		if (objs!=null && objs.length > 0)
			return (com.pelsavia.bo.schema.server.Projwbs) objs[0];
		else
			return null;
	}

	/**
     * 
     * This method retrieves Projwbs instance from object.
     *
     * @return	Projwbs
     * @throws PhoenixException	Exception
     */
	public com.pelsavia.bo.schema.server.Projwbs getProjwbs(PTransaction pt, String selectClause) throws PhoenixException
	{
		// This uses the same join and gives the same result as getProject.
		BusinessObject[] objs = loadJoinedObjects(pt, "Projwbs", selectClause);
		if (objs!=null && objs.length > 0)
			return (com.pelsavia.bo.schema.server.Projwbs) objs[0];
		else
			return null;
	}

}
