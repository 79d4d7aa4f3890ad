/*
 * Translates between the UCR-side types (sessions, content, audit history, search criteria) and
 * the CR transfer objects. Most conversions first copy same-named bean properties with Spring
 * BeanUtils in copyAttributes, which logs failures and carries on. They then set the fields that
 * do not match by name, many of them from the content's string property map read through
 * CRAttribManager. Values pass through that map as text: dates as epoch milliseconds, ids as
 * decimal numbers, flags as "true" or "false". Audit types map in both directions through one
 * static bidirectional map.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.audit.AuditEntry;
import com.pelsavia.audit.AuditLog;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.util.StringNameValuePair;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.ucr.UCRAuditEntry;
import com.pelsavia.ucr.UCRAuditHistory;
import com.pelsavia.ucr.UCRAuditType;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRContentType;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSession;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.bidimap.DualHashBidiMap;
import org.joda.time.DateTime;
import org.springframework.beans.BeanUtils;

/**
 * <p>
 * Converter class with methods to convert<br/>
 * from UCR to CR TO.<br/>
 * and from CR TO to UCR.<br/>
 * This class assumes that TOs and BOs follow same naming convention for member
 * variables.
 * </p>
 *
 */
public class TOConverter {

    /**
     * Keys are CR audit types and values are UCR audit types; get looks up forward and getKey
     * looks up backward. It is written only in the static block below, and a type missing from it
     * converts to null in both directions.
     */
    private static BidiMap auditTypeMap = new DualHashBidiMap();

    static {
        auditTypeMap.put(CRAuditType.ApprovedReview, UCRAuditType.ApprovedReview);
        auditTypeMap.put(CRAuditType.CheckedIn, UCRAuditType.CheckedIn);
        auditTypeMap.put(CRAuditType.CheckedOut, UCRAuditType.CheckedOut);
        auditTypeMap.put(CRAuditType.Created, UCRAuditType.Created);
        auditTypeMap.put(CRAuditType.Downloaded, UCRAuditType.Downloaded);
        auditTypeMap.put(CRAuditType.Moved, UCRAuditType.Moved);
        auditTypeMap.put(CRAuditType.RejectedReview, UCRAuditType.RejectedReview);
        auditTypeMap.put(CRAuditType.StartedReview, UCRAuditType.StartedReview);
        auditTypeMap.put(CRAuditType.TerminatedReview, UCRAuditType.TerminatedReview);
        auditTypeMap.put(CRAuditType.UndoCheckOut, UCRAuditType.UndoCheckOut);
        auditTypeMap.put(CRAuditType.Unknown, UCRAuditType.Unknown);
        auditTypeMap.put(CRAuditType.Updated, UCRAuditType.Updated);
        auditTypeMap.put(CRAuditType.Viewed, UCRAuditType.Viewed);
        auditTypeMap.put(CRAuditType.ViewedHistory, UCRAuditType.ViewedHistory);
    }

    /**
     * convert a CR session to a UCR session.
     */
    public UCRSession convert(CRSessionTO source) {
        // The token is set separately because it goes into the session's property map under the
        // token key, where a bean property copy cannot reach.
        UCRSession destination = new UCRSession();
        copyAttributes(source, destination);

        // append token to Session if it is non null.
        if (source.getAuthenticationToken() != null) {
            destination.setProperty("WSFPRPC_TOKEN", source.getAuthenticationToken());
        }
        return destination;
    }

    /**
     * convert a UCR session to a CR Session.
     */
    public CRSessionTO convert(UCRSession source) {
        // copyAttributes runs last here, so any same-named bean property of the source overwrites
        // the user id and token set above.
        CRSessionTO destination = new CRSessionTO();
        destination.setUserId(source.getUserId());
        // add token to Session if it is present.
        if (source.getProperty("WSFPRPC_TOKEN") != null) {
            destination.setAuthenticationToken((String) source.getProperty("WSFPRPC_TOKEN"));
        }
        copyAttributes(source, destination);
        return destination;
    }

    /**
     * Copy source bean to destination bean.
     */
    public void copyAttributes(Object source, Object destination) {
        // A null source leaves destination untouched. Any exception during the copy, such as a
        // null destination, is logged and swallowed, and properties copied before the failure stay
        // in place.
        if (source != null) {
            try {
                BeanUtils.copyProperties(source, destination);
            } catch (Exception ex) {
                //tolerant to converter failures
                LogFactory.getLogger(TOConverter.class).error("Error while copying BO Attributes", ex);
            }
        }
    }

    /**
     * Returns content itself when it is already a CRContent. Otherwise its bean properties are
     * copied onto the second argument, and that argument is returned.
     */
    public <T extends UCRContent> T convert(T content, T source) {
        if (!(content instanceof CRContent)) {
            copyAttributes(content, source);
            return source;
        }

        return content;
    }

    /**
     * Copy properties from CRTO to CRContent
     */
    public void copyProperties(CRTO source, CRContent destination) {
        // Writes into the destination's own property map, so keys that this method does not write
        // keep their earlier values.
        if (source == null) {
            return;
        }
        Map<String, String> props = destination.getProperties();

        // Dates are stored as epoch milliseconds so that convert(UCRContent) can read them back
        // with Long.parseLong; a checkout date 1000 ms after the epoch becomes "1000".
        if (source.getType() == CRType.Document) {
            props.put("LocalFilePath", (((CRDocumentTO) source).getFilepath()));
            props.put("Template", String.valueOf(((CRDocumentTO) source).isTemplate()));
            Integer checkedOutUserId = ((CRDocumentTO) source).getCheckedoutByUserId();
            if (checkedOutUserId != null) {
                props.put("CheckedOutUserId", String.valueOf(checkedOutUserId));
            }
            Date checkedoutDate = ((CRDocumentTO) source).getCheckedoutDate();
            if (checkedoutDate != null) {
                props.put("CheckedOutDate", String.valueOf(checkedoutDate.getTime()));
            }
            boolean isReviewAttachment = ((CRDocumentTO) source).isReviewAttachment();
            props.put("IsReviewAttachment", Boolean.toString(isReviewAttachment));
            // modified date may be null; default to the current time
            DateTime modifiedDate = ((CRDocumentTO) source).getLastModifiedDate();
            if (null != modifiedDate) {
                props.put("LastAccessedTime", String.valueOf(modifiedDate.toDate().getTime()));
            } else {
                props.put("LastAccessedTime", String.valueOf(Calendar.getInstance().getTimeInMillis()));
            }
        }
        // copy Common properties between Document and Folder TO's
        int authorUserId = source.getAuthorUserId();
        if (authorUserId != 0) {
            props.put("AuthorId", String.valueOf(authorUserId));
        }
        String securityPolicy = source.getSecurityPolicy() == null ? null : source.getSecurityPolicy().toString();
        if (securityPolicy != null) {
            props.put("SecurityPolicy", securityPolicy);
        }
        // Unlike the author and policy keys, these four keys are always written, with null when
        // the TO has no value. A null read back counts as absent both in PVSchema and in
        // convert(UCRContent).
        if (source.getUserId() != null) {
            props.put("UserId", String.valueOf(source.getUserId()));
        } else {
            props.put("UserId", null);
        }
        if (source.getProjectId() != null) {
            props.put("ProjectId", String.valueOf(source.getProjectId()));
        } else {
            props.put("ProjectId", null);
        }
        if (source.getProjectName() != null) {
            props.put("ProjectName", source.getProjectName());
        } else {
            props.put("ProjectName", null);
        }
        if (source.getWorkgroupId() != null) {
            props.put("WorkgroupId", String.valueOf(source.getWorkgroupId()));
        } else {
            props.put("WorkgroupId", null);
        }
        // Written only for document TOs, so a folder TO leaves any earlier flag values in the map
        // unchanged.
        if (source instanceof CRDocumentTO) {
            props.put("IsAutovueProperty", String.valueOf(((CRDocumentTO) source).isAutovueProperty()));
        }
        if (source instanceof CRDocumentTO) {
            props.put("IsOutsideInProperty", String.valueOf(((CRDocumentTO) source).isOutsideInProperty()));
        }

    }

    /**
     * Convert UCRContent to the respective TO.
     * Converts Folder Content to a Folder TO.
     * converts Document Content to a Document TO.
     */
    public CRTO convert(UCRContent source) {
        // Document-only fields are set first, then the reflective copy runs and may overwrite
        // same-named members, and the shared fields read from the property map are set last so
        // they win.
        CRTO destination = null;

        if (source.getUCRContentType() == UCRContentType.Document) {
            destination = new CRDocumentTO();
            Map<String, String> src_props = CRAttribManager.getProperties(source);
            ((CRDocumentTO) destination).setFilepath(src_props.get("LocalFilePath"));
            ((CRDocumentTO) destination).setTemplate(Boolean.parseBoolean(src_props.get("Template")));
            String checkedOutUserId = src_props.get("CheckedOutUserId");
            // Integer.valueOf and Long.parseLong below throw NumberFormatException on non-numeric
            // text, and it is not caught, unlike the digit-checked ids further down.
            if (!StrUtil.isEmpty(checkedOutUserId)) {
                ((CRDocumentTO) destination).setCheckedoutByUserId(Integer.valueOf(checkedOutUserId));
            }
            String checkedoutDate = src_props.get("CheckedOutDate");
            if (!StrUtil.isEmpty(checkedoutDate)) {
                ((CRDocumentTO) destination).setCheckedoutDate(new Date(Long.parseLong(checkedoutDate)));
            }
            String accessTime = src_props.get("LastAccessedTime");
            if (!StrUtil.isEmpty(accessTime)) {
                ((CRDocumentTO) destination).setAccessTime(new Date(Long.parseLong(accessTime)));
            }

            String workflowId = src_props.get("WorkflowId");
            if (!StrUtil.isEmpty(workflowId)) {
                ((CRDocumentTO) destination).setWorkflowId(workflowId);
            }
            String workflowStatus = src_props.get("WorkflowStatus");
            if (!StrUtil.isEmpty(workflowStatus)) {
                ((CRDocumentTO) destination).setReviewStatus(workflowStatus);
            }
            String documentScanStatus = src_props.get("DocumentScanStatus");
            if (!StrUtil.isEmpty(documentScanStatus)) {
                ((CRDocumentTO) destination).setDocumentScanStatus(documentScanStatus);
            }

            // Link fields are filled only for documents; a folder TO never gets them.
            destination.setLink(source.isReference());
            if (destination.isLink()) {
                destination.setLinkUuid(source.getReferenceId());
                destination.setLinkParentUuid(source.getParentUuid());
            }
        } else {
            destination = new CRFolderTO();
        }
        // copy all member variables from source via reflection
        copyAttributes(source, destination);

        // copy common member variables
        Map<String, String> src_props = CRAttribManager.getProperties(source);
        String authorUserId = src_props.get("AuthorId");
        if (!StrUtil.isEmpty(authorUserId)) {
            destination.setAuthorUserId(Integer.parseInt(authorUserId));
        }

        String securityPolicyName = src_props.get("SecurityPolicy");
        // A missing or unknown policy name gives null, which replaces any value the reflective
        // copy set; ProjectName is likewise set even when it is null.
        destination.setSecurityPolicy(getSecurityPolicy(securityPolicyName));
        destination.setProjectName(src_props.get("ProjectName"));

        String userId = src_props.get("UserId");
        String projectId = src_props.get("ProjectId");
        String workgroupId = src_props.get("WorkgroupId");

        // Only ASCII digit strings are parsed, so "42" becomes 42 and "u42" is skipped.
        // Integer.valueOf still throws for digit strings past the int range, such as
        // "99999999999".
        if (!StrUtil.isEmpty(userId) && userId.matches("\\d*")) {
            destination.setUserId(Integer.valueOf(userId));
        }
        // documents without project and user fall back to the author as user
        if (destination instanceof CRDocumentTO &&
                projectId == null &&
                destination.getUserId() == null &&
                !StrUtil.isEmpty(authorUserId) &&
                authorUserId.matches("\\d*")) {
            destination.setUserId(Integer.valueOf(authorUserId));
        }

        if (!StrUtil.isEmpty(projectId) && projectId.matches("\\d*")) {
            destination.setProjectId(Integer.valueOf(projectId));
        }
        if (!StrUtil.isEmpty(workgroupId) && workgroupId.matches("\\d*")) {
            destination.setWorkgroupId(Integer.valueOf(workgroupId));
        }

        return destination;
    }

    /**
     * Enum valueOf needs the exact, case-sensitive constant name; any other name, and null, give
     * null.
     */
    public CRSecurityPolicy getSecurityPolicy(String name) {
        CRSecurityPolicy policy = null;
        if (name != null) {
            try {
                policy = CRSecurityPolicy.valueOf(name);
            } catch (IllegalArgumentException ex) {
                //returns null..tolerant to invalid enums
            }
        }
        return policy;
    }

    /**
     * Convert Audit History to an AuditLog
     */
    public AuditLog convert(UCRAuditHistory source) {
        // A null or empty entry list gives an empty AuditLog.
        AuditLog destination = new AuditLog();
        List<UCRAuditEntry> sourceEntries = source.getEntries();
        if (sourceEntries != null && !sourceEntries.isEmpty()) {
            for (UCRAuditEntry auditEntry : sourceEntries) {
                AuditEntry converted = convert(auditEntry);
                if (converted != null) {
                    destination.addEntry(converted);
                }
            }
        }
        return destination;
    }

    /**
     * Convert an ucr Auditentry to an AuditEntry
     */
    public AuditEntry convert(UCRAuditEntry source) {
        // The user name and audit type are set by hand because their names or types differ from
        // the source's; an unmapped audit type becomes null.
        AuditEntry destination = new AuditEntry();
        copyAttributes(source, destination);
        destination.setUserName(source.getUser());
        destination.setAuditType(convert(source.getUCRAuditType()));

        return destination;
    }

    /**
     * Maps each field explicitly without reflection. A missing modified date stays null, and the
     * title becomes the file name.
     */
    public CRDocumentVersionTO convertToVersionedDoc(UCRDocument ucrDoc) {
        CRDocumentVersionTO destination = new CRDocumentVersionTO();
        destination.setAuthor(ucrDoc.getAuthor());
        destination.setComment(ucrDoc.getComment());
        DateTime lmd = ucrDoc.getLastModifiedDate();
        destination.setLastModifiedDate(lmd == null ? null : lmd.toDate());
        destination.setModifiedby(ucrDoc.getLastModifiedBy());
        destination.setNumber(ucrDoc.getVersion());
        destination.setUuid(ucrDoc.getUuid());
        Map<String, String> props = CRAttribManager.getProperties(ucrDoc);
        String workflowStatus = props.get("WorkflowStatus");
        if (!StrUtil.isEmpty(workflowStatus)) {
            destination.setReviewStatus(workflowStatus);
        }
        String workflowId = props.get("WorkflowId");
        if (!StrUtil.isEmpty(workflowId)) {
            destination.setWorkflowId(workflowId);
        }
        destination.setFileName(ucrDoc.getTitle());
        destination.setMimeType(ucrDoc.getMimeType());

        return destination;
    }

    /**
     * Search criteria converter.
     */
    public UCRSearchCriteria convert(CRSearchCriteriaTO source) {
        UCRSearchCriteria destination = new UCRSearchCriteria();
        copyAttributes(source, destination);

        List<StringNameValuePair> authorList = source.getAuthors();
        if (authorList != null && authorList.size() > 0) {
            Map<String, String> authorMap = new HashMap<String, String>();
            for (StringNameValuePair pair : authorList) {
                String userId = pair.getId();
                String userLabel = pair.getLabel();
                // Keeps the label's text before the first hyphen, trimmed, so "abc - Full Name"
                // gives "abc"; a repeated id keeps the last label.
                String userName = userLabel.split("-", 2)[0];
                authorMap.put(userId, userName.trim());
            }
            destination.setAuthorList(authorMap);
        }

        List<StringNameValuePair> lastMods = source.getLastModifiedBy();
        // Reset before the ids are added, which discards whatever the reflective copy put under
        // that name.
        destination.setLastModifiedBy(null);
        if (lastMods != null && !lastMods.isEmpty()) {
            for (StringNameValuePair pair : lastMods) {
                destination.addLastModifiedBy(pair.getId());
            }
        }
        return destination;
    }

    public CRAuditType convert(UCRAuditType ucrAuditType) {
        // Reverse lookup through getKey; a UCR type not in the map gives null.
        return (CRAuditType) auditTypeMap.getKey(ucrAuditType);
    }

    public UCRAuditType convert(CRAuditType crAuditType) {
        return (UCRAuditType) auditTypeMap.get(crAuditType);
    }

    /**
     * Adds the "UCR" namespace prefix, so "Folder" becomes "UCRFolder".
     */
    public String convertUCRFactoryKey(String key) {
        String nameSpace = "UCR";
        return nameSpace + key;
    }
}
