package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.EPSNoteDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for the EPSNote rows of the EPSNote table. Field accessors use the field ids of
 * EPSNoteDef; the field lists below are what the load managers and the helper validate against.
 */
public class EPSNote extends BusinessObject
{
    /**
     * Builds an EPSNote on EPSNoteDef.EPSNOTE_DEF from the session alone. Fields are filled in
     * through the setters.
     */
    public EPSNote(Session session)
    {
        super(session, EPSNoteDef.EPSNOTE_DEF);
    }

    public EPSNote(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, EPSNoteDef.EPSNOTE_DEF, objId);
    }

    public EPSNote(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // Builds the object from row iIndex of rowSet. The index is passed to the superclass
        // without being checked here.
        super(session, EPSNoteDef.EPSNOTE_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The ObjectId of a note is the WbsNoteId field, so getObjectId and setObjectId must keep
        // using the same field id.
        return getObjectIdField(EPSNoteDef.ID_WbsNoteId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSNoteDef.ID_WbsNoteId, value);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSNoteDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSNoteDef.ID_ProjectId, value);
    }

    public ObjectId getEPSObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSNoteDef.ID_WbsId);
    }

    public String getEPSName() throws BusinessObjectException
    {
        return getStringField(EPSNoteDef.ID_WbsName);
    }

    public String getEPSId() throws BusinessObjectException
    {
        // The field exposed as "EPSId" is read from ProjectShortName, not from a field named after
        // the EPS.
        return getStringField(EPSNoteDef.ID_ProjectShortName);
    }

    public ObjectId getNotebookTopicObjectId() throws BusinessObjectException
    {
        return getObjectIdField(EPSNoteDef.ID_TopicId);
    }

    public String getNote() throws BusinessObjectException
    {
        // Note and RawTextNote are read with getFieldValueString, unlike the other text fields,
        // which use getStringField.
        return getFieldValueString(EPSNoteDef.ID_Note);
    }

    public void setNote(String value) throws BusinessObjectException
    {
        setStringField(EPSNoteDef.ID_Note, value);
    }

    public String getRawTextNote() throws BusinessObjectException
    {
        return getFieldValueString(EPSNoteDef.ID_RawTextNote);
    }

    public String getNotebookTopicName() throws BusinessObjectException
    {
        return getStringField(EPSNoteDef.ID_Topic);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(EPSNoteDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(EPSNoteDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(EPSNoteDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(EPSNoteDef.ID_LastUpdateUser);
    }

    public EPS loadEPS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this note's EPSObjectId against EPS.ObjectId, with no where clause or order.
        // Only the first match is returned.
        BOIterator<EPS> boi = loadRelatedObjects(EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "EPSObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), null, null);
        // Returns null both when no iterator comes back and when it is empty, so the caller cannot
        // tell the two cases apart.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public NotebookTopic loadNotebookTopic(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern as loadEPS: NotebookTopicObjectId is matched to NotebookTopic.ObjectId, and
        // the result is null when nothing matches.
        BOIterator<NotebookTopic> boi = loadRelatedObjects(NotebookTopicDef.NOTEBOOKTOPIC_DEF, NotebookTopic.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "NotebookTopicObjectId" }, new String[] { "ObjectId" }, NotebookTopic.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    private static final String[] allFields = { "CreateDate", "CreateUser", "EPSId", "EPSName", "EPSObjectId", "LastUpdateDate", "LastUpdateUser", "Note", "NotebookTopicName", "NotebookTopicObjectId", "ObjectId", "ProjectObjectId", "RawTextNote" };
    /**
     * A new EPSNote needs both its EPS and its notebook topic. These two names are also what
     * getMinimumXMLExportFields returns.
     */
    private static final String[] requiredCreateFields = { "EPSObjectId", "NotebookTopicObjectId" };
    /**
     * EPSObjectId and NotebookTopicObjectId are writable through the setters at the end of the
     * class. The EPS name, EPS id and topic name are read-only.
     */
    private static final String[] writableFields = { "EPSObjectId", "Note", "NotebookTopicObjectId", "ObjectId", "ProjectObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the EPSNote objects with the given ObjectIds. */
    public static BOIterator<EPSNote> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return queryIteratorByIds(session, EPSNoteDef.EPSNOTE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the EPSNote object with the given ObjectId. */
    public static EPSNote load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, EPSNoteDef.EPSNOTE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must stay below allFields because static fields initialize in textual order. Placed
     * above it, allFields would still be null and Arrays.asList would throw a NullPointerException
     * while the class loads.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * Each array getter returns a clone, so callers cannot alter the shared static arrays.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set itself, not a copy. Callers must not modify it, because every load
     * call on this class passes the same instance.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Falls back to defaultLoadFields only when requiredCreateFields is empty. Here it yields {
     * "EPSObjectId", "NotebookTopicObjectId" }.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    public void setEPSObjectId(ObjectId value) throws BusinessObjectException
    {
        // Writes ID_WbsId, the same field getEPSObjectId reads.
        setObjectIdField(EPSNoteDef.ID_WbsId, value);
    }

    public void setNotebookTopicObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(EPSNoteDef.ID_TopicId, value);
    }
}
