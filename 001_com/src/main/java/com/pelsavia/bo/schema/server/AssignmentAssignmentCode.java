/*
 * Typed accessors for one AssignmentAssignmentCode row on the BusinessObject base, with
 * AssignmentAssignmentCodeDef as the layout. Only the four ids at columns 0 to 3 have setters:
 * assignment, code type, code and project. Columns 4 to 14 have getters only. These hold the
 * parent code id, the code type and name strings, the secure flag and the creation and update
 * fields, so this class can read them but never write them. Every accessor passes PhoenixException
 * on from the base.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 *
 * AssignmentAssignmentCode represents one row of its table, linking an
 * assignment to a selected assignment code value.
 *
 * Refer to the AssignmentAssignmentCodeDef class for descriptions of the columns in this object.
 *
 */
public class AssignmentAssignmentCode extends BusinessObject
{
    /**
     * Passes null as the object id to the base.
     */
    public AssignmentAssignmentCode() throws PhoenixException
    {
        super(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, null);
    }

    /**
     * Passes the caller's id to the base with the same definition constant.
     */
    public AssignmentAssignmentCode(ObjectId objID) throws PhoenixException
    {
        super(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, objID);
    }

    // Col.Index=0
    public void setAssignmentId(ObjectId assignmentId) throws PhoenixException
    {
        setIdField(0, assignmentId);
    }

    // Col.Index=1
    public void setAssignmentCodeTypeId(ObjectId assignmentCodeTypeId) throws PhoenixException
    {
        // The code type id at 1 and the code id at 2 are separate columns, each written by its own
        // call.
        setIdField(1, assignmentCodeTypeId);
    }

    // Col.Index=2
    public void setAssignmentCodeId(ObjectId assignmentCodeId) throws PhoenixException
    {
        setIdField(2, assignmentCodeId);
    }

    // Col.Index=3
    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setIdField(3, projectId);
    }

    // Col.Index=0
    public ObjectId getAssignmentId() throws PhoenixException
    {
        return getIdField(0);
    }

    // Col.Index=1
    public ObjectId getAssignmentCodeTypeId() throws PhoenixException
    {
        return getIdField(1);
    }

    // Col.Index=2
    public ObjectId getAssignmentCodeId() throws PhoenixException
    {
        return getIdField(2);
    }

    // Col.Index=3
    public ObjectId getProjectId() throws PhoenixException
    {
        return getIdField(3);
    }

    // Col.Index=4
    public ObjectId getParentAssignmentCodeId() throws PhoenixException
    {
        // The parent code id at 4 is the first of the getter-only columns.
        return getIdField(4);
    }

    // Col.Index=5
    public String getAssignmentCodeType() throws PhoenixException
    {
        return getString(5);
    }

    // Col.Index=6
    public String getAssignmentCodeName() throws PhoenixException
    {
        return getString(6);
    }

    // Col.Index=7
    public String getAssignmentCodeConcatName() throws PhoenixException
    {
        // The concatenated name at 7 and the short name at 8 are read as plain strings, with no
        // formatting applied in this class.
        return getString(7);
    }

    // Col.Index=8
    public String getAssignmentCodeShortName() throws PhoenixException
    {
        return getString(8);
    }

    // Col.Index=9
    public String getUPPERAssignmentCodeType() throws PhoenixException
    {
        // Returns column 9 exactly as stored; no case conversion takes place in this class.
        return getString(9);
    }

    // Col.Index=10
    public YesNo getSecureCodeFlag() throws PhoenixException
    {
        // The secure flag is read as a YesNo value through getYesNo, not as a boolean.
        return getYesNo(10);
    }

    // Col.Index=11
    public Date getCreateDate() throws PhoenixException
    {
        // Columns 11 to 14 hold the creation and update dates and users, and all four can only be
        // read here.
        return getDate(11);
    }

    // Col.Index=12
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(12);
    }

    // Col.Index=13
    public String getCreateUser() throws PhoenixException
    {
        return getString(13);
    }

    // Col.Index=14
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(14);
    }
}
