/*
 * Client-side business object for a note record that carries methodology, WBS and topic ids and
 * names alongside its own id, bound to WbsNoteDef.MM_WBS_NOTE. Static methods hand delete, load,
 * rollup and validate work to the client DAO with MMWbsNote.class and cast what comes back.
 * Setters fill ten contiguous slots, 0 to 9, by index, while getters read the same fields by name.
 * Two join getters fetch the related Methodology and MethodologyWbs objects, returning the first
 * match or null.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class MMWbsNote extends BusinessObject implements Serializable
{
    /**
     * Passes a null object id; the two-argument constructor binds a given ObjectId instead.
     */
    public MMWbsNote(PSessionCommands commands) throws PhoenixException
    {
        super(commands, WbsNoteDef.MM_WBS_NOTE, null);
    }
    
    public MMWbsNote(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        super(commands, WbsNoteDef.MM_WBS_NOTE, objectId);
    }
    
    public static int delete(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMWbsNote.class, objectId);
    }
     
    /**
     * The range overload forwards both ids to the DAO, which decides how the range is read and
     * what int to return.
     */
    public static int delete(PSessionCommands commands, ObjectId objectId, ObjectId rangeObjectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMWbsNote.class, objectId, rangeObjectId);
    }
     
    public static int delete(PSessionCommands commands, ObjectId[] objectIdArray) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMWbsNote.class, objectIdArray);
    }     
    
    public static MMWbsNote load(PSessionCommands commands, String fieldNames, ObjectId objectId) throws PhoenixException
    {
        return (MMWbsNote)DAOFactory.getClientDAO().load(commands, MMWbsNote.class, fieldNames, objectId);
    }
    
    public static MMWbsNote load(PSessionCommands commands, String fieldNames, ObjectId objectId,
                                            PRequestOptions options) throws PhoenixException
    {
        return (MMWbsNote)DAOFactory.getClientDAO().load(commands, MMWbsNote.class, fieldNames, objectId, options);
    }
     
    /**
     * Array results must be built as MMWbsNote[] by the DAO, or this cast throws
     * ClassCastException.
     */
    public static MMWbsNote[] load(PSessionCommands commands, String fieldNames, String whereClause) throws PhoenixException
    {
        return (MMWbsNote[])DAOFactory.getClientDAO().load(commands, MMWbsNote.class, fieldNames, whereClause);
    }
    
    public static MMWbsNote[] load(PSessionCommands commands, String fieldNames, String whereClause,
                                            PRequestOptions options) throws PhoenixException
    {
        return (MMWbsNote[])DAOFactory.getClientDAO().load(commands, MMWbsNote.class, fieldNames, whereClause, options);
    }
    
    public static MMWbsNote loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants) throws PhoenixException
    {
        return (MMWbsNote)DAOFactory.getClientDAO().loadRollup(commands, MMWbsNote.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants);
    }
     
    /**
     * Delegates with the class literal so the DAO can validate against this class rather than the
     * base type.
     */
    public static void validate(MMWbsNote bo) throws PhoenixException
    {
        DAOFactory.getClientDAO().validate(bo, MMWbsNote.class);
    }
     
    public static MMWbsNote loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants,
                                                 PRequestOptions options) throws PhoenixException
    {
        return (MMWbsNote)DAOFactory.getClientDAO().loadRollup(commands, MMWbsNote.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants, options);
    }     
    
    /**
     * Returns the filter text with icon fields added for WbsNoteDef.MM_WBS_NOTE.
     */
    public static String addIconFieldNames(String filterText) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(WbsNoteDef.MM_WBS_NOTE, filterText);
    }          

    /**
     * Ids go through setObjectId, names and the topic through setStringValue, and both note fields
     * through setMemoValue; each index must match its field's position in the definition.
     */
    public void setWbsNoteId(String value) throws PhoenixException
    {
        setObjectId(0, value);
    }
    
    public void setMethodologyId(String value) throws PhoenixException
    {
        setObjectId(1, value);
    }
    
    /**
     * The method and field are spelled MethdologyName; the getter looks up that exact name, so a
     * rename must change both together with the definition.
     */
    public void setMethdologyName(String value) throws PhoenixException
    {
        setStringValue(2, value);
    }
    
    public void setWbsId(String value) throws PhoenixException
    {
        setObjectId(3, value);
    }
    
    public void setWbsShortName(String value) throws PhoenixException
    {
        setStringValue(4, value);
    }
    
    public void setWbsName(String value) throws PhoenixException
    {
        setStringValue(5, value);
    }
    
    public void setTopicId(String value) throws PhoenixException
    {
        setObjectId(6, value);
    }
    
    public void setNote(String value) throws PhoenixException
    {
        setMemoValue(7, value);
    }
    
    /**
     * Note and RawTextNote are separate memo slots, 7 and 8; this setter writes only slot 8 and
     * leaves the other untouched.
     */
    public void setRawTextNote(String value) throws PhoenixException
    {
        setMemoValue(8, value);
    }
    
    public void setTopic(String value) throws PhoenixException
    {
        setStringValue(9, value);
    }
    
    /**
     * These getters depend on field names, not positions, so they are unaffected if slots are
     * reordered in the definition.
     */
    public String getWbsNoteId() throws PhoenixException
    {
        return getObjectIdValue("WbsNoteId");
    }
    
    public String getMethodologyId() throws PhoenixException
    {
        return getObjectIdValue("MethodologyId");
    }
    
    public String getMethdologyName() throws PhoenixException
    {
        return getStringValue("MethdologyName");
    }
    
    public String getWbsId() throws PhoenixException
    {
        return getObjectIdValue("WbsId");
    }
    
    public String getWbsShortName() throws PhoenixException
    {
        return getStringValue("WbsShortName");
    }
    
    public String getWbsName() throws PhoenixException
    {
        return getStringValue("WbsName");
    }
    
    public String getTopicId() throws PhoenixException
    {
        return getObjectIdValue("TopicId");
    }
    
    public String getNote() throws PhoenixException
    {
        return getMemoValue("Note");
    }
    
    public String getRawTextNote() throws PhoenixException
    {
        return getMemoValue("RawTextNote");
    }
    
    public String getTopic() throws PhoenixException
    {
        return getStringValue("Topic");
    }
      
    /**
     * First object of the "Methodology" join, or null when the base class returns null or nothing.
     */
    public Methodology getMethodology(String whereClause) throws PhoenixException
    {
        BusinessObject[] boArray = super.loadJoinedObjects("Methodology", whereClause);
     
        if (boArray != null && boArray.length > 0)
        {
            return (Methodology)(boArray[0]);
        }
        return null;
    }
    
    /**
     * Same pattern over the "MethodologyWbs" join, cast to MethodologyWbs.
     */
    public MethodologyWbs getMethodologyWbs(String whereClause) throws PhoenixException
    {
        BusinessObject[] boArray = super.loadJoinedObjects("MethodologyWbs", whereClause);
     
        if (boArray != null && boArray.length > 0)
        {
            return (MethodologyWbs)(boArray[0]);
        }
        return null;
    }
    
	/**
	 * Package-private; not read in this class.
	 */
	static final long SERIAL_VERSION = -911323673142L;
}
