/*
 * Typed accessors over a BusinessObject record whose layout is WPDocumentDef.WPDOCUMENT_DEF. Each
 * setter and getter passes a fixed slot number, from 0 to 34, to the base-class accessor for its
 * Java type: id, string, date, boolean, int, LongString or YesNo. Both constructors hand the same
 * definition to the base class and differ only in the object id, null or given. The document
 * status name is stored as a string and mapped back to a DocumentStatusName when read. Slots 17,
 * 24 and 29 to 32 can be read here, but no setter in this class writes them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DocumentStatusName;

import java.sql.Date;

/**
 * Every accessor declares PhoenixException, so callers must handle it even for simple field reads.
 * A setter and its getter are tied only by using the same slot number.
 */
public class WPDocument extends BusinessObject
{
    /**
     * Passes null as the id, where the other constructor passes the caller's ObjectId. The
     * definition argument is the same in both.
     */
    public WPDocument()
        throws PhoenixException
    {
        super(WPDocumentDef.WPDOCUMENT_DEF, null);

    }

    /**
     * Uses the same definition as the no-argument constructor but gives the base class the
     * caller's id.
     */
    public WPDocument(ObjectId objID)
        throws PhoenixException
    {
        super(WPDocumentDef.WPDOCUMENT_DEF, objID);
    }

    // --------------- Setters -------------------------------------//

    public void setActivityId(ObjectId activityId)
        throws PhoenixException
    {
        // Slot 0, also read by getActivityId. Each setter shares its slot number with its getter,
        // so renumbering only one side makes them write and read different fields.
        setIdField(0, activityId);
    }

    public void setDocumentId(ObjectId documentId)
        throws PhoenixException
    {
        // Slot 1 holds the document's own id, and slot 2 holds the parent's id. Both are plain
        // ObjectId slots with no link between them in this class.
        setIdField(1, documentId);
    }

    public void setParentDocumentId(ObjectId parentDocumentId)
        throws PhoenixException
    {
        setIdField(2, parentDocumentId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setIdField(3, projectId);
    }

    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        // String slots such as 4 hand their argument straight to setStringField, so a null
        // argument is passed on as it is.
        setStringField(4, projectShortName);
    }

    public void setProjectWbsId(ObjectId projectWbsId)
        throws PhoenixException
    {
        setIdField(5, projectWbsId);
    }

    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        setIdField(6, resourceId);
    }

    public void setResourceShortName(String resourceShortName)
        throws PhoenixException
    {
        setStringField(7, resourceShortName);
    }

    public void setResourceName(String resourceName)
        throws PhoenixException
    {
        setStringField(8, resourceName);
    }

    public void setDocumentTitle(String documentTitle)
        throws PhoenixException
    {
        setStringField(9, documentTitle);
    }

    public void setReferenceNumber(String referenceNumber)
        throws PhoenixException
    {
        setStringField(10, referenceNumber);
    }

    public void setDocumentStatusId(ObjectId documentStatusId)
        throws PhoenixException
    {
        setIdField(11, documentStatusId);
    }

    public void setDocumentStatusName(DocumentStatusName documentStatusName)
        throws PhoenixException
    {
        // Writes documentStatusName.toString() to string slot 12. A null argument throws
        // NullPointerException here before the base class is called, unlike the String setters,
        // which pass null on.
        setStringField(12, documentStatusName.toString());
    }

    public void setDocumentStatus_API(String documentStatus_API)
        throws PhoenixException
    {
        // Slot 13 is a separate string from the status name in slot 12, and the status id is in
        // slot 11. This class writes each one independently and does not keep them in step.
        setStringField(13, documentStatus_API);
    }

    public void setDocumentCategoryId(ObjectId documentCategoryId)
        throws PhoenixException
    {
        setIdField(14, documentCategoryId);
    }

    public void setDocumentCategoryName(String documentCategoryName)
        throws PhoenixException
    {
        setStringField(15, documentCategoryName);
    }

    public void setAuthor(String author)
        throws PhoenixException
    {
        // Author goes to slot 16. Slot 17, read by getAuthorUserName, has no setter in this class.
        setStringField(16, author);
    }

    public void setVersion(String version)
        throws PhoenixException
    {
        // Version is at 18 because slot 17 is skipped by the setters.
        setStringField(18, version);
    }

    public void setRevisionDate(Date revisionDate)
        throws PhoenixException
    {
        // Takes java.sql.Date, as imported, not java.util.Date. getRevisionDate reads the same
        // slot 19.
        setDate(19, revisionDate);
    }

    public void setDeliverable(boolean deliverable)
        throws PhoenixException
    {
        // Written with setBooleanField but read with getBoolean. The two base methods meet at slot
        // 20.
        setBooleanField(20, deliverable);
    }

    public void setPrivateLocation(String privateLocation)
        throws PhoenixException
    {
        setStringField(21, privateLocation);
    }

    public void setPublicLocation(String publicLocation)
        throws PhoenixException
    {
        setStringField(22, publicLocation);
    }

    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        // Int slot 23. Slot 24, read by getUpperDocumentTitle, has no setter, so the next setter
        // writes slot 25.
        setInt(23, sequenceNum);
    }

    public void setDescription(LongString description)
        throws PhoenixException
    {
        // LongString slot 25, read back through getLongString rather than getString.
        setLongString(25, description);
    }

    public void setManagementType(String managementType)
        throws PhoenixException
    {
        setStringField(26, managementType);
    }

    public void setContentRepositoryDocumentId(String contentRepositoryDocumentId)
        throws PhoenixException
    {
        setStringField(27, contentRepositoryDocumentId);
    }

    public void setGuid(String guid)
        throws PhoenixException
    {
        // Slot 28 is the last string setter. Slots 29 to 32 are only read in this class.
        setStringField(28, guid);
    }

    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        // The setters jump from 28 to 33 because the create and update date and user slots, 29 to
        // 32, are read-only here.
        setYesNo(33, isBaseline);
    }

    public void setIsTemplate(YesNo isTemplate)
        throws PhoenixException
    {
        setYesNo(34, isTemplate);
    }

    // ------------------------- Getters -----------------------------//

     /**
     * @return the activityId
     */
    public ObjectId getActivityId()
        throws PhoenixException
    {
        // Same slot 0 that setActivityId writes.
        return getIdField(0);
    }

    /**
     * @return the documentId
     */
    public ObjectId getDocumentId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * @return the parentDocumentId
     */
    public ObjectId getParentDocumentId()
        throws PhoenixException
    {
        return getIdField(2);
    }

    /**
     * @return the projectId
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * @return the projectShortName
     */
    public String getProjectShortName()
        throws PhoenixException
    {
        // String slots are read through getString, while id slots use getIdField. The accessor
        // must match the kind of slot.
        return (getString(4));
    }

    /**
     * @return the projectWbsId
     */
    public ObjectId getProjectWbsId()
        throws PhoenixException
    {
        return getIdField(5);
    }

    /**
     * @return the resourceId
     */
    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getIdField(6);
    }

    /**
     * @return the resourceShortName
     */
    public String getResourceShortName()
        throws PhoenixException
    {
        return (getString(7));
    }

    /**
     * @return the resourceName
     */
    public String getResourceName()
        throws PhoenixException
    {
        return (getString(8));
    }

    /**
     * @return the documentTitle
     */
    public String getDocumentTitle()
        throws PhoenixException
    {
        return (getString(9));
    }

    /**
     * @return the referenceNumber
     */
    public String getReferenceNumber()
        throws PhoenixException
    {
        return (getString(10));
    }

    /**
     * @return the documentStatusId
     */
    public ObjectId getDocumentStatusId()
        throws PhoenixException
    {
        return getIdField(11);
    }

    /**
     * @return the documentStatusName
     */
    public DocumentStatusName getDocumentStatusName()
        throws PhoenixException
    {
        // Reads the raw string that setDocumentStatusName stored in slot 12.
        String sType = (getString(12));
        // DocumentStatusName.getDocumentStatusName turns the string back into the enum value. That
        // method decides what a string the setter never wrote maps to.
        return DocumentStatusName.getDocumentStatusName(sType);
    }

    /**
     * @return the documentStatus_API
     */
    public String getDocumentStatus_API()
        throws PhoenixException
    {
        return (getString(13));
    }

    /**
     * @return the documentCategoryId
     */
    public ObjectId getDocumentCategoryId()
        throws PhoenixException
    {
        return getIdField(14);
    }

    /**
     * @return the documentCategoryName
     */
    public String getDocumentCategoryName()
        throws PhoenixException
    {
        return (getString(15));
    }

    /**
     * @return the author
     */
    public String getAuthor()
        throws PhoenixException
    {
        return (getString(16));
    }

    /**
     * @return the author's username
     */
    public String getAuthorUserName()
        throws PhoenixException
    {
        // No setter in this class writes slot 17.
        return (getString(17));
    }

    /**
     * @return the version
     */
    public String getVersion()
        throws PhoenixException
    {
        return (getString(18));
    }

    /**
     * @return the revisionDate
     */
    public Date getRevisionDate()
        throws PhoenixException
    {
        // Returns the java.sql.Date held in slot 19.
        return (getDate(19));
    }

    /**
     * @return the deliverable
     */
    public boolean getDeliverable()
        throws PhoenixException
    {
        // Returns a primitive boolean, whereas the baseline and template flags come back as YesNo
        // objects.
        return (getBoolean(20));
    }

    /**
     * @return the privateLocation
     */
    public String getPrivateLocation()
        throws PhoenixException
    {
        return (getString(21));
    }

    /**
     * @return the publicLocation
     */
    public String getPublicLocation()
        throws PhoenixException
    {
        return (getString(22));
    }

    /**
     * @return the sequenceNum
     */
    public int getSequenceNum()
        throws PhoenixException
    {
        return (getInt(23));
    }

    /**
     * @return the upperDocumentTitle
     */
    public String getUpperDocumentTitle()
        throws PhoenixException
    {
        // Nothing in this class writes slot 24. It is separate from the document title in slot 9.
        return (getString(24));
    }

    /**
     * @return the description
     */
    public LongString getDescription()
        throws PhoenixException
    {
        // Returns the LongString from slot 25, the slot setDescription writes.
        return (getLongString(25));
    }

    /**
     * @return the managementType
     */
    public String getManagementType()
        throws PhoenixException
    {
        return (getString(26));
    }

    /**
     * @return the ContentRepositoryDocumentId
     */
    public String getContentRepositoryDocumentId()
        throws PhoenixException
    {
        return (getString(27));
    }

    /**
     * @return the guid
     */
    public String getGuid()
        throws PhoenixException
    {
        return (getString(28));
    }

    /**
     * @return the createDate
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Slots 29 to 32 are read-only in this class. This getter and the three after it have no
        // matching setters.
        return (getDate(29));
    }

    /**
     * @return the lastUpdateDate
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return (getDate(30));
    }

    /**
     * @return the createUser
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(31);
    }

    /**
     * @return the lastUpdateUser
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(32);
    }

    /**
     * @return the isBaseline
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        // Reads the YesNo value object from slot 33, the slot setIsBaseline writes.
        return getYesNo(33);
    }

    /**
     * @return the isTemplate
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(34);
    }
}
