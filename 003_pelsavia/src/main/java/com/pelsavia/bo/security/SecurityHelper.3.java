package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Static helpers that collect owning activity, WBS and project ids from a row set, and ask whether
 * any of those projects is locked. Most extract methods rewind the row set and leave its cursor
 * after the last row.
 */
public class SecurityHelper {
    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. This method assumes that the sIdName is a required field for the object.
     * If sIdName does not exist in prmRowSet, or a row has no value for it, this method throws an exception.
     * @param rs
     *            contains the data
     * @param
     *            sIdName a required field
     * @param setIds
     *            for storing object ids in prmRowSet.
     *
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds(PrmRowSet rs, String sIdName, Collection<String> setIds)
        throws PhoenixException {

        try {
            int iIdCol = rs.getColumnIndex(sIdName);
            // Column indexes are 1-based, so any value <= 0 means the row set has no such column.
            if (iIdCol <= 0) {
                throw new PhoenixException("Required field " + sIdName + " not found.");
            }

            // The scan always starts from the first row, whatever the caller's cursor was. The
            // cursor is left after the last row.
            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                Object objId = rs.getObject(iIdCol);
                if (objId == null || objId == PrmNull.NULL) {
                    // Ids from earlier rows are already in setIds when this is thrown, so the
                    // caller's collection may be partly filled.
                    throw new PhoenixException("Required field " + sIdName + " not found.");
                }
                setIds.add(rs.getString(iIdCol));
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. In case either sIdName1 or sIdName2 exists in prmRowSet,  the method stores object id
     * in setId1 or setId2 respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 a required field
     * @param
     *            sIdName2 a required field
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2)
            throws PhoenixException {
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            // Only one of the two columns has to exist. The per-row check below decides whether
            // each row actually has a value.
            if (iIdCol1 <= 0 && iIdCol2 <= 0) {
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        // The first non-null column wins, and the row is skipped for the other
                        // columns. Each row adds to at most one set. With both columns filled,
                        // only setIds1 receives the id. A null set still counts as a match, so the
                        // row passes the check but nothing is recorded.
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
                // This is reached only when every present column is null or PrmNull.NULL in this
                // row. Rows before it have already been added to the sets.
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. In case either sIdName1, sIdName2, or sIdName3 exists in prmRowSet,  the method stores object id
     * in setId1 or setId2, or setId3, respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 a required field
     * @param
     *            sIdName2 a required field
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2, String sIdName3, Set<String> setIds3)
            throws PhoenixException {
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);
            int iIdCol3 = rs.getColumnIndex(sIdName3);

            // Only one of the three columns has to exist. Priority per row is column 1, then 2,
            // then 3.
            if (iIdCol1 <= 0 && iIdCol2 <= 0 && iIdCol3 <= 0) {
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " or " + sIdName3 + " not found.");
            }

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
                if (iIdCol3 > 0) {
                    Object objId = rs.getObject(iIdCol3);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds3 != null) {
                            setIds3.add(rs.getString(iIdCol3));
                        }
                        continue;
                    }
                }
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. It assumes that both fields are required and set in every row.
     * The current row of the row set is restored afterwards.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 a required field
     * @param
     *            sIdName2 a required field
     * @param setIds
     *            for storing object ids in prmRowSet.
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds2(PrmRowSet rs, String sIdName1, String sIdName2, Set<String> setIds)
            throws PhoenixException {
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            // Unlike the single-set overloads, both columns must exist here and be non-null in
            // every row.
            if (iIdCol1 <= 0 || iIdCol2 <= 0) {
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

            // Save the cursor position before the rewind, so it can be put back after the scan.
            int iCurRow = rs.getRow();

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                Object objId = rs.getObject(iIdCol1);
                if (objId == null || objId == PrmNull.NULL) {
                    throw new PhoenixException("Required field " + sIdName1 + " not found.");
                }

                // Both ids of a row go into the same set. Duplicates across rows and columns
                // collapse when setIds is a Set.
                setIds.add(rs.getString(iIdCol1));

                objId = rs.getObject(iIdCol2);
                if (objId == null || objId == PrmNull.NULL) {
                    throw new PhoenixException("Required field " + sIdName2 + " not found.");
                }

                setIds.add(rs.getString(iIdCol2));
            }

            // Restore the caller's cursor so this scan has no visible effect on the row position.
            // Row 0 means the cursor was before the first row. A saved row beyond the current size
            // is not restored, and the cursor stays after the last row.
            if (iCurRow <= 0) {
                rs.beforeFirst();
            } else {
                if (iCurRow <= rs.size()) {
                    rs.absolute(iCurRow);
                }
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts the optional object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName the field from which object ids are extracted
     * @param setIds
     *            for storing object ids in prmRowSet.
     *
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds(PrmRowSet rs, String sIdName, Set<String> setIds) throws PhoenixException {

        try {
            int iIdCol = rs.getColumnIndex(sIdName);
            // A missing column is not an error here. The set is left unchanged and the cursor is
            // not moved.
            if (iIdCol <= 0) {
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                Object obj = rs.getObject(iIdCol);
                // Rows without a value are skipped rather than rejected, so an empty result can
                // mean no column or no values.
                if (obj == null || obj == PrmNull.NULL) {
                    continue;
                }
                setIds.add(obj.toString());
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create and update objects, such as
     * Dependency, Activity, etc. In case either sIdName1 or sIdName2 exists in prmRowSet, the method stores object id
     * in setId1 or setId2 respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 the field from which object ids are extracted
     * @param
     *            sIdName2 the field from which object ids are extracted if sIdName1 doesn't exist in prmRowSet.
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2)
            throws PhoenixException {
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            // Return without touching the cursor when neither column exists.
            if (iIdCol1 <=  0 && iIdCol2 <= 0) {
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        // Same precedence as the required variant: a row filled in both columns is
                        // recorded only under sIdName1. Rows with neither value are skipped
                        // silently.
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create and update objects, such as
     * Dependency, Activity, etc. In case either sIdName1, sIdName2, sIdName3 exists in prmRowSet, the method stores object id
     * in setId1 or setId2 or setId3 respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 the field from which object ids are extracted
     * @param
     *            sIdName2 the field from which object ids are extracted if sIdName1 doesn't exist in prmRowSet.
     * @param
     *            sIdName3 the field from which object ids are extracted if sIdNam1 and sIdName2 don't exist in prmRowSet.
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @param setIds3
     *            for storing object ids in prmRowSet for sIdName3            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2, String sIdName3, Set<String> setIds3)
            throws PhoenixException {
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);
            int iIdCol3 = rs.getColumnIndex(sIdName3);

            if (iIdCol1 <=  0 && iIdCol2 <= 0 && iIdCol3 <= 0) {
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
                // No continue is needed here because this is the last column checked for the row.
                if (iIdCol3 > 0) {
                    Object objId = rs.getObject(iIdCol3);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds3 != null) {
                            setIds3.add(rs.getString(iIdCol3));
                        }
                    }
                }
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create and update objects, such as
     * Dependency, Activity, etc.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 the field from which object ids are extracted
     * @param
     *            sIdName2 the field from which object ids are extracted
     * @param setIds
     *            for storing object ids in prmRowSet.
     *
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds2(PrmRowSet rs, String sIdName1, String sIdName2, Set<String> setIds)
            throws PhoenixException {
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            // Both columns must exist, or nothing is extracted. Within a row, either value may be
            // missing independently.
            if (iIdCol1 <=  0 || iIdCol2 <= 0) {
                return;
            }


            rs.beforeFirst();

            while (rs.next()) {
                Object objId = rs.getObject(iIdCol1);
                if (objId != null && objId != PrmNull.NULL) {
                    setIds.add(rs.getString(iIdCol1));
                }

                objId = rs.getObject(iIdCol2);

                if (objId != null && objId != PrmNull.NULL) {
                    setIds.add(rs.getString(iIdCol2));
                }
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Convert a Set of ObjectId to an ObjectId array. If setIds is null or empty, it returns a zero-length array.
     * @param setIds Set of ObjectId to be converted
     * @return the ObjectId array.
     */
    private static ObjectId[] idSetToIdArray(Set<ObjectId> setIds) {
        // This never returns null, so callers can iterate the result directly.
        if (setIds == null || setIds.isEmpty()) {
            return (new ObjectId[0]);
        }
        return (setIds.toArray(new ObjectId[setIds.size()]));
    }

    /**
     * If objIds is null or zero-length, returns null.  Otherwise, return objIds.
     */
    private static ObjectId[] extractFirstKeys(ObjectId[] objIds) {
        // This is the opposite convention to idSetToIdArray. An empty array becomes null, so
        // callers can test for "no keys" with a null check.
        if (objIds == null || objIds.length == 0) {
            return null;
        }
        return (objIds);
    }


    /**
     * <p>This method determines whether any project will be locked by the creation of the objects specified by the
     * arguments to this method. This method extracts relevant information from
     * <code>prmRowSet</code> and then invokes private methods for determining whether any owning projects of the given objects are locked.</p>
     *
     * @param req             Encapsulates the request objects for phoenix session bean
     * @param objName         The name of the business object.
     * @param prmRowSet       Row set that contains relevant fields for determining whether any project will be locked when the given objects are created.
     * @return                True if any project will be locked. False, otherwise.
     * @throws PhoenixException if an error occurs during the execution.
     */
    public static boolean isAnyOwningProjectLockedWhenCreate(PRequest req, String objName,
                                                          PrmRowSet prmRowSet) throws PhoenixException {

        boolean locked = false;

        Set<String> setActIds = null;
        Set<String> setWBSIds = null;
        Set<String> setProjIds = null;

        // A dependency touches two activities, so predecessor and successor ids share one set. One
        // lock check covers both ends.
        if (isDependency(objName)) {
            setActIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, DependencyDef.FLD_PredecessorActivityId, setActIds);
            extractOptionalIds(prmRowSet, DependencyDef.FLD_SuccessorActivityId, setActIds);
        } else if (isProjectOptional(objName)) {
            // object ids may not be in the prmRowSet.
            setProjIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        } else if (isActivityCode(objName)) {
            Set<String> setIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, setIds);
            // No activity code type ids means there is nothing to check, and the method answers
            // not locked. This return also skips the user-defined field check at the end.
            if (setIds.isEmpty()) {
                return (false);
            }
            return (isAnyProjectLockedByKeyIds(req, "actvtype", "actvtype.actv_code_type_id", setIds));
        } else if (isAssignmentSpecific(objName)) {
            Set<String> setIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, setIds);
            // With no assignment ids there is nothing to check, so the method returns not locked.
            // Like the activity code branch, this bypasses the later checks.
            if (setIds.isEmpty()) {
                return (false);
            }
            return (isAnyProjectLockedByKeyIds(req, "taskrsrc", "taskrsrc.taskrsrc_id", setIds));
        } else if (isActivitySpecific(objName)) {
            setActIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
        } else if (isWBSSpecific(objName)) {
            setWBSIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_WbsId, setWBSIds);
        } else if (isProjwbs(objName)) {
            // create a sub wbs.
            setWBSIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, setWBSIds);
        } else if (isActivity(objName)) {
            setWBSIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
        } else if (isProjectSpecific(objName) || isProjectRiskObject(objName)) {
            setProjIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        } else if (isActivityDocument(objName) || isProjectIssue(objName)) {
           setActIds = new HashSet<String>();
           setWBSIds = new HashSet<String>();
           setProjIds = new HashSet<String>();
           extractOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
           extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
           extractOptionalIds(prmRowSet, ActivityDef.FLD_ProjectId, setProjIds);
        }

        // Checks run from activity, to WBS, to project, and stop at the first lock found. Empty or
        // unused sets cost no lookup.
        if (setActIds != null && !setActIds.isEmpty()) {
            locked = isAnyProjectLockedByActivityIds(req, setActIds);
        }

        if (!locked && setWBSIds != null && !setWBSIds.isEmpty()) {
            locked = isAnyProjectLockedByWBSIds(req, setWBSIds);
        }

        if (!locked && setProjIds != null && !setProjIds.isEmpty()) {
            locked = isAnyProjectLockedByProjectIds(req, setProjIds);
        }

        // User-defined field values use their own check, which is reached only when the id-based
        // checks found no lock.
        if(!locked && UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
        {
            locked = UserDefinedFieldSecurityHelper.isProjectLockedWhenCreate(req, prmRowSet);
        }
        return locked;
    }

    /**
     * This method determines whether any project will be locked by the change of the objects specified by the
     * arguments to this method.
     *
     * @param req            Encapsulates the request objects for phoenix session bean
     * @param objName        The name of the business object.
     * @param objIds         The key ids for locating the objects.
     * @param prmRowSet      The row set that contains attribute values and other info that will be used to determine whether any project is / will be locked during the execution of the operation.
     * @return               True if any project is / will be locked. False, otherwise.
     * @throws PhoenixException if an error occurs during the execution.
     */
    public static boolean isAnyOwningProjectLockedWhenUpdate(PRequest req, String objName,
                                           ObjectId[] objIds, PrmRowSet prmRowSet) throws PhoenixException {
        // A projwbs update that carries the checkout flag goes only through the checkout-specific
        // check. The delete and create checks are skipped for it.
        int checkoutStatusCol = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);
        if (isProjwbs(objName) && checkoutStatusCol > 0) {
            if (isProjwbsLockedWhenUpdate(req, objName, prmRowSet)) {
                return true;
            }
        } else {
            // An update is treated as a delete of the objects keyed by objIds, followed by a
            // create from the new values in the row set. This way a move is blocked if either the
            // old owner or the new owner is locked.
            if (isAnyOwningProjectLockedWhenDelete(req, objName, objIds)) {
                return true;
            }

            if (isAnyOwningProjectLockedWhenCreate(req, objName, prmRowSet)) {
                return true;
            }
        }

        // This runs after either branch, so user-defined field values get the update-specific
        // check even when the create check above returned false.
        if(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
        {
            return UserDefinedFieldSecurityHelper.isProjectLockedWhenUpdate(req, prmRowSet);
        }

        return false;
    }

}
