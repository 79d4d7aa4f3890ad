package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FinancialPeriodTemplateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/** This class represents the FinancialPeriodTemplate Business Object. 
*/

public class FinancialPeriodTemplate extends BusinessObject {

	/**
	Load <code>FinancialPeriod</code> Business Objects related to 
	this <code>FinancialPeriodTemplate</code> according to the parameters specified
	by this method's arguments.
	@param fields which fields to load in the returned <code>FinancialPeriod</code> Business Objects
	@param whereClause identifies a subset of the <code>FinancialPeriod</code> Business Objects
	to be returned, or null
	@param orderBy identifies in which order the <code>FinancialPeriod</code> Business Objects
	are to be returned, or null
	@return iterator over loaded objects
	*/

	public BOIterator<FinancialPeriod> loadFinancialPeriods(String[] fields,
			String whereClause,
			String orderBy)
	throws ServerException, NetworkException, BusinessObjectException {

		// The link joins this template's ObjectId to each period's FinancialPeriodTemplateId. A
		// null whereClause or orderBy leaves that part of the query unrestricted.
		return  loadRelated(
					FinancialPeriodDef.FINANCIALPERIOD_DEF,
					FinancialPeriod.getInternalDefaultLoadFields(),
					fields,
					whereClause,
					orderBy,
					new String[] { "ObjectId" },
					new String[] { "FinancialPeriodTemplateId" },
					FinancialPeriod.getInternalAllFieldsSet(),
					null,				// PRequestOptions
					null);				// RemoteTXId

	}

   /**
    * The only field create() insists on. The create methods copy this list, so changing it changes
    * what every create call requires.
    */
   private static final String[] requiredCreateFieldNames  = {
    "FinancialPeriodTemplateName"
   };

   private static final String[] filterableFieldNames  = {
    "CreateDate",
    "CreateUser",
    "DefaultFlag",
    "FinancialPeriodTemplateName",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId"
   };

   private static final String[] defaultLoadFieldNames  = {
    "ObjectId"
   };
   private static final String[] allFieldNames  = {
    "CreateDate",
    "CreateUser",
    "DefaultFlag",
    "FinancialPeriodTemplateName",
    "IsShortFinancialPeriod",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "UsedByCount"
   };

   /** 
   Object Identifier
 * @return the objectId value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   @Override
   public ObjectId getObjectId()
   throws BusinessObjectException {
      // Field positions 0 to 8 are fixed slots in this object's value store; each getter and
      // setter pair must use the same index.
      return getObjectIdValue(0);
   }
   
   /** 
   Object Identifier
 * @param value desired value; may not be null.
 * @exception BusinessObjectException if the value is null or could not be set.
  */ 

   @Override
   public void setObjectId(ObjectId value)
   throws BusinessObjectException {

      // Null is rejected here, before the value store is touched, so a failed call leaves the old
      // id in place.
      if (value == null) {
        throw new InvalidValueException(
          "Field \"ObjectId\" in FinancialPeriodTemplate may not be set to null.");
       } 
			
      setObjectIdValue(0, value);
   }

   /** 
   Financial Period Template Name
 * @return the financialPeriodTemplateName value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getFinancialPeriodTemplateName()
   throws BusinessObjectException {
      return getStringValue(1);
   }
   
   /** 
   Financial Period Template Name
 * @param value desired value; may not be null or longer than 255 characters.
 * @exception BusinessObjectException if the value is not valid or could not be set.
  */ 

   public void setFinancialPeriodTemplateName(String value)
   throws BusinessObjectException {

      if (value == null) {
        throw new InvalidValueException(
          "Field \"FinancialPeriodTemplateName\" in FinancialPeriodTemplate may not be set to null.");
       } 
      // The limit is checked after the null test. A string of exactly 255 characters is accepted
      // and 256 is rejected. An empty name passes both checks.
      if (value.length() > 255) {
         throw new InvalidValueException(
                 "Field \"FinancialPeriodTemplateName\" in "
                + "FinancialPeriodTemplate may not contain more than 255 "
                + "characters.");
      } 

      setStringValue(1, value);
   }

   /** 
   Default Flag
 * @return the defaultFlag value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public boolean getDefaultFlag()
   throws BusinessObjectException {
      return getBooleanValue(2);
   }
   
   /** 
   Default Flag
 * @param value desired value.
 * @exception BusinessObjectException if the value could not be set.
  */ 

   public void setDefaultFlag(boolean value)
   throws BusinessObjectException {

      setBooleanValue(2, value);
   }

   /** 
   Created
 * @return the createDate value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public java.util.Date getCreateDate()
   throws BusinessObjectException {
      return getDateValue(3);
   }
   
   /** 
   Last Updated
 * @return the lastUpdateDate value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public java.util.Date getLastUpdateDate()
   throws BusinessObjectException {
      return getDateValue(4);
   }
   
   /** 
   Created By
 * @return the createUser value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getCreateUser()
   throws BusinessObjectException {
      return getStringValue(5);
   }
   
   /** 
   Last Updated By
 * @return the lastUpdateUser value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public String getLastUpdateUser()
   throws BusinessObjectException {
      return getStringValue(6);
   }
   
   /** 
   Usage Count
 * @return the usedByCount value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public int getUsedByCount()
   throws BusinessObjectException {
      // A count returned as a primitive int, with no setter; it can only come from loaded data.
      return getIntValue(7);
   }
   
   /** 
   Short Financial Period
 * @return the isShortFinancialPeriod value.
 * @exception BusinessObjectException if the value could not be read.
  */ 

   public boolean getIsShortFinancialPeriod()
   throws BusinessObjectException {
      return getBooleanValue(8);
   }
   
/**
    Returns the set of required fields that must be specified
    on create.
    @see #create

    @return fields that must be specified by the user on a
    create operation.
*/

   public static String[] getRequiredCreateFields() {
      // Every field-list getter returns a fresh copy, so a caller editing the result cannot alter
      // the class's static lists.
      int iNumFields = requiredCreateFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(requiredCreateFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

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
    Returns the fields loaded by default for this business object.

    @return default load fields
*/

   public static String[] getInternalDefaultLoadFields() {
      int iNumFields = defaultLoadFieldNames.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultLoadFieldNames, 0, fields, 0, iNumFields);
      return fields;
   }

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
    * Built once at class load from allFieldNames and handed out by reference, so callers share
    * this one mutable set. It must list the same names as allFieldNames; load calls use it to
    * check requested fields.
    */
   private static final Set<String> allFieldNameSet = new java.util.HashSet<String>();
   static {
      for (int i=0; i<allFieldNames.length; i ++) {
         allFieldNameSet.add(allFieldNames[i]);
      }
   }
    
   /**
    * This returns the shared set itself, not a copy, unlike the array getters.
    */
   protected static Set<String> getFieldNameSet() {
      return allFieldNameSet;
   }

   public static String[] getInternalAllFields() {
     return FinancialPeriodTemplate.getAllFields();
   }

   public static Set<String> getInternalAllFieldsSet() {
     return FinancialPeriodTemplate.getFieldNameSet();
   }

	/**
	 * Only these three fields may be changed by clients. CreateDate, UsedByCount,
	 * IsShortFinancialPeriod and the audit fields have getters only.
	 */
	private static final String[] writableFieldNames  = {
    "DefaultFlag",
    "FinancialPeriodTemplateName",
    "ObjectId"
	};

/**
    Returns the set of writable fields
    of <code>FinancialPeriodTemplate</code> that may be modified by clients.
    @see #update

    @return fields of <code>FinancialPeriodTemplate</code> 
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
    "DefaultFlag",
    "FinancialPeriodTemplateName",
    "IsShortFinancialPeriod",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "UsedByCount"
	};

	/**
	 * Default set of fields exported for this business object.
	 * @see FinancialPeriodTemplateExporter
	 * @return field list
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields() {
   	final int iNumFields = defaultExportFieldNames.length;
      final String[] fields = new String[iNumFields];
      System.arraycopy(defaultExportFieldNames, 0, fields, 0, iNumFields);
      return fields;
	}

	private static final String[] minimumExportFieldNames  = {
    "ObjectId"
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
    An XML document corresponding to this financial period template business object.
    @see FinancialPeriodTemplateExporter
    @return XML document corresponding to the financial period template as a String
    */
	@Override
	public String toString() {
      // Line breaks follow the running platform's separator, so the same object can render
      // differently on different hosts. Indentation is one tab per level.
      final String newLine = System.getProperty("line.separator");
      final String spacing =  "	";
      final String encoding =  "UTF-8"; 
		
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		FinancialPeriodTemplateExporter financialperiodtemplateExporter = 
			new FinancialPeriodTemplateExporter(super.session, new ExportContext(spacing, newLine, encoding));

      final Set<String> hsFields = new HashSet<String>();
 		// The exported fields are this instance's export fields, not defaultExportFieldNames. The
 		// set removes duplicates before they reach the exporter.
 		final String[] fields = getExportFields();
 		for (int i=0; i < fields.length; i++) {
 			hsFields.add(fields[i]);
 		}
		
		try {
			// Any exception from the exporter is swallowed, so toString never throws. The result
			// is then whatever text was written before the failure, possibly an empty string.
			financialperiodtemplateExporter.writeDocument(pw, FinancialPeriodTemplate.this, hsFields);
		} catch (Exception e) {
			// do nothing
		}

		// PrintWriter buffers output, so it must be flushed before reading the StringWriter, or
		// the tail of the document can be lost.
		pw.flush();
		return sw.toString();
	}
	
   /**
    Create new instance attached to a specified session.

    @param session Client/server session context in which this BusinessObject
    is to be used.
    */

   public FinancialPeriodTemplate(Session session) {
      super(session, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF);
   }

  /**
    Instance of this business object type for the given object id.

    @param session Client/server session context in which this BusinessObject
    is to be used.
    @param key object id of the business object.
    @exception BusinessObjectException 
    */


   public FinancialPeriodTemplate(Session session, ObjectId key) throws BusinessObjectException {
      super(session, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, key);
   }


    /**
    Instance built from a row of a row set.
    @param session Client/server session context to be used.
    @param row row set row containing BusinessObject info
    @param index index of current row
    @exception BusinessObjectException 
    */


   public FinancialPeriodTemplate(Session session, PrmRowSet row, int index)
   throws BusinessObjectException {
      super(session, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, row, index);
   } 



/**
 * Creates the object using only the required-create field list as the fields that must be present.
 */
public ObjectId create()
      throws ServerException, NetworkException, BusinessObjectException {
   return super.createWithFields(FinancialPeriodTemplate.getRequiredCreateFields());
  }

/**
* This is a convenience method that creates BOs rather than having to do it one at a time. 
* @param session as standard in other methods
* @param FinancialPeriodTemplates array of BOs to create
* @return ObjectIds of BOs created
* @exception ServerException as standard in other methods
* @exception NetworkException as standard in other methods
* @exception BusinessObjectException as standard in other methods
*/

   public static ObjectId[] create(Session session, FinancialPeriodTemplate[] FinancialPeriodTemplates)
   throws ServerException, NetworkException, BusinessObjectException {

      // A batch form of create; the returned ids come from createAll for the whole array.
      return BusinessObject.createAll(session, FinancialPeriodTemplate.getRequiredCreateFields(), FinancialPeriodTemplates);

   }

   /**
    * The default load fields are passed along with the caller's fields, so ObjectId is always
    * requested even when fields omits it.
    */
   public static FinancialPeriodTemplate load(Session session, String[] fields, ObjectId objId)
   throws ServerException, NetworkException, BusinessObjectException {
      return (FinancialPeriodTemplate)
   			BusinessObject.loadById(session,
								FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF,
								FinancialPeriodTemplate.getInternalDefaultLoadFields(),
								fields,
								objId,
								FinancialPeriodTemplate.getInternalAllFieldsSet(),
								null, 			// PRequestOptions
								null);			// RemoteTXId

   }


   /**
    * The batch form returns an iterator rather than an array; the default load fields are added to
    * each request the same way.
    */
   public static BOIterator<FinancialPeriodTemplate> load(Session session, String[] fields, ObjectId[] objIds)
   throws ServerException, NetworkException, BusinessObjectException {
      
   	return BusinessObject.loadByIds(session,
									FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF,
									FinancialPeriodTemplate.getInternalDefaultLoadFields(),
									fields,
									objIds,
									FinancialPeriodTemplate.getInternalAllFieldsSet(),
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
* @param FinancialPeriodTemplates array of BOs to update
* @exception ServerException as standard in other methods
* @exception NetworkException as standard in other methods
* @exception BusinessObjectException as standard in other methods
*/
   public static void update(Session session, FinancialPeriodTemplate[] FinancialPeriodTemplates)
   throws ServerException, NetworkException, BusinessObjectException {

      BusinessObject.updateAll(session, FinancialPeriodTemplates);

   }

@Override
public void delete()
      throws ServerException, NetworkException, BusinessObjectException {
   super.delete();
  }
/**
* This is a convenience method that deletes BOs rather than having to do it one at a time. 
* @param session as standard in other methods
* @param FinancialPeriodTemplates array of objects to delete
* @exception ServerException as standard in other methods
* @exception NetworkException as standard in other methods
* @exception BusinessObjectException as standard in other methods
*/
   public static void delete(Session session, FinancialPeriodTemplate[] FinancialPeriodTemplates)
   throws ServerException, NetworkException, BusinessObjectException {

      // A null third argument means no replacement object id is passed for the deleted templates.
      BusinessObject.deleteAll(session, FinancialPeriodTemplates, null);

   }

} // end class
