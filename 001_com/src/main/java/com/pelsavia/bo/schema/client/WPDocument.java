package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>WPDocument</code> is the client business object for work product documents.
 */

public class WPDocument extends UdfBO implements Serializable
{
    /*************************************************************************
     * Constants definitions
     *
     ************************************************************************/
    private static final long serialVersionUID = 2170194536349457490L;

    /*************************************************************************
     * The constructors of the WPDocument Class
     *
     ************************************************************************/

    public WPDocument(PSessionCommands session) throws PhoenixException
    {
        // Binds the object to the session and to WPDOCUMENT_DEF with a null object id. This is the
        // same call the two-argument constructor makes when objID is null.
        super(session, WPDocumentDef.WPDOCUMENT_DEF, null);
    }

    /**
     * Passes no session and no definition, so only the implicit no-argument constructor of UdfBO
     * runs.
     */
    public WPDocument()
    {
    }

    public WPDocument(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Uses the same definition as the one-argument constructor and hands objID to UdfBO
        // unchanged.
        super(session, WPDocumentDef.WPDOCUMENT_DEF, objID);
    }

    /**
     * Adds the icon field names of this business object type to the given
     * field name list.
     *
     * @param fields list of field names
     * @return the field name list with the icon field names added
     * @throws PhoenixException if the field name list cannot be updated
     */    
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
		   // Calls the BusinessObject helper by name, not anything on the direct superclass UdfBO.
		   // It supplies WPDOCUMENT_DEF so callers pass only the field list.
		   return BusinessObject.addIconFieldNames(WPDocumentDef.WPDOCUMENT_DEF, fields);
    }	

    /* Public methods; setters address fields by index */

    /**
     * Sets the value of ActivityId for the object.
     *
     * @param value the value of ActivityId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setActivityId(String value) throws PhoenixException
    {
        // Setters hard-code field indices, while the getters go through WPDocumentDef constants.
        // If the definition's field order changes, each literal here must be changed to match, or
        // a setter will write a different field from the one its getter reads.
        setValue(0, value);
    }

    /**
     * Sets the value of DocumentId for the object.
     *
     * @param value the value of DocumentId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentId(String value) throws PhoenixException
    {
        // Writes index 1 only. ParentDocumentId at index 2 is a separate field and is not touched.
        setValue(1, value);
    }

    /**
     * Sets the value of ParentDocumentId for the object.
     *
     * @param value the value of ParentDocumentId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setParentDocumentId(String value) throws PhoenixException
    {
        setValue(2, value);
    }

    /**
     * Sets the value of ProjectId for the object.
     *
     * @param value the value of ProjectId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setProjectId(String value) throws PhoenixException
    {
        // Setting ProjectId does not change ProjectShortName at index 4, because each setter
        // writes only its own index.
        setValue(3, value);
    }

    /**
     * Sets the value of ProjectShortName for the object.
     *
     * @param value the value of ProjectShortName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setProjectShortName(String value) throws PhoenixException
    {
        setValue(4, value);
    }

    /**
     * Sets the value of ProjectWbsId for the object.
     *
     * @param value the value of ProjectWbsId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setProjectWbsId(String value) throws PhoenixException
    {
        // Index 5 is written independently of ProjectId and ProjectShortName.
        setValue(5, value);
    }

    /**
     * Sets the value of ResourceId for the object.
     *
     * @param value the value of ResourceId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setResourceId(String value) throws PhoenixException
    {
        // ResourceId, ResourceShortName and ResourceName are indices 6, 7 and 8. Setting one
        // leaves the other two as they were.
        setValue(6, value);
    }

    /**
     * Sets the value of ResourceShortName for the object.
     *
     * @param value the value of ResourceShortName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setResourceShortName(String value) throws PhoenixException
    {
        setValue(7, value);
    }

    /**
     * Sets the value of ResourceName for the object.
     *
     * @param value the value of ResourceName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setResourceName(String value) throws PhoenixException
    {
        setValue(8, value);
    }

    /**
     * Sets the value of DocumentTitle for the object.
     *
     * @param value the value of DocumentTitle to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentTitle(String value) throws PhoenixException
    {
        setValue(9, value);
    }

    /**
     * Sets the value of ReferenceNumber for the object.
     *
     * @param value the value of ReferenceNumber to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setReferenceNumber(String value) throws PhoenixException
    {
        setValue(10, value);
    }

    /**
     * Sets the value of DocumentStatusId for the object.
     *
     * @param value the value of DocumentStatusId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentStatusId(String value) throws PhoenixException
    {
        // DocumentStatusId, DocumentStatusName and DocumentStatus_API sit at 11, 12 and 13, and
        // each must be set on its own.
        setValue(11, value);
    }

    /**
     * Sets the value of DocumentStatusName for the object.
     *
     * @param value the value of DocumentStatusName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentStatusName(String value) throws PhoenixException
    {
        setValue(12, value);
    }

    /**
     * Sets the value of DocumentStatus_API for the object.
     *
     * @param value the value of DocumentStatus_API to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentStatus_API(String value) throws PhoenixException
    {
        setValue(13, value);
    }

    /**
     * Sets the value of DocumentCategoryId for the object.
     *
     * @param value the value of DocumentCategoryId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentCategoryId(String value) throws PhoenixException
    {
        // The category id and name are indices 14 and 15. Setting the id does not fill in the
        // name.
        setValue(14, value);
    }

    /**
     * Sets the value of DocumentCategoryName for the object.
     *
     * @param value the value of DocumentCategoryName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentCategoryName(String value) throws PhoenixException
    {
        setValue(15, value);
    }

    /**
     * Sets the value of Author for the object.
     *
     * @param value the value of Author to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setAuthor(String value) throws PhoenixException
    {
        // Index 16 is the last index before the first gap.
        setValue(16, value);
    }

    /**
     * Sets the value of Version for the object.
     *
     * @param value the value of Version to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setVersion(String value) throws PhoenixException
    {
        // Index 17 is skipped, and no setter in this class writes it. getAuthorUserName reads a
        // field that has no setter here.
        setValue(18, value);
    }

    /**
     * Sets the value of RevisionDate for the object.
     *
     * @param value the value of RevisionDate to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setRevisionDate(String value) throws PhoenixException
    {
        // The date is taken as a String, and this class does no parsing or format check.
        setValue(19, value);
    }

    /**
     * Sets the value of Deliverable for the object.
     *
     * @param value the value of Deliverable to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDeliverable(String value) throws PhoenixException
    {
        // Taken as a String like every other setter, so no conversion to a flag type happens here.
        setValue(20, value);
    }

    /**
     * Sets the value of PrivateLocation for the object.
     *
     * @param value the value of PrivateLocation to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setPrivateLocation(String value) throws PhoenixException
    {
        setValue(21, value);
    }

    /**
     * Sets the value of PublicLocation for the object.
     *
     * @param value the value of PublicLocation to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setPublicLocation(String value) throws PhoenixException
    {
        setValue(22, value);
    }

    /**
     * Sets the value of SequenceNum for the object.
     *
     * @param value the value of SequenceNum to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setSequenceNum(String value) throws PhoenixException
    {
        // The sequence number is passed as a String, and no numeric check is made in this class.
        setValue(23, value);
    }

    /**
     * Sets the value of Description for the object.
     *
     * @param value the value of Description to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDescription(String value) throws PhoenixException
    {
        // Index 24 is skipped, and no setter in this class writes it. getUpperDocumentTitle reads
        // a field that has no setter here.
        setValue(25, value);
    }

    /**
     * Sets the value of ManagementType for the object.
     *
     * @param value the value of ManagementType to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setManagementType(String value) throws PhoenixException
    {
        setValue(26, value);
    }

    /**
     * Sets the value of ContentRepositoryDocumentId for the object.
     *
     * @param value the value of ContentRepositoryDocumentId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setContentRepositoryDocumentId(String value) throws PhoenixException
    {
        setValue(27, value);
    }

    /**
     * Sets the value of Guid for the object.
     *
     * @param value the value of Guid to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setGuid(String value) throws PhoenixException
    {
        // Guid is set as a plain String at index 28, and this class applies no format check.
        setValue(28, value);
    }

    /**
     * Sets the value of IsBaseline for the object.
     *
     * @param value the value of IsBaseline to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setIsBaseline(String value) throws PhoenixException
    {
        // Indices 29 to 32 are skipped, so 33 is the only index written above 28. The create and
        // last-update fields are read in this class but never written.
        setValue(33, value);
    }

    /**
     * Retrieves the value of ActivityId for the object.
     *
     * @return the value of ActivityId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getActivityId() throws PhoenixException
    {
        // Getters use WPDocumentDef constants instead of literal indices, and each one returns a
        // String.
        return getValue(WPDocumentDef.FLD_ActivityId);
    }

    /**
     * Retrieves the value of DocumentId for the object.
     *
     * @return the value of DocumentId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentId);
    }

    /**
     * Retrieves the value of ParentDocumentId for the object.
     *
     * @return the value of ParentDocumentId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getParentDocumentId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ParentDocumentId);
    }

    /**
     * Retrieves the value of ProjectId for the object.
     *
     * @return the value of ProjectId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ProjectId);
    }

    /**
     * Retrieves the value of ProjectShortName for the object.
     *
     * @return the value of ProjectShortName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getProjectShortName() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ProjectShortName);
    }

    /**
     * Retrieves the value of ProjectWbsId for the object.
     *
     * @return the value of ProjectWbsId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getProjectWbsId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ProjectWbsId);
    }

    /**
     * Retrieves the value of ResourceId for the object.
     *
     * @return the value of ResourceId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getResourceId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ResourceId);
    }

    /**
     * Retrieves the value of ResourceShortName for the object.
     *
     * @return the value of ResourceShortName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getResourceShortName() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ResourceShortName);
    }

    /**
     * Retrieves the value of ResourceName for the object.
     *
     * @return the value of ResourceName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getResourceName() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ResourceName);
    }

    /**
     * Retrieves the value of DocumentTitle for the object.
     *
     * @return the value of DocumentTitle for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentTitle() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentTitle);
    }

    /**
     * Retrieves the value of ReferenceNumber for the object.
     *
     * @return the value of ReferenceNumber for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getReferenceNumber() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ReferenceNumber);
    }

    /**
     * Retrieves the value of DocumentStatusId for the object.
     *
     * @return the value of DocumentStatusId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentStatusId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentStatusId);
    }

    /**
     * Retrieves the value of DocumentStatusName for the object.
     *
     * @return the value of DocumentStatusName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentStatusName() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentStatusName);
    }

    /**
     * Retrieves the value of DocumentStatus_API for the object.
     *
     * @return the value of DocumentStatus_API for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentStatus_API() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentStatus_API);
    }

    /**
     * Retrieves the value of DocumentCategoryId for the object.
     *
     * @return the value of DocumentCategoryId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentCategoryId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentCategoryId);
    }

    /**
     * Retrieves the value of DocumentCategoryName for the object.
     *
     * @return the value of DocumentCategoryName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentCategoryName() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_DocumentCategoryName);
    }

    /**
     * Retrieves the value of Author for the object.
     *
     * @return the value of Author for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getAuthor() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_Author);
    }

    /**
     * Retrieves the value of AuthorUserName for the object.
     *
     * @return the value of AuthorUserName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getAuthorUserName() throws PhoenixException
    {
        // No setter in this class pairs with this getter.
        return getValue(WPDocumentDef.FLD_AuthorUserName);
    }

    /**
     * Retrieves the value of Version for the object.
     *
     * @return the value of Version for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getVersion() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_Version);
    }

    /**
     * Retrieves the value of RevisionDate for the object.
     *
     * @return the value of RevisionDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getRevisionDate() throws PhoenixException
    {
        // Returned as a String, like every other field in this class, dates included.
        return getValue(WPDocumentDef.FLD_RevisionDate);
    }

    /**
     * Retrieves the value of Deliverable for the object.
     *
     * @return the value of Deliverable for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDeliverable() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_Deliverable);
    }

    /**
     * Retrieves the value of PrivateLocation for the object.
     *
     * @return the value of PrivateLocation for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getPrivateLocation() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_PrivateLocation);
    }

    /**
     * Retrieves the value of PublicLocation for the object.
     *
     * @return the value of PublicLocation for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getPublicLocation() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_PublicLocation);
    }

    /**
     * Retrieves the value of SequenceNum for the object.
     *
     * @return the value of SequenceNum for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getSequenceNum() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_SequenceNum);
    }

    /**
     * Retrieves the value of UpperDocumentTitle for the object.
     *
     * @return the value of UpperDocumentTitle for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getUpperDocumentTitle() throws PhoenixException
    {
        // No setter in this class pairs with this getter.
        return getValue(WPDocumentDef.FLD_UpperDocumentTitle);
    }

    /**
     * Retrieves the value of Description for the object.
     *
     * @return the value of Description for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDescription() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_Description);
    }

    /**
     * Retrieves the value of ManagementType for the object.
     *
     * @return the value of ManagementType for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getManagementType() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ManagementType);
    }

    /**
     * Retrieves the value of ContentRepositoryDocumentId for the object.
     *
     * @return the value of ContentRepositoryDocumentId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getContentRepositoryDocumentId() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_ContentRepositoryDocumentId);
    }

    /**
     * Retrieves the value of Guid for the object.
     *
     * @return the value of Guid for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getGuid() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_Guid);
    }

    /**
     * Retrieves the value of CreateDate for the object.
     *
     * @return the value of CreateDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters only. None of
        // them can be set through this class.
        return getValue(WPDocumentDef.FLD_CreateDate);
    }

    /**
     * Retrieves the value of LastUpdateDate for the object.
     *
     * @return the value of LastUpdateDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_LastUpdateDate);
    }

    /**
     * Retrieves the value of CreateUser for the object.
     *
     * @return the value of CreateUser for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_CreateUser);
    }

    /**
     * Retrieves the value of LastUpdateUser for the object.
     *
     * @return the value of LastUpdateUser for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(WPDocumentDef.FLD_LastUpdateUser);
    }

    /**
     * Retrieves the value of IsBaseline for the object.
     *
     * @return the value of IsBaseline for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        // Pairs with setIsBaseline, the only setter above index 28.
        return getValue(WPDocumentDef.FLD_IsBaseline);
    }
}
