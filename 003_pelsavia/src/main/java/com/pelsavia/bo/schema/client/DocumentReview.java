/*
 * Client-side business object fixed to DocumentReviewDef.DOCUMENTREVIEW_DEF: constructors forward
 * the session and an optional ObjectId to BusinessObject, and the remaining methods delegate to
 * the superclass with this type or definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DocumentReviewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class DocumentReview
    extends BusinessObject
    implements Serializable

{
    private static final long serialVersionUID = -1731699869466L;


    public DocumentReview(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// A null object id is forwarded unchanged to the two-argument constructor.
	this(sessionCmds, null);
    }

    public DocumentReview() 
    {
    }

    public DocumentReview(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        // Each session-based construction path ends here, so DOCUMENTREVIEW_DEF is the definition
        // for every such instance.
        super(sessionCmds, DocumentReviewDef.DOCUMENTREVIEW_DEF, objID);
    }

    @Override
    public DocumentReview clone()
    {
        return (DocumentReview)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DocumentReviewDef.DOCUMENTREVIEW_DEF,
                                                fieldNames);
    }



}
