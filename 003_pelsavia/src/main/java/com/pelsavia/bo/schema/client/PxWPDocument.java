package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWPDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWPDocument
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxWPDocument instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -266683523791L;


    public PxWPDocument(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxWPDocumentDef.PXWPDOCUMENT_DEF, null);
    }


    public PxWPDocument()
    {
        super();
    }


    public PxWPDocument(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Forwards the given id with the PxWPDocument definition; the session-only constructor
        // passes null instead.
        super(session, PxWPDocumentDef.PXWPDOCUMENT_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWPDocument clone()
    {
        return (PxWPDocument)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it hides the base method rather than overriding it; only calls through
        // PxWPDocument use this definition.
        return BusinessObject.addIconFieldNames(
            PxWPDocumentDef.PXWPDOCUMENT_DEF, fields);
    }
}
