package com.pelsavia.to.tree;

import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.util.EncodingUtil;

import java.util.Date;
import java.util.Locale;

/**
 * The Document Node Transfer Object. Contains the attributes that a Project Document can have.
 */
public class DocumentTreeNodeTO extends TreeNodeTO
{

    private static final long serialVersionUID = 6929835432707670567L;

    /**
     * These are key names only; nothing in this class reads them.
     */
    public static final String CAN_VIEW = "canView";

    public static final String CAN_UPDATE = "canUpdate";

    public static final String CAN_DELETE = "canDelete";

    public static final String CAN_CUT = "canCut";

    public static final String IS_AUTHOR = "isAuthor";

    public static final String IS_FOR_PRIVATE = "isForPrivate";

    public static final String IS_FOR_PROJECT = "isForProject";

    public static final String CAN_STARTREVIEW = "canStartReview";

    public static final String CAN_UPDATE_SECURITY_POLICY = "canUpdateSecurityPolicy";

    public static final String CAN_ADD_CHILDREN = "canAddChildren";

    public static final String CAN_CHECKOUT = "canCheckout";

    public static final String CAN_CHECKIN = "canCheckin";

    public static final String CAN_UNDOCHECKOUT = "canUndoCheckout";

    public static final String CAN_MAKE_PRIVATE = "canMakePrivate";

    public static final String CAN_MAKE_PROJECT = "canMakeProject";

    public static final String CAN_MAKE_WORKGROUP = "canMakeWorkgroup";
    /**
     * Of the fields below, only file path, version, context name and the two dates are written by
     * toJSONString.
     */
    private String m_filepath;

    private String m_author;

    private String m_lastModifiedBy;

    private String m_mimeType;

    private boolean m_template;

    private String m_version;

    /**
     * Both dates are held as text that is already formatted, so the pattern and locale are fixed
     * when set. The getters never return a Date.
     */
    private String m_creationDate;

    private String m_lastModifiedDate;

    private boolean m_checkedout;

    private String m_context;

    private Date m_accessTime;

    private String m_revisionDate;

    /**
     * Sets the file path
     *
     * @param filepath the filepath to set
     */
    public void setFilepath(String filepath)
    {
        this.m_filepath = filepath;
    }

    /**
     * Returns the filePath
     *
     * @return the filePath
     */
    public String getFilepath()
    {
        return m_filepath;
    }

    /**
     * Sets the author
     *
     * @param author the author to set
     */
    public void setAuthor(String author)
    {
        this.m_author = author;
    }

    /**
     * Returns the author
     *
     * @return the author
     */
    public String getAuthor()
    {
        return m_author;
    }

    /**
     * @return the lastModifiedBy
     */
    public String getLastModifiedBy()
    {
        return m_lastModifiedBy;
    }

    /**
     * @param lastModifiedBy the lastModifiedBy to set
     */
    public void setLastModifiedBy(String lastModifiedBy)
    {
        m_lastModifiedBy = lastModifiedBy;
    }

    /**
     * Returns the MIME type
     *
     * @return the mime type
     */
    public String getMimeType()
    {
        return m_mimeType;
    }

    /**
     * Sets the MIME type
     * @param mimeType the MIME type
     */
    public void setMimeType(String mimeType)
    {
        m_mimeType = mimeType;
    }

    /**
     * Returns the template
     *
     * @return the template
     */
    public boolean getTemplate()
    {
        return m_template;
    }

    /**
     * Sets the template
     * @param template the template
     */
    public void setTemplate(boolean template)
    {
        this.m_template = template;
    }

    /**
     * Sets the creationDate
     *
     * @param creationDate
     */
    public void setCreationDate(Date creationDate, String dateTimeFormatPattern, Locale locale)
    {
        this.m_creationDate = CalendarUtil.formatTimeZoneDate(creationDate, dateTimeFormatPattern, locale);
    }

    /**
     * Sets the lastModifiedDate
     *
     * @param modifiedDate the modifiedDate
     */
    public void setLastModifiedDate(Date modifiedDate, String dateTimeFormatPattern, Locale locale)
    {
        this.m_lastModifiedDate = CalendarUtil.formatTimeZoneDate(modifiedDate, dateTimeFormatPattern, locale);
    }

    /**
     * Returns the version
     *
     * @return the version
     */
    public String getVersion()
    {
        return m_version;
    }

    /**
     * Returns the creationDate
     *
     * @return the creationDate
     */
    public String getCreationDate()
    {
        return m_creationDate;
    }

    /**
     * Returns the lastModifiedDate
     *
     * @return the lastModifiedDate
     */
    public String getLastModifiedDate()
    {
        return m_lastModifiedDate;
    }

    /**
     * Sets the version
     * @param version the version
     */
    public void setVersion(String version)
    {
        m_version = version;
    }

    /**
     * @return the checkedout state
     */
    public boolean isCheckedout()
    {
        return m_checkedout;
    }

    /**
     * @param checkedout the checkedout state to set
     */
    public void setCheckedout(boolean checkedout)
    {
        this.m_checkedout = checkedout;
    }

    /**
     * @param context the context name to set
     */
    public void setContextName(String context)
    {
        this.m_context = context;
    }

    /**
     * @return the context name
     */
    public String getContextName()
    {
        return m_context;
    }

    public Date getAccessTime() {
        return m_accessTime;
    }

    public void setAccessTime(Date time)
    {
        this.m_accessTime = time;
    }

    /**
     * @return a JSONObject of the Document
     */
    @Override
    public StringBuilder toJSONString() {
        // The parent leaves the object open because the runtime class is not TreeNodeTO. This
        // method appends its own fields and closes the object only for its exact class.
        StringBuilder jsonObj = super.toJSONString();

        // The dates are written without escaping, since they only ever come from the formatter. A
        // date that was never set prints as 'null'.
        jsonObj.append(", lastModifiedDate: '");
        jsonObj.append(getLastModifiedDate()).append('\'');
        jsonObj.append(", creationDate: '").append(getCreationDate());
        jsonObj.append('\'');
        jsonObj.append(", version: '").append(EncodingUtil.jsFormat(getVersion())).append('\'');
        jsonObj.append(", filepath: '");
        jsonObj.append(EncodingUtil.jsFormat(getFilepath())).append('\'');
        // The context name is written under the key projectName.
        jsonObj.append(", projectName: '");
        jsonObj.append(EncodingUtil.jsFormat(getContextName())).append('\'');

        // This matches on simple name, not instanceof. Any subclass must append its own fields and
        // then " }" itself, as WPDocumentTreeNodeTO does, or the output stays unclosed.
        if ("DocumentTreeNodeTO".equals(getClass().getSimpleName())) {
            jsonObj.append(" }");
        }
        return jsonObj;
    }

    /**
     * @return the revisionDate
     */
    public String getRevisionDate() {
        return m_revisionDate;
    }

    /**
     * @param date the revisionDate to set
     */
    public void setRevisionDate(String date) {
        this.m_revisionDate = date;
    }
}
