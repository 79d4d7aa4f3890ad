/*
 * Typed client object for the DocumentReviewTask definition; all session constructors funnel into
 * one BusinessObject call carrying DOCUMENTREVIEWTASK_DEF, and clone plus addIconFieldNames only
 * adapt superclass methods to this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class DocumentReviewTask
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; altering it breaks reading instances serialized with the current value.
     */
    private static final long serialVersionUID = 199862092603430L;


    public DocumentReviewTask(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Reuses the two-argument constructor with a null ObjectId.
	this(sessionCmds, null);
    }

    public DocumentReviewTask() 
    {
    }

    public DocumentReviewTask(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF, objID);
    }

    @Override
    public DocumentReviewTask clone()
    {
        // Casts the superclass copy so callers receive a DocumentReviewTask directly.
        return (DocumentReviewTask)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF,
                                                fieldNames);
    }



}
