/*
 * Translates between the CR transfer objects and the UCR repository objects in both directions:
 * sessions, documents and folders, audit histories, entries and types, search criteria and
 * document versions. Each conversion first lets BeanUtils copy same-named bean properties through
 * copyProperties, then moves the remaining values by hand through the UCR string property bag,
 * with numbers as decimal text and dates as epoch milliseconds. Audit types go through one static
 * bidirectional map. Both the constructor and copyProperties register converters in the JVM-wide
 * ConvertUtils registry, so those settings also affect every other BeanUtils caller.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.Pair;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.to.documents.CRAuditEntryTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;
import com.pelsavia.ucr.UCRAuditEntry;
import com.pelsavia.ucr.UCRAuditHistory;
import com.pelsavia.ucr.UCRAuditType;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRContentType;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSession;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.DateConverter;
import org.apache.commons.beanutils.converters.IntegerConverter;
import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for translating APS TOs into UCR TOs and vice versa.
 *
 */
public class TOConverter
{
    private static final Logger LOG = LoggerFactory.getLogger(TOConverter.class);
    // Constant that defines the UCR repository factory prefix.
    private static final String UCR_PREFIX = "UCR";
    /**
     * Bidirectional map from CRAuditType keys to UCRAuditType values, so one table serves both
     * audit-type conversions. Each value must stay unique, or a reverse lookup can no longer find
     * its key.
     */
    private static BidiMap auditTypeLookup;
    
    /**
     * Fills the lookup once, when the class loads. A constant added to either enum but not listed
     * here converts to null.
     */
    static
    {
        auditTypeLookup = new DualHashBidiMap();
        auditTypeLookup.put(CRAuditType.ApprovedReview, UCRAuditType.ApprovedReview);
        auditTypeLookup.put(CRAuditType.CheckedIn, UCRAuditType.CheckedIn);
        auditTypeLookup.put(CRAuditType.CheckedOut, UCRAuditType.CheckedOut);
        auditTypeLookup.put(CRAuditType.Created, UCRAuditType.Created);
        auditTypeLookup.put(CRAuditType.Downloaded, UCRAuditType.Downloaded);
        auditTypeLookup.put(CRAuditType.Moved, UCRAuditType.Moved);
        auditTypeLookup.put(CRAuditType.RejectedReview, UCRAuditType.RejectedReview);
        auditTypeLookup.put(CRAuditType.StartedReview, UCRAuditType.StartedReview);
        auditTypeLookup.put(CRAuditType.TerminatedReview, UCRAuditType.TerminatedReview);
        auditTypeLookup.put(CRAuditType.UndoCheckOut, UCRAuditType.UndoCheckOut);
        auditTypeLookup.put(CRAuditType.Unknown, UCRAuditType.Unknown);
        auditTypeLookup.put(CRAuditType.Updated, UCRAuditType.Updated);
        auditTypeLookup.put(CRAuditType.Viewed, UCRAuditType.Viewed);
        auditTypeLookup.put(CRAuditType.ViewedHistory, UCRAuditType.ViewedHistory);


    }
    
    /**
     * Registering with a null default makes values that cannot become an Integer turn into null
     * instead of throwing. The registration is global and is repeated for each new instance.
     */
    public TOConverter()
    {
        // Register IntegerConverter as converter for Integer.class.
        ConvertUtils.register(new IntegerConverter(null), Integer.class);
    }


    
    /**
     * Convert CRSessionTO to UCRSession.
     * 
     * @param source
     * @return converted UCRSession
     */
    public UCRSession convert(CRSessionTO source)
    {
        UCRSession destination = new UCRSession();
        // Bean copy runs first. The authentication token is then put in the session property bag
        // under the same key that TokenTracker reads.
        copyProperties(destination, source);

        if (source.getAuthenticationToken() != null)
        {
            destination.setProperty("WSFPRPC_TOKEN", source.getAuthenticationToken());
        }
        
        return destination;
    }


    /**
     * Convert UCRSession to CRSessionTO.
     * 
     * @param source
     * @return converted CRSessionTO
     */
    public CRSessionTO convert(UCRSession source)
    {
        CRSessionTO destination = new CRSessionTO();
        // The user id is set explicitly before the bean copy; any other same-named properties come
        // from copyProperties below.
        destination.setUserId(source.getUserId());
        
        // The token is copied only when present, so a session without one leaves the TO's token at
        // its default.
        if (source.getProperty("WSFPRPC_TOKEN") != null)
        {
            destination.setAuthenticationToken((String)source.getProperty("WSFPRPC_TOKEN"));
        }

        copyProperties(destination, source);

        return destination;
    }


    /**
     * Delegate to common beanutils method with a Date converter that has no
     * default value. Exceptions are logged.
     * 
     * @param dest destination object various types depending on the src
     * @param src source object various types
     */
    private void copyProperties(Object dest, Object src)
    {
        // A null source is a no-op, leaving the destination as freshly constructed.
        if (src != null)
        {
            try
            {
                // A Date converter with a null default turns null or unconvertible dates into null
                // instead of failing the whole copy. It is re-registered globally on every call.
                DateConverter converter = new DateConverter(null);
                ConvertUtils.register(converter, Date.class);

                BeanUtils.copyProperties(dest, src);
            }
            catch (Exception e)
            {
                // Failures are only logged. Properties copied before the failure stay set, and the
                // caller still receives the partly filled destination.
                LOG.error("", e);
            }
        }
    }


    /**
     * Convert CRTO to UCRContent.
     * 
     * @param source
     * @return converted UCRContent
     */
    public UCRContent convert(CRTO source)
    {
        UCRContent destination = null;
        
        // Only a document type builds a UCRDocument with file, template, checkout and
        // review-attachment properties; any other type becomes a plain UCRFolder.
        if (source.getType() == CRType.Document)
        {
            destination = new UCRDocument();

            destination.setProperty("LocalFilePath", ((CRDocumentTO)source).getFilepath());
            // Booleans are stored as "true" or "false", which is the form Boolean.parseBoolean
            // expects when reading "Template" back.
            destination.setProperty("Template", String.valueOf(((CRDocumentTO)source).isTemplate()));

            Integer checkedOutUserId = ((CRDocumentTO)source).getCheckedoutByUserId();

            if (checkedOutUserId != null)
            {
                destination.setProperty("CheckedOutUserId", String.valueOf(checkedOutUserId));
            }

            Date checkedoutDate = ((CRDocumentTO)source).getCheckedoutDate();

            if (checkedoutDate != null)
            {
                // Stored as epoch milliseconds in decimal text; for example new Date(0) is written
                // as "0", and the reverse conversion rebuilds it with Long.parseLong.
                destination.setProperty("CheckedOutDate", String.valueOf(checkedoutDate.getTime()));
            }

            boolean isReviewAttachment = ((CRDocumentTO)source).isReviewAttachment();
            destination.setProperty("IsReviewAttachment", Boolean.toString(isReviewAttachment));
        }
        else
        {
            destination = new UCRFolder();
        }
        
        // Bean copy runs after the document-specific properties and before the shared ones below.
        copyProperties(destination, source);

        int authorUserId = source.getAuthorUserId();
        
        // An author id of 0 is treated as no author, so "AuthorId" is left unset rather than
        // written as "0".
        if (authorUserId != 0)
        {
            destination.setProperty("AuthorId", String.valueOf(authorUserId));
        }

        String securityPolicy = source.getSecurityPolicy() == null ? null : source.getSecurityPolicy().toString();
        
        if (securityPolicy != null)
        {
            destination.setProperty("SecurityPolicy", securityPolicy);
        }

        // Each id is written either as decimal text or explicitly as null, so the key is always
        // set on the destination, even when the source field is empty.
        if (source.getUserId() != null)
        {
            destination.setProperty("UserId", String.valueOf(source.getUserId()));
        }
        else
        {
            destination.setProperty("UserId", null);
        }

        if (source.getProjectId() != null)
        {
            destination.setProperty("ProjectId", String.valueOf(source.getProjectId()));
        }
        else
        {
            destination.setProperty("ProjectId", null);
        }

        if (source.getProjectName() != null)
        {
            destination.setProperty("ProjectName", source.getProjectName());
        }
        else
        {
            destination.setProperty("ProjectName", null);
        }

        if (source.getWorkgroupId() != null)
        {
            destination.setProperty("WorkgroupId", String.valueOf(source.getWorkgroupId()));
        }
        else
        {
            destination.setProperty("WorkgroupId", null);
        }

        return destination;
    }


    /**
     * Convert UCRContent to CRTO.
     * 
     * @param source
     * @return converted CRTO
     */
    public CRTO convert(UCRContent source)
    {
        CRTO destination = null;

        // Only Document content yields a CRDocumentTO with document fields filled; all other
        // content types become an empty CRFolderTO before the shared steps.
        if (source.getUCRContentType() == UCRContentType.Document)
        {
            destination = new CRDocumentTO();
            ((CRDocumentTO)destination).setFilepath(source.getProperty("LocalFilePath"));
            ((CRDocumentTO)destination).setTemplate(Boolean.parseBoolean(source.getProperty("Template")));

            String checkedOutUserId = source.getProperty("CheckedOutUserId");

            // Empty or missing text is skipped. Non-numeric text here throws
            // NumberFormatException, because no pattern check guards this parse.
            if (!StrUtil.isEmpty(checkedOutUserId))
            {
                ((CRDocumentTO)destination).setCheckedoutByUserId(Integer.valueOf(checkedOutUserId));
            }

            String checkedoutDate = source.getProperty("CheckedOutDate");

            // Reverses the epoch-millisecond encoding written by the CRTO conversion.
            if (!StrUtil.isEmpty(checkedoutDate))
            {
                ((CRDocumentTO)destination).setCheckedoutDate(new Date(Long
                        .parseLong(checkedoutDate)));
            }

            String accessTime = source.getProperty("LastAccessedTime");

            if (!StrUtil.isEmpty(accessTime))
            {
                ((CRDocumentTO)destination).setAccessTime(new Date(Long.parseLong(accessTime)));
            }

            String workflowId = source.getProperty("WorkflowId");

            if (!StrUtil.isEmpty(workflowId))
            {
                ((CRDocumentTO)destination).setWorkflowId(workflowId);
            }

            String workflowStatus = source.getProperty("WorkflowStatus");
            
            if (!StrUtil.isEmpty(workflowStatus))
            {
                ((CRDocumentTO)destination).setReviewStatus(workflowStatus);
            }

            // Link target and parent uuids are copied only for references; for other documents
            // they keep their defaults.
            destination.setLink(source.isReference());
            
            if (destination.isLink())
            {
                destination.setLinkUuid(source.getReferenceId());
                destination.setLinkParentUuid(source.getParentUuid());
            }
        }
        else
        {
            destination = new CRFolderTO();
        }

        // Bean copy runs after the document fields are set, so same-named bean properties copied
        // from the source may replace those values.
        copyProperties(destination, source);

        String authorUserId = source.getProperty("AuthorId");

        // Non-numeric text throws NumberFormatException here, unlike the id checks below.
        if (!StrUtil.isEmpty(authorUserId))
        {
            destination.setAuthorUserId(Integer.parseInt(authorUserId));
        }

        String securityPolicyName = source.getProperty("SecurityPolicy");
        // An unknown or missing policy name gives null, so the policy is always overwritten,
        // possibly with null.
        destination.setSecurityPolicy(getSecurityPolicy(securityPolicyName));
        // The project name is copied even when absent, which clears any value set by the bean
        // copy.
        destination.setProjectName(source.getProperty("ProjectName"));
        
        String userId = source.getProperty("UserId");
        String projectId = source.getProperty("ProjectId");
        String workgroupId = source.getProperty("WorkgroupId");
        
        // The pattern lets only digit-only text through: "42" sets 42, while "42a" or "-1" leave
        // the field unchanged. Digit strings beyond the Integer range, such as "99999999999",
        // still throw NumberFormatException.
        if (!StrUtil.isEmpty(userId) && userId.matches("\\d*"))
        {
            destination.setUserId(Integer.valueOf(userId));
        }

        if (!StrUtil.isEmpty(projectId) && projectId.matches("\\d*"))
        {
            destination.setProjectId(Integer.valueOf(projectId));
        }

        if (!StrUtil.isEmpty(workgroupId) && workgroupId.matches("\\d*"))
        {
            destination.setWorkgroupId(Integer.valueOf(workgroupId));
        }

        return destination;
    }


    /**
     * Resolves a stored policy name with valueOf, which needs the exact enum constant name. A
     * null, unknown or differently-cased name returns null instead of throwing.
     */
    public CRSecurityPolicy getSecurityPolicy(String name)
    {
        CRSecurityPolicy policy = null;
        
        if (name != null)
        {
            try
            {
                policy = CRSecurityPolicy.valueOf(name);
            }
            catch (IllegalArgumentException e)
            {
                // If the security policy doesn't exist, ignore it.
            }
        }

        return policy;
    }


    /**
     * Convert UCR audit history to CR audit history TO.
     * 
     * @param source
     * @return converted UCR audit history to CR audit history TO
     */
    public CRAuditHistoryTO convert(UCRAuditHistory source)
    {
        CRAuditHistoryTO destination = new CRAuditHistoryTO();
        // A null or empty entry list yields an empty history rather than an error.
        List<UCRAuditEntry> sourceEntries = source.getEntries();

        if (sourceEntries != null && !sourceEntries.isEmpty())
        {
            for (UCRAuditEntry auditEntry : sourceEntries)
            {
                CRAuditEntryTO converted = convert(auditEntry);

                if (converted != null)
                {
                    destination.addEntry(converted);
                }
            }
        }

        return destination;
    }


    /**
     * Convert UCR audit entry to CR audit entry TO.
     * 
     * @param source
     * @return converted UCR audit entry to CR audit entry TO
     */
    public CRAuditEntryTO convert(UCRAuditEntry source)
    {
        CRAuditEntryTO destination = new CRAuditEntryTO();
        copyProperties(destination, source);

        // The audit type is set after the bean copy, so the mapped enum wins over any same-named
        // property copied from the source. A type missing from the lookup becomes null.
        destination.setAuditType(convert(source.getUCRAuditType()));
        return destination;
    }


    /**
     * Convert UCR document to CR document version TO.
     * 
     * @param ucrDoc
     * @return converted UCR document to CR document version TO
     */
    public CRDocumentVersionTO convertToVersionedDoc(UCRDocument ucrDoc)
    {
        // Copies version metadata field by field without BeanUtils; the workflow fields are set
        // only when non-empty, so they otherwise keep the TO's defaults.
        CRDocumentVersionTO destination = new CRDocumentVersionTO();
        destination.setAuthor(ucrDoc.getAuthor());
        destination.setComment(ucrDoc.getComment());
        destination.setLastModifiedDate(ucrDoc.getLastModifiedDate());
        destination.setModifiedby(ucrDoc.getLastModifiedBy());
        destination.setNumber(ucrDoc.getVersion());
        destination.setUuid(ucrDoc.getUuid());
        
        String workflowStatus = ucrDoc.getProperty("WorkflowStatus");
        
        if (!StrUtil.isEmpty(workflowStatus))
        {
            destination.setReviewStatus(workflowStatus);
        }
        
        String workflowId = ucrDoc.getProperty("WorkflowId");
        
        if (!StrUtil.isEmpty(workflowId))
        {
            destination.setWorkflowId(workflowId);
        }
        
        // The document title is used as the version's file name.
        destination.setFileName(ucrDoc.getTitle());
        destination.setMimeType(ucrDoc.getMimeType());
        return destination;
    }


    /**
     * Convert CRSearchCriteriaTO to UCRSearchCriteria.
     * 
     * @param source
     * @return converted CRSearchCriteriaTO to UCRSearchCriteria
     */
    public UCRSearchCriteria convert(CRSearchCriteriaTO source)
    {
        UCRSearchCriteria destination = new UCRSearchCriteria();
        // The bean copy moves the properties whose names match. Authors and last-modified users
        // are rebuilt below because their shapes differ between the two classes.
        copyProperties(destination, source);

        // Call setAuthorList because the copyProperties() doesn't work on the property name mismatches between
        // properties in CRSearchCriteriaTO and UCRSearchCriteria.
        List<Pair<String, String>> authorList = source.getAuthors();

        if (authorList != null && authorList.size() > 0)
        {
            Map<String, String> authorMap = new HashMap<String, String>();

            // Each pair maps a user id to a label, and only the label text before the first "-" is
            // kept and trimmed. For example, "user1 - Reviewer" stores "user1", and a label
            // without "-" is kept whole. Labels must be non-null, and a repeated id keeps its last
            // label.
            for (Pair<String, String> pair : authorList)
            {
                String userId = pair.getKey();
                String userLabel = pair.getValue();
                String userName = userLabel.split("-", 2)[0];
                authorMap.put(userId, userName.trim());
            }

            destination.setAuthorList(authorMap);
        }
        
        List<Pair<String, String>> lastMods = source.getLastModifiedBy();
        
        // Clears whatever the bean copy placed in lastModifiedBy, so only the ids added below
        // remain.
        destination.setLastModifiedBy(null);

        if (lastMods != null && !lastMods.isEmpty())
        {
            for (Pair<String, String> pair : lastMods)
            {
                // Only the pair keys (the ids) are passed on; the display values are dropped.
                destination.addLastModifiedBy(pair.getKey());
            }
        }

        return destination;
    }


    /**
     * Convert UCRAuditType to CRAuditType.
     * 
     * @param ucrAuditType
     * @return converted UCRAuditType to CRAuditType
     */
    public CRAuditType convert(UCRAuditType ucrAuditType)
    {
        // Reverse lookup through the bidi map; a UCR type missing from the table returns null.
        return (CRAuditType)auditTypeLookup.getKey(ucrAuditType);
    }


    /**
     * Convert CRAuditType to UCRAuditType.
     * 
     * @param crAuditType
     * @return converted CRAuditType to UCRAuditType
     */
    public UCRAuditType convert(CRAuditType crAuditType)
    {
        // Forward lookup; an unmapped or null CR type returns null.
        return (UCRAuditType)auditTypeLookup.get(crAuditType);
    }
    
  
    /**
     * Convert String key to have it prefixed.
     * 
     * @param key
     * @return converted String key to have it prefixed
     */
    public String convertUCRFactoryKey(String key)
    {
        // Plain string concatenation, for example "Foo" becomes "UCRFoo", and a null key becomes
        // "UCRnull".
        return UCR_PREFIX + key;
    }
}
