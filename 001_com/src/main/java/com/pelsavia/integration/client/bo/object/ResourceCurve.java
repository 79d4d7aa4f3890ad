package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.ResourceCurve2;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCurveExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for a resource curve: a named distribution of an assignment's units over its
 * duration, given as 21 values (0%, 5%, ... 100% of the duration) that add up to 100. Field
 * accessors use the indexes of the resource curve definition.
 */
public class ResourceCurve extends ResourceCurve2
{
  /** Get Field: ObjectId */
  @Override
  public ObjectId getObjectId() throws BusinessObjectException
  {
    return getObjectIdField(ResourceCurveDef.ID_CurveId);
  }

  /**
      Set Field: ObjectId
      <p>May not be set to null.</p>
  */
  @Override
  public void setObjectId(ObjectId value) throws BusinessObjectException
  {
    if (value == null)
    {
      throw new InvalidValueException(
      "Field \"ObjectId\" in ResourceCurve" + " may not be set to null.");
    }
    setObjectIdField(ResourceCurveDef.ID_CurveId, value);
  }

  /** Get Field: Name */
  public String getName() throws BusinessObjectException
  {
    return getStringField(ResourceCurveDef.ID_CurveName);
  }

  /** Set Field: Name */
  public void setName(String value) throws BusinessObjectException
  {
    if (value == null)
    {
      throw new InvalidValueException(
      "Field \"Name\" in ResourceCurve" + " may not be set to null.");
    }
    // The length is checked before trimming, so leading and trailing spaces count toward the
    // 60-character limit. The stored value keeps that padding.
    if (value.length() > 60)
    {
      throw new InvalidValueException(
      "Field \"Name\" in ResourceCurve" + " may not contain more than 60 characters.");
    }
    // A name of only whitespace is rejected here. This check runs after the length check, so a
    // name of 70 spaces fails on length first.
    if (value.trim().length() == 0)
    {
      throw new InvalidValueException(
      "Field \"Name\" in ResourceCurve" + " may not be of zero length.");
    }
    setStringField(ResourceCurveDef.ID_CurveName, value);
  }

  /** Get Field: IsDefault (read only) */
  public boolean getIsDefault() throws BusinessObjectException
  {
    // IsDefault is read only: there is no setter, and it is not among the writable fields.
    return getBoolean2(ResourceCurveDef.ID_DefaultFlag);
  }

  /** Get Field: CurveValues, the 21 points of the curve */
  @Override
  public double[] getCurveValues() throws BusinessObjectException
  {
    return super.getCurveValues();
  }

  /** Set Field: CurveValues; the 21 values are scaled to add up to 100 */
  @Override
  public void setCurveValues(double[] curvData) throws BusinessObjectException
  {
    super.setCurveValues(curvData);
  }

  /** Get Field: CreateDate */
  public Date getCreateDate() throws BusinessObjectException
  {
    return getDateField(ResourceCurveDef.ID_CreateDate);
  }

  /** Get Field: LastUpdateDate */
  public Date getLastUpdateDate() throws BusinessObjectException
  {
    return getDateField(ResourceCurveDef.ID_LastUpdateDate);
  }

  /** Get Field: CreateUser */
  public String getCreateUser() throws BusinessObjectException
  {
    return getStringField(ResourceCurveDef.ID_CreateUser);
  }

  /** Get Field: LastUpdateUser */
  public String getLastUpdateUser() throws BusinessObjectException
  {
    return getStringField(ResourceCurveDef.ID_LastUpdateUser);
  }

  /**
   * Both create methods pass this list, so a new curve must have Name set.
   */
  private static final String[] requiredCreateFields = new String[]
  {
    "Name"
  };

  public static String[] getRequiredCreateFields()
  {
    // This returns a copy, so callers cannot change the shared array.
    return requiredCreateFields.clone();
  }

  /**
   * These are the same names as allFields. CurveValues is in neither list.
   */
  private static final String[] filterableFields = new String[]
  {
    "CreateDate",
    "CreateUser",
    "IsDefault",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId"
  };

  public static String[] getFilterableFields()
  {
    return filterableFields.clone();
  }

  /*
   * Default load fields, used internally for all load operations on this object: the curve
   * values are always loaded, since they are no field a caller names.
   */
  private static final String[] internalDefaultLoadFields = new String[]
  {
    "ObjectId",
    "CurveValues"
  };

  public static String[] getInternalDefaultLoadFields()
  {
    return internalDefaultLoadFields.clone();
  }

  /*
   * All field names supported by this object.
   */
  private static final String[] allFields = new String[]
  {
    "CreateDate",
    "CreateUser",
    "IsDefault",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId"
  };

  public static String[] getAllFields()
  {
    return allFields.clone();
  }

  /**
   * The static block below fills this from allFields. Every load call receives it as the set of
   * known fields.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();

  /**
   * This returns the shared set itself, not a copy. Any change to it is seen by every later load
   * and related-object call.
   */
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
   * This block must stay after the allFields and allFieldsSet declarations. Static initializers
   * run in textual order, and before their declarations both fields are still null.
   */
  static
  {
    for (int i = 0; i < allFields.length; i++)
    {
      allFieldsSet.add(allFields[i]);
    }
  }

  private static final String[] writableFields = new String[]
  {
    "Name",
    "ObjectId"
  };

  public static String[] getWritableFields()
  {
    return writableFields.clone();
  }

  private static final String[] minimumXmlExportFields = new String[]
  {
    "Name",
    "ObjectId"
  };

  public static String[] getMinimumXMLExportFields()
  {
    return minimumXmlExportFields.clone();
  }

  /**
   * Exports every field present on this instance; exporter exceptions are discarded, so the
   * result may be partial or empty.
   */
  @Override
  public String toString()
  {
    // The platform line separator is used, so the text differs between Windows and Unix hosts.
    String lineSeparator = System.getProperty("line.separator");
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    ResourceCurveExporter objExporter = new ResourceCurveExporter(
      session, new ExportContext("\t", lineSeparator, "UTF-8"));

    // Only fields already loaded on this instance are exported. The copy into a Set is what the
    // exporter takes.
    Set<String> fields = new HashSet<String>();
    String[] loadedFields = getLoadedFields();
    for (int i = 0; i < loadedFields.length; i++)
      fields.add(loadedFields[i]);

    try
    {
      objExporter.writeDocument(printWriter, this, fields);
    }
    catch (Exception e)
    {
    }
    // Flush before reading the buffer so that all written text has reached the StringWriter.
    printWriter.flush();
    return stringWriter.toString();
  }

  public ResourceCurve(Session session)
  {
    super(session, ResourceCurveDef.RESOURCECURVE_DEF);
  }

  public ResourceCurve(Session session, ObjectId key) throws BusinessObjectException
  {
    super(session, ResourceCurveDef.RESOURCECURVE_DEF, key);
  }

  public ResourceCurve(Session session, PrmRowSet prmrowset, int iIndex) throws BusinessObjectException
  {
    super(session, ResourceCurveDef.RESOURCECURVE_DEF, prmrowset, iIndex);
  }

  /**
   * The single create and the batch create use the same required field list.
   */
  public ObjectId create() throws ServerException, NetworkException, BusinessObjectException
  {
    return super.createObject(getRequiredCreateFields());
  }

  public static ObjectId[] create(Session session, ResourceCurve[] array)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.createObjects(session, getRequiredCreateFields(), array);
  }

  public static ResourceCurve load(Session session, String[] fieldNames, ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The default load fields, ObjectId and CurveValues, are passed alongside the caller's field
    // names. The cast narrows the returned object to this class.
    return (ResourceCurve) BusinessObject.loadObject(
      session,
      ResourceCurveDef.RESOURCECURVE_DEF,
      getInternalDefaultLoadFields(),
      fieldNames, objectId, getInternalAllFieldsSet(), null, null);
  }

  public static BOIterator<ResourceCurve> load(Session session, String[] fieldNames, ObjectId[] objectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This works like the single load, but returns an iterator over all the given ObjectIds.
    return BusinessObject.loadObjects(
      session,
      ResourceCurveDef.RESOURCECURVE_DEF,
      getInternalDefaultLoadFields(),
      fieldNames,
      objectId, getInternalAllFieldsSet(), null, null);
  }

  @Override
  public void update() throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  public static void update(Session session, ResourceCurve[] array)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateObjects(session, array);
  }

  @Override
  public void delete() throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  public static void delete(Session session, ResourceCurve[] array)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteObjects(session, array, null);
  }

    /** Loads the ResourceAssignment objects associated with this ResourceCurve. */
    public BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This joins this curve's ObjectId to each assignment's ResourceCurveObjectId. The where
        // and order clauses are passed through unchanged, and either may be null.
        return loadRelatedObjects(AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ResourceCurveObjectId" }, ResourceAssignment.getInternalAllFieldsSet(), null, null);
    }
}
