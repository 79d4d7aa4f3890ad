package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.SequenceNumberDef;
import com.pelsavia.bo.base.util.UniqueConstraintDef;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.datacaches.GlobalPreferencesCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.ValueListMap;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.SysServicesFactory;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Date;

/**
 * BusinessObject and LDBEngine common utilities.
 * 
 */
public class EngineUtils
{
  private static final ValueListMap boToUdfTypeMap;

  /**
   * Prefix of user-defined field names.
   */
  public static final String UDF_NAME_PREFIX = "UDF_";

  /**
   * Max number of SQL statements in a single unique check batch.
   */
  public static final int UNIQUE_SQL_BATCH_LIMIT = 512;

  /**
   * Fields used by <code>getParentFromCacheOrDB()</code> to load Projwbs in the cache.
   */
  public static final String LOAD_FIELDS = "WbsId,ObsId,ParentWbsId,ShortName,ProjectId,ProjwbsType";

  /**
   * The fields that are entered when creating activity period actual, if none of them
   * has a non-zero value, this activity period actual has no value of the actual or any expense
   * item.
   */
  public static final int[] ACTIVITY_PERIOD_ACTUAL_DELETE_CHECK_FIELDS =
    {9, 8, 7, 6, 5, 4, 10, 11, 12, 13};

  private LDBEngine ldbEngine;

  static
  {
    boToUdfTypeMap = new ValueListMap();
    boToUdfTypeMap.put("Activity", UDFBusinessObjectType.ACTIVITY);
    boToUdfTypeMap.put("ActivityExpense", UDFBusinessObjectType.ACTIVITY_EXPENSE);
    boToUdfTypeMap.put("ActivityStep", UDFBusinessObjectType.ACTIVITY_STEP);
    boToUdfTypeMap.put("ActivityStepTemplateItem", UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM);
    boToUdfTypeMap.put("Assignment", UDFBusinessObjectType.ASSIGNMENT);
    // ValueListMap holds a list of types for each name, and "Project" gets both PROJECT and WBS,
    // so a project object may carry UDFs of either type; checkUDFBOType accepts any type in a
    // name's list.
    boToUdfTypeMap.put("EPS", UDFBusinessObjectType.PROJECT);
    boToUdfTypeMap.put("Project", UDFBusinessObjectType.PROJECT);
    boToUdfTypeMap.put("Project", UDFBusinessObjectType.WBS);
    boToUdfTypeMap.put("ProjectIssue", UDFBusinessObjectType.PROJECT_ISSUE);
    boToUdfTypeMap.put("ProjectRisk", UDFBusinessObjectType.PROJECT_RISK);
    boToUdfTypeMap.put("Resource", UDFBusinessObjectType.RESOURCE);
    boToUdfTypeMap.put("WBS", UDFBusinessObjectType.WBS);
    boToUdfTypeMap.put("WPDocument", UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS);
  }

  /**
   * <code>EngineUtils</code> constructor.
   */
  public EngineUtils(final LDBEngine ldbEngine)
  {
    this.ldbEngine = ldbEngine;
  }

  /**
   * @return a copy of the map.
   */
  public static ValueListMap getBOToUDFTypeLookup()
  {
    // A copy is returned so callers cannot change the shared static map.
    return new ValueListMap(boToUdfTypeMap);
  }

  public String generateObjectIdFilter(BusinessObject[] bos) throws PhoenixException
  {
    if ((bos != null) && (bos.length != 0))
    {
      ObjectId[] objectIds = new ObjectId[bos.length];
      for (int i = 0; i < bos.length; ++i)
      {
        objectIds[i] = bos[i].getObjectId();
      }

      // Use any object on the list to do the formatting.
      return bos[0].getBODef().objectIdsToString(objectIds);
    }

    return null;
  }

  public void checkUDFBOType(String boName, UDFBusinessObjectType udfBOType) throws PhoenixException
  {
    if (!boToUdfTypeMap.contains(boName, udfBOType))
    {
      throw new BusinessRuleException("Mismatched UDF business object type.");
    }
  }

  public void checkUDFDataType(int udfBOType, int referenceType) throws PhoenixException
  {
    if (udfBOType != referenceType)
    {
      throw new BusinessRuleException("Mismatched UDF data type.");
    }
  }

  public BOFieldException checkEmptyString(BusinessObject obj,
                            int fieldId,
                            String fieldName,
                            BOFieldException bfe) throws PhoenixException
  {
    String name = obj.getString(fieldId);
    // Whitespace-only values count as empty. Errors are added to bfe and returned, so callers can
    // collect many field errors before throwing.
    if (name == null || name.trim().length() <= 0)
    {
      String msg = "The field " + fieldName + " should have a non-empty value.";
      bfe = BOFieldException.addFieldError(bfe, fieldName, msg);
    }
    return bfe;
  }

  public void checkUDFCode(PTransaction t, ObjectId typeId, ObjectId codeId)
    throws PhoenixException
  {
    String msg = null;
    try
    {
      // Any failure in this block, including a load failure for an unknown code ID, is reported as
      // the code no longer being valid for the type's label.
      UserDefinedCode code = (UserDefinedCode)UserDefinedCode.load(
        t, "ShortName,UDFTypeId", codeId);
      if (!typeId.equals(code.getUDFTypeId()))
      {
        UserDefinedFieldType type = (UserDefinedFieldType)
          UserDefinedFieldType.load(t, "UDFTypeLabel", typeId);
        msg = "The UDFCode " + code.getShortName() + " [" + codeId + "]" +
          " does not belong to UDFType " + type.getUDFTypeLabel() + " [" +
          typeId + "]" + ".";
      }
    }
    catch (Exception e)
    {
      // Take care of the case where the code ID is no longer valid.
      UserDefinedFieldType type = (UserDefinedFieldType)
        UserDefinedFieldType.load(t, "UDFTypeLabel", typeId);
      throw new BusinessRuleException("The value provided for [" +
        type.getUDFTypeLabel() + "] is no longer valid.", e);
    }
    // The mismatch exception is thrown after the try, so it is not caught and reworded as "no
    // longer valid".
    if (msg != null)
    {
      throw new BusinessRuleException(msg);
    }
  }

  /**
   * Check to see if the field is a user-defined field. If so, convert the
   * field name to the UDF type ID.
   *
   * @param fieldName the field name to convert.
   * @return the UDF type ID or <code>null</code> if the field is not a
   *         user-defined field.
   */
  public String getUDFTypeId(String fieldName) throws PhoenixException
  {
    if (fieldName != null)
    {
      // Both prefixes are four characters long, so cutting UDF_NAME_PREFIX.length() also removes
      // "UDF:". For example, "UDF_123" and "UDF:123" both give "123".
      if (fieldName.startsWith(UDF_NAME_PREFIX) || fieldName.startsWith("UDF:"))
      {
        return fieldName.substring(UDF_NAME_PREFIX.length());
      }
    }
    return null;
  }

  /**
   * Translate the metadata of a <code>PrmRowSet</code> object into a list of
   * UDF type IDs. The UDF type ID values are integers.
   *
   * @param valueSet the <code>PrmRowSet</code> object whose metadata must be
   *                 converted to an UDF type ID list.
   * @return a comma-delimited string containing integers.
   */
  public String getUDFTypeIdList(PrmRowSet valueSet) throws PhoenixException
  {
    StringBuilder idList = new StringBuilder();
    int typeId;
    try
    {
      ResultSetMetaData metaData = valueSet.getMetaData();
      String label;
      for (int col = 1; col <= metaData.getColumnCount(); col++)
      {
        label = getUDFTypeId(metaData.getColumnName(col));
        if (label != null)
        {
          try
          {
            // Columns whose suffix is not an integer are skipped quietly. For example, columns
            // UDF_12, Name and UDF_x, UDF_40 give "12,40".
            typeId = Integer.parseInt(label);
            if (idList.length() > 0)
            {
              idList.append(',');
            }
            idList.append(typeId);
          }
          catch (Exception e)
          {
            // If the label can't be converted to an UDF type ID, it's not a
            // UDF.
          }
        }
      }
    }
    catch (Exception e)
    {
      // Metadata errors are wrapped, and partial results are dropped.
      throw new PhoenixException(e.getMessage(), e);
    }
    return idList.toString();
  }

  /**
   * Get all the unique constraints of <code>obj</code>'s BODef.
   *
   * @param obj a non-null BusinessObject object.
   * @return an array of unique constraints or null if the object has none.
   */
  public UniqueConstraintDef[] getUniqueConstraintDef(BusinessObject obj)
  {
    return obj.getBODef().getUniqueConstraints();
  }

  /**
   * Get the name of a field.
   *
   * @return the localized name of a field.
   */
  public String getFieldTitle(final PTransaction t, BusinessObjectDef bodef,
                              int fldId)
  {
    String fldName = bodef.getFieldName(fldId);
    // The key has the form "fld.<BOName>.<fieldName>", for example "fld.Activity.ActivityId".
    String name = "fld." + bodef.getBOName() + "." + fldName;
    return t.getStringLocalizer().getLocalString(name);
  }

  /**
   * Get the user-defined name of the field.
   *
   * @return the localized name of a user-defined field.
   */
  public String getUserFieldTitle(final PTransaction t, BusinessObject bo, int fldId)
  {
    String title;
    try
    {
      // Field titles for UserDefinedFieldType depend on its UDF business object type, so the
      // localization key holds that type. If reading it fails, the plain field title is used.
      if (bo.getBODef().getBOName().equals("UserDefinedFieldType"))
      {
        UserDefinedFieldType type = (UserDefinedFieldType) bo;
        title = getUDFTypeFieldTitle(t, bo.getBODef(), type.getUDFBusinessObjectType().toString(), fldId);
      }
      else
      {
        title = getFieldTitle(t, bo.getBODef(), fldId);
      }
    }
    catch (PhoenixException e)
    {
      title = getFieldTitle(t, bo.getBODef(), fldId);
    }
    return title;
  }

  /**
   * Get the name of a user-defined field.
   *
   * @param typeId  Id of a UDF Type.
   * @return the localized name of a user-defined field.
   */
  public String getUDFTypeFieldTitle(PTransaction t,
                                     BusinessObjectDef bodef,
                                     String typeId,
                                     int fldId)
  {
    String fldName = bodef.getFieldName(fldId);
    // The key has the form "fld.<BOName>.<typeId>.<fieldName>".
    String name = "fld." + bodef.getBOName() + "." + typeId + "." + fldName;
    return t.getStringLocalizer().getLocalString(name);
  }

  /**
   * Get the names of the fields that must be unique. <br>
   * <p/>
   * In unique constraints with multiple fields, the names of the fields are
   * separated by a comma with no spaces.
   *
   * @return a string containing all the field names.
   */
  public String getUniqueConstraintFieldTitles(PTransaction t,
                                               UniqueConstraintDef uc)
  {
    StringBuilder desc = new StringBuilder();
    int[] fieldIds = uc.getFieldIds();
    for (int i = 0; i < fieldIds.length; i++)
    {
      if (i > 0)
      {
        desc.append(',');
      }
      desc.append(getFieldTitle(t, uc.getBODef(), fieldIds[i]));
    }
    return desc.toString();
  }

  /**
   * Checks if a Sequence Number is required for being unique.<br>
   * <p/>
   * A Sequence Number must be checked only if one of the fields used to
   * derive it has changed.
   *
   * @param seqDef A Sequence Number definition.
   * @return <code>true</code> if the Sequence Number needs to be
   *         checked for uniqueness.
   */
  public boolean needSeqNoCheck(SequenceNumberDef seqDef, BusinessObject obj)
    throws PhoenixException
  {
    int[] fieldIds = seqDef.getFieldIds();
    for (int fieldId : fieldIds)
    {
      if (obj.isFieldChanged(fieldId))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Build a SQL query that selects the existing values that collide with the
   * unique constraint for the objects of the batch.
   *
   * @param constraintDef the unique constraint.
   * @param checkDef      the constraint whose table and unique column are queried.
   * @param bosToCheck    the object list.
   * @param firstBO      index of the first BO in bosToCheck to check.
   * @param lastBO         one beyond index of the last bo in bosToCheck to check.
   * @return the SQL query string.
   * @throws PhoenixException
   */
  public String getCheckUniqueSQL(UniqueConstraintDef constraintDef,
                                  UniqueConstraintDef checkDef,
                                  BusinessObject[] bosToCheck,
                                  int firstBO,
                                  int lastBO)
    throws PhoenixException
  {
    StringBuilder sql = new StringBuilder();

    // checkDef gives the table and column that are queried, while constraintDef gives the values,
    // their types and the scope fields taken from the objects.
    BusinessObjectDef checkBodef = checkDef.getBODef();
    String checkObjectCol = checkBodef.getPhysicalFieldName(checkDef.getUniqueFieldId());
    BusinessObjectDef cbodef = constraintDef.getBODef();
    int ctype = cbodef.getFieldType(constraintDef.getUniqueFieldId());
    int[] scopeFields = constraintDef.getScopeFieldIds();

    sql.append("select distinct ");
    sql.append(checkObjectCol);
    sql.append(" from ");
    sql.append(checkBodef.getTableName());
    sql.append(" where (");

    // When checking against itself with more than one object, the rows of the
    // checked objects themselves are excluded by their keys.
    boolean checkKeyEntry = ((constraintDef == checkDef) && (lastBO - firstBO) > 1);
    int[] keyField = null;

    if (checkKeyEntry)
    {
      keyField = checkBodef.getKeyFieldIds();
      // key values are written unquoted, so all key fields must be of field type 4006.
      for (int i = 0; i < keyField.length; i++)
      {
        if (4006 != checkBodef.getFieldType(keyField[i]))
        {
          checkKeyEntry = false;
          break;
        }
      }
    }

    // Starts with a space so the " AND NOT (...)" clauses can follow the closing parenthesis of
    // the OR group directly.
    StringBuilder keyCheck = new StringBuilder(" ");
    // firstBO is inclusive and lastBO exclusive, so one call covers bosToCheck[firstBO..lastBO-1];
    // callers split large lists into batches of at most UNIQUE_SQL_BATCH_LIMIT.
    for (int i = firstBO; i < lastBO; i++)
    {
      if (i > firstBO)
      {
        sql.append(" or ");
      }
      // Each object adds its own AND NOT clause, so the final filter is (match1 or match2 ...) AND
      // NOT (key1) AND NOT (key2) ..., which drops every row of the batch itself.
      if (checkKeyEntry)
      {
        keyCheck.append(" AND NOT (");

        for (int k = 0; k < keyField.length; k++)
        {
          if (k > 0)
          {
            keyCheck.append(" AND ");
          }
          Object key = bosToCheck[i].getObject(checkBodef.getFieldName(keyField[k]));
          keyCheck.append(checkBodef.getPhysicalFieldName(keyField[k]));
          if (null == key)
          {
            keyCheck.append(" IS NULL");
          }
          else
          {
            keyCheck.append(" = ");
            keyCheck.append(key.toString());
          }
        }
        keyCheck.append(")");
      }
      sql.append('(');

      // A null unique value is matched with IS NULL, because "= NULL" never matches in SQL.
      if (bosToCheck[i].getObject(constraintDef.getUniqueFieldId()) == null)
      {
        sql.append(checkObjectCol);
        sql.append(" IS NULL");
      }
      // make string type comparisons case-insensitive
      else if ((ctype == 4010) || (ctype == 4011))
      {
        String value;
        value = bosToCheck[i].getString(constraintDef.getUniqueFieldId());
        sql.append("LOWER(");
        sql.append(checkObjectCol);
        sql.append(") = '");
        sql.append(StrUtil.escapeSqlString(value.toLowerCase()));
        sql.append("'");
      }
      else if ((ctype == 4001) || (ctype == 4015) ||
        (ctype == 4016))
      {
        Date date;
        String value;
        date = bosToCheck[i].getDate(constraintDef.getUniqueFieldId());
        value = Formatter.getDBDateString(date);
        sql.append(checkObjectCol);
        sql.append(" = ");
        sql.append(value);
      }
      else
      {
        sql.append(checkObjectCol);
        sql.append(" = ");
        String value = bosToCheck[i].getString(constraintDef.getUniqueFieldId());
        sql.append(value);
      }

      // Scope fields narrow each object's match, so the same unique value can exist once per
      // scope. For example, with scope ProjectId=7 only rows of project 7 are matched.
      if (scopeFields != null)
      {
        for (int j = 0; j < scopeFields.length; j++)
        {
          // The scope field's type and column come from the constraint's own BODef, even when
          // checkDef points at another table.
          int stype = cbodef.getFieldType(scopeFields[j]);
          sql.append( " and ");
          sql.append(cbodef.getPhysicalFieldName(scopeFields[j]));
          Object o = bosToCheck[i].getObject(scopeFields[j]);

          if (null == o)
          {
            sql.append(" IS NULL");
          }
          else
          {
            // Certain data types need special handling
            if ((stype == 4010) || (stype == 4011))
            {
              sql.append(" = '").append(StrUtil.escapeSqlString(o.toString())).append("'");
            }
            else if (stype == 4001)
            {
              sql.append(" = ").append(Formatter.getDBDateString((Date) o));
            }
            else
            {
              sql.append(" = ").append(o.toString());
            }
          }
        }
      }
      sql.append(')');
    }
    sql.append(')');
    if (checkKeyEntry)
    {
      sql.append(keyCheck.toString());
    }
    return sql.toString();
  }

  /**
   * Check if the specified business objects have unique field values, given the
   * criteria specified by the unique constraint definition.<br>
   * <p/>
   * Note: The case does not matter for string fields.
   *
   * @param ctnt    the unique constraint.
   * @param bo      the first object.
   * @param boCheck the second object.
   * @return true if the objects differ in one of the constraint fields.
   */
  public boolean isUnique(UniqueConstraintDef ctnt,
                          BusinessObject bo,
                          BusinessObject boCheck)
    throws PhoenixException
  {
    // Returns true at the first constraint field that differs, so two objects break the constraint
    // only if every field matches, with null treated as equal to null.
    int[] fieldIds = ctnt.getFieldIds();
    BusinessObjectDef bodef = ctnt.getBODef();
    for (int i = 0; i < fieldIds.length; i++)
    {
      Object o1 = bo.getObject(fieldIds[i]);
      Object o2 = boCheck.getObject(fieldIds[i]);
      // A null next to a non-null value counts as different. When both are null, the loop goes on
      // to the next field.
      if (o1 == null && o2 != null)
      {
        // If one is null and the other is not the unique constraint cannot be
        // violated.
        return true;
      }
      if (o1 != null)
      {
        int type = bodef.getFieldType(fieldIds[i]);
        if (type == 4010 || type == 4011)
        {
          // A non-null o1 against a null o2 is also a difference; the check on o2 also keeps
          // toString() from being called on null.
          if (o2 == null || !o1.toString().equalsIgnoreCase(o2.toString()))
          {
            return true;
          }
        }
        else if (!o1.equals(o2))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Gets the ProjectId with an ObjectId, and the column of the ObjectId
   * information comes from a tableName.
   *
   * @param anObjectId object id value
   * @param tableName name of the database table where the object has a column
   *                  to store the ObjectId, and a column to store the ProjectId
   * @param objectIdColumnName the name of the object id column in the table
   * @return the ProjectId to which the object belongs.
   * @throws PhoenixException
   */
  public ObjectId getProjectIdWithObjectId(Object anObjectId,
                                           String tableName,
                                           String objectIdColumnName)
  throws PhoenixException
  {
    ObjectId projectId;
    // The id is put into the SQL text as given, so it must print as a numeric literal. Only the
    // first matching row is used.
    String sql = "select proj_id from "+ tableName + " where " +
                          objectIdColumnName + " = " + anObjectId;
    try
    {
      ResultSet rs = ldbEngine.executeSelect(sql);
      if (rs.next())
      {
        projectId = new ObjectId(rs.getInt(1));
      }
      else
      {
        // The result set is closed on both paths before leaving; a missing row is reported as a
        // PhoenixException.
        rs.close();
        throw new PhoenixException("Project ObjectId cannot be gotten with the given ObjectId.");
      }
      rs.close();
    }
    catch (SQLException e)
    {
      throw new PhoenixException("Project ObjectId cannot be gotten with the given ObjectId.", e);
    }
    catch (IOException e)
    {
      throw new PhoenixException("Project ObjectId cannot be gotten with the given ObjectId.", e);
    }
    return projectId;
  }

  /**
   * Gets the ProjectId with a given wbsId.
   *
   * @param wbsIdValue
   * @return ProjectId of id value of type integer
   * @throws PhoenixException
   */
  public ObjectId getProjectIdWithWbsId(Object wbsIdValue) throws PhoenixException
  {
    try
    {
      return getProjectIdWithObjectId(wbsIdValue, "projwbs", "wbs_id");
    }
    catch (Exception e)
    {
      // Any failure becomes a field error on "ProjectId,WbsId", with the cause kept.
      BOFieldException t =
        new BOFieldException("ProjectId,WbsId",
                             "Can not get the ProjectId with the given WbsId.");
      t.initCause(e);
      throw t;
    }
  }

  /**
   * Gets the Projwbs with a given projectId.
   *
   * @param anObjectId value for the projectId
   * @return the project BusinessOBject of type Projwbs
   */
  public Projwbs getProjwbsWithProjectId(PTransaction t, ObjectId anObjectId) throws PhoenixException
  {
    BusinessObject[] bos = null;
    if (anObjectId != null)
    {
      // A null id skips the lookup and leads to the "should not be null" error below. An empty
      // result raises the "does not exist" error, so this method never returns null.
      bos = t.getCachedBusinessObjects("Projwbs", "WbsId,ProjwbsType,ProjectId",
                    "ProjectFlag='Y' AND ProjectId=" + anObjectId);
    }
    if (bos != null && bos.length > 0)
    {
      return (Projwbs)bos[0];
    }
    else
    {
      String errorMsg;
      if (anObjectId != null)
      {
        errorMsg =
          t.getStringLocalizer().getFormattedLocalString("err.ProjIdDoesNotExist", new Object[]{anObjectId.toString()});
      }
      else
      {
        errorMsg = t.getStringLocalizer().getLocalString("err.ProjIdShouldNotBeNull");
      }
      throw new BOFieldException("ProjectId", errorMsg);
    }
  }

  /**
   * Determine if a project is included in an EPS hierarchy. In other words,
   * determine if the project is a direct or indirect child of the specified
   * EPS.
   * <p/>
   * The project ID specified by <code>projectId</code> will be used onto a
   * Projwbs object (the one of ProjectFlag = 'Y') in query. Thus,
   * <code>projectId</code> could be a normal project ID, or an EPS project ID.
   *
   * @param epsId     ID of EPS to check.
   * @param projectId ID of project.
   * @return true if the project is part of the EPS hierarchy.
   */
  public boolean isProjectInEPSHierarchy(final PTransaction t,
                                         final ObjectId epsId,
                                         final ObjectId projectId)
    throws PhoenixException
  {
    boolean isProjectInEPSHierarchy = false;
    Projwbs projwbs = getProjwbsWithProjectId(t, projectId);
    Projwbs epsProjwbs = getProjwbsWithProjectId(t, epsId);
    ObjectId epsProjwbsId = epsProjwbs.getWbsId();

    ServerWbsHierCache hierCache = ServerWbsHierCache.getInstance(t.getDBID());
    // The walk starts at the project's parent, so a project is not counted as inside itself. It
    // stops at the first ancestor that matches, or when the root's parent is null.
    ObjectId id = getParentFromCacheOrDB(t, projwbs.getWbsId(), hierCache);
    while (id != null)
    {
      if (epsProjwbsId.equals(id))
      {
        isProjectInEPSHierarchy = true;
        break;
      }
      id = getParentFromCacheOrDB(t, id, hierCache);
    }

    return isProjectInEPSHierarchy;
  }

  /**
   * Gets the parent id.
   * This method searches for the parent of a given WBS Id from the WBS cache,
   * if it is not stored in the cache, then get it from the database.
   *
   * @param wbsid the WBS id.
   * @return WBS Id of parent WBS.
   */
  public ObjectId getParentFromCacheOrDB(PTransaction t, ObjectId wbsid, ServerWbsHierCache hierCache)
  {
    if (wbsid == null)
    {
      return null;
    }

    ObjectId parentId = null;
    // A cache miss loads the Projwbs and stores it in the cache, so later walks over the same
    // branch do not query the database again.
    parentId = hierCache.getParentId(t.getRequest(), wbsid);
    if (parentId == null)
    {
      try
      {
        Projwbs projwbs = (Projwbs)Projwbs.load(t, LOAD_FIELDS, wbsid);
        if (projwbs != null)
        {
          parentId = projwbs.getParentWbsId();

          // Add the loaded Projwbs to the cache
          ProjwbsType projwbsType = projwbs.getProjwbsType();

          hierCache.addWbs
            (t.getRequest(),
             projwbs.getWbsId().toString(),
            (parentId == null ? null : parentId.toString()),
             projwbs.getShortName(),
             projwbs.getProjectId().toString(),
             projwbs.getObsId().toString(),
            (ProjwbsType.PROJECT.equals(projwbsType) || ProjwbsType.EPS == projwbsType),
            (ProjwbsType.EPS == projwbsType));
        }
      }
      catch (PhoenixException pe)
      {
        // parentId ends up null
        parentId = null;
      }
    }
    return parentId;
  }

  /**
   * Gets the WbsId with a given projectId, namely the ObjectId of the
   * project's Projwbs with ProjectFlag = 'Y'.
   *
   * @param anObjectId the project id
   * @return WbsId of the project's Projwbs.
   */
  public ObjectId getWbsIdWithProjectId(PTransaction t, ObjectId anObjectId)
    throws PhoenixException
  {
    Projwbs projwbs = getProjwbsWithProjectId(t, anObjectId);
    return projwbs != null ? projwbs.getObjectId() : null;
  }

  /**
   * Gets the ProjectId from activityId and WbsId, and the meantime, synchronizes the
   * activityId and wbsId.
   *
   * @param wbsIdField    -1 if not a valid field
   * @param actIdField    -1 if not a valid field
   * @return field exceptions
   */
  public BOFieldException validateActIdWbsIdProjId(PTransaction pt, BusinessObject obj,
                                        int projIdField,
                                        int wbsIdField,
                                        int actIdField,
                                        BOFieldException fe)
    throws PhoenixException
  {
    try
    {
      // The order matters: an activity change wins over a WBS change, which wins over a project
      // change. The activity decides both WbsId and ProjectId, and a WBS change decides ProjectId
      // and clears the activity.
      if ((actIdField >= 0) && obj.isFieldChanged(actIdField) &&
          (obj.getValue(actIdField) != null))//activity id changed
      {
        Activity activity = getActivity(pt, (ObjectId) obj.getValue(actIdField));
        if (wbsIdField >= 0)
        {
          obj.setValue(wbsIdField, activity.getWbsId());
        }
        obj.setValue(projIdField, activity.getProjectId());
      }
      else if ((wbsIdField >= 0) && obj.isFieldChanged(wbsIdField) &&
               (obj.getValue(wbsIdField) != null))// wbs id changed
      {
        final ObjectId objWbsId = (ObjectId) obj.getValue(wbsIdField);
        obj.setValue(projIdField, getProjectIdWithWbsId(objWbsId));
        if (actIdField >= 0)
        {
          obj.setValue(actIdField, null);
        }
      }
      else if (obj.isFieldChanged(projIdField) && (obj.getValue(projIdField) != null))// projectid changed
      {
        if (wbsIdField >= 0)
        {
          obj.setValue(wbsIdField, getWbsIdWithProjectId(pt, (ObjectId) obj.getValue(projIdField)));
        }
        if (actIdField >= 0)
        {
          obj.setValue(actIdField, null);
        }
      }
      // if the WbsId was cleared without changing the project, reset it to the
      // top of the WBS hierarchy of the original project.
      if ((wbsIdField >= 0) && obj.isFieldChanged(wbsIdField) &&
          !obj.isFieldChanged(projIdField) && (obj.getValue(wbsIdField) == null))
      {
        obj.setValue(wbsIdField, getWbsIdWithProjectId(pt, (ObjectId) obj.getOriginalValue(projIdField)));
        if (actIdField >= 0)
        {
          obj.setValue(actIdField, null);
        }
      }
      // Runs after the synchronization above, so a ProjectId that was derived here is also
      // checked.
      fe = validateProjId(pt, obj, projIdField, fe);
    }
    catch (BOFieldException bfe)
    {
      fe = bfe;
    }
    return fe;
  }

  public BOFieldException validateActivityIdProjId(PTransaction pt, BusinessObject obj,
                                        int projIdField,
                                        int actIdField,
                                        BOFieldException fe)
    throws PhoenixException
  {
    return validateActIdWbsIdProjId(pt, obj, projIdField, -1, actIdField, fe);
  }

  /**
   * Validates a change of the ProjectId.
   *
   * @return field exception
   */
  public BOFieldException validateProjId(PTransaction pt, BusinessObject obj,
                                         int projIdField, BOFieldException fe)
    throws PhoenixException
  {
    // Outside the create engine a changed ProjectId is always an error, reported on WbsId for EPS
    // rows and on ProjectId otherwise. Inside it, only a null ProjectId is an error.
    if (obj.isFieldChanged(projIdField))
    {
      if (!ldbEngine.getCalledByCreateEngine())
      {
        String errMsgKey = "err.ProjwbsProjectCannotChange";
        ObjectId projectIdToChange = (ObjectId) obj.getValue(projIdField);

        Projwbs projwbs = getProjwbsWithProjectId(pt, projectIdToChange);
        if (ProjwbsType.EPS == projwbs.getProjwbsType())
        {
          errMsgKey = "err.ProjwbsEPSCannotChange";
        }
        String errMsg = pt.getStringLocalizer().getLocalString(errMsgKey);

        // Report as field exceptions
        if (ProjwbsType.EPS == projwbs.getProjwbsType())
        {
          fe = BOFieldException.addFieldError(fe, "WbsId", errMsg);
        }
        else
        {
          fe = BOFieldException.addFieldError(fe, "ProjectId", errMsg);
        }
      }
      else // If the engine is the create engine, the ProjectId must be set
      {
        if ((obj.getValue(projIdField)) == null)
        {
          String errMsg = pt.getStringLocalizer().getLocalString("err.ProjwbsProjectIdIsNull");
          fe = BOFieldException.addFieldError(fe, "ProjectId", errMsg);
        }
      }
    }
    return fe;
  }

  /**
   * Gets the ProjectId from WbsId, and the meantime, synchronizes the wbsId.
   *
   * @return field exceptions.
   */
  public BOFieldException validateWbsIdProjId(PTransaction pt, BusinessObject src,
                                              int projIdField,
                                              int wbsIdField,
                                              BOFieldException fieldExceptions)
    throws PhoenixException
  {
    return validateActIdWbsIdProjId(pt, src, projIdField, wbsIdField, -1,
                                    fieldExceptions);
  }

  /**
   * Get all the children that are of type EPS given a WbsId, recursively.
   *
   * @param wbsId         Parent WbsId
   * @param epsChildren   collection the children are added to
   */
  public void getAllEPSChildren(PTransaction pt, int wbsId, Collection<Number> epsChildren)
  {
    // A negative id or a null collection does nothing.
    if (null == epsChildren)
    {
      return;
    }
    else if (wbsId < 0)
    {
      return;
    }
    // Only rows with ProjectFlag 'Y' and ProjectProjectFlag 'N' are followed; each hit is added
    // and then searched recursively, depth first. Errors are logged and not thrown, so the
    // collection may come back partial.
    String whereClause = "ParentWbsId=" + wbsId + " and " +
                         "ProjectFlag= 'Y' and " +
                         "ProjectProjectFlag = 'N'";

    try
    {
      PrmRowSet epsChildrenProjwbs = BusinessObject.loadPrmRowSet(pt, "Projwbs", LOAD_FIELDS, whereClause);
      while (epsChildrenProjwbs.next())
      {
        Number id = null;
        try
        {
          id = (Number) epsChildrenProjwbs.getObject("WbsId");
        }
        catch (PrmRowSetException e)
        {
          SysServicesFactory.getSysServices().error("Failure getting all eps children of eps " + wbsId, e);
        }
        if (null != id)
        {
          epsChildren.add(id);
          getAllEPSChildren(pt, id.intValue(), epsChildren);
        }
      }
    }
    catch (PhoenixException pe)
    {
      SysServicesFactory.getSysServices().error("Failure getting all eps children of eps " + wbsId, pe);
    }
    catch (PrmRowSetException pre)
    {
      SysServicesFactory.getSysServices().error("Failure getting all eps children of eps " + wbsId, pre);
    }
  }

  /**
   * Get Global Preferences from bulk cache of Global Preferences.
   *
   * @return a GlobalPreferences instance.
   */
  public GlobalPreferences getGlobalPreferences(PTransaction t) throws PhoenixException
  {
    String dbID = t.getDBID();
    GlobalPreferencesCache cache = GlobalPreferencesCache.getInstance(dbID);
    return cache.getGlobalPreferences(t);
  }

  /**
   * This method will get the Activity.
   *
   * @return the Activity
   */
  public Activity getActivity(PTransaction t, ObjectId id) throws PhoenixException
  {
    // Only ActivityId, WbsId, ProjectId and ObsId are loaded; a missing activity is reported as a
    // field error on ActivityId.
    Activity activity = (Activity) t.getCachedBusinessObject("Activity", "ActivityId,WbsId,ProjectId,ObsId", id);
    if (activity == null)
    {
      String errorMsg = t.getStringLocalizer().getFormattedLocalString("err.ActivityDoesNotExist",
                                                                                new Object[]{id.toString()});
      throw new BOFieldException("ActivityId", errorMsg);
    }
    return activity;
  }

  /**
   * This method will get the Projwbs.
   *
   * @return the Projwbs
   */
  public Projwbs getProjwbs(PTransaction t, ObjectId id) throws PhoenixException
  {
    Projwbs projwbs = (Projwbs) t.getCachedBusinessObject("Projwbs", "WbsId,ProjectId,ObsId", id);
    if (projwbs == null)
    {
      String errorMsg = t.getStringLocalizer().getFormattedLocalString("err.ProjwbsDoesNotExist",
                                                                                new Object[]{id.toString()});
      throw new BOFieldException("WbsId", errorMsg);
    }
    return projwbs;
  }

  /**
   * Gets an BusinessObjectDef's next key.<br>
   *
   * @return an BusinessObject's next ID.
   */
  public ObjectId getNewObjectId(BusinessObjectDef def) throws PhoenixException
  {
    String fieldName;

    String[] keyFieldNames = def.getKeyPhysicalFieldNames();
    // Composite keys are refused. A qualified name such as "t.col" loses its table prefix before
    // use.
    if (keyFieldNames.length != 1)
    {
      throw new PhoenixException("New ObjectId only supported for single part keys");
    }

    fieldName = keyFieldNames[0];

    int index = fieldName.indexOf('.');

    fieldName = index >= 0 ? fieldName.substring(index + 1) : fieldName;

    // Keys come from the shared next-key service of this engine's database.
    return doGetNextKey(ldbEngine.getDBID(), def.getTableName().toUpperCase(), fieldName);
  }

  /**
   * Gets the next key for a table field
   *
   * @param tableName
   * @param fieldName
   * @param dbId
   * @return the next key.
   */
  public ObjectId doGetNextKey(String dbId, String tableName, String fieldName)
    throws PhoenixException
  {
    // The sequence key is the lower-case table name and the field, for example "task_task_id".
    // getNewObjectId upper-cases the table name first, and it is lowered again here.
    tableName = tableName.toLowerCase();
    String key = tableName + "_" + fieldName;
    int nextId = SysServicesFactory.getSysServices().getNextKeyService(dbId).getNextKey(key);
    return new ObjectId(nextId);
  }

  /**
   * Checks whether any field in the specified list has a non-zero value.
   *
   * @param fields
   * @return the index of the field that has a non-zero value, otherwise -1.
   */
  public int hasNonZeroValueForAnyField(BusinessObject apa, int[] fields)
    throws PhoenixException
  {
    for (int i = 0; i < fields.length; i++)
    {
      Object obj = apa.getValue(fields[i]);
      if (obj != null)
      {
        // Only PrmNumber values are tested, with DoubleType.EQ, so values of other types never
        // count as non-zero.
        if (PrmNumber.class.isAssignableFrom(obj.getClass()))
        {
          if (!DoubleType.EQ(0.0, ((PrmNumber) obj).doubleValue()))
          {
            return i;
          }
        }
      }
    }
    return -1;
  }

  /**
   * Check if any one of the fields from the list is modified.
   *
   * @param apa the activity period actual object.
   * @param fields the fields list to be checked.
   * @return the index of the modified field, otherwise return -1.
   */
  public int isAnyFieldModified(BusinessObject apa, int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
    {
      if (apa.isFieldChanged(fields[i]))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Whether the specified activity period actual should be deleted.
   *
   * @param apa the activity period actual that may require to be deleted.
   * @param isAssignment whether the resource assignments of the period must be checked.
   * @return true if none of the checked fields has a non-zero value and, when
   *         requested, no resource assignment has progress for that period.
   * @throws PhoenixException
   */
  public boolean doesActivityPeriodActualRequireDelete(ActivityPeriodActual apa, boolean isAssignment)
    throws PhoenixException
  {
    boolean doesActivityPeriodActualRequireDelete = false;

    // A period actual with no non-zero value in the listed fields is a candidate for deletion.
    int failed = hasNonZeroValueForAnyField(apa, ACTIVITY_PERIOD_ACTUAL_DELETE_CHECK_FIELDS);

    if (failed == -1)
    {
      if (!isAssignment)
      {
        doesActivityPeriodActualRequireDelete = true;
      }
      else
      {
        // Check if there are no resource assignments applicable for that period
        // that have progress entries.
        try
        {
          // Field 1 binds trsrcfin.task_id and field 0 binds fin_dates_id, in that order. Material
          // resources count only when act_cost > 0; other resource types always count.
          PrmRowSet valueSet = ldbEngine.executeSelect(
            "select count(*) total from trsrcfin, taskrsrc, rsrc where " +
              "trsrcfin.task_id = ? and trsrcfin.fin_dates_id = ? and " +
              "trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and " +
              "taskrsrc.rsrc_id = rsrc.rsrc_id and " +
              "(rsrc.rsrc_type <> 'RT_Material' or trsrcfin.act_cost > 0)",
            new PrmBindParam[]{
              new PrmBindParam(Types.INTEGER,
                               apa.getValue(1)),
              new PrmBindParam(Types.INTEGER,
                               apa.getValue(0))});
          // count(*) always returns one row, so first() then "total" is always readable.
          valueSet.first();
          // No resource assignment has progress for that period.
          if (valueSet.getInt("total") == 0)
          {
            doesActivityPeriodActualRequireDelete = true;
          }
        }
        catch (java.io.IOException ioe)
        {
          throw new PhoenixException(ioe.getMessage(), ioe);
        }
        catch (PrmRowSetException pre)
        {
          throw new PhoenixException(pre.getMessage(), pre);
        }
      }
    }
    return doesActivityPeriodActualRequireDelete;
  }

  public Cost getSafeCost(Cost cost)
  {
    // A null is replaced by the zero constant so arithmetic can use the result without null
    // checks.
    return cost == null ? Cost.ZERO_COST : cost;
  }

  public Unit getSafeUnit(Unit unit)
  {
    return unit == null ? Unit.ZERO_UNIT : unit;
  }

  public boolean getKeepActivityUnitsOnDeletingLastAssignment(PTransaction t)
  {
    PRequestOptions options = t.getRequest().getRequestOptions();
    String val = null;
    if (options != null)
    {
      val = (String)options.getOption(PRequestOptionItem.KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT);
    }
    //default value is true
    return val == null || "true".equalsIgnoreCase(val);
  }

  /**
   * Reports whether the activities respect their duration type, as set by
   * the request option.
   *
   * @return true if the request option is not set or is "true".
   */
  public boolean getUserRespectActivityDurationType(PTransaction t) throws PhoenixException
  {
    PRequestOptions options = t.getRequest().getRequestOptions();
    String val = null;
    if (options != null)
    {
      val = (String)options.getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
    }
    // val will be null if the PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE not set yet.
    return (val == null || "true".equalsIgnoreCase(val));
  }

  public boolean allowResetActivityUnits(PTransaction t) throws PhoenixException
  {
    // Units may be reset only when both options are explicitly not "true".
    return !getUserRespectActivityDurationType(t) && !getKeepActivityUnitsOnDeletingLastAssignment(t);
  }

}
