package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsMilestoneExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

 /** 
  * WBSMilestone describes the significant points of facts that occur over a period of time for a WBS.
 **/
 public class WBSMilestone extends BusinessObject
 { 
   /**
    * Returns a reference to the Project associated with this WBSMilestone.
    * 
    * @param fields
    *   The names of the Project fields to set on the Project.
    * 
    * @return
    *   A reference to the Project associated with this WBSMilestone.
    * 
    * @throws ServerException
    *   Thrown by the server when an application-level,
    *   non-communications related error has occurred.
    * 
    * @throws BusinessObjectException
    *   Thrown by the client when the Project could not be loaded.
    * 
    * @throws NetworkException
    *   Thrown by the client when a communications error occurs.
   */
   public Project loadProject(String[] fields)
   throws ServerException, NetworkException, BusinessObjectException
   {
     // Follows this milestone's ProjectObjectId to the ObjectId of a Project. The Project's
     // default load fields are always requested along with the caller's fields. Fields outside
     // Project's full field set are checked against that set before the load.
     BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef) ProjectDef.PROJECT_DEF,
                                                   Project.getInternalDefaultLoadFields(),
                                                   fields,
                                                   (String) null,
                                                   (String) null,
                                                   new String[] {"ProjectObjectId" },
                                                   new String[] {"ObjectId" },
                                                   Project.getInternalAllFieldsSet(),
                                                   (PRequestOptions) null,
                                                   (RemoteTXId) null);
      // Returns null, rather than throwing, when the iterator is null or the related Project
      // cannot be found.
      if (boi != null && boi.hasNext())
        return (Project) boi.next();
      else
        return null;
   }

   /**
    * Returns a reference to the WBS associated with this WBSMilestone.
    * 
    * @param fields
    *   The names of the WBS fields to set on the WBS.
    * 
    * @return
    *   A reference to the WBS associated with this WBSMilestone.
    * 
    * @throws ServerException
    *   Thrown by the server when an application-level,
    *   non-communications related error has occurred.
    * 
    * @throws BusinessObjectException
    *   Thrown by the client when the WBS could not be loaded.
    * 
    * @throws NetworkException
    *   Thrown by the client when a communications error occurs.
   */
   public WBS loadWBS(String[] fields)
   throws ServerException, NetworkException, BusinessObjectException
   {
     // Follows this milestone's WBSObjectId to the ObjectId of a WBS. The WBS default load fields
     // are always loaded along with the requested ones.
     BOIterator<WBS> boi = loadRelatedObjects((BusinessObjectDef) WBSDef.WBS_DEF,
                                                   WBS.getInternalDefaultLoadFields(),
                                                   fields,
                                                   (String) null,
                                                   (String) null,
                                                   new String[] {"WBSObjectId" },
                                                   new String[] {"ObjectId" },
                                                   WBS.getInternalAllFieldsSet(),
                                                   (PRequestOptions) null,
                                                   (RemoteTXId) null);
      // Returns null when no WBS matches, which can happen when WBSObjectId was never set, because
      // its setter accepts null.
      if (boi != null && boi.hasNext())
        return (WBS) boi.next();
      else
        return null;
   }

  /** 
   * An ObjectId that identifies this object. It may not be set to null.
  */
  @Override
  public ObjectId getObjectId()
  throws BusinessObjectException
  {
    // The field index is positional. 0 through 15 follow the order the getters use here, not the
    // alphabetical order of the field-name arrays.
    return getObjectIdValue(0);
  }
  @Override
  public void setObjectId(ObjectId objectId)
  throws BusinessObjectException
  {
    if (objectId == null)
      throw new InvalidValueException("Field \"ObjectId\" in WBSMilestone may not be set to null.");

    setObjectIdValue(0, objectId);
  }
  /** 
   * Indicates which WBS this milestone is associated with.
  */
  public ObjectId getWBSObjectId()
  throws BusinessObjectException
  {
    return getObjectIdValue(1);
  }
  public void setWBSObjectId(ObjectId objectId)
  throws BusinessObjectException
  {
    // Unlike ProjectObjectId, this setter accepts null. A create still needs ProjectObjectId or
    // WBSObjectId, per the "ProjectObjectId|WBSObjectId" entry in requiredCreateFields.
    setObjectIdValue(1, objectId);
  }
  /** 
   * The code of the WBS.
  */
  public String getWBSCode()
  throws BusinessObjectException
  {
    // Read-only; there is no setter, and it is absent from writableFields.
    return getStringValue(2);
  }
  /** 
   * The name of the WBS.
  */
  public String getWBSName()
  throws BusinessObjectException
  {
    return getStringValue(3);
  }
  /** 
   * Indicates which Project this milestone is associated with. It may not be set to null.
  */
  public ObjectId getProjectObjectId()
  throws BusinessObjectException
  {
    return getObjectIdValue(4);
  }
  public void setProjectObjectId(ObjectId objectId)
  throws BusinessObjectException
  {
    // Null is rejected here, even though a create can satisfy its requirement with WBSObjectId
    // alone.
    if (objectId == null)
      throw new InvalidValueException("Field \"ProjectObjectId\" in WBSMilestone may not be set to null.");

    setObjectIdValue(4, objectId);
  }
  /** 
   * The id of the Project.
  */
  public String getProjectId()
  throws BusinessObjectException
  {
    return getStringValue(5);
  }
  /** 
   * The weight of the milestone; 0 when no value is set.
  */
  public double getWeight()
  throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(6);

    // An unset weight reads as 0, so 0 cannot be told apart from "no value" through this getter.
    return (fd == null) ? 0D : fd.doubleValue();
  }
  public void setWeight(double weight)
  throws BusinessObjectException
  {
    setDoubleValue(6, new FormattedDouble(weight));
  }
  /** 
   * Indicates if the WBS Milestone is complete.
  */
  public boolean getIsCompleted()
  throws BusinessObjectException
  {
    return getBooleanValue(7);
  }
  public void setIsCompleted(boolean isCompleted)
  throws BusinessObjectException
  {
    setBooleanValue(7, isCompleted);
  }
  /** 
   * A name assigned to the WBS Milestone. It may not be null, blank
   * or longer than 120 characters.
  */
  public String getName()
  throws BusinessObjectException
  {
    return getStringValue(8);
  }
  public void setName(String name)
  throws BusinessObjectException
  {
    if (name == null)
      throw new InvalidValueException("Field \"Name\" in WBSMilestone may not be set to null.");

    // The length check runs before the blank check. A 121-character string of spaces therefore
    // reports the length error, and a string of exactly 120 characters passes this check.
    if (name.length() > 120)
      throw new InvalidValueException("Field \"Name\" in WBSMilestone may not contain more than 120 characters.");
    // Whitespace-only names such as "   " are rejected here, even though the message mentions zero
    // length.
    if (name.trim().length() == 0)
      throw new InvalidValueException("Field \"Name\" in WBSMilestone may not be of zero length.");

    setStringValue(8, name);
  }
  /** 
   * The sequence number of the WBS Milestone.
  */
  public int getSequenceNumber()
  throws BusinessObjectException
  {
    return getIntValue(9);
  }
  public void setSequenceNumber(int sequenceNumber)
  throws BusinessObjectException
  {
    setIntValue(9, sequenceNumber);
  }
  /** 
   * Date the WBS Milestone was created.
  */
  public Date getCreateDate()
  throws BusinessObjectException
  {
    return getDateValue(10);
  }
  /** 
   * Last date the WBS Milestone was updated.
  */
  public Date getLastUpdateDate()
  throws BusinessObjectException
  {
    return getDateValue(11);
  }
  /** 
   * Indicates who added this WBS Milestone.
  */
  public String getCreateUser()
  throws BusinessObjectException
  {
    return getStringValue(12);
  }
  /** 
   * Indicates who last updated this WBS Milestone.
  */
  public String getLastUpdateUser()
  throws BusinessObjectException
  {
    return getStringValue(13);
  }
  /** 
   * Indicates if this row belongs to a baseline; false when no value is set.
  */
  public boolean getIsBaseline()
  throws BusinessObjectException
  {
    // The field is read through the raw field value, so a null Boolean maps to false instead of
    // passing through.
    Boolean value = getFieldValue(14).getBoolean();
    return (value == null) ? false : value.booleanValue();
  }
  /** 
   * Indicates if this row belongs to a template; false when no value is set.
  */
  public boolean getIsTemplate()
  throws BusinessObjectException
  {
    Boolean value = getFieldValue(15).getBoolean();
    return (value == null) ? false : value.booleanValue();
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
      "Name",
      "ProjectObjectId|WBSObjectId"
    };
  public static String[] getRequiredCreateFields()
  {
    // A fresh copy is returned each time, so callers cannot alter the shared static array.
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
      "CreateDate",
      "CreateUser",
      "IsBaseline",
      "IsCompleted",
      "IsTemplate",
      "LastUpdateDate",
      "LastUpdateUser",
      "Name",
      "ObjectId",
      "ProjectId",
      "ProjectObjectId",
      "SequenceNumber",
      "WBSCode",
      "WBSName",
      "WBSObjectId",
      "Weight"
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
   * <li>ObjectId</li>
   * <li>ProjectObjectId</li>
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
      "ObjectId",
      "ProjectObjectId",
      "WBSObjectId"
    };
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
      "CreateDate",
      "CreateUser",
      "IsBaseline",
      "IsCompleted",
      "IsTemplate",
      "LastUpdateDate",
      "LastUpdateUser",
      "Name",
      "ObjectId",
      "ProjectId",
      "ProjectObjectId",
      "SequenceNumber",
      "WBSCode",
      "WBSName",
      "WBSObjectId",
      "Weight"
    };
  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * This set is built once from allFields in the static block. loads use it to check requested
   * field names, and callers get the same shared instance, not a copy.
   */
  private static final Set<String> allFieldsSet;
  static
  {
    allFieldsSet = new HashSet<String>();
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
      "IsCompleted",
      "Name",
      "ObjectId",
      "ProjectObjectId",
      "SequenceNumber",
      "WBSObjectId",
      "Weight"
    };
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
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsCompleted",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "ProjectId",
    "ProjectObjectId",
    "SequenceNumber",
    "WBSCode",
    "WBSName",
    "WBSObjectId",
    "Weight"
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
    "Name",
    "ObjectId",
    "ProjectObjectId",
    "WBSObjectId"
  };
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }


  /**
   * Returns a string representation of a WBSMilestone business object.
   *
   * @return
   *   A string representation of a WBSMilestone business object.
   */
  @Override
  public String toString()
  {
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    WbsMilestoneExporter wbsmilestoneExporter = new WbsMilestoneExporter(session, new ExportContext(spacing, separator, encoding));
    Set<String> hsFields = new HashSet<>();
    // Only fields that have actually been loaded are exported, so an object loaded with few fields
    // gives a short string.
    String[] fields = getLoadedFields();
    for (int index = 0; index < fields.length; index++)
      hsFields.add(fields[index]);
    try
    {
      // Any export failure is swallowed, and the text produced up to that point is returned.
      // toString therefore never throws here.
      wbsmilestoneExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
      // export errors are ignored; whatever was written so far is returned
    }
    pw.flush();
    return sw.toString();
  }


   public WBSMilestone(Session session)
   {
      super(session, WbsStepDef.WBSSTEP_DEF);
   }

   public WBSMilestone(Session session,
               ObjectId objId)
   throws BusinessObjectException
   {
      super(session, WbsStepDef.WBSSTEP_DEF, objId);
   }

   public WBSMilestone(Session session,
               PrmRowSet rowSet,
               int iIndex)
   throws BusinessObjectException
   {
      super(session, WbsStepDef.WBSSTEP_DEF, rowSet, iIndex);
   }

   public ObjectId create()
   throws ServerException, NetworkException, BusinessObjectException
   {
      // The required fields are checked at creation time. "ProjectObjectId|WBSObjectId" is
      // satisfied by either field.
      return super.createObject(getRequiredCreateFields());
   }

   public static ObjectId[] create(Session session,
                           WBSMilestone[] wbsMilestones)
   throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.createObjects(session, getRequiredCreateFields(), wbsMilestones);
   }

   public static WBSMilestone load(Session session,
                       String[] fields,
                       ObjectId objId)
   throws ServerException, NetworkException, BusinessObjectException
   {
      // The default load fields are always added to the caller's fields, and the requested names
      // are checked against the full field set.
      return (WBSMilestone) BusinessObject.loadObject(session,
                                 WbsStepDef.WBSSTEP_DEF,
                                 getInternalDefaultLoadFields(),
                                 fields,
                                 objId,
                                 getInternalAllFieldsSet(),
                                 null,
                                 null);
   }

   public static BOIterator<WBSMilestone> load(Session session,
                                    String[] fields,
                                    ObjectId[] objIds)
   throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.loadObjects(session,
                                  WbsStepDef.WBSSTEP_DEF,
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
                     WBSMilestone[] wbsMilestones)
   throws ServerException, NetworkException, BusinessObjectException
   {
      BusinessObject.updateObjects(session, wbsMilestones);
   }

   @Override
   public void delete()
   throws ServerException, NetworkException, BusinessObjectException
   {
      super.delete();
   }

   public static void delete(Session session,
                     WBSMilestone[] wbsMilestones)
   throws ServerException, NetworkException, BusinessObjectException
   {
      // Passes null as the third argument; the base class defines how that argument is treated.
      BusinessObject.deleteObjects(session, wbsMilestones, null);
   }
}
