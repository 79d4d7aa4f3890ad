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
 * This class is the Phoenix representation of the <b><i>WPDocument</i></b> business object. WPDocument contains information about documents.
 * 
 */
public class WPDocument
  extends BusinessObject
{
  /**
   * Constructs a new WPDocument with a null ObjectId.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public WPDocument()
    throws PhoenixException
  {
    // Passing null as the ObjectId is the only difference from the constructor below. All field
    // values then come from the setters.
    super(WPDocumentDef.WPDOCUMENT_DEF, null);
  }

  /**
   * Gets the specified WPDocument.
   * @param objID
   *   Contains the ObjectId of the WPDocument to get.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public WPDocument(ObjectId objID)
    throws PhoenixException
  {
    // The id goes to the superclass unchanged, with no null check here. A null id behaves like the
    // no-argument constructor.
    super(WPDocumentDef.WPDOCUMENT_DEF, objID);
  }

  /**
   * Set the DocumentId of this WPDocument.
   * @param DocumentId
   *
   */
  public void setDocumentId(ObjectId DocumentId)
    throws PhoenixException
  {
    // DocumentId is a settable field in slot 0, separate from the objID given to the constructor.
    // This class does not keep the two in step.
    setObjectId(0, DocumentId);
  }

  /**
   * Set the ParentDocumentId of this WPDocument.
   * @param ParentDocumentId
   *
   */
  public void setParentDocumentId(ObjectId ParentDocumentId)
    throws PhoenixException
  {
    // No relation between slot 1 and slot 0 is checked here. Any ObjectId, including null, is
    // passed on as given.
    setObjectId(1, ParentDocumentId);
  }

  /**
   * Set the ProjectId of this WPDocument.
   * @param ProjectId
   *
   */
  public void setProjectId(ObjectId ProjectId)
    throws PhoenixException
  {
    setObjectId(2, ProjectId);
  }

  /**
   * Set the ProjectShortName of this WPDocument.
   * @param ProjectShortName
   *
   */
  public void setProjectShortName(String ProjectShortName)
    throws PhoenixException
  {
    setString(3, ProjectShortName);
  }

  /**
   * Set the ProjectWbsId of this WPDocument.
   * @param ProjectWbsId
   *
   */
  public void setProjectWbsId(ObjectId ProjectWbsId)
    throws PhoenixException
  {
    setObjectId(4, ProjectWbsId);
  }

  /**
   * Set the ResourceId of this WPDocument.
   * @param ResourceId
   *
   */
  public void setResourceId(ObjectId ResourceId)
    throws PhoenixException
  {
    setObjectId(5, ResourceId);
  }

  /**
   * Set the ResourceShortName of this WPDocument.
   * @param ResourceShortName
   *
   */
  public void setResourceShortName(String ResourceShortName)
    throws PhoenixException
  {
    setString(6, ResourceShortName);
  }

  /**
   * Set the ResourceName of this WPDocument.
   * @param ResourceName
   *
   */
  public void setResourceName(String ResourceName)
    throws PhoenixException
  {
    setString(7, ResourceName);
  }

  /**
   * Set the DocumentTitle of this WPDocument.
   * @param DocumentTitle
   *
   */
  public void setDocumentTitle(String DocumentTitle)
    throws PhoenixException
  {
    setString(8, DocumentTitle);
  }

  /**
   * Set the ReferenceNumber of this WPDocument.
   * @param ReferenceNumber
   *
   */
  public void setReferenceNumber(String ReferenceNumber)
    throws PhoenixException
  {
    setString(9, ReferenceNumber);
  }

  /**
   * Set the DocumentStatusId of this WPDocument.
   * @param DocumentStatusId
   *
   */
  public void setDocumentStatusId(ObjectId DocumentStatusId)
    throws PhoenixException
  {
    setObjectId(10, DocumentStatusId);
  }

  /**
   * Set the DocumentStatusName of this WPDocument.
   * @param DocumentStatusName
   *
   */
  public void setDocumentStatusName(DocumentStatusName DocumentStatusName)
    throws PhoenixException
  {
    // The enum is stored in slot 11 as its string form, and getDocumentStatusName turns it back
    // through DocumentStatusName.getDocumentStatusName. A null argument throws
    // NullPointerException from toString().
    setString(11, DocumentStatusName.toString());
  }

  /**
   * Set the DocumentStatus_API of this WPDocument.
   * @param DocumentStatus_API
   *
   */
  public void setDocumentStatus_API(String DocumentStatus_API)
    throws PhoenixException
  {
    // Slot 12 is a plain string, independent of slots 10 and 11. Setting the status id or status
    // name does not update it.
    setString(12, DocumentStatus_API);
  }

  /**
   * Set the DocumentCategoryId of this WPDocument.
   * @param DocumentCategoryId
   *
   */
  public void setDocumentCategoryId(ObjectId DocumentCategoryId)
    throws PhoenixException
  {
    setObjectId(13, DocumentCategoryId);
  }

  /**
   * Set the DocumentCategoryName of this WPDocument.
   * @param DocumentCategoryName
   *
   */
  public void setDocumentCategoryName(String DocumentCategoryName)
    throws PhoenixException
  {
    setString(14, DocumentCategoryName);
  }

  /**
   * Set the Author of this WPDocument.
   * @param Author
   *
   */
  public void setAuthor(String Author)
    throws PhoenixException
  {
    // Slot 16, AuthorUserName, sits between Author and Version and has only a getter. That is why
    // setVersion writes to 17.
    setString(15, Author);
  }

  /**
   * Set the Version of this WPDocument.
   * @param Version
   *
   */
  public void setVersion(String Version)
    throws PhoenixException
  {
    // The index is 17, not 16. Slot 16 belongs to the read-only AuthorUserName.
    setString(17, Version);
  }

  /**
   * Set the RevisionDate of this WPDocument.
   * @param RevisionDate
   *
   */
  public void setRevisionDate(Date RevisionDate)
    throws PhoenixException
  {
    // This takes a java.sql.Date, the same type getRevisionDate returns. A java.util.Date has to
    // be converted before the call.
    setDate(18, RevisionDate);
  }

  /**
   * Set the Deliverable of this WPDocument.
   * @param Deliverable
   *
   */
  public void setDeliverable(boolean Deliverable)
    throws PhoenixException
  {
    // Because the parameter is a primitive boolean, this setter cannot clear slot 19 to null.
    setBoolean(19, Deliverable);
  }

  /**
   * Set the PrivateLocation of this WPDocument.
   * @param PrivateLocation
   *
   */
  public void setPrivateLocation(String PrivateLocation)
    throws PhoenixException
  {
    setString(20, PrivateLocation);
  }

  /**
   * Set the PublicLocation of this WPDocument.
   * @param PublicLocation
   *
   */
  public void setPublicLocation(String PublicLocation)
    throws PhoenixException
  {
    setString(21, PublicLocation);
  }

  /**
   * Set the SequenceNum of this WPDocument.
   * @param SequenceNum
   *
   */
  public void setSequenceNum(int SequenceNum)
    throws PhoenixException
  {
    // Because the parameter is a primitive int, this setter cannot clear slot 22 to null.
    setInt(22, SequenceNum);
  }

  /**
   * Set the Description of this WPDocument.
   * @param Description
   *
   */
  public void setDescription(LongString Description)
    throws PhoenixException
  {
    // Description is in slot 24. Slot 23, UpperDocumentTitle, is read-only, and this class does
    // not update it when setDocumentTitle changes slot 8.
    setLongString(24, Description);
  }

  /**
   * Set the ManagementType of this WPDocument.
   * @param ManagementType
   *
   */
  public void setManagementType(String ManagementType)
    throws PhoenixException
  {
    setString(25, ManagementType);
  }

  /**
   * Set the ContentRepositoryDocumentId of this WPDocument.
   * @param ContentRepositoryDocumentId
   *
   */
  public void setContentRepositoryDocumentId(String ContentRepositoryDocumentId)
    throws PhoenixException
  {
    // The repository id and the Guid in slot 27 are stored as plain strings, with no format check
    // in this class.
    setString(26, ContentRepositoryDocumentId);
  }

  /**
   * Set the Guid of this WPDocument.
   * @param Guid
   *
   */
  public void setGuid(String Guid)
    throws PhoenixException
  {
    setString(27, Guid);
  }

  /**
   * Set the IsBaseline of this WPDocument.
   * @param IsBaseline
   *
   */
  public void setIsBaseline(YesNo IsBaseline)
    throws PhoenixException
  {
    // Slots 28 to 31 hold the creation and update stamps and have no setters. As a result,
    // IsBaseline and IsTemplate jump from 27 to 32 and 33.
    setYesNo(32, IsBaseline);
  }

  /**
   * Set the IsTemplate of this WPDocument.
   * @param IsTemplate
   *
   */
  public void setIsTemplate(YesNo IsTemplate)
    throws PhoenixException
  {
    setYesNo(33, IsTemplate);
  }

  /**
   * Gets the DocumentId of this WPDocument.
   * @return
   *
   */
  public ObjectId getDocumentId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Gets the ParentDocumentId of this WPDocument.
   * @return
   *
   */
  public ObjectId getParentDocumentId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Gets the ProjectId of this WPDocument.
   * @return
   *
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getObjectId(2);
  }

  /**
   * Gets the ProjectShortName of this WPDocument.
   * @return
   *
   */
  public String getProjectShortName()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Gets the ProjectWbsId of this WPDocument.
   * @return
   *
   */
  public ObjectId getProjectWbsId()
    throws PhoenixException
  {
    return getObjectId(4);
  }

  /**
   * Gets the ResourceId of this WPDocument.
   * @return
   *
   */
  public ObjectId getResourceId()
    throws PhoenixException
  {
    return getObjectId(5);
  }

  /**
   * Gets the ResourceShortName of this WPDocument.
   * @return
   *
   */
  public String getResourceShortName()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Gets the ResourceName of this WPDocument.
   * @return
   *
   */
  public String getResourceName()
    throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Gets the DocumentTitle of this WPDocument.
   * @return
   *
   */
  public String getDocumentTitle()
    throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Gets the ReferenceNumber of this WPDocument.
   * @return
   *
   */
  public String getReferenceNumber()
    throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Gets the DocumentStatusId of this WPDocument.
   * @return
   *
   */
  public ObjectId getDocumentStatusId()
    throws PhoenixException
  {
    return getObjectId(10);
  }

  /**
   * Gets the DocumentStatusName of this WPDocument.
   * @return
   *
   */
  public DocumentStatusName getDocumentStatusName()
    throws PhoenixException
  {
    String sType;
    sType = getString(11);
    // The stored string is passed to the enum's lookup, and whatever that lookup gives for an
    // unset or unknown string is returned as is.
    return DocumentStatusName.getDocumentStatusName(sType);
  }

  /**
   * Gets the DocumentStatus_API of this WPDocument.
   * @return
   *
   */
  public String getDocumentStatus_API()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Gets the DocumentCategoryId of this WPDocument.
   * @return
   *
   */
  public ObjectId getDocumentCategoryId()
    throws PhoenixException
  {
    return getObjectId(13);
  }

  /**
   * Gets the DocumentCategoryName of this WPDocument.
   * @return
   *
   */
  public String getDocumentCategoryName()
    throws PhoenixException
  {
    return getString(14);
  }

  /**
   * Gets the Author of this WPDocument.
   * @return
   *
   */
  public String getAuthor()
    throws PhoenixException
  {
    return getString(15);
  }

  /**
   * Gets the AuthorUserName of this WPDocument.
   * @return
   *
   */
  public String getAuthorUserName()
    throws PhoenixException
  {
    // Slot 16 is read-only; no setter in this class writes AuthorUserName.
    return getString(16);
  }

  /**
   * Gets the Version of this WPDocument.
   * @return
   *
   */
  public String getVersion()
    throws PhoenixException
  {
    return getString(17);
  }

  /**
   * Gets the RevisionDate of this WPDocument.
   * @return
   *
   */
  public Date getRevisionDate()
    throws PhoenixException
  {
    return getDate(18);
  }

  /**
   * Gets the Deliverable of this WPDocument.
   * @return
   *
   */
  public boolean getDeliverable()
    throws PhoenixException
  {
    return getBoolean(19);
  }

  /**
   * Gets the PrivateLocation of this WPDocument.
   * @return
   *
   */
  public String getPrivateLocation()
    throws PhoenixException
  {
    return getString(20);
  }

  /**
   * Gets the PublicLocation of this WPDocument.
   * @return
   *
   */
  public String getPublicLocation()
    throws PhoenixException
  {
    return getString(21);
  }

  /**
   * Gets the SequenceNum of this WPDocument.
   * @return
   *
   */
  public int getSequenceNum()
    throws PhoenixException
  {
    return getInt(22);
  }

  /**
   * Gets the UpperDocumentTitle of this WPDocument.
   * @return
   *
   */
  public String getUpperDocumentTitle()
    throws PhoenixException
  {
    // Slot 23 is read-only, and this class does not derive it from DocumentTitle.
    return getString(23);
  }

  /**
   * Gets the Description of this WPDocument.
   * @return
   *
   */
  public LongString getDescription()
    throws PhoenixException
  {
    return getLongString(24);
  }

  /**
   * Gets the ManagementType of this WPDocument.
   * @return
   *
   */
  public String getManagementType()
    throws PhoenixException
  {
    return getString(25);
  }

  /**
   * Gets the ContentRepositoryDocumentId of this WPDocument.
   * @return
   *
   */
  public String getContentRepositoryDocumentId()
    throws PhoenixException
  {
    return getString(26);
  }

  /**
   * Gets the Guid of this WPDocument.
   * @return
   *
   */
  public String getGuid()
    throws PhoenixException
  {
    return getString(27);
  }

  /**
   * Gets the CreateDate of this WPDocument.
   * @return
   *
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Slots 28 to 31 are the creation and update stamps and have getters only.
    return getDate(28);
  }

  /**
   * Gets the LastUpdateDate of this WPDocument.
   * @return
   *
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(29);
  }

  /**
   * Gets the CreateUser of this WPDocument.
   * @return
   *
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(30);
  }

  /**
   * Gets the LastUpdateUser of this WPDocument.
   * @return
   *
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(31);
  }

  /**
   * Gets the IsBaseline of this WPDocument.
   * @return
   *
   */
  public YesNo getIsBaseline()
    throws PhoenixException
  {
    return getYesNo(32);
  }

  /**
   * Gets the IsTemplate of this WPDocument.
   * @return
   *
   */
  public YesNo getIsTemplate()
    throws PhoenixException
  {
    // Slot 33 is the highest index used by this class.
    return getYesNo(33);
  }

}
