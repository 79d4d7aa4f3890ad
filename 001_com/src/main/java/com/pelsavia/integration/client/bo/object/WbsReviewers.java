package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsReviewersExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

 /** 
  * Assigns a status reviewer to a WBS.
 **/
 public class WbsReviewers extends BusinessObject
 { 
  /** 
   * An ObjectId that identifies this object. It may not be set to null.
  */
  @Override
  public ObjectId getObjectId()
  throws BusinessObjectException
  {
    return getObjectIdValue(0);
  }
  @Override
  public void setObjectId(ObjectId objectId)
  throws BusinessObjectException
  {
    if (objectId == null)
      throw new InvalidValueException("Field \"ObjectId\" in WbsReviewers may not be set to null.");

    setObjectIdValue(0, objectId);
  }
  /** 
   * A unique identifier assigned to a wbs that has the status reviewer assigned.
   * It may not be set to null.
  */
  public ObjectId getWbsId()
  throws BusinessObjectException
  {
    // The field index follows the getter order: 0 ObjectId, 1 WbsId, 2 StatusReviewerId.
    return getObjectIdValue(1);
  }
  public void setWbsId(ObjectId objectId)
  throws BusinessObjectException
  {
    // Null is rejected here, and WbsId is also a required create field, so a saved reviewer link
    // always names a WBS.
    if (objectId == null)
      throw new InvalidValueException("Field \"WbsId\" in WbsReviewers may not be set to null.");

    setObjectIdValue(1, objectId);
  }
  /** 
   * Identifies the status reviewer assigned to the WBS. It may not be set to null.
  */
  public ObjectId getStatusReviewerId()
  throws BusinessObjectException
  {
    return getObjectIdValue(2);
  }
  public void setStatusReviewerId(ObjectId objectId)
  throws BusinessObjectException
  {
    // Required on create along with WbsId. Together the two fields form the reviewer-to-WBS
    // assignment.
    if (objectId == null)
      throw new InvalidValueException("Field \"StatusReviewerId\" in WbsReviewers may not be set to null.");

    setObjectIdValue(2, objectId);
  }

  /**
   * This method returns a String array of all the fields that this object
   * requires in order to be created.
   * 
   * @return A String array of all the fields that this object requires in order
   *         to be created.
   * @see com.pelsavia.integration.client.bo.BOWriter
   */
   private static final String[] requiredCreateFields =
   {
      "StatusReviewerId",
      "WbsId"
    };
  public static String[] getRequiredCreateFields()
  {
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * This method returns a String array of all the filterable fields on this
   * business object. A filterable field can be used in a filter to apply some
   * criteria to the search query.
   * 
   * @return A String array of all the filterable fields on this business
   *         object.
   */
   private static final String[] filterableFields =
   {
      "ObjectId",
      "StatusReviewerId",
      "WbsId"
    };
  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * This method always returns the following field(s):
   * <ul>
   * <li>ActivityObjectId</li>
   * <li>OBSObjectId</li>
   * <li>ObjectId</li>
   * <li>ProjectObjectId</li>
   * <li>ProjectThresholdObjectId</li>
   * <li>ResourceObjectId</li>
   * <li>ThresholdParameterObjectId</li>
   * <li>WBSObjectId</li>
   * </ul>
   * 
   * @return A String array of all the default load fields for this business
   *         object.
   * 
   * @see com.pelsavia.integration.client.bo.BOIterator
   */
   private static final String[] defaultLoadFields =
   {
      "ActivityObjectId",
      "OBSObjectId",
      "ObjectId",
      "ProjectObjectId",
      "ProjectThresholdObjectId",
      "ResourceObjectId",
      "ThresholdParameterObjectId",
      "WBSObjectId"
    };
  /**
   * This list names fields that are absent from allFields, such as ActivityObjectId and
   * OBSObjectId. It is passed to every load alongside the caller's fields.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = defaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * This method returns a String array of all the fields that this object
   * contains.
   * 
   * @return A String array of all the fields that this object contains.
   */
   private static final String[] allFields =
   {
      "ObjectId",
      "StatusReviewerId",
      "WbsId"
    };
  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);

    return fields;
  }

  private static final Set<String> allFieldsSet;
  static
  {
    allFieldsSet = new HashSet<String>();
    // The set is filled once from allFields and shared by every load, and getInternalAllFieldsSet
    // hands out this same instance.
    for (int index = 0; index < allFields.length; index++)
      allFieldsSet.add(allFields[index]);
  }

  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }

  public static String[] getInternalAllFields()
  {
    return getAllFields();
  }

  public static Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }

  /**
   * This method returns a String array of all the fields that this object
   * allows to be written to.
   * 
   * @return A String array of all the fields that this object allows to be
   *         written to.
   */
   private static final String[] writableFields =
   {
      "ObjectId",
      "StatusReviewerId",
      "WbsId"
    };
  /**
   * Every field of this object is writable, including ObjectId, whose setter still rejects null.
   */
  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * This method returns a String array of the fields that this object exports
   * when writing this object to an XML document.
   * 
   * @deprecated Use the methods defined in the
   *             com.pelsavia.integration.client.xml.xmlexporter package to determine
   *             or set which fields this object exports.
   * 
   * @return A String array of the fields that this object exports when writing
   *         this object to an XML document.
   */
  private static final String[] defaultXmlExportFields =
  {
    "ObjectId",
    "StatusReviewerId",
    "WbsId"
  };
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * This method returns a String array of fields that this object must export
   * when writing this object to an XML document.
   * 
   * @return A String array of fields that this object must export when writing
   *         this object to an XML document.
   */
  private static final String[] minimumXmlExportFields =
  {
    "ObjectId",
    "StatusReviewerId",
    "WbsId"
  };
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * Returns a string representation of a WbsReviewers business object.
   *
   * @return
   *   A string representation of a WbsReviewers business object.
   */
  @Override
  public String toString()
  {
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    WbsReviewersExporter wbsreviewersExporter = new WbsReviewersExporter(session, new ExportContext(spacing, separator, encoding));
    Set<String> hsFields = new HashSet<>();
    // Only loaded fields appear in the output. An object built with just a session gives little or
    // no field content.
    String[] fields = getLoadedFields();
    for (int index = 0; index < fields.length; index++)
      hsFields.add(fields[index]);
    try
    {
      // Export exceptions are ignored, and the partial output collected so far is returned.
      // toString does not surface export errors.
      wbsreviewersExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
      // export errors are ignored; whatever was written so far is returned
    }
    pw.flush();
    return sw.toString();
  }


   public WbsReviewers(Session session)
   {
      super(session, WbsReviewersDef.WBSREVIEWERS_DEF);
   }

   public WbsReviewers(Session session,
               ObjectId objId)
   throws BusinessObjectException
   {
      super(session, WbsReviewersDef.WBSREVIEWERS_DEF, objId);
   }

   public WbsReviewers(Session session,
               PrmRowSet rowSet,
               int iIndex)
   throws BusinessObjectException
   {
      super(session, WbsReviewersDef.WBSREVIEWERS_DEF, rowSet, iIndex);
   }

   public ObjectId create()
   throws ServerException, NetworkException, BusinessObjectException
   {
      // The create fails unless both StatusReviewerId and WbsId have been set, as listed in
      // requiredCreateFields.
      return super.createObject(getRequiredCreateFields());
   }

   public static ObjectId[] create(Session session,
                           WbsReviewers[] wbsReviewers)
   throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.createObjects(session, getRequiredCreateFields(), wbsReviewers);
   }

   public static WbsReviewers load(Session session,
                       String[] fields,
                       ObjectId objId)
   throws ServerException, NetworkException, BusinessObjectException
   {
      // Adds the default load fields to the caller's fields and checks the requested names against
      // allFieldsSet.
      return (WbsReviewers) BusinessObject.loadObject(session,
                                 WbsReviewersDef.WBSREVIEWERS_DEF,
                                 getInternalDefaultLoadFields(),
                                 fields,
                                 objId,
                                 getInternalAllFieldsSet(),
                                 null,
                                 null);
   }

   public static BOIterator<WbsReviewers> load(Session session,
                                    String[] fields,
                                    ObjectId[] objIds)
   throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.loadObjects(session,
                                  WbsReviewersDef.WBSREVIEWERS_DEF,
                                  getInternalDefaultLoadFields(),
                                  fields,
                                  objIds,
                                  getInternalAllFieldsSet(),
                                  null,
                                  null);
   }

   @Override
   public void update()
   throws ServerException, NetworkException, BusinessObjectException
   {
      super.update();
   }

   public static void update(Session session,
                     WbsReviewers[] wbsReviewers)
   throws ServerException, NetworkException, BusinessObjectException
   {
      BusinessObject.updateObjects(session, wbsReviewers);
   }

   @Override
   public void delete()
   throws ServerException, NetworkException, BusinessObjectException
   {
      super.delete();
   }

   public static void delete(Session session,
                     WbsReviewers[] wbsReviewers)
   throws ServerException, NetworkException, BusinessObjectException
   {
      // Deletes the whole array in one call. The third argument is passed as null, as in the other
      // business objects.
      BusinessObject.deleteObjects(session, wbsReviewers, null);
   }
}
