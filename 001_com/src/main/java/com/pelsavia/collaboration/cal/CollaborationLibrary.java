package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;

/**
 * The collaboration library a session works in: its folders and the collaboration spaces of the
 * business objects.
 */
public interface CollaborationLibrary
{
    /**
     * The folder with the given id, or null if the library has no folder with that id.
     */
    CollaborationFolder getFolder(String folderId)
        throws CollaborationException;

    /**
     * The collaboration space of the business object, or null if it has none.
     */
    CollaborationSpace findSpace(BusinessObject businessObject)
        throws PhoenixException;
}
