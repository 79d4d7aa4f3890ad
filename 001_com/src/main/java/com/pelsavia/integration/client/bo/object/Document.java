/*
 * Represents one record of the WPDocument definition as a business object tied to a Session. Its
 * properties are read and written through field slots that are looked up once when the class
 * loads. Setters check null and length limits before storing a value. The load methods fetch
 * linked records by pairing a field on this document with a field on the target record; for
 * example, this document's ProjectObjectId is matched to a project's ObjectId, and its ObjectId is
 * matched to a child's ParentObjectId. Static field-name tables supply the required, default,
 * writable and export field lists used by create, load and XML export.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.DocumentStatusName;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Document extends BusinessObject

{
    // Field ids in the built WPDocumentDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ActivityId = WPDocumentDef.WPDOCUMENT_DEF.safeGetFieldId("ActivityId");
    /**
     * Unlike the FLD_ constants below, this slot is looked up with getFieldId rather than
     * getIntegrationFieldId, and it backs the DocumentStatusName enum property.
     */
    private static final int COL_DocumentStatusName = WPDocumentDef.WPDOCUMENT_DEF.getFieldId("DocumentStatusName");
    /**
     * Each FLD_ slot is looked up once by name when the class initializes, and every getter and
     * setter below reads or writes through these ints rather than by name.
     */
    private static final int FLD_Author = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("Author");
    private static final int FLD_ContentRepositoryDocumentInternalId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ContentRepositoryDocumentInternalId");
    private static final int FLD_CreateDate = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Deliverable = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("Deliverable");
    private static final int FLD_Description = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("Description");
    private static final int FLD_DocumentCategoryName = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("DocumentCategoryName");
    private static final int FLD_DocumentCategoryObjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("DocumentCategoryObjectId");
    private static final int FLD_DocumentStatusCodeName = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("DocumentStatusCodeName");
    private static final int FLD_DocumentStatusCodeObjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("DocumentStatusCodeObjectId");
    private static final int FLD_DocumentType = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("DocumentType");
    private static final int FLD_GUID = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_IsBaseline = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentObjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_PrivateLocation = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("PrivateLocation");
    private static final int FLD_ProjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_PublicLocation = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("PublicLocation");
    private static final int FLD_ReferenceNumber = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ReferenceNumber");
    private static final int FLD_ResourceId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceName = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_RevisionDate = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("RevisionDate");
    private static final int FLD_SequenceNumber = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_Title = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("Title");
    private static final int FLD_Version = WPDocumentDef.WPDOCUMENT_DEF.getIntegrationFieldId("Version");


	/**
	 * Finds the single project whose ObjectId equals this document's ProjectObjectId. The caller's
	 * fields are passed together with the project's default load fields and full field set, with
	 * no where clause and no ordering.
	 */
	public Project loadProject(String[] fields)
	  throws ServerException, NetworkException, BusinessObjectException
	{
		BOIterator<Project> boi =  
			loadRelatedObjects(
			ProjectDef.PROJECT_DEF,
			Project.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[] { "ProjectObjectId" },
			new String[] { "ObjectId" },
			Project.getInternalAllFieldsSet(),
			null,null);
				
		// A null or empty iterator gives null rather than an exception, so a document with no
		// project link returns null. Only the first match is used.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}

		return null;
	}

	/**
	 * Same lookup pattern as loadProject, but it pairs this document's ResourceObjectId with a
	 * resource's ObjectId and returns the first hit or null.
	 */
	public Resource loadResource(String[] fields)
	  throws ServerException, NetworkException, BusinessObjectException
	{
		BOIterator<Resource> boi =  
			loadRelatedObjects(
			ResourceDef.RESOURCE_DEF,
			Resource.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[] { "ResourceObjectId" },
			new String[] { "ObjectId" },
			Resource.getInternalAllFieldsSet(),
			null,null);
				
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}

		return null;
	}

	/**
	 * The fixed clause "ParentObjectId is null" selects every top-level document in the session,
	 * meaning those with no parent document. The caller controls only which fields are loaded, not
	 * the filter or the order.
	 */
	public static BOIterator<Document> loadRootDocuments(
		Session session,
		String[] fields
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		return loadByWhereClause(
	   			session,
				WPDocumentDef.WPDOCUMENT_DEF,
				getInternalDefaultLoadFields(),
				fields,
				"ParentObjectId is null",
				null,
	   			getInternalAllFieldsSet(),
	   			null,null
				);
	}

	/**
	 * Pairs this document's ParentObjectId with another document's ObjectId. A root document,
	 * whose ParentObjectId is unset, yields null.
	 */
	public Document loadParentDocument(
		String[] fields 
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		BOIterator<Document> boi = loadRelatedObjects(
			WPDocumentDef.WPDOCUMENT_DEF,
			getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{
				"ParentObjectId"
			},
			new String[]{
				"ObjectId"
			},
			getInternalAllFieldsSet(),
			null,null
		);

		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}

		return null;
	}


	/**
	 * The key pairing copies this document's ObjectId into the child's ParentObjectId. The child
	 * must still satisfy the required create fields, ProjectObjectId and Title.
	 */
	public ObjectId createDocumentChild(Document documentchild)
	  throws ServerException, NetworkException, BusinessObjectException
	{
		return createChild(
			documentchild,
			getRequiredCreateFields(),
			new String[]{"ObjectId"},
			new String[]{"ParentObjectId"}
		);
	}

	/**
	 * Batch form of createDocumentChild; every element gets the same parent pairing and
	 * required-field check, and one id comes back per created child.
	 */
	public ObjectId[] createDocumentChildren(
		Document[] documentchildren
		)
	  throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(			
			documentchildren,
			getRequiredCreateFields(), 
			new String[]{"ObjectId"},
			new String[]{"ParentObjectId"}
		);
	}

	/**
	 * Reverse of loadParentDocument: it matches this document's ObjectId against each candidate's
	 * ParentObjectId, so only direct children are returned, not grandchildren. The caller's where
	 * clause and order are passed through unchanged.
	 */
	public BOIterator<Document> loadDocumentChildren(
		String[] fields,
		String   sWhereClause,
		String   sOrderBy
		)
	  throws ServerException, NetworkException,
			 BusinessObjectException
	{
		return loadRelatedObjects(
			WPDocumentDef.WPDOCUMENT_DEF,
			getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy, 

			new String[] 
			{
				"ObjectId"
			},
			new String[] 
			{
				"ParentObjectId"
			}, 
			
			getInternalAllFieldsSet(),
			null,null
		);
	}

	/**
	 * Pairs this document's DocumentStatusCodeObjectId with a status record's ObjectId and returns
	 * the first match, or null when the link is unset or matches nothing.
	 */
	public DocumentStatusCode loadDocumentStatusCode(String[] fields)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		BOIterator<DocumentStatusCode> boi = loadRelatedObjects(
			WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF,
			DocumentStatusCode.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{
				"DocumentStatusCodeObjectId"
			},
			new String[]{
				"ObjectId"
			},
			DocumentStatusCode.getInternalAllFieldsSet(),
			null,null
		);

		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}

		return null;
	}

	/**
	 * Pairs this document's DocumentCategoryObjectId with a category's ObjectId. The result is
	 * null when nothing matches.
	 */
	public DocumentCategory loadDocumentCategory(
		String[] fields 
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		BOIterator<DocumentCategory> boi = loadRelatedObjects(
			WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF,
			DocumentCategory.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{
				"DocumentCategoryObjectId"
			},
			new String[]{
				"ObjectId"
			},
			DocumentCategory.getInternalAllFieldsSet(),
			null,null
		);

		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}

		return null;
	}

	/**
	 * Loads the activity-document link records whose DocumentObjectId equals this document's
	 * ObjectId, wrapped as ProjectDocument objects.
	 */
	public BOIterator<ProjectDocument> loadProjectDocuments(
		String[] fields,
		String   sWhereClause,
		String   sOrderBy
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		return loadRelatedObjects(
			ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
			ProjectDocument.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]
			{
				"ObjectId"
			},

			new String[]
			{
				"DocumentObjectId"
			},
			
			ProjectDocument.getInternalAllFieldsSet(),
			null,null
		);
	}

	/**
	 * Loads user-defined field values whose ForeignObjectId equals this document's ObjectId. Every
	 * branch limits them to the DOCUMENT subject area, so values belonging to other kinds of
	 * object are never returned.
	 */
	public BOIterator<UDFValue> loadUDFValues(
		String[] fields,
		String   sWhereClause,
		String   sOrderBy
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		// The caller's clause is wrapped in parentheses before the subject-area test is ANDed on,
		// so an OR inside it cannot escape that test. For example, "A or B" becomes "(A or B) and
		// (UDFTypeSubjectArea='DOCUMENT')".
		if ((sWhereClause != null) && (sWhereClause.length() > 0))
		{
			StringBuilder extendedWhereClause = new StringBuilder();
			extendedWhereClause.append("(");
			extendedWhereClause.append(sWhereClause);
			extendedWhereClause.append(") and (");
			extendedWhereClause.append("UDFTypeSubjectArea='DOCUMENT')");

			return loadRelatedObjects(
				UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
				UDFValue.getInternalDefaultLoadFields(),
				fields,
				
				extendedWhereClause.toString(),
				sOrderBy,

				new String[]
				{
					"ObjectId"
				},

				new String[]
				{
					"ForeignObjectId"
				},

				UDFValue.getInternalAllFieldsSet(),
				null,null
			);
		}
		else
		{
			// A null or empty clause leaves only the subject-area filter, so every value for this
			// document in that area is returned.
			return loadRelatedObjects(
				UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
				UDFValue.getInternalDefaultLoadFields(),
				fields,
				
				"UDFTypeSubjectArea='DOCUMENT'",
				sOrderBy,

				new String[]
				{
				"ObjectId"
				},

				new String[]
				{
				"ForeignObjectId"
				},

				UDFValue.getInternalAllFieldsSet(),
				null,null
			);
		}
	}



	//---- Getters and Setters ----//


	/**
	 * The ActivityObjectId property.
	 */
	public ObjectId getActivityObjectId()
	  throws BusinessObjectException
	{
	   // ActivityObjectId is read through COL_ActivityId, which was looked up with safeGetFieldId
	   // rather than getIntegrationFieldId.
	   return getObjectId2(COL_ActivityId);
	}

	public void setActivityObjectId(ObjectId o)
	  throws BusinessObjectException
	{
	   // No null check here, so passing null clears the activity link, unlike setObjectId.
	   setObjectIdField(COL_ActivityId, o);
	}


	/**
	 * The ObjectId property.
	 */
	@Override
	public ObjectId getObjectId()
	  throws BusinessObjectException
	{
	   return getObjectId2(FLD_ObjectId);
	}

	@Override
	public void setObjectId(ObjectId o)
	  throws BusinessObjectException
	{
		// ObjectId is the only id property whose setter rejects null; the parent, project,
		// resource, status code and category setters all accept null.
		if (o == null)
		{
			throw new InvalidValueException(
				"Field \"ObjectId\" in Document may not be set to " +
				"null."
				);
		}

	   setObjectIdField(FLD_ObjectId, o);
	}


	/**
	 * The ParentObjectId property.
	 */
	public ObjectId getParentObjectId()
	  throws BusinessObjectException
	{
	   return getObjectId2(FLD_ParentObjectId);
	}

	public void setParentObjectId(ObjectId o)
	  throws BusinessObjectException
	{
	   setObjectIdField(FLD_ParentObjectId, o);
	}


	/**
	 * The ProjectObjectId property.
	 */
	public ObjectId getProjectObjectId()
	  throws BusinessObjectException
	{
	   // ProjectObjectId is one of the two fields create() requires, and it is the key loadProject
	   // uses.
	   return getObjectId2(FLD_ProjectObjectId);
	}

	public void setProjectObjectId(ObjectId o)
	  throws BusinessObjectException
	{
	   setObjectIdField(FLD_ProjectObjectId, o);
	}


	/**
	 * The ProjectId property.
	 */
	public String getProjectId()
	  throws BusinessObjectException
	{
	   // ProjectId has no setter and does not appear in writableFieldNames, so it can only be read
	   // here.
	   return getFieldValueString(FLD_ProjectId);
	}


	/**
	 * The ResourceObjectId property.
	 */
	public ObjectId getResourceObjectId()
	  throws BusinessObjectException
	{
	   return getObjectId2(FLD_ResourceObjectId);
	}

	public void setResourceObjectId(ObjectId o)
	  throws BusinessObjectException
	{
	   setObjectIdField(FLD_ResourceObjectId, o);
	}


	/**
	 * The ResourceId property.
	 */
	public String getResourceId()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_ResourceId);
	}


	/**
	 * The ResourceName property.
	 */
	public String getResourceName()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_ResourceName);
	}


	/**
	 * The Title property.
	 */
	public String getTitle()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_Title);
	}

	public void setTitle(String s)
	  throws BusinessObjectException
	{
		// The checks run in order: null, then raw length, then blank after trimming. A
		// 121-character string fails on length even if it is mostly spaces, while "   " passes the
		// length check but fails as blank.
		if (s == null)
		{
			throw new InvalidValueException(
				"Field \"Title\" in Document may not be set to " +
				"null."
				);
		}
		if (s.length() > 120)
		{
			throw new InvalidValueException(
				"Field \"Title\" in Document may not contain more " +
				"than 120 characters."
				);
		}
		if (s.trim().length() == 0)
		{
			throw new InvalidValueException(
				"Field \"Title\" in Document may not be of zero " +
				"length."
				);
		}

	   // The untrimmed string is stored, so leading and trailing spaces are kept as given.
	   setStringField(FLD_Title, s);
	}


	/**
	 * The ReferenceNumber property.
	 */
	public String getReferenceNumber()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_ReferenceNumber);
	}

	public void setReferenceNumber(String s)
	  throws BusinessObjectException
	{
		// Null is accepted and clears the value; only strings longer than 32 characters are
		// rejected. Unlike Title, an empty string is allowed.
		if (s != null && s.length() > 32)
		{
			throw new InvalidValueException(
				"Field \"ReferenceNumber\" in Document may not " +
				"contain more than 32 characters."
				);
		}

	   setStringField(FLD_ReferenceNumber, s);
	}


	/**
	 * The DocumentStatusCodeObjectId property.
	 */
	public ObjectId getDocumentStatusCodeObjectId()
	  throws BusinessObjectException
	{
	   return getObjectId2(FLD_DocumentStatusCodeObjectId);
	}

	public void setDocumentStatusCodeObjectId(ObjectId o)
	  throws BusinessObjectException
	{
	   setObjectIdField(FLD_DocumentStatusCodeObjectId, o);
	}


	/**
	 * The DocumentStatusName property.
	 */
	public DocumentStatusName getDocumentStatusName()
	  throws BusinessObjectException
	{
		// The status is stored as a plain string and mapped back to the enum on each read by
		// DocumentStatusName.getDocumentStatusName.
		String sType = getFieldValueString(COL_DocumentStatusName);
		return DocumentStatusName.getDocumentStatusName(sType);
	}

	public void setDocumentStatusName(DocumentStatusName enm)
	  throws BusinessObjectException
	{
		// A null enum stores a null string, so this setter can clear the status.
		setStringField(COL_DocumentStatusName, enm == null ? null : enm.getValue());
	}


	/**
	 * The DocumentStatusCodeName property.
	 */
	public String getDocumentStatusCodeName()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_DocumentStatusCodeName);
	}


	/**
	 * The DocumentCategoryObjectId property.
	 */
	public ObjectId getDocumentCategoryObjectId()
	  throws BusinessObjectException
	{
	   return getObjectId2(FLD_DocumentCategoryObjectId);
	}

	public void setDocumentCategoryObjectId(ObjectId o)
	  throws BusinessObjectException
	{
	   setObjectIdField(FLD_DocumentCategoryObjectId, o);
	}


	/**
	 * The DocumentCategoryName property.
	 */
	public String getDocumentCategoryName()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_DocumentCategoryName);
	}


	/**
	 * The Author property.
	 */
	public String getAuthor()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_Author);
	}

	public void setAuthor(String s)
	  throws BusinessObjectException
	{
		// The 255-character limit is shared with PrivateLocation and PublicLocation, and null
		// clears the field.
		if (s != null && s.length() > 255)
		{
			throw new InvalidValueException(
				"Field \"Author\" in Document may not contain " +
				"more than 255 characters."
				);
		}

	   setStringField(FLD_Author, s);
	}


	/**
	 * The Version property.
	 */
	public String getVersion()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_Version);
	}

	public void setVersion(String s)
	  throws BusinessObjectException
	{
		// Version rejects null and anything over 20 characters but, unlike Title, has no blank
		// check, so "" is stored.
		if (s == null)
		{
			throw new InvalidValueException(
				"Field \"Version\" in Document may not be set to " +
				"null."
				);
		}
		if (s.length() > 20)
		{
			throw new InvalidValueException(
				"Field \"Version\" in Document may not contain " +
				"more than 20 characters."
				);
		}

	   setStringField(FLD_Version, s);
	}


	/**
	 * The RevisionDate property.
	 */
	public Date getRevisionDate()
	  throws BusinessObjectException
	{
	   return getDate2(FLD_RevisionDate);
	}

	public void setRevisionDate(Date d)
	  throws BusinessObjectException
	{
	   // RevisionDate has no validation at this level, and null is passed straight through.
	   setDate(FLD_RevisionDate, d);
	}


	/**
	 * The Deliverable property.
	 */
	public boolean getDeliverable()
	  throws BusinessObjectException
	{
	   // Deliverable is a primitive boolean on both sides, so callers cannot set it to an unset
	   // state through this class.
	   return getBoolean2(FLD_Deliverable);
	}

	public void setDeliverable(boolean b)
	  throws BusinessObjectException
	{
	   setBoolean(FLD_Deliverable, b);
	}


	/**
	 * The PrivateLocation property.
	 */
	public String getPrivateLocation()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_PrivateLocation);
	}

	public void setPrivateLocation(String s)
	  throws BusinessObjectException
	{
		if (s != null && s.length() > 255)
		{
			throw new InvalidValueException(
				"Field \"PrivateLocation\" in Document may not " +
				"contain more than 255 characters."
				);
		}

	   setStringField(FLD_PrivateLocation, s);
	}


	/**
	 * The PublicLocation property.
	 */
	public String getPublicLocation()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_PublicLocation);
	}

	public void setPublicLocation(String s)
	  throws BusinessObjectException
	{
		if (s != null && s.length() > 255)
		{
			throw new InvalidValueException(
				"Field \"PublicLocation\" in Document may not " +
				"contain more than 255 characters."
				);
		}

	   setStringField(FLD_PublicLocation, s);
	}


	/**
	 * The SequenceNumber property.
	 * 
	 * The sequence number.
	 */
	public int getSequenceNumber()
	  throws BusinessObjectException
	{
	   return translateFieldId(FLD_SequenceNumber);
	}

	public void setSequenceNumber(int i)
	  throws BusinessObjectException
	{
	   setInt(FLD_SequenceNumber, i);
	}


	/**
	 * The Description property.
	 */
	public String getDescription()
	  throws BusinessObjectException
	{
		// Description is held as a LongString; when the stored value is null, this returns null
		// instead of calling toString on it.
		LongString ls = getLongString(FLD_Description);
	   return (ls == null ? null : ls.toString());
	}

	public void setDescription(String s)
	  throws BusinessObjectException
	{
	   // The argument is always wrapped in a new LongString, including when s is null, with no
	   // length limit checked here.
	   setLongString(FLD_Description, new LongString(s));
	}


	/**
	 * The DocumentType property.
	 */
	public DocumentType getDocumentType()
	  throws BusinessObjectException
	{
		// An unset or NULL stored type never reaches the caller. Both fall back to the type named
		// "DM_Local", so a freshly built document reads as that type.
		String sType = getFieldValueString(FLD_DocumentType);
		DocumentType type = DocumentType.getDocumentType(sType);
		if ((type != null) && !type.equals(DocumentType.NULL))
		{
			return type;
		}
		return DocumentType.getDocumentType("DM_Local");
	}

	public void setDocumentType(DocumentType enm)
	  throws BusinessObjectException
	{
		// Both Java null and the DocumentType.NULL sentinel are rejected, so the stored type can
		// be replaced but never cleared through this setter.
		if ((enm == null) || (enm == DocumentType.NULL))
		{
			throw new InvalidValueException("Field "+
				"\"DocumentType\" in Document may not be set to " +
				"null."
				);
		}

	   setStringField(FLD_DocumentType, enm.getValue());
	}


	/**
	 * The ContentRepositoryDocumentInternalId property.
	 */
	public String getContentRepositoryDocumentInternalId()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_ContentRepositoryDocumentInternalId);
	}

	public void setContentRepositoryDocumentInternalId(String s)
	  throws BusinessObjectException
	{
		// This is the widest string limit in the class; null is accepted and clears the field.
		if (s != null && s.length() > 4000)
		{
			throw new InvalidValueException(
				"Field \"ContentRepositoryDocumentInternalId\" " +
				"in Document may not contain more than 4000 " +
				"characters."
				);
		}

	   setStringField(FLD_ContentRepositoryDocumentInternalId, s);
	}


	/**
	 * The GUID property.
	 */
	public String getGUID()
	  throws BusinessObjectException
	{
	   // GUID is read through getGuid rather than getFieldValueString.
	   return getGuid(FLD_GUID);
	}

	public void setGUID(String s)
	  throws BusinessObjectException
	{

	   // Unlike the other string setters, this uses setString and checks neither null nor length
	   // here.
	   setString(FLD_GUID, s);
	}


	/**
	 * The CreateDate property.
	 */
	public Date getCreateDate()
	  throws BusinessObjectException
	{
	   // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have no setters and are absent
	   // from writableFieldNames, so they can only be read.
	   return getDate2(FLD_CreateDate);
	}


	/**
	 * The LastUpdateDate property.
	 */
	public Date getLastUpdateDate()
	  throws BusinessObjectException
	{
	   return getDate2(FLD_LastUpdateDate);
	}


	/**
	 * The CreateUser property.
	 */
	public String getCreateUser()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_CreateUser);
	}


	/**
	 * The LastUpdateUser property.
	 */
	public String getLastUpdateUser()
	  throws BusinessObjectException
	{
	   return getFieldValueString(FLD_LastUpdateUser);
	}


	/**
	 * The IsBaseline property.
	 */
	public boolean getIsBaseline()
	  throws BusinessObjectException
	{
		// An unset yes/no value maps to false, so a caller cannot tell "no" apart from "not set".
		// IsBaseline has no setter.
		Boolean b = getYesNo(FLD_IsBaseline).getBoolean();
		if (b == null)
		{
			return false;
		}
	   return b.booleanValue();
	}


	/**
	 * The IsTemplate property.
	 */
	public boolean getIsTemplate()
	  throws BusinessObjectException
	{
		// Same null-to-false mapping as getIsBaseline. IsTemplate is likewise read-only.
		Boolean b = getYesNo(FLD_IsTemplate).getBoolean();
		if (b == null)
		{
			return false;
		}
	   return b.booleanValue();
	}



	//---- Field Name Methods ----//


   private static final String[] requiredCreateFieldNames =
   {
   		"ProjectObjectId",
		"Title"
   };

   /**
    * create(), create(Session, Document[]), createDocumentChild and createDocumentChildren all
    * pass this list. A fresh copy is returned each time, so a caller that edits the array cannot
    * change the static table.
    */
   public static String[] getRequiredCreateFields()
   {
      int iNumFields = requiredCreateFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(requiredCreateFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }


   /**
    * The same names as allFieldNames except Description and DocumentStatusName, which makes 30
    * names.
    */
   private static final String[] filterableFieldNames =
   {
   		"ActivityObjectId",
		"Author",
		"ContentRepositoryDocumentInternalId",
		"CreateDate",
		"CreateUser",
		"Deliverable",
		"DocumentCategoryName",
		"DocumentCategoryObjectId",
		"DocumentStatusCodeName",
		"DocumentStatusCodeObjectId",
		"DocumentType",
		"GUID",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentObjectId",
		"PrivateLocation",
		"ProjectId",
		"ProjectObjectId",
		"PublicLocation",
		"ReferenceNumber",
		"ResourceId",
		"ResourceName",
		"ResourceObjectId",
		"RevisionDate",
		"SequenceNumber",
		"Title",
		"Version"
   };

   public static String[] getFilterableFields()
   {
      int iNumFields = filterableFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(filterableFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }


   /**
    * These six link fields are the local keys that the load methods above match on:
    * ProjectObjectId, ResourceObjectId, ParentObjectId, DocumentStatusCodeObjectId,
    * DocumentCategoryObjectId and ObjectId.
    */
   private static final String[] defaultLoadFieldNames =
	  {
	      "DocumentCategoryObjectId",
		"DocumentStatusCodeObjectId",
		"ObjectId",
		"ParentObjectId",
		"ProjectObjectId",
		"ResourceObjectId"
   };

   /**
    * Every load path in this class passes this list as its default set, alongside the fields the
    * caller asks for.
    */
   public static String[] getInternalDefaultLoadFields()
   {
      int iNumFields = defaultLoadFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultLoadFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

	/**
	 * This table holds all 32 property names. It seeds allFieldNameSet and is also what
	 * getAllFields copies.
	 */
	private static final String[] allFieldNames = 
	{
		"ActivityObjectId",
		"Author",
		"ContentRepositoryDocumentInternalId",
		"CreateDate",
		"CreateUser",
		"Deliverable",
		"Description",
		"DocumentCategoryName",
		"DocumentCategoryObjectId",
		"DocumentStatusCodeName",
		"DocumentStatusCodeObjectId",
		"DocumentStatusName",
		"DocumentType",
		"GUID",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentObjectId",
		"PrivateLocation",
		"ProjectId",
		"ProjectObjectId",
		"PublicLocation",
		"ReferenceNumber",
		"ResourceId",
		"ResourceName",
		"ResourceObjectId",
		"RevisionDate",
		"SequenceNumber",
		"Title",
		"Version"
	};

	public static String[] getAllFields()
	{
        int iNumFields = allFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
        return fields;
	}

    /**
     * Filled by the static block that follows. Static initializers run in textual order, so
     * allFieldNames is already assigned when that block runs.
     */
    private static final Set<String> allFieldNameSet = new HashSet<String>();
  
    static
    {
		for (int index = 0; index < allFieldNames.length; index++)
		{
			allFieldNameSet.add(allFieldNames[index]);
		}
    }

    /**
     * Returns the shared set itself, not a copy, so callers must not modify it; the two public
     * methods below wrap it in new sets first.
     */
    protected static Set<String> getAllFieldNameSet()
    {
        return allFieldNameSet;
    }

    public static String[] getInternalAllFields()
    {
        // Copying into a new HashSet means the resulting array follows hash order, not the order
        // of allFieldNames.
        Set<String> allFields = new HashSet<String>(getAllFieldNameSet());

        return allFields.toArray(new String[allFields.size()]);
    }

    public static  Set<String> getInternalAllFieldsSet()
    {
        // Each call builds a new set, so the load methods that receive it can change it without
        // touching allFieldNameSet.
        Set<String> allFields = new HashSet<String>(getAllFieldNameSet());

        return allFields;
    }

	/**
	 * Holds the same 32 names in the same order as allFieldNames and is returned only through
	 * getMainFields.
	 */
	private static final String[] mainFieldNames =
	{
		"ActivityObjectId",
		"Author",
		"ContentRepositoryDocumentInternalId",
		"CreateDate",
		"CreateUser",
		"Deliverable",
		"Description",
		"DocumentCategoryName",
		"DocumentCategoryObjectId",
		"DocumentStatusCodeName",
		"DocumentStatusCodeObjectId",
		"DocumentStatusName",
		"DocumentType",
		"GUID",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentObjectId",
		"PrivateLocation",
		"ProjectId",
		"ProjectObjectId",
		"PublicLocation",
		"ReferenceNumber",
		"ResourceId",
		"ResourceName",
		"ResourceObjectId",
		"RevisionDate",
		"SequenceNumber",
		"Title",
		"Version"
	};

	/**
	 * These 21 names match, one for one, the properties that have setters in this class. Derived
	 * names such as ProjectId, ResourceName and the create and update audit fields are left out.
	 */
	private static final String[] writableFieldNames =
	{
		"ActivityObjectId",
		"Author",
		"ContentRepositoryDocumentInternalId",
		"Deliverable",
		"Description",
		"DocumentCategoryObjectId",
		"DocumentStatusCodeObjectId",
		"DocumentStatusName",
		"DocumentType",
		"GUID",
		"ObjectId",
		"ParentObjectId",
		"PrivateLocation",
		"ProjectObjectId",
		"PublicLocation",
		"ReferenceNumber",
		"ResourceObjectId",
		"RevisionDate",
		"SequenceNumber",
		"Title",
		"Version"
	};

    /**
     * The same names as allFieldNames except ContentRepositoryDocumentInternalId, which makes 31
     * names.
     */
    private static final String[] defaultXmlExportFieldNames =
    {
		   "ActivityObjectId",
			"Author",
			"CreateDate",
			"CreateUser",
			"Deliverable",
			"Description",
			"DocumentCategoryName",
			"DocumentCategoryObjectId",
			"DocumentStatusCodeName",
			"DocumentStatusCodeObjectId",
			"DocumentStatusName",
			"DocumentType",
			"GUID",
			"IsBaseline",
			"IsTemplate",
			"LastUpdateDate",
			"LastUpdateUser",
			"ObjectId",
			"ParentObjectId",
			"PrivateLocation",
			"ProjectId",
			"ProjectObjectId",
			"PublicLocation",
			"ReferenceNumber",
			"ResourceId",
			"ResourceName",
			"ResourceObjectId",
			"RevisionDate",
			"SequenceNumber",
			"Title",
			"Version"
	};

    /**
     * The six link ids plus Title, which is the smallest set that still carries every relationship
     * key and the one non-id required field.
     */
    private static final String[] minimumXmlExportFieldNames =
    {
		"DocumentCategoryObjectId",
    	"DocumentStatusCodeObjectId",
        "ObjectId",
        "ParentObjectId",
        "ProjectObjectId",
        "ResourceObjectId",
        "Title"
    };
    

   public static String[] getMainFields()
   {
      int iNumFields = mainFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(mainFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }


   /**
    * Returns a copy, like the other field-list getters, so the static table cannot be changed
    * through the result.
    */
   public static String[] getWritableFields()
   {
      int iNumFields = writableFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(writableFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }   
   
 
     
   //--- Helper Methods And Constructors ----//
   
  
   @Deprecated
   public static String[] getDefaultXMLExportFields()
   {
      int iNumFields = defaultXmlExportFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultXmlExportFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }


   public static String[] getMinimumXMLExportFields()
   {
      int iNumFields = minimumXmlExportFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumXmlExportFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

    /**
     * Returns the contents of this object in XML format.
     */
	@Override
	public String toString()
	{
		// Exports only the fields loaded on this instance, using tab indentation, the platform
		// line separator and a UTF-8 encoding label, through the same DocumentExporter the XML
		// export path uses.
		final String separator = System.getProperty("line.separator");
		String spacing = "\t";
		String encoding = "UTF-8";
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		DocumentExporter documentExporter = new DocumentExporter(this.session, new ExportContext(spacing,separator,encoding));
	    
		Set<String> hsFields = new HashSet<String>();
	    // Collecting getLoadedFields into a set limits the exporter to values actually present on
	    // this instance.
	    String[] fields = getLoadedFields();
	    for (int i = 0; i < fields.length; i++)
	    {
	    	hsFields.add(fields[i]);
	    }

	    // Any exception from the exporter is caught and dropped, so the method returns whatever
	    // text was written before the failure, possibly an empty string.
	    try
	    {
	    	documentExporter.writeDocument(pw, this, hsFields);
	    }
	    catch(Exception e)
	    {

	    }  
	    // The PrintWriter must be flushed before the StringWriter is read; otherwise buffered
	    // output would be missing from the result.
	    pw.flush();
		return sw.toString();
	}


	/**
	 * Binds the object to the session and the WPDocument definition without an ObjectId; create()
	 * is the call that stores it.
	 */
	public Document(
		Session session
		)
	{
		super(session, WPDocumentDef.WPDOCUMENT_DEF);
	}

	/**
	 * Binds to the session with the given ObjectId; the base constructor may throw
	 * BusinessObjectException for that id.
	 */
	public Document(
		Session session,
		ObjectId objId
		)
		throws BusinessObjectException
	{
		super(session, WPDocumentDef.WPDOCUMENT_DEF, objId);
	}

	/**
	 * Builds the document from row iIndex of a row set already fetched, using the WPDocument
	 * definition to read its columns.
	 */
	public Document(
		Session session,
		PrmRowSet rowSet,
		int       iIndex
		)
		throws BusinessObjectException
	{
		super(session, WPDocumentDef.WPDOCUMENT_DEF, rowSet, iIndex);
	}
  	

	/**
	 * Passes ProjectObjectId and Title as required fields, so both must be set on this instance
	 * before calling.
	 */
	public ObjectId create()
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		return super.createObject(getRequiredCreateFields());
	}

	/**
	 * Batch create through the base class; every document in the array is held to the same two
	 * required fields.
	 */
	public static ObjectId[] create(
		Session session,
		Document[] documents
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		return BusinessObject.createObjects(
			session,
			getRequiredCreateFields(),
			documents
			);
	}

	/**
	 * Loads one document by id, using the six default link fields together with the caller's
	 * fields, and casts the base result to Document.
	 */
	public static Document load(
		Session session,
		String[] fields,
		ObjectId objId
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		return (Document) BusinessObject.loadObject(
			session,
			WPDocumentDef.WPDOCUMENT_DEF,
			getInternalDefaultLoadFields(),
			fields,
			objId,
			getInternalAllFieldsSet(),
			null, null
		);
	}

	/**
	 * Multi-id form of load that returns an iterator instead of a single object, with the same
	 * default and all-field sets.
	 */
	public static BOIterator<Document> load(
		Session session,
		String[] fields,
		ObjectId[] objIds
		)
		throws ServerException, NetworkException,
			   BusinessObjectException
	{
		return BusinessObject.loadObjects(
			session,
			WPDocumentDef.WPDOCUMENT_DEF,
			getInternalDefaultLoadFields(),
			fields,
			objIds,
			getInternalAllFieldsSet(),
			null, null
		);
	}
 

     @Override
     public void update()
     throws ServerException, NetworkException, BusinessObjectException
     {
          super.update();
     }

     /**
      * Batch update of the given documents through the base class in one call.
      */
     public static void update(Session session, Document[] documents)
     throws ServerException, NetworkException, BusinessObjectException
     {
          BusinessObject.updateObjects(session , documents);
     }
   
     @Override
     public void delete()
     throws ServerException, NetworkException, BusinessObjectException
     {
          super.delete();
     }
   
     public static void delete(Session session, Document[] documents)
     throws ServerException, NetworkException, BusinessObjectException
     {
          // Batch delete through the base class; the third argument is passed as null.
          BusinessObject.deleteObjects(session, documents, null);
     }
}
