package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BusinessObjectDefs;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * represents the MMNotebookTopic class
 */
public class MMNotebookTopic extends com.pelsavia.bo.base.server.BusinessObject implements Serializable
{
    /**
     * Changing this serialVersionUID makes previously serialized instances fail to deserialize.
     */
    static final long serialVersionUID = -13633477621L;
	/**
     * Default constructor
     */
    public MMNotebookTopic() throws PhoenixException
    {
        // The definition comes from the shared BusinessObjectDefs holder, and both constructors
        // use it. This one passes a null id.
        super(BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF, null);
    }

    /**
     * Constructor with prmid
     */
    public MMNotebookTopic(ObjectId prmid) throws PhoenixException
    {
        super(BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF, prmid);
    }

    /**
     * The delete, load and validate methods pass MMNotebookTopic.class and their arguments
     * straight to the DAO.
     */
    public static int delete(PTransaction pt, ObjectId id1) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, MMNotebookTopic.class, id1);
    }
    
    public static int delete(PTransaction pt, ObjectId id1, ObjectId id2) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, MMNotebookTopic.class, id1, id2);
    }

    public static int delete(PTransaction pt, ObjectId[] id) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, MMNotebookTopic.class, id);
    }

    public static MMNotebookTopic load(PTransaction pt, String selectClause, ObjectId id) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, MMNotebookTopic.class, selectClause, id);
    }
    
    public static MMNotebookTopic[] load(PTransaction pt, String selectClause, String whereClause) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, MMNotebookTopic.class, selectClause, whereClause);
    }
    
    public static MMNotebookTopic loadRollup(PTransaction pt, String selectClause, String whereClause, Object userColumn, String rollupId, boolean allowNullRollup) throws PhoenixException
    {
        return DAOFactory.getServerDAO().loadRollup(pt, MMNotebookTopic.class, selectClause, whereClause, userColumn, rollupId, allowNullRollup);
    }

    public static void validate(MMNotebookTopic obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, MMNotebookTopic.class);
    }

    public static MMNotebookTopic[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, MMNotebookTopic.class, selectClause, whereClause, bindParams, null, null);
    }
    
    public static MMNotebookTopic[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams, SpreadParam spreadParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, MMNotebookTopic.class, selectClause, whereClause, bindParams, spreadParam, null);
    }
    
    public static MMNotebookTopic[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams, SpreadParam spreadParam, PagingParam pagingParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, MMNotebookTopic.class, selectClause, whereClause, bindParams, spreadParam, pagingParam);
    }

    /**
     * 
     * This method sets the ObjectId value in the object.
     *
     * @throws PhoenixException	Exception
     */
	public void setTopicId( ObjectId id ) throws PhoenixException
	{
		setObjectIdField(0, id);
	}

	/**
     * 
     * This method sets the String value in the object.
     *
     * @throws PhoenixException	Exception
     */
	public void setNotebookTopic( String value ) throws PhoenixException
	{
		setStringField(1, value);
	}

	/**
     * 
     * This method sets the int value in the object.
     *
     * @throws PhoenixException	Exception
     */
	public void setSequenceNum( int value ) throws PhoenixException
	{
		// The sequence number is at index 3 because index 2 has a getter, getUpperNotebookTopic,
		// but no setter in this class.
		setInt(3, value);
	}

	/**
     * 
     * This method sets the boolean value in the object.
     *
     * @throws PhoenixException	Exception
     */
	public void setAvailableForMethodology( boolean value ) throws PhoenixException
	{
		// The three availability flags at indexes 4 to 6 use the boolean field accessors, not the
		// YesNo form used for flags in EstimateHistory.
		setBooleanField(4, value);
	}

	/**
     * 
     * This method sets the boolean value in the object.
     *
     * @throws PhoenixException	Exception
     */
	public void setAvailableForWbs( boolean value ) throws PhoenixException
	{
		setBooleanField(5, value);
	}

	/**
     * 
     * This method sets the boolean value in the object.
     *
     * @throws PhoenixException	Exception
     */
	public void setAvailableForActivity( boolean value ) throws PhoenixException
	{
		setBooleanField(6, value);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getTopicId() throws PhoenixException
	{
		return getObjectIdField(0);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getNotebookTopic() throws PhoenixException
	{
		return getString(1);
	}

	/**
     * 
     * This method retrieves String instance from object.
     *
     * @return	String
     * @throws PhoenixException	Exception
     */
	public String getUpperNotebookTopic() throws PhoenixException
	{
		// This field is read-only here. setNotebookTopic writes index 1, not this one.
		return getString(2);
	}

	/**
     * 
     * This method retrieves int instance from object.
     *
     * @return	int
     * @throws PhoenixException	Exception
     */
	public int getSequenceNum() throws PhoenixException
	{
		return getInt(3);
	}

	/**
     * 
     * This method retrieves boolean instance from object.
     *
     * @return	boolean
     * @throws PhoenixException	Exception
     */
	public boolean getAvailableForMethodology() throws PhoenixException
	{
		return getBooleanField(4);
	}

	/**
     * 
     * This method retrieves boolean instance from object.
     *
     * @return	boolean
     * @throws PhoenixException	Exception
     */
	public boolean getAvailableForWbs() throws PhoenixException
	{
		return getBooleanField(5);
	}

	/**
     * 
     * This method retrieves boolean instance from object.
     *
     * @return	boolean
     * @throws PhoenixException	Exception
     */
	public boolean getAvailableForActivity() throws PhoenixException
	{
		return getBooleanField(6);
	}

	/**
     * 
     * This method retrieves the joined MMWbsNote instances.
     *
     * @return	MMWbsNote[]
     * @throws PhoenixException	Exception
     */
	public com.pelsavia.bo.schema.server.MMWbsNote[] getMMWbsNoteArray(PTransaction pt, String selectClause) throws PhoenixException
	{
		// The whole array is cast, so the array returned by loadJoinedObjects must itself be an
		// MMWbsNote[] at run time. Unlike the single-object getters elsewhere, a null or empty
		// result is returned as it comes.
		return (com.pelsavia.bo.schema.server.MMWbsNote[]) loadJoinedObjects(pt, "MMWbsNote", selectClause);
	}

}
