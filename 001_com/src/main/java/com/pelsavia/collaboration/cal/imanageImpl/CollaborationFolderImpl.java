package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Document;
import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.collaboration.cal.CollaborationDocument;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationFolder;
import com.pelsavia.collaboration.cal.CollaborationSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapts an iManage folder. A folder directly in the collaboration workspace is the collaboration
 * space of a business object.
 */
public class CollaborationFolderImpl extends CollaborationItemImpl implements CollaborationFolder, CollaborationSpace
{
    /**
     * The same object as the base class's item, kept typed as Folder for the child lookups.
     */
    protected Folder folder;

    protected CollaborationFolderImpl(Folder folder)
    {
        super(folder);
        this.folder = folder;
    }

    public Collection<CollaborationDocument> getDocuments()
        throws CollaborationException
    {
        try
        {
            List<CollaborationDocument> documents = new ArrayList<CollaborationDocument>();
            // Each call builds a new list of fresh adapters; changing the list does not touch the
            // folder.
            for (Object o : folder.getAllChildren(Document.class))
                documents.add(new CollaborationDocumentImpl((Document) o));
            return documents;
        }
        catch (WorkteamException e)
        {
            // A library failure while listing fails the whole call, and no partial list is
            // returned.
            throw new CollaborationException("CollaborationFolder:getDocuments", e);
        }
    }

    public Collection<CollaborationFolder> getSubFolders()
        throws CollaborationException
    {
        try
        {
            List<CollaborationFolder> folders = new ArrayList<CollaborationFolder>();
            for (Object o : folder.getAllChildren(Folder.class))
                folders.add(new CollaborationFolderImpl((Folder) o));
            return folders;
        }
        catch (WorkteamException e)
        {
            // Same rule as getDocuments: a failure fails the call and no partial list comes back.
            throw new CollaborationException("CollaborationFolder:getSubFolders", e);
        }
    }
}
