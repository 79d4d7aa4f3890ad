/*
 * Adapts a workteam Document to the collaboration document interface, wrapping returned versions,
 * audit entries and security policies in their collaboration implementations. delete first clears
 * review and checkout state on each version, then removes the document from its parent folder.
 * Lookups and queries swallow failures and return null or false, some without logging. Version
 * creation and delete rethrow WorkteamException as CollaborationException.
 */
package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Document;
import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.SearchArgument;
import com.imanage.cms.api.workteam.SecurityPolicy;
import com.imanage.cms.api.workteam.Version;
import com.imanage.cms.api.workteam.auditlogging.DocumentAuditEntry;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.collaboration.cal.CollaborationContent;
import com.pelsavia.collaboration.cal.CollaborationDocument;
import com.pelsavia.collaboration.cal.CollaborationDocumentAuditEntry;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationSecurityPolicy;
import com.pelsavia.collaboration.cal.CollaborationVersion;
import com.pelsavia.infr.SysServicesFactory;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollaborationDocumentImpl extends CollaborationItemImpl implements CollaborationDocument
{
    /**
     * The wrapped document, shared with the superclass through the constructor; all operations
     * here go through it.
     */
    protected Document document;

    protected CollaborationDocumentImpl(Document document)
    {
        super(document);
        this.document = document;
    }

    @Override
    public void delete()
        throws CollaborationException
    {
        try 
        {
            for(Version v: (Collection<Version>) document.getAllVersions())                    
            {
                // A version under review has its review terminated, and update saves that change
                // on the version.
                if (v.getReviewStatus().equals(Version.ReviewStatus.UNDER_REVIEW)) 
                {
                    v.terminateReview();
                    v.update();
                }
    
                // A checked-out version has its checkout undone, again followed by update to store
                // the change.
                if (v.isCheckedOut_b())
                {
                    v.undoCheckOut(); 
                    v.update(); 
                }
            }
    
            // The parent is cast to Folder. A ClassCastException here is not a WorkteamException,
            // so it propagates unwrapped.
            Folder parentFolder = (Folder) this.document.getParent();
            parentFolder.deleteChild(this.document);
    
        } catch (WorkteamException e) {
                throw new CollaborationException("CollaborationDocument:delete",e);
        }   

    }

    public CollaborationVersion getLatestVersion()
    {
        try
        {
            // Any exception yields null, with nothing logged.
            return new CollaborationVersionImpl(document.getLatestVersion());
        } 
        catch (Exception e) { }

        return null;
    }
	
    public CollaborationVersion getVersion(String version)
    {
        try
        {
            // The label is parsed with Integer.decode, so "3", "0x3" and "#3" all select version
            // 3. An unparsable label or a failed lookup returns null.
            return new CollaborationVersionImpl(document.getVersion(Integer.decode(version).intValue()));
        } 
        catch (Exception e) { }

        return null;
    }
	
    public boolean isCheckedOut()
    {
        try
        {
            boolean bRet = false;

            // Reports true as soon as any version is checked out; an empty version list or any
            // exception gives false.
            for (Iterator vIt = document.getAllVersions().iterator(); vIt.hasNext(); ) 
            {
            Version v = (Version) vIt.next();
            if (v.isCheckedOut_b())
            {
                bRet = true;
                break;
            }
            }
            return bRet;
        } catch (Exception e) { }

        return false;
    }

    public Collection<CollaborationVersion> getAllVersions() 
    {
        try
        {
            final Collection collection = document.getAllVersions();
            Iterator i = collection.iterator();
            // Wraps the versions in iteration order; a failure partway through discards the list
            // and returns null.
            List vCol = new ArrayList(collection.size());
            while(i.hasNext()) {
                Version v = (Version)i.next();
                vCol.add(new CollaborationVersionImpl(v));
            }
            return vCol;
        } catch (Exception e) { }
        return null;
    }

	public CollaborationVersion createVersion()
           throws CollaborationException
        {
           try
           {
                 return new CollaborationVersionImpl(document.createVersion());
           } catch (WorkteamException e) { throw new CollaborationException("CollaborationDocument:createVersion",e);

             }
        }

    public CollaborationVersion setInitialVersion(InputStream inputStream, long contentLength)
		throws CollaborationException
        {
           try
           {
                 // Both initial-version overloads reuse the workteam message as the
                 // CollaborationException message, whereas createVersion uses a fixed label.
                 return new CollaborationVersionImpl(document.setInitialVersion(inputStream, contentLength));
           } catch (WorkteamException e) { throw new CollaborationException(e.getMessage(), e);

             }
        }

    public CollaborationVersion setInitialVersion(File sourceFile)
		throws CollaborationException
         {
           try
           {
                 return new CollaborationVersionImpl(document.setInitialVersion(sourceFile));
           } catch (WorkteamException e) { throw new CollaborationException(e.getMessage(), e);

             }
        }

    public Collection<CollaborationDocumentAuditEntry> getAllAuditEntries()
    {
        try
        {
            // Searches with a default-constructed SearchArgument and wraps each audit entry found;
            // failures are logged and return null.
            SearchArgument searchArg = new SearchArgument();           

            final Collection<DocumentAuditEntry> collection = document.searchAuditEntries(searchArg);
            Iterator<DocumentAuditEntry> i = collection.iterator();
            List wolArray = new ArrayList(collection.size());
            while(i.hasNext())
                wolArray.add(new CollaborationDocumentAuditEntryImpl(i.next()));
            return wolArray;
        }
        catch(Exception e)
        {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }

        return null;
    }

    public void update(CollaborationContent content)
    {
        try
        {
            // Only content that is a CollaborationDocumentAuditEntryImpl is accepted. Any other
            // type fails the cast, which is logged and ignored, so the document is left unchanged.
            CollaborationDocumentAuditEntryImpl entry = (CollaborationDocumentAuditEntryImpl)content;

            this.document.update1(entry.getAuditEntry());
        }
        catch(Exception e)
        { 
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }        
    }

    @Override
    public CollaborationSecurityPolicy getSecurityPolicy()
    {
        try
        {
            SecurityPolicy secPolicy = document.getSecurityPolicy();
            
            // for the PrimaveraPublic policy, use the policy of the Shared space instead
            if(secPolicy.getName().equals("PrimaveraPublic"))
            {
                // The name match is case-sensitive. The Shared policy is resolved from the library
                // of the original policy, then cast to CollaborationSecurityPolicyImpl to unwrap
                // the workteam policy.
                CollaborationSpaceImpl workspace = new CollaborationSpaceImpl(secPolicy.getLibrary());
                
                secPolicy = ((CollaborationSecurityPolicyImpl) workspace.getSecurityPolicyByName("Shared")).getSecurityPolicy();
            }
            
           return new CollaborationSecurityPolicyImpl(secPolicy);
        }
        catch(Exception e)
        {
        }
        // Any failure, including a null document policy, returns null with nothing logged.
        return null;
    }

}
