/*
 * Client-side business object for one methodology WBS record. The constructors bind an instance to
 * a session and to the METHODOLOGY_WBS definition. The static methods delegate delete, load,
 * rollup load and validate to the client DAO from DAOFactory, passing this class so that results
 * come back typed. Instance setters write fields by numeric position, while getters read them by
 * field name, both through BusinessObject helpers. Joined objects, the methodology and the notes,
 * are fetched on demand through loadJoinedObjects using the caller's field list. Every member
 * declares PhoenixException and passes it through.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.MethodologyWbsDef2;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class MethodologyWbs extends BusinessObject implements Serializable {

    static final long VERSION_STAMP = 111126415082L;

    /**
     * Passes a null id, so the object starts without an identifier; the two-argument constructor
     * below binds an existing one instead.
     */
    public MethodologyWbs(PSessionCommands session) throws PhoenixException {
        super(session, MethodologyWbsDef2.METHODOLOGY_WBS, null);
    }

    public MethodologyWbs(PSessionCommands session, ObjectId id)
            throws PhoenixException {
        super(session, MethodologyWbsDef2.METHODOLOGY_WBS, id);
    }

    /**
     * Returns the int reported by the DAO; the three overloads differ only in passing one id, two
     * ids or an array of ids.
     */
    public static int delete(PSessionCommands session, ObjectId id)
            throws PhoenixException {
        return DAOFactory.getClientDAO().delete(session, MethodologyWbs.class, id);
    }

    public static int delete(PSessionCommands session, ObjectId id1, ObjectId id2)
            throws PhoenixException {
        return DAOFactory.getClientDAO().delete(session, MethodologyWbs.class, id1, id2);
    }

    public static int delete(PSessionCommands session, ObjectId[] ids)
            throws PhoenixException {
        return DAOFactory.getClientDAO().delete(session, MethodologyWbs.class, ids);
    }

    /**
     * fieldNames selects which fields the DAO fills in; the overload below also forwards a
     * PRequestOptions unchanged.
     */
    public static MethodologyWbs load(PSessionCommands session, String fieldNames, ObjectId id)
            throws PhoenixException {
        return DAOFactory.getClientDAO().load(session,
                MethodologyWbs.class,
                fieldNames,
                id);
    }

    public static MethodologyWbs load(PSessionCommands session, String fieldNames, ObjectId id, PRequestOptions options)
            throws PhoenixException {
        return DAOFactory.getClientDAO().load(session,
                MethodologyWbs.class,
                fieldNames,
                id,
                options);
    }

    /**
     * Loading by filter returns an array of matches rather than a single object.
     */
    public static MethodologyWbs[] load(PSessionCommands session, String fieldNames, String filter)
            throws PhoenixException {
        return DAOFactory.getClientDAO().load(session,
                MethodologyWbs.class,
                fieldNames,
                filter);
    }

    public static MethodologyWbs[] load(PSessionCommands session, String fieldNames, String filter, PRequestOptions options)
            throws PhoenixException {
        return DAOFactory.getClientDAO().load(session,
                MethodologyWbs.class,
                fieldNames,
                filter,
                options);
    }

    /**
     * Forwards filter, value, sortOrder and flag unchanged to the DAO's loadRollup; their meaning
     * is decided there, not here.
     */
    public static MethodologyWbs loadRollup(PSessionCommands session, String fieldNames, String filter, Object value, String sortOrder, boolean flag)
            throws PhoenixException {
        return DAOFactory.getClientDAO().loadRollup(session,
                MethodologyWbs.class,
                fieldNames,
                filter,
                value,
                sortOrder,
                flag);
    }

    /**
     * Static and instance-free: the object to check and this class are both handed to the DAO.
     */
    public static void validate(MethodologyWbs wbs)
            throws PhoenixException {
        DAOFactory.getClientDAO().validate(wbs, MethodologyWbs.class);
    }

    public static MethodologyWbs loadRollup(PSessionCommands session, String fieldNames, String filter, Object value, String sortOrder, boolean flag, PRequestOptions options)
            throws PhoenixException {
        return DAOFactory.getClientDAO().loadRollup(session,
                MethodologyWbs.class,
                fieldNames,
                filter,
                value,
                sortOrder,
                flag,
                options);
    }

    /**
     * Static, so callers can extend a field list with this type's icon fields before calling load.
     */
    public static String addIconFieldNames(String fieldsList)
            throws PhoenixException {
        return BusinessObject.addIconFieldNames(MethodologyWbsDef2.METHODOLOGY_WBS, fieldsList);
    }

    /**
     * Setters address fields by index (0 to 5, then 7) while getters address them by name. A
     * setter and its getter therefore refer to the same field only if that index and that name
     * match in the definition; no setter here writes index 6.
     */
    public void setWbsId(String value)
            throws PhoenixException {
        setObjectId(0, value);
    }

    public void setParentWbsId(String value)
            throws PhoenixException {
        setObjectId(1, value);
    }

    /**
     * The sequence number travels as a String in both directions even though it goes through the
     * number-value helpers.
     */
    public void setSequenceNum(String value)
            throws PhoenixException {
        setNumberValue(2, value);
    }

    public void setMethodologyId(String value)
            throws PhoenixException {
        setObjectId(3, value);
    }

    public void setMethdologyName(String value)
            throws PhoenixException {
        setStringValue(4, value);
    }

    public void setName(String value)
            throws PhoenixException {
        setStringValue(5, value);
    }

    public void setShortName(String value)
            throws PhoenixException {
        setStringValue(7, value);
    }

    public String getWbsId()
            throws PhoenixException {
        return getObjectIdValue("WbsId");
    }

    public String getParentWbsId()
            throws PhoenixException {
        return getObjectIdValue("ParentWbsId");
    }

    public String getSequenceNum()
            throws PhoenixException {
        return getNumberValue("SequenceNum");
    }

    public String getMethodologyId()
            throws PhoenixException {
        return getObjectIdValue("MethodologyId");
    }

    public String getMethdologyName()
            throws PhoenixException {
        return getStringValue("MethdologyName");
    }

    public String getName()
            throws PhoenixException {
        return getStringValue("Name");
    }

    public String getShortName()
            throws PhoenixException {
        return getStringValue("ShortName");
    }

    /**
     * Takes only the first joined object and returns null when loadJoinedObjects yields null or an
     * empty array.
     */
    public Methodology getMethodology(String fieldNames)
            throws PhoenixException {
        BusinessObject[] objects = loadJoinedObjects("Methodology", fieldNames);
        if (objects != null && objects.length > 0) {
            return (Methodology) objects[0];
        }
        return null;
    }

    /**
     * The joined result is cast directly to MMWbsNote[] with no null or length check, so a null
     * result is returned as null. The cast succeeds only if the returned array's runtime type is
     * MMWbsNote[].
     */
    public MMWbsNote[] getMMWbsNoteArray(String fieldNames)
             throws PhoenixException {
        Object[] obj = loadJoinedObjects("MMWbsNote", fieldNames);
        return (MMWbsNote[])obj;
    }
}
