package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FundingSourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/** This class represents the FundingSource Business Object. 
*/

public class FundingSource extends BusinessObject {
    // Field ids in the built FundingSourceDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Description = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("Description");
    private static final int FLD_LastUpdateDate = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentObjectId = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_SequenceNumber = FundingSourceDef.FUNDINGSOURCE_DEF.getIntegrationFieldId("SequenceNumber");


   /**
	Load parent <code>FundingSource</code> Business Object for
	this <code>FundingSource</code>.
 	<p>
	If no such business object exists, then null will be returned.
	
	@param fields which fields to load in the returned <code>FundingSource</code> Business Object
	@return parent Business Object or null if none exists
	*/

	public FundingSource loadParentFundingSource(String[] fields)
	throws ServerException, NetworkException, BusinessObjectException {

		// ParentObjectId on this object is matched to ObjectId on the target, so at most the one
		// parent record is expected. Only the first result from the iterator is used.
		BOIterator<FundingSource> boi = loadRelated((BusinessObjectDef) FundingSourceDef.FUNDINGSOURCE_DEF,
							getInternalDefaultLoadFields(),
							fields,
							(String) null, 
							(String) null, /* order by*/
							new String[] { "ParentObjectId" },
							new String[] { "ObjectId" },
							getInternalAllFieldsSet(),
							null,			// PRequestOptions
							null);			// RemoteTXId
							
		// Both a null iterator and an empty one mean there is no parent, for example a root source
		// whose ParentObjectId is null. Both give null rather than an exception.
		if (null != boi && boi.hasNext()) {
			return boi.next();
		}
		
		return null;
	}

	public ObjectId createFundingSourceChild(FundingSource fundingSourceChild)
	throws ServerException, NetworkException, BusinessObjectException {
		
		// The link arrays are the reverse of loadParentFundingSource: this object's ObjectId goes
		// into the child's ParentObjectId. The child must still satisfy the required create
		// fields, so Name must be set.
		return createChild(fundingSourceChild, 
						getRequiredCreateFields(), 			// fields for creation of new children
						new String[] { "ObjectId" },
						new String[] { "ParentObjectId" }						
			);
	}

	public ObjectId[] createFundingSourceChildren(FundingSource[] fundingSourceChildren)
	throws ServerException, NetworkException, BusinessObjectException {
		
		// The batch form uses the same ObjectId-to-ParentObjectId link and the same required
		// fields for every child in the array.
		return createChildren(fundingSourceChildren, 
						getRequiredCreateFields(), 			// fields for creation of new children
						new String[] { "ObjectId" },
						new String[] { "ParentObjectId" }
		);
	}

	/**
	Load children <code>FundingSource</code> Business Objects related to 
	this <code>FundingSource</code> according to the parameters specified
	by this method's arguments.
	@param fields which fields to load in the returned <code>FundingSource</code> Business Objects
	@param whereClause identifies a subset of the <code>FundingSource</code> Business Objects
	to be returned, or null
	@param orderBy identifies in which order the <code>FundingSource</code> Business Objects
	are to be returned, or null
	@return iterator over loaded objects
	*/

	public BOIterator<FundingSource> loadFundingSourceChildren(String[] fields,
			String whereClause,
			String orderBy)
	throws ServerException, NetworkException, BusinessObjectException {

		// This uses the same direction as child creation, so only direct children are loaded, not
		// deeper descendants.
		return  loadRelated(
					FundingSourceDef.FUNDINGSOURCE_DEF,
					getInternalDefaultLoadFields(),
					fields,
					whereClause,
					orderBy,
					new String[] { "ObjectId" },
					new String[] { "ParentObjectId" },
					getInternalAllFieldsSet(),
					null,				// PRequestOptions
					null);				// RemoteTXId

	}

	/**
	Load <code>ProjectFunding</code> Business Objects related to 
	this <code>FundingSource</code> according to the parameters specified
	by this method's arguments.
	@param fields which fields to load in the returned <code>ProjectFunding</code> Business Objects
	@param whereClause identifies a subset of the <code>ProjectFunding</code> Business Objects
	to be returned, or null
	@param orderBy identifies in which order the <code>ProjectFunding</code> Business Objects
	are to be returned, or null
	@return iterator over loaded objects
	*/

	public BOIterator<ProjectFunding> loadProjectFundings(String[] fields,
			String whereClause,
			String orderBy)
	throws ServerException, NetworkException, BusinessObjectException {

		// ProjectFunding rows point back through FundingSourceObjectId; the load fields and field
		// set come from ProjectFunding, not from this class.
		return  loadRelated(
					ProjectFundingDef.PROJECTFUNDING_DEF,
					ProjectFunding.getInternalDefaultLoadFields(),
					fields,
					whereClause,
					orderBy,
					new String[] { "ObjectId" },
					new String[] { "FundingSourceObjectId" },
					ProjectFunding.getInternalAllFieldsSet(),
					null,				// PRequestOptions
					null);				// RemoteTXId

	}

	/**
	Load <code>EPSFunding</code> Business Objects related to 
	this <code>FundingSource</code> according to the parameters specified
	by this method's arguments.
	@param fields which fields to load in the returned <code>EPSFunding</code> Business Objects
	@param whereClause identifies a subset of the <code>EPSFunding</code> Business Objects
	to be returned, or null
	@param orderBy identifies in which order the <code>EPSFunding</code> Business Objects
	are to be returned, or null
	@return iterator over loaded objects
	*/

	public BOIterator<EPSFunding> loadEPSFundings(String[] fields,
			String whereClause,
			String orderBy)
	throws ServerException, NetworkException, BusinessObjectException {

		// EPSFunding rows are linked the same way, through their FundingSourceObjectId.
		return  loadRelated(
					EPSFundingDef.EPSFUNDING_DEF,
					EPSFunding.getInternalDefaultLoadFields(),
					fields,
					whereClause,
					orderBy,
					new String[] { "ObjectId" },
					new String[] { "FundingSourceObjectId" },
					EPSFunding.getInternalAllFieldsSet(),
					null,				// PRequestOptions
					null);				// RemoteTXId

	}

   /** 
   Description
 * @return the description value or null if not specified.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getDescription()
   throws BusinessObjectException {
      // Description is stored as a LongString. An unset value reads back as null, not as an empty
      // string.
      LongString value = getLongStringValue(FLD_Description);
      return ((value == null) ? null : value.toString());
   }
   
   /** 
   Description
 * @param value desired value.
 * @exception BusinessObjectException if the value could not be set.
  */ 

   public void setDescription(String value)
   throws BusinessObjectException {

      // A null argument is not rejected; it is wrapped in a LongString as is, unlike Name and
      // ObjectId.
      setLongStringValue(FLD_Description, new LongString(value));
   }

   /** 
   Object Identifier
 * @return the objectId value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   @Override
   public ObjectId getObjectId()
   throws BusinessObjectException {
      // Indices 0 to 8 are positions in this object's value store, unrelated to the alphabetical
      // order of allFieldNames. For example, Description is 0 here but third in that list.
      return getObjectIdValue(FLD_ObjectId);
   }
   
   /** 
   Object Identifier
 * @param value desired value; may not be null.
 * @exception BusinessObjectException if the value is null or could not be set.
  */ 

   @Override
   public void setObjectId(ObjectId value)
   throws BusinessObjectException {

      // Null is rejected before the store is changed, so the previous id survives a failed set.
      if (value == null) {
        throw new InvalidValueException(
          "Field \"ObjectId\" in FundingSource may not be set to null.");
       } 
			
      setObjectIdValue(FLD_ObjectId, value);
   }

   /** 
   Parent Object Identifier
 * @return the parentObjectId value or null if not specified.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public ObjectId getParentObjectId()
   throws BusinessObjectException {
      return getObjectIdValue(FLD_ParentObjectId);
   }
   
   /** 
   Parent Object Identifier
 * @param value desired value or null for no value.
 * @exception BusinessObjectException if the value could not be set.
  */ 

   public void setParentObjectId(ObjectId value)
   throws BusinessObjectException {

      // Null is allowed here and clears the parent, which makes this a top-level funding source.
      setObjectIdValue(FLD_ParentObjectId, value);
   }

   /** 
   Funding Source Name
 * @return the name value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getName()
   throws BusinessObjectException {
      return getStringValue(FLD_Name);
   }
   
   /** 
   Funding Source Name
 * @param value desired value; may not be null, blank or longer than 100 characters.
 * @exception BusinessObjectException if the value is not valid or could not be set.
  */ 

   public void setName(String value)
   throws BusinessObjectException {

      if (value == null) {
        throw new InvalidValueException(
          "Field \"Name\" in FundingSource may not be set to null.");
       } 
      // The checks run in order: null, then length over 100, then blank. So 101 spaces fail on
      // length, while "   " fails as zero length.
      if (value.length() > 100) {
         throw new InvalidValueException(
                 "Field \"Name\" in "
                + "FundingSource may not contain more than 100 "
                + "characters.");
      } 
      // trim() is used only for this check; the stored value keeps its leading and trailing
      // whitespace.
      if (value.trim().length() == 0) {
         throw new InvalidValueException(
                 "Field \"Name\" in "
                + "FundingSource may not be of zero length.");
      } 

      setStringValue(FLD_Name, value);
   }

   /** 
   Sequence Number
 * @return the sequenceNumber value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public int getSequenceNumber()
   throws BusinessObjectException {
      return getIntValue(FLD_SequenceNumber);
   }
   
   /** 
   Sequence Number
 * @param value desired value.
 * @exception BusinessObjectException if the value could not be set.
  */ 

   public void setSequenceNumber(int value)
   throws BusinessObjectException {

      setIntValue(FLD_SequenceNumber, value);
   }

   /** 
   Created
 * @return the createDate value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public java.util.Date getCreateDate()
   throws BusinessObjectException {
      return getDateValue(FLD_CreateDate);
   }
   
   /** 
   Last Updated
 * @return the lastUpdateDate value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public java.util.Date getLastUpdateDate()
   throws BusinessObjectException {
      return getDateValue(FLD_LastUpdateDate);
   }
   
   /** 
   Created By
 * @return the createUser value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getCreateUser()
   throws BusinessObjectException {
      return getStringValue(FLD_CreateUser);
   }
   
   /** 
   Last Updated By
 * @return the lastUpdateUser value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getLastUpdateUser()
   throws BusinessObjectException {
      return getStringValue(FLD_LastUpdateUser);
   }

   /**
    * Name is the only field create requires. That matches setName, which refuses null and blank
    * values.
    */
   private static final String[] requiredCreateFieldNames  = {
    "Name"
   };
/**
    Returns the set of required fields that must be specified
    on create.
    @see #create

    @return fields that must be specified by the user on a
    create operation.
*/

   public static String[] getRequiredCreateFields() {
      // The returned array is a fresh copy; editing it does not change what create requires.
      int iNumFields = requiredCreateFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(requiredCreateFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

   private static final String[] filterableFieldNames  = {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "ParentObjectId",
    "SequenceNumber"
   };
/**
    Fields that allow filtering for this business object via query.

    @return fields that allow filtering for this business object via query
*/

   public static String[] getFilterableFields() {
      int iNumFields = filterableFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(filterableFieldNames, 0, fields, 0, iNumFields);
      return fields;
    }

   /**
    * ParentObjectId is loaded by default along with ObjectId, so the parent link is always present
    * on loaded objects.
    */
   private static final String[] defaultLoadFieldNames  = {
    "ObjectId",
    "ParentObjectId"
   };
   /**
    Returns the fields loaded by default for this business object.

    @return default load fields
*/

   public static String[] getInternalDefaultLoadFields() {
      int iNumFields = defaultLoadFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultLoadFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

   private static final String[] allFieldNames  = {
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "ParentObjectId",
    "SequenceNumber"
   };
   /**
    Returns the set of fields that can be loaded or queried for this business object.

    @return all fields of this business object.
*/

   public static String[] getAllFields() {
      int iNumFields = allFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Filled once from allFieldNames at class load and shared by all callers; the two lists must
    * stay in step.
    */
   private static final Set<String> allFieldNameSet = new java.util.HashSet<String>();
   static {
      for (int i=0; i<allFieldNames.length; i ++) {
         allFieldNameSet.add(allFieldNames[i]);
      }
   }
    
   /**
    * The set itself is returned, not a copy.
    */
   protected static Set<String> getFieldNameSet() {
      return allFieldNameSet;
   }

   public static String[] getInternalAllFields() {
     return FundingSource.getAllFields();
   }

   public static Set<String> getInternalAllFieldsSet() {
     return FundingSource.getFieldNameSet();
   }
   
	/**
	 * CreateDate, LastUpdateDate and the two user fields are absent from this list, so clients
	 * cannot change them.
	 */
	private static final String[] writableFieldNames  = {
		"Description",
    "Name",
    "ObjectId",
    "ParentObjectId",
    "SequenceNumber"
	};
/**
    Returns the set of writable fields
    of <code>FundingSource</code> that may be modified by clients.
    @see #update

    @return fields of <code>FundingSource</code> 
	 that may be modified by clients.
    */
	public static String[] getWritableFields() {
      int iNumFields = writableFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(writableFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

	private static final String[] defaultExportFieldNames  = {
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "ParentObjectId",
    "SequenceNumber"
	};
	/**
	 * Default set of fields exported for this business object.
	 * @see FundingSourceExporter
	 * @return field list
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields() {
   	final int iNumFields = defaultExportFieldNames.length;
      final String[] fields = new String[iNumFields];
      System.arraycopy(defaultExportFieldNames, 0, fields, 0, iNumFields);
      return fields;
	}

	/**
	 * Beyond ObjectId, the minimum export keeps Name and ParentObjectId, so an exported tree can
	 * still be rebuilt with labels.
	 */
	private static final String[] minimumExportFieldNames  = {
    "Name",
    "ObjectId",
    "ParentObjectId"
	};
	/**
	 * @return the minimum set of fields exported for this business object.
	 */
	public static String[] getMinimumXMLExportFields() {
      int iNumFields = minimumExportFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumExportFieldNames, 0, fields, 0, iNumFields);
      return fields;
	}

   /**
    An XML document corresponding to this funding source business object.
    @see FundingSourceExporter
    @return XML document corresponding to the funding source as a String
    */
	@Override
	public String toString() {
      final String newLine = System.getProperty("line.separator");
      final String spacing =  "	";
      final String encoding =  "UTF-8"; 
		
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		FundingSourceExporter fundingsourceExporter = 
			new FundingSourceExporter(super.session, new ExportContext(spacing, newLine, encoding));

      final Set<String> hsFields = new HashSet<String>();
 		// The field set comes from the instance's export fields; the set removes any duplicate
 		// names.
 		final String[] fields = getExportFields();
 		for (int i=0; i < fields.length; i++) {
 			hsFields.add(fields[i]);
 		}
		
		try {
			// Exporter failures are swallowed, so toString never throws and may return partial or
			// empty text.
			fundingsourceExporter.writeDocument(pw, FundingSource.this, hsFields);
		} catch (Exception e) {
			// do nothing
		}

		// The writer must be flushed before reading the StringWriter, or buffered output would be
		// lost.
		pw.flush();
		return sw.toString();
	}
	
   /**
    Create new instance attached to a specified session.

    @param session Client/server session context in which this BusinessObject
    is to be used.
    */

   public FundingSource(Session session) {
      super(session, FundingSourceDef.FUNDINGSOURCE_DEF);
   }

  /**
    Instance of this business object type for the given object id.

    @param session Client/server session context in which this BusinessObject
    is to be used.
    @param key object id of the business object.
    @exception BusinessObjectException 
    */


   public FundingSource(Session session, ObjectId key) throws BusinessObjectException {
      super(session, FundingSourceDef.FUNDINGSOURCE_DEF, key);
   }


    /**
    Instance built from a row of a row set.
    @param session Client/server session context to be used.
    @param row row set row containing BusinessObject info
    @param index index of current row
    @exception BusinessObjectException 
    */


   public FundingSource(Session session, PrmRowSet row, int index)
   throws BusinessObjectException {
      super(session, FundingSourceDef.FUNDINGSOURCE_DEF, row, index);
   } 



public ObjectId create()
      throws ServerException, NetworkException, BusinessObjectException {
   // Only the required-create field list is checked for presence when creating.
   return super.createWithFields(FundingSource.getRequiredCreateFields());
  }

/**
* This is a convenience method that creates BOs rather than having to do it one at a time. 
* @param session as standard in other methods
* @param fundingSources array of BOs to create
* @return ObjectIds of BOs created
* @exception ServerException as standard in other methods
* @exception NetworkException as standard in other methods
* @exception BusinessObjectException as standard in other methods
*/

   public static ObjectId[] create(Session session, FundingSource[] fundingSources)
   throws ServerException, NetworkException, BusinessObjectException {

      return BusinessObject.createAll(session, FundingSource.getRequiredCreateFields(), fundingSources);

   }

   public static FundingSource load(Session session, String[] fields, ObjectId objId)
   throws ServerException, NetworkException, BusinessObjectException {
      // The default load fields are merged with the caller's fields, so ObjectId and
      // ParentObjectId are always loaded.
      return (FundingSource)
   			BusinessObject.loadById(session,
								FundingSourceDef.FUNDINGSOURCE_DEF,
								FundingSource.getInternalDefaultLoadFields(),
								fields,
								objId,
								FundingSource.getInternalAllFieldsSet(),
								null, 			// PRequestOptions
								null);			// RemoteTXId

   }


   public static BOIterator<FundingSource> load(Session session, String[] fields, ObjectId[] objIds)
   throws ServerException, NetworkException, BusinessObjectException {
      
   	return BusinessObject.loadByIds(session,
									FundingSourceDef.FUNDINGSOURCE_DEF,
									FundingSource.getInternalDefaultLoadFields(),
									fields,
									objIds,
									FundingSource.getInternalAllFieldsSet(),
									null, 		// PRequestOptions
									null);		// RemoteTXId

   }


@Override
public void update()
      throws ServerException, NetworkException, BusinessObjectException {
   super.update();
  }
/**
* This is a convenience method that updates BOs rather than having to do it one at a time. 
* @param session as standard in other methods
* @param fundingSources array of BOs to update
* @exception ServerException as standard in other methods
* @exception NetworkException as standard in other methods
* @exception BusinessObjectException as standard in other methods
*/
   public static void update(Session session, FundingSource[] fundingSources)
   throws ServerException, NetworkException, BusinessObjectException {

      BusinessObject.updateAll(session, fundingSources);

   }

@Override
public void delete()
      throws ServerException, NetworkException, BusinessObjectException {
   super.delete();
  }

   /**
		Delete this business object, passing the given object id as replacement.
		@param replacementParent			id of replacement parent entity
 		@exception ServerException
 		@exception BusinessObjectException
 		@exception NetworkException
  */

   @Override
   public void delete(ObjectId replacementParent)
   throws ServerException, NetworkException, BusinessObjectException  {

      // The replacement id is passed through unchanged to the base delete.
      super.delete(replacementParent);

   }
/**
* This is a convenience method that deletes BOs rather than having to do it one at a time. 
* @param session as standard in other methods
* @param fundingSources array of objects to delete
* @exception ServerException as standard in other methods
* @exception NetworkException as standard in other methods
* @exception BusinessObjectException as standard in other methods
*/
   public static void delete(Session session, FundingSource[] fundingSources)
   throws ServerException, NetworkException, BusinessObjectException {

      // A null replacement means no replacement object id is passed for the deleted sources.
      BusinessObject.deleteAll(session, fundingSources, null);

   }
   
   /**
    Delete FundingSources, passing the given object id as replacement.
    @param session as standard in other methods
    @param fundingSources array of objects to delete
    @param replacementObjectId ObjectId of the replacement object
    @exception ServerException as standard in other methods
    @exception NetworkException as standard in other methods
    @exception BusinessObjectException as standard in other methods
    */

	public static void delete(Session session, FundingSource[] fundingSources,
			ObjectId replacementObjectId)
			throws ServerException, NetworkException, BusinessObjectException {

		// One replacement id applies to every source in the array.
		BusinessObject.deleteAll(session, fundingSources, replacementObjectId);
	}   
} // end class
