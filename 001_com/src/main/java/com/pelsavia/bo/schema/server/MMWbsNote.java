/*
 * Wraps one note record defined by WbsNoteDef.WBS_NOTE, linking a note to a methodology, a WBS
 * entry and a topic through ids held in the same object. Static helpers pass MMWbsNote.class to
 * the server DAO for loading, deleting, rollup and validation. Instance accessors read and write
 * slots 0 to 9, and every slot has both a setter and a getter. Two join methods fetch the related
 * Methodology and MethodologyWbs records within the caller's transaction and return the first
 * match or null.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class MMWbsNote extends BusinessObject implements Serializable
{
    static final long versionId = 911323673142L;

    /**
     * Creates a note with a null id; the next constructor binds the new object to an existing id
     * instead.
     */
    public MMWbsNote() throws PhoenixException
    {
        super(WbsNoteDef.WBS_NOTE, null);
    }

    public MMWbsNote(ObjectId id) throws PhoenixException
    {
        super(WbsNoteDef.WBS_NOTE, id);
    }

    /**
     * Deletes one note by id and returns the DAO's int result; the overloads below add a parent id
     * or accept several ids at once.
     */
    static public int delete(PTransaction trans, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMWbsNote.class, id);
    }

    static public int delete(PTransaction trans, ObjectId parentId, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMWbsNote.class,
                parentId, id);
    }

    static public int delete(PTransaction trans, ObjectId[] ids)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMWbsNote.class, ids);
    }

    /**
     * Loads one note by id with only the selected columns, casting the DAO result to MMWbsNote.
     */
    static public MMWbsNote load(PTransaction trans, String selectNames, ObjectId id)
            throws PhoenixException
    {
        return (MMWbsNote)DAOFactory.getServerDAO().load(trans, MMWbsNote.class,
                selectNames, id);
    }


    /**
     * Loads all notes matching whereClause, without bind parameters, through the DAO's
     * four-argument overload.
     */
    static public MMWbsNote [] load(PTransaction trans, String selectNames,
        String whereClause) throws PhoenixException
    {
        return (MMWbsNote [])DAOFactory.getServerDAO().load(
                trans, MMWbsNote.class, selectNames, whereClause);
    }

    /**
     * Returns one aggregated note; groupBy, groupColumn and hasGroupByPredictor are forwarded
     * unchanged.
     */
    static public MMWbsNote loadRollup(PTransaction trans, String selectNames,
                 String whereClause, Object groupBy, String groupColumn,
                 boolean hasGroupByPredictor) throws PhoenixException
    {
        return (MMWbsNote )DAOFactory.getServerDAO().loadRollup(
                 trans, MMWbsNote.class, selectNames, whereClause, groupBy,
                    groupColumn, hasGroupByPredictor);
    }

    public static void validate(MMWbsNote obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, MMWbsNote.class);
    }

    /**
     * Parameterised loads; this one passes null for both spreading and paging, the next passes
     * null only for paging.
     */
    static public MMWbsNote[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params) throws PhoenixException
    {
        return (MMWbsNote [])DAOFactory.getServerDAO().load(trans, MMWbsNote.class,
            selectNames, whereClause, params, null, null);
    }

    static public MMWbsNote[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam)
            throws PhoenixException
    {
        return (MMWbsNote [])DAOFactory.getServerDAO().load(trans, MMWbsNote.class,
            selectNames, whereClause, params, spreadParam, null);
    }

    static public MMWbsNote[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam,
        PagingParam pagingParam) throws PhoenixException
    {
        return (MMWbsNote [])DAOFactory.getServerDAO().load(trans, MMWbsNote.class,
            selectNames, whereClause, params, spreadParam, pagingParam);
    }

    /**
     * Slot 0 holds the note's own id; it is set like any other field, with no check here that it
     * is non-null.
     */
    public void setWbsNoteId(ObjectId wbsNoteId) throws PhoenixException
    {
        setObjectIdValue(0, wbsNoteId);
    }

    /**
     * The methodology id in slot 1 and the methodology name in slot 2 are stored separately, and
     * setting one does not update the other in this class.
     */
    public void setMethodologyId(ObjectId methodologyId) throws PhoenixException
    {
        setObjectIdValue(1, methodologyId);
    }

    public void setMethdologyName(String methdologyName) throws PhoenixException
    {
        setStringValue(2, methdologyName);
    }

    /**
     * The WBS entry is described by three independent slots, its id in 3, short name in 4 and name
     * in 5; none is filled in from the others.
     */
    public void setWbsId(ObjectId wbsId) throws PhoenixException
    {
        setObjectIdValue(3, wbsId);
    }

    public void setWbsShortName(String wbsShortName) throws PhoenixException
    {
        setStringValue(4, wbsShortName);
    }

    public void setWbsName(String wbsName) throws PhoenixException
    {
        setStringValue(5, wbsName);
    }

    /**
     * The topic id in slot 6 and the topic text in slot 9 are separate values, so a caller
     * changing the topic must set both.
     */
    public void setTopicId(ObjectId topicId) throws PhoenixException
    {
        setObjectIdValue(6, topicId);
    }

    /**
     * The note and the raw text note are two independent LongString slots, 7 and 8; nothing here
     * derives one from the other.
     */
    public void setNote(LongString note) throws PhoenixException
    {
        setLongString(7, note);
    }

    public void setRawTextNote(LongString rawTextNote) throws PhoenixException
    {
        setLongString(8, rawTextNote);
    }

    public void setTopic(String topic) throws PhoenixException
    {
        setStringValue(9, topic);
    }

    public ObjectId getWbsNoteId() throws PhoenixException
    {
        return getObjectIdValue(0);
    }

    public ObjectId getMethodologyId() throws PhoenixException
    {
        return getObjectIdValue(1);
    }

    public String getMethdologyName() throws PhoenixException
    {
        return getString(2);
    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return getObjectIdValue(3);
    }

    public String getWbsShortName() throws PhoenixException
    {
        return getString(4);
    }

    public String getWbsName() throws PhoenixException
    {
        return getString(5);
    }

    public ObjectId getTopicId() throws PhoenixException
    {
        return getObjectIdValue(6);
    }

    public LongString getNote() throws PhoenixException
    {
        return getLongString(7);
    }

    public LongString getRawTextNote() throws PhoenixException
    {
        return getLongString(8);
    }

    public String getTopic() throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Returns the first object from the Methodology join, narrowed by extraWhereClause, or null
     * when the DAO gives null or no rows; the cast expects that join to yield Methodology
     * instances.
     */
    public Methodology getMethodology(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     BusinessObject[] obj = this.loadJoinedObjects(trans,
            "Methodology", extraWhereClause);
          if (obj != null && obj.length > 0)
              return (Methodology) obj[0];
          else
              return null;
    }


    /**
     * Same first-or-null handling over the MethodologyWbs join; any rows after the first are
     * dropped.
     */
    public MethodologyWbs getMethodologyWbs(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     BusinessObject[] obj = this.loadJoinedObjects(trans,
            "MethodologyWbs", extraWhereClause);
          if (obj != null && obj.length > 0)
              return (MethodologyWbs) obj[0];
          else
              return null;
    }

}
