package com.pelsavia.integration.server.mediator;

import com.pelsavia.BatchException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.integration.client.bo.enm.TeamMemberAssignmentOption;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.server.ServerSession;

import java.util.Arrays;
import java.util.List;

/*
 * This class is responsible for chaining Project and Wbs objects together.
 */
public class ProjectMediator extends BusinessObjectMediator {

  /**
   * Converts a list of field names (separated by commas) from one "code space"
   * (the names passed to the external interface) to or from another "code
   * space" (the names used internally by the database).
   * 
   * @param rowSet
   *          the rows whose columns need to be converted
   * 
   * @param fldIndex
   *          index of the column that is being converted
   * 
   * @param boDef
   *          the relevant BO definition
   * 
   * @param breToApi
   *          if true then convert from internal names to external names;
   *          otherwise convert from external names to internal
   */
  private void convertFieldNames(PrmRowSet rowSet, int fldIndex,
      BusinessObjectDef boDef, boolean breToApi) throws MediatorException {
    try {
      rowSet.beforeFirst();
      while (rowSet.next()) {
        String fields = rowSet.getString(fldIndex);

        // Null or empty lists are left as they are. Names are not trimmed, so a space after a
        // comma stays part of the next name.
        if ((fields != null) && (!fields.isEmpty())) {
          StringBuilder sb = new StringBuilder();
          String fieldArray[] = fields.split(",");
          String fieldName;

          // Each name is mapped through its field id. For example "a,b" becomes "A,B," and then
          // loses the trailing comma.
          for (String field : fieldArray) {
            if (breToApi) {
              int fieldId = boDef.getFieldId(field);
              String intgFieldName = boDef.getIntegrationFieldName(fieldId);
              sb.append(intgFieldName);
            } else {
              int fieldId = boDef.getIntegrationFieldId(field);
              fieldName = boDef.getFieldName(fieldId);
              sb.append(fieldName);
            }
            sb.append(',');
          }

          String newFields = sb.toString();

          // trim off the last characters for the dangling comma
          newFields = newFields.substring(0, newFields.length() - 1);

          rowSet.updateString(fldIndex, newFields);
        }
      }
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }
  }

  /*
   * Converts the TeamMemberAssignmentType Field between the API and Database 
   * 
   */
  private void convertTeamMemberAssignmentType(PrmRowSet rowSet, int fldIndex,
      boolean breToApi) throws MediatorException {
    try {
      // Only the API-to-database direction is converted; values read out of the database are left
      // as stored.
      if (!breToApi) {
        rowSet.beforeFirst();
        while (rowSet.next()) {
          String fieldName = rowSet.getString(fldIndex);
          if (!StrUtil.isEmpty(fieldName)) {
            int columnIndex = rowSet.getColumnIndex(ProjectDef.FLD_TeamMemberAssignmentType);
            TeamMemberAssignmentOption option = null;

            // Plural display names are mapped case-insensitively to the singular keys, so
            // "Activity Owners" becomes "activity owner" and "Both" becomes the combined key.
            if (fieldName.equalsIgnoreCase("Both")) {
              fieldName = fieldName.replace(fieldName,
                  "resource assignments and activity owner");
            } else if (fieldName.equalsIgnoreCase("Resource Assignments")) {
              fieldName = fieldName.replace(fieldName, "resource assignment");
            } else if (fieldName.equalsIgnoreCase("Activity Owners")) {
              fieldName = fieldName.replace(fieldName, "activity owner");
            }

            // A value is accepted either as one of the three descriptive keys (any case) or as an
            // enum value name (matched in upper case); anything else is rejected with
            // MediatorException.
            if ((Arrays.asList("resource assignment", "activity owner",
                "resource assignments and activity owner")).contains(fieldName.toLowerCase())) {
              option = TeamMemberAssignmentOption.getTeamMemberAssignmentOption(fieldName);
              rowSet.updateString(fldIndex, option.getValue());
            } else if (Arrays.asList(
                TeamMemberAssignmentOption.getEnumValues()).contains(fieldName.toUpperCase())) {
              option = TeamMemberAssignmentOption.getTeamMemberAssignmentOption(fieldName.toUpperCase());
              rowSet.updateString(fldIndex, option.getValue());
            } else {
              throw new MediatorException(
                  "Please enter valid TeamMember Assignment Type value. ");
            }
          }
        }
      }
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }

  }

  /**
   * A conversion method for the "TeamMemberActivityFields",
   * "TeamMemberAssignmentFields" and "TeamMemberAssignmentType" properties on
   * the Project BO. It converts from API names to DB names and vice-versa.
   * 
   * @param rowSet
   *          the rows whose columns need to be converted
   * 
   * @param breToApi
   *          if true then convert from internal names to external names;
   *          otherwise convert from external names to internal
   */
  protected void convertTeamMemberFields(PrmRowSet rowSet, PRequestOptions opts, boolean breToApi)
      throws MediatorException {
    if (rowSet == null) {
      return;
    }

    int fldIndex = rowSet.getColumnIndex("TeamMemberActivityFields");

    // getColumnIndex is 1-based; a value above zero means the column was requested.
    if (fldIndex > 0) { // is the column in the result set
      convertFieldNames(rowSet, fldIndex, ActivityDef.ACTIVITY_DEF, breToApi);
    }

    fldIndex = rowSet.getColumnIndex("TeamMemberAssignmentFields");

    if (fldIndex > 0) { // is the column in the result set
      convertFieldNames(rowSet, fldIndex, AssignmentDef.getInstance(), breToApi);
    }

    fldIndex = rowSet.getColumnIndex("TeamMemberAssignmentType");

    // The assignment type is only converted when the request is not an import
    if (fldIndex > 0) {
      // On import the assignment type is left unconverted.
      String importOption = (String) opts.getOption(PRequestOptionItem.IMPORT_OPTION);
      if (StrUtil.isEmpty(importOption)) {
        convertTeamMemberAssignmentType(rowSet, fldIndex, breToApi);
      }

    }

  }

  /**
   * Queries the Projwbs and returns the project rows only.
   * 
   * @param session
   *          - Session information about the web client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Projwbs".
   * @param aIntgFieldName
   *          - A list of field names.
   * @param sWhereClause
   *          - Optional filter for retrieving the business object.
   * @param sOrderBy
   *          - Optional string for sorting result set.
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @return a PrmRowSet containing the result of the query
   * @throws ServerException
   */
  PrmRowSet queryProjwbs(ServerSession session, String sBOName,
      String[] aIntgFieldName, String sWhereClause, String sOrderBy,
      PRequestOptions opts, RemoteTXId txId) throws ServerException {
    PrmRowSet rowSet = null;
    BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
    String sFilter = "";

    if (sWhereClause != null && sWhereClause.length() > 0) {
      // The caller's clause is parenthesized so an OR inside it cannot bind with the conditions
      // appended below. For example "a or b" becomes "(a or b) and ProjectFlag = 'Y' ...".
      sFilter = "(" + sWhereClause + ") and ";
    }

    if (opts.isOptionEnabled(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE)) {
      sFilter = sFilter + "ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' ";
    } else {
      // Without PROJWBS_DONT_HIDE_BASELINE, rows with a ProjectOriginalId are left out; only rows
      // where it is null are returned.
      sFilter = sFilter
          + "ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectOriginalId is null ";
    }

    opts.setOption(PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY, Boolean.TRUE);

    if (sOrderBy != null && !(sOrderBy.equals(""))) {
      // The order by is appended to the same filter text, after all where conditions.
      sFilter = sFilter + " order by " + sOrderBy;
    }

    sFilter = addLoadTypeFilter(opts, sFilter);

    String[] webNonCodeFields = toIntegrationUdfNames(aIntgFieldName);
    String sFieldNames = buildSchemaFieldList(boDef, "Projwbs", webNonCodeFields);

    rowSet = ReqMgrFactory.getReqMgr().getObjects(
      session.getPRequest(opts, txId), "Projwbs", sFieldNames, sFilter);

    // Team member field lists are turned into API names before the UDF columns are renamed.
    convertTeamMemberFields(rowSet, opts, true);

    renameUdfColumns(rowSet, aIntgFieldName);
    return rowSet;
  }

  /**
   * Reads information about the business objects requested by applying the
   * filter criteria specified, and saves the requested field names into the
   * rowset. Customized for Project mediator as Project load operation requires
   * the query and conversion of code fields.
   * 
   * @param session
   *          - Session information about the web client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project".
   * @param aIntgFieldName
   *          - A list of field names for Project.
   * @param sWhereClause
   *          - Optional filter for retrieving the business object.
   * @param sOrderBy
   *          - Optional string for sorting result set.
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @return PrmRowSet containing result of the query.
   * @throws ServerException
   */
  @Override
  public PrmRowSet load(ServerSession session, String sBOName,
      String[] aIntgFieldName, String sWhereClause, String sOrderBy,
      PRequestOptions opts, RemoteTXId txId) throws ServerException {
    List<String> mainFields = null;
    List<String> codeFields = null;
    String[] aNonCodeField;

    @SuppressWarnings("unchecked")
    List<String>[] filterResults = new List[3];

    // partitionFieldNames fills slot 0 with plain fields and slot 2 with code fields; slot 1 is
    // not used here.
    partitionFieldNames(aIntgFieldName, filterResults);
    codeFields = filterResults[2];
    mainFields = filterResults[0];
    aNonCodeField = mainFields.toArray(new String[mainFields.size()]);

    PrmRowSet projRowSet;

    try {
      projRowSet = queryProjwbs(session, sBOName, aNonCodeField, sWhereClause,
          sOrderBy, opts, txId);

      // With no projects there is nothing to attach code values to, so the code query is skipped.
      if ((projRowSet == null) || (projRowSet.size() == 0)) {
        return projRowSet;
      }
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }

    if ((codeFields != null) && (codeFields.size() > 0)) {
      String[] aCodeField = codeFields.toArray(new String[codeFields.size()]);
      // The {0} placeholder is filled by getObjectsForIds with the ProjectId values taken from
      // projRowSet.
      String sFilter = "ProjectId in ({0}) and "
          + buildCodeIdClause("ProjectCodeTypeId", aCodeField);
      String sFieldNames = "ProjectId, ProjectCodeTypeId, ProjectCodeId";

      // ShortName is fetched only when a code value field was requested, not just the code id.
      if (hasCodeValueField(aCodeField)) {
        sFieldNames = sFieldNames + ", ShortName";
      }

      PrmRowSet codeRowSet = getObjectsForIds(
        session.getPRequest(null, txId), "ProjectProjectCode", sFieldNames,
        sFilter, getColumnValueFilters(projRowSet, "ProjectId"));

      mergeCodeAssignments(projRowSet, codeRowSet, aCodeField, "ProjectId",
        "ProjectCodeTypeId", "ProjectCodeId", "ShortName");
    }

    return projRowSet;
  }

  /**
   * Creates the Projwbs rows of the given projects. Also enforces the rule
   * that you cannot specify a WbsId or ProjectId in the properties.
   * 
   * @param session
   *          - Session information about the web client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project".
   * @param rowSet
   *          - The child row(s).
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @return Object Ids of the newly added objects.
   * @throws ServerException
   */
  ObjectId[] createProjwbs(ServerSession session, String sBOName,
      PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
      throws ServerException {
    try {
      // Don't allow caller to specify either a ProjectId or WbsId.
      rowSet.removeColumn("ProjectId");
      rowSet.removeColumn("WbsId");

      int fldIndex = rowSet.getColumnIndex("ProjwbsType");
      // Set ProjwbsType column.
      if (fldIndex <= 0) {
        fldIndex = rowSet.appendField("ProjwbsType",
          FieldType.getSQLType(4011));
      }

      // Updates the rows passed in to set ProjwbsType as PROJECT.
      rowSet.beforeFirst();
      // Every row is forced to PROJECT whatever ProjwbsType the caller supplied, and a missing
      // strategic priority gets its default before the insert.
      while (rowSet.next()) {
        rowSet.updateString(fldIndex, ProjwbsType.PROJECT.toString());
        setDefaultStrategicPriority(rowSet);
      }
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }

    // Projects are stored as Projwbs rows. The ids returned are WBS ids, so they are translated to
    // project ids for the caller.
    ObjectId[] wbsIds = super.create(session, "Projwbs", rowSet, opts, txId);

    return getProjectIdsForWbs(session, wbsIds, txId);
  }

  /**
   * Creates objects for the rowset, and then create the parent Wbs and
   * relationship in Projwbs table to chain the child to the parent.
   * 
   * @param session
   *          - Session information about the Project client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project".
   * @param rowSet
   *          - The child row(s).
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @return Object Id of the newly added object.
   * @throws ServerException
   */
  @Override
  public ObjectId[] create(ServerSession session, String sBOName,
      PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
      throws ServerException {
    PrmRowSet codeRowSet;

    try {
      // Conversion and UDF marking must happen before the insert so the Projwbs create sees
      // internal field names.
      convertTeamMemberFields(rowSet, opts, false);
      markUdfColumns(session, rowSet);
      codeRowSet = extractCodeRows(rowSet, "ProjectId", "ProjectCodeTypeId",
        "ProjectCodeId", true);

      ObjectId[] keyIds = createProjwbs(session, sBOName, rowSet, opts, txId);

      if (codeRowSet != null) {
        int iColKey = codeRowSet.findColumn("ProjectId");

        if (iColKey <= 0) {
          iColKey = codeRowSet.appendField("ProjectId",
            FieldType.getSQLType(4006));
        }

        int iColIndex = codeRowSet.findColumn("index$$");
        codeRowSet.beforeFirst();

        while (codeRowSet.next()) {
          int iRow = codeRowSet.getInt(iColIndex);
          // Each code row carries in index$$ the 1-based position of its project row in rowSet.
          // keyIds are taken to be in that same row order, so row 3 gets keyIds[2]. The code rows
          // are extracted before the projects exist, so ProjectId can only be filled in here.
          codeRowSet.updateInt(iColKey, keyIds[iRow - 1].getPrimaryKeyValue());
        }

        // The helper index$$ column is dropped before the insert so that it is never sent as a
        // ProjectProjectCode field.
        codeRowSet.removeColumn(iColIndex);

        try {
          createInBatches(session, "ProjectProjectCode", codeRowSet,
            512, opts, txId);
        } catch (BatchException e) {
          // Failures are mapped back through ProjectId to the caller's project rows before
          // rethrowing.
          mapBatchExceptionSources(e, "ProjectId", rowSet, codeRowSet);
          throw e;
        }
      }

      return keyIds;
    } catch (MultipartObjectIdException e) {
      throw new MediatorException(e.getMessage(), e);
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }
  }

  /**
   * Sets the wbs ids of the project rows in the rowset.
   * 
   * @param session
   *          - Session information about the web client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project"
   * @param rowSet
   *          - The row(s) to be updated.
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @throws ServerException
   */
  void setRootWbsIds(ServerSession session, String sBOName, PrmRowSet rowSet,
      PRequestOptions opts, RemoteTXId txId) throws ServerException {
    // When BATCH_PROCESS_ALL_RECORDS is true, per-row failures are collected with their 0-based
    // row index and thrown together after the loop; otherwise the first failure is thrown. In both
    // cases no Projwbs update is made if any row failed.
    BatchException batchException = null;
    boolean processAllRecords = false;

    if (opts != null) {
      Object opt = opts.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);

      if (opt instanceof Boolean) {
        processAllRecords = ((Boolean) opt).booleanValue();
      }
    }

    // Only rows with ProjectFlag = 'Y' are read, so each ProjectId maps to its root WBS row.
    String sFilter = buildKeyOrClause(rowSet, "ProjectId")
        + " and ProjectFlag = 'Y' ";
    PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(
      session.getPRequest(opts, txId), "Projwbs", "ProjectId, WbsId", sFilter);

    try {
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);

      keyColumn.setKeyColumn("ProjectId");

      int iRootWbsIdCol = rs.getColumnIndex("WbsId");
      int iProjIdCol = rowSet.getColumnIndex("ProjectId");
      int iWbsIdCol = rowSet.getColumnIndex("WbsId");

      if (iWbsIdCol <= 0) {
        iWbsIdCol = rowSet.appendField("WbsId",
          FieldType.getSQLType(4006));
      }

      int index = -1;

      rowSet.beforeFirst();
      while (rowSet.next()) {
        index++;

        try {
          int iProjId = rowSet.getInt(iProjIdCol);
          int iRow = keyColumn.findRowByKey(iProjId);

          // findRowByKey returns a 1-based row of rs, so zero or less means the project has no
          // root WBS.
          if (iRow <= 0) {
            throw new MediatorException("Failed to find the project " + iProjId);
          }

          rs.absolute(iRow);
          rowSet.updateInt(iWbsIdCol, rs.getInt(iRootWbsIdCol));
          setDefaultStrategicPriority(rowSet);

        } catch (ServerException e) {
          if (!processAllRecords) {
            throw e;
          }

          batchException = BatchException.addBatchException(batchException, e,
            index);
        }
      }

      if (batchException != null) {
        throw batchException;
      }
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }

    super.update(session, "Projwbs", rowSet, opts, txId);
  }

  /**
   * Updates an object by extracting the key field from the specified rowSet.
   * Also extracts and updates relevant child objects from the row set.
   * 
   * @param session
   *          - Session information about the Project client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project".
   * @param rowSet
   *          - The row(s) to be updated.
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @throws ServerException
   */
  @Override
  public void update(ServerSession session, String sBOName, PrmRowSet rowSet,
      PRequestOptions opts, RemoteTXId txId) throws ServerException {
    try {
      convertTeamMemberFields(rowSet, opts, false);
      markUdfColumns(session, rowSet);
      setProjwbsType(rowSet, ProjwbsType.PROJECT.toString());

      PrmRowSet codeRowSet = extractCodeRows(rowSet, "ProjectId",
        "ProjectCodeTypeId", "ProjectCodeId", false);

      // Fill in the root wbs ids in rowSet and update the Projwbs rows.
      setRootWbsIds(session, sBOName, rowSet, opts, txId);

      rowSet.beforeFirst();

      while (rowSet.next()) {
        // Reviewer handling runs only for rows whose StatusReviewerId or StatusReviewerName column
        // is present and not blank.
        if ((rowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerId) > 0
            && rowSet.getString(ProjwbsDef.FLD_StatusReviewerId) != null && !rowSet.getString(
          ProjwbsDef.FLD_StatusReviewerId).trim().equals(""))
            || (rowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerName) > 0
                && rowSet.getString(ProjwbsDef.FLD_StatusReviewerName) != null && !rowSet.getString(
              ProjwbsDef.FLD_StatusReviewerName).trim().equals(""))) {
          String reviewerFilter = "WbsId=" + rowSet.getObject(ProjwbsDef.FLD_WbsId);
          // The reviewer requests are built from the session alone, without opts or txId.
          PRequest pRequest = new PRequest(session.getDbID(), new ObjectId(
            session.getUserID()), session.getUSessionId());
          PrmRowSet reviewerRowSet = ReqMgrFactory.getReqMgr().getObjects(
            pRequest, "WbsReviewers",
            "ReviewersId, WbsId, StatusReviewerId", reviewerFilter);
          int wbsIdIndex = -1;
          int reviewersIdIndex = -1;
          int statusReviewerUserId = 0;
          String importOption = (String) opts.getOption(PRequestOptionItem.IMPORT_OPTION);

          // With the import option, only StatusReviewerId is used; a reviewer given only by name
          // is ignored on this path.
          if (importOption != null && !importOption.isEmpty()) {

            if (rowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerId) > 0
                && rowSet.getString(ProjwbsDef.FLD_StatusReviewerId) != null
                && !rowSet.getString(ProjwbsDef.FLD_StatusReviewerId).trim().equals("")) {
              ObjectId deleteWbsIds[] = new ObjectId[reviewerRowSet.size()];
              reviewerRowSet.beforeFirst();
              int i = 0;
              while (reviewerRowSet.next()) {
                deleteWbsIds[i] = new ObjectId(
                  reviewerRowSet.getInt(WbsReviewersDef.FLD_ReviewersId));
                i++;
                reviewerRowSet.deleteRow();
                // deleteRow leaves the cursor on a removed row, so it restarts from the top. The
                // loop drains reviewerRowSet one row at a time, and i ends equal to the size the
                // array was allocated with.
                reviewerRowSet.beforeFirst();
              }
              ReqMgrFactory.getReqMgr().deleteObjects(pRequest,
                "WbsReviewers", deleteWbsIds);

              // On import the comma-separated StatusReviewerId list replaces every existing
              // reviewer of the WBS. Each entry is trimmed and parsed, so "12, 15" yields two
              // rows, and a non-numeric entry throws NumberFormatException after the old reviewers
              // are already deleted.
              String xmlReviewerIds[] = rowSet.getString(
                ProjwbsDef.FLD_StatusReviewerId).split(",");
              for (String xmlReviewerId : xmlReviewerIds) {
                int reviewerId = Integer.parseInt(xmlReviewerId.trim());
                reviewerRowSet.addNew();
                wbsIdIndex = reviewerRowSet.getColumnIndex(ProjwbsDef.FLD_WbsId);
                reviewersIdIndex = reviewerRowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerId);
                reviewerRowSet.updateInt(wbsIdIndex,
                  rowSet.getInt(ProjwbsDef.FLD_WbsId));
                reviewerRowSet.updateInt(reviewersIdIndex, reviewerId);
              }
              ReqMgrFactory.getReqMgr().createObjects(pRequest,
                "WbsReviewers", reviewerRowSet);
            }
          } else {
            if (rowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerId) > 0
                && rowSet.getString(ProjwbsDef.FLD_StatusReviewerId) != null
                && !rowSet.getString(ProjwbsDef.FLD_StatusReviewerId).trim().equals("")) {
              // Outside import a single numeric reviewer id is expected; "12,15" here throws
              // NumberFormatException.
              statusReviewerUserId = Integer.parseInt(rowSet.getString(
                ProjwbsDef.FLD_StatusReviewerId));
            }
            // A name lookup is done only when no id was given (id stays 0). A name that matches no
            // user is rejected.
            if (statusReviewerUserId == 0
                && rowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerName) != 0) {
              // quotes in the user name are doubled so they stay inside the literal
              String userFilter = "UserName='"
                  + String.valueOf(rowSet.getObject(ProjwbsDef.FLD_StatusReviewerName)).replace("'", "''")
                  + "'";
              PrmRowSet userRowSet = ReqMgrFactory.getReqMgr().getObjects(
                pRequest, "User", "UserId, UserName", userFilter);
              if (userRowSet != null && userRowSet.size() == 0) {
                throw new MediatorException(
                    "StatusReviewerId does not exist");
              } else if (userRowSet != null && userRowSet.size() > 0) {
                userRowSet.first();
                statusReviewerUserId = userRowSet.getInt("UserId");
              }
            }

            // This path edits at most one reviewer row. A WBS with two or more reviewers is
            // refused rather than collapsed to one.
            if (reviewerRowSet != null && reviewerRowSet.size() > 1) {
              throw new MediatorException(
                  "Must update using WbsReviewersService interface since there already exists more than 1 status reviewer");
            } else if (reviewerRowSet != null && reviewerRowSet.size() == 1) {
              reviewerRowSet.first();
              wbsIdIndex = reviewerRowSet.getColumnIndex(ProjwbsDef.FLD_WbsId);
              reviewersIdIndex = reviewerRowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerId);
              reviewerRowSet.updateInt(reviewersIdIndex, statusReviewerUserId);
              ReqMgrFactory.getReqMgr().updateObjects(pRequest,
                "WbsReviewers", reviewerRowSet);
            } else if (reviewerRowSet != null && reviewerRowSet.size() == 0) {
              reviewerRowSet.addNew();
              reviewerRowSet.first();
              wbsIdIndex = reviewerRowSet.getColumnIndex(ProjwbsDef.FLD_WbsId);
              reviewersIdIndex = reviewerRowSet.getColumnIndex(ProjwbsDef.FLD_StatusReviewerId);
              reviewerRowSet.updateInt(wbsIdIndex,
                rowSet.getInt(ProjwbsDef.FLD_WbsId));
              reviewerRowSet.updateInt(reviewersIdIndex, statusReviewerUserId);
              ReqMgrFactory.getReqMgr().createObjects(pRequest,
                "WbsReviewers", reviewerRowSet);
            }
          }
        }
      }

      // The sync job can be turned off by overriding isSyncDisabled; by default it is submitted
      // when that field holds "Y".
      if (!isSyncDisabled()) {
        if (columnExists(rowSet, ProjectDef.PROJECT_DEF.getFieldName(131))) {
          rowSet.first();
          if ("Y".equals(rowSet.getString(ProjectDef.PROJECT_DEF.getFieldName(131)))) {
            new JobMediator().submitAsyncJob(session,
              JobProperties.getSyncActualThisPeriodJobProperties(new ObjectId[]{
                new ObjectId(
                  rowSet.getInt(ProjectDef.PROJECT_DEF.getFieldName(0)))}));
          }
        }
      }

      if (codeRowSet == null) {
        return;
      }

      // Loads the stored code assignments for the same projects and code types so the requested
      // ones can be split into updates, creates and deletes.
      String sFilter = buildKeyOrClause(codeRowSet, "ProjectId") + " and "
          + buildKeyOrClause(codeRowSet, "ProjectCodeTypeId");
      PrmRowSet loadedRowSet = ReqMgrFactory.getReqMgr().getObjects(
        session.getPRequest(opts, txId), "ProjectProjectCode",
        "ProjectId, ProjectCodeTypeId, ProjectCodeId", sFilter);
      Object[] splitCodeRowSet = diffCodeRows(codeRowSet, loadedRowSet,
        "ProjectId", "ProjectCodeTypeId", "ProjectCodeId");
      PrmRowSet tmpRowSet = null;

      try {
        // diffCodeRows returns {rows to update, rows to create, ids to delete}; any slot may be
        // null when there is nothing of that kind.
        if (splitCodeRowSet[0] != null) {
          updateInBatches(session, "ProjectProjectCode",
            (PrmRowSet) splitCodeRowSet[0], 512, opts, txId);
        }

        if (splitCodeRowSet[1] != null) {
          createInBatches(session, "ProjectProjectCode",
            (PrmRowSet) splitCodeRowSet[1], 512, opts, txId);
        }
      } catch (BatchException e) {
        mapBatchExceptionSources(e, "ProjectId", rowSet, tmpRowSet);
        throw e;
      }

      // Deletes run last and are outside the catch, so their BatchException propagates unmapped.
      if (splitCodeRowSet[2] != null) {
        deleteInBatches(session, "ProjectProjectCode",
          (ObjectId[]) splitCodeRowSet[2], 512, opts, txId);
      }
    } catch (PrmRowSetException e) {
      throw new MediatorException(e.getMessage(), e);
    }
  }

  /**
   * Deletes instances of the business object specified. Customized for Project
   * mediator as Project deletion requires chaining Project and Wbs to be
   * deleted together.
   * 
   * @param session
   *          - Session information about the web client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project".
   * @param objId
   *          - The ID of the object to be deleted.
   * @param repObjId
   *          - Replacement object ID for the objId.
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @throws ServerException
   */
  @Override
  public void delete(ServerSession session, String sBOName, ObjectId objId,
      ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
      throws ServerException {
    // A project with no WBS row has nothing to delete. The replacement project is also resolved to
    // its WBS because deletion happens on Projwbs.
    ObjectId wbsId = getWbsIdForProject(session, objId, txId);

    if (wbsId == null) {
      return; // if there is no WBS no need to delete it
    }

    ObjectId repWbsId = getWbsIdForProject(session, repObjId, txId);

    super.delete(session, "Projwbs", wbsId, repWbsId, opts, txId);
  }

  /**
   * Deletes multiple objects at once. These objects are in the business object
   * specified if they exist.
   * 
   * @param session
   *          - Session information about the web client, and so forth.
   * @param sBOName
   *          - The Business Object name, e.g., "Project".
   * @param aObjIds
   *          - The IDs of the objects to be deleted.
   * @param repObjId
   *          - Replacement object ID for the objects.
   * @param opts
   *          - Request options.
   * @param txId
   *          - Used to track transaction between calls.
   * @throws ServerException
   */
  @Override
  public void delete(ServerSession session, String sBOName, ObjectId[] aObjIds,
      ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
      throws ServerException {
    ObjectId[] wbsIds = getWbsIdsForProjects(session, aObjIds, txId);

    if (wbsIds == null) {
      return; // it is ok to delete nothing
    }

    // Projects without a WBS give null entries. These are dropped, and if every entry is null
    // nothing is deleted.
    int iNullCount = 0;

    for (int i = 0; i < wbsIds.length; i++) {
      if (wbsIds[i] == null) {
        iNullCount++;
      }
    }

    if (iNullCount > 0) {
      if (wbsIds.length == iNullCount) {
        return; // if there is no WBS no need to delete it
      }

      ObjectId[] newWbsIds = new ObjectId[wbsIds.length - iNullCount];
      int iIndex = 0;

      for (int i = 0; i < wbsIds.length; i++) {
        if (wbsIds[i] == null) {
          ;
        } else {
          newWbsIds[iIndex++] = wbsIds[i];
        }
      }

      wbsIds = newWbsIds;
    }

    ObjectId repWbsId = getWbsIdForProject(session, repObjId, txId);

    super.delete(session, "Projwbs", wbsIds, repWbsId, opts, txId);
  }

  /**
   * Returns false, so the sync actual this period job is run on update;
   * subclasses may override it.
   */
  protected boolean isSyncDisabled() {
    return false;
  }

  /**
   * Updates the project strategic priority if null.
   * 
   * @param rowSet
   *          - ProjectStrategicPriority row set.
   */
  private void setDefaultStrategicPriority(PrmRowSet rowSet) {
    try {
      int iProjectStrategicPriorityCol = rowSet.getColumnIndex("ProjectStrategicPriority");
      // No-op when the row set has no ProjectStrategicPriority column (index below 1).
      if (iProjectStrategicPriorityCol < 1) {
        return;
      }

      Object oValue = rowSet.getObject(iProjectStrategicPriorityCol);

      // Both Java null and PrmNull.NULL count as unset and get 500.
      if (oValue == null || PrmNull.NULL.equals(oValue)) {
        rowSet.updateInt(iProjectStrategicPriorityCol, 500);
      }
    } catch (PrmRowSetException ex) {
      // Row set errors here are printed and swallowed, so a failed default never aborts the create
      // or update.
      ex.printStackTrace();
    }
  }

  /**
   * Returns the filter selecting projects with changed ETL resource spreads.
   */
  @Override
  String getEtlSpreadFilter() {
    // The subquery is correlated on project.proj_id, so the outer query must expose the project
    // table under the name project.
    return "EXISTS (select * from etl_taskrsrcspreadchanges where project.proj_id=etl_taskrsrcspreadchanges.proj_id)";
  }
}
