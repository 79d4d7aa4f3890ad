/*
 * Declares the table of columns by which assignment rows can be grouped, and hands it to the
 * shared GroupColumnHelper logic. Each GroupColumn entry pairs an assignment id field with the
 * name and code fields that go with it. The constructor passes this fixed table, plus the caller's
 * group string, to the superclass. All parsing and lookup against the table happens there.
 */
package com.pelsavia.guisupport.assignments.model;

import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.groupandsort.GroupColumn;

/**
 * Adds no behaviour of its own; the superclass does all the work from the table and string given
 * in the constructor.
 */
public class AssignmentsGroupColumnHelper extends GroupColumnHelper
{
    private static final long serialVersionUID = 3688400018722516914L;
    /**
     * Static, so every instance shares one table. Each of the first nine entries gives an id
     * field, then four name or code fields, then an array of the fields listed with it. The
     * ParentResourceId entry reuses the resource name and short-name fields rather than
     * parent-specific ones. The Curve and Currency entries repeat one name field in every slot and
     * list only that field. The last two entries use string literals, with a single String in
     * place of the array, so they go through a different GroupColumn constructor.
     */
    private static final GroupColumn[] GROUP_COLUMNS = new GroupColumn[]
    {
        new GroupColumn(
            AssignmentDef.FLD_ParentResourceId,
            AssignmentDef.FLD_ResourceName,
            AssignmentDef.FLD_ResourceShortName,
            AssignmentDef.FLD_ResourceName,
            new String[]
            {
                AssignmentDef.FLD_ResourceShortName,
                AssignmentDef.FLD_ResourceName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_ProjectId,
            AssignmentDef.FLD_ProjectIdName,
            AssignmentDef.FLD_ProjectWbsCode,
            AssignmentDef.FLD_ProjectIdName,
            new String[]
            {
                AssignmentDef.FLD_ProjectWbsCode,
                AssignmentDef.FLD_ProjectIdName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_ResourceId,
            AssignmentDef.FLD_ResourceShortName,
            AssignmentDef.FLD_ResourceShortName,
            AssignmentDef.FLD_ResourceName,
            new String[]
            {
                AssignmentDef.FLD_ResourceShortName,
                AssignmentDef.FLD_ResourceName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_RoleId,
            AssignmentDef.FLD_RoleShortName,
            AssignmentDef.FLD_RoleShortName,
            AssignmentDef.FLD_RoleName,
            new String[]
            {
                AssignmentDef.FLD_RoleShortName,
                AssignmentDef.FLD_RoleName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_AccountId,
            AssignmentDef.FLD_AccountCode,
            AssignmentDef.FLD_AccountCode,
            AssignmentDef.FLD_AccountName,
            new String[]
            {
                AssignmentDef.FLD_AccountCode,
                AssignmentDef.FLD_AccountName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_WbsId,
            AssignmentDef.FLD_WbsShortName,
            AssignmentDef.FLD_WbsShortName,
            AssignmentDef.FLD_WbsName,
            new String[]
            {
                AssignmentDef.FLD_WbsShortName,
                AssignmentDef.FLD_WbsName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_ActivityId,
            AssignmentDef.FLD_ActivityCode,
            AssignmentDef.FLD_ActivityCode,
            AssignmentDef.FLD_ActivityName,
            new String[]
            {
                AssignmentDef.FLD_ActivityCode,
                AssignmentDef.FLD_ActivityName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_CurveId,
            AssignmentDef.FLD_CurveName,
            AssignmentDef.FLD_CurveName,
            AssignmentDef.FLD_CurveName,
            new String[]
            {
                AssignmentDef.FLD_CurveName,
            }),
        new GroupColumn(
            AssignmentDef.FLD_CurrencyId,
            AssignmentDef.FLD_CurrName,
            AssignmentDef.FLD_CurrName,
            AssignmentDef.FLD_CurrName,
            new String[]
            {
                AssignmentDef.FLD_CurrName,
            }),
        new GroupColumn(
            "ActivityCodeTypeId",
            "ActivityCodeType",
            "ActivityCodeType",
            "ActivityCodeType",
            "ActivityCodeType"),
        new GroupColumn(
            "ResourceCodeTypeId",
            "ResourceCodeType",
            "ResourceCodeType",
            "ResourceCodeType",
            "ResourceCodeType"),
    };

    /**
     * Constructor
     *
     * @param   groups  list of group columns to parse
     */
    public AssignmentsGroupColumnHelper(String groups)
    {
        // Hands the superclass this class's column table and the raw group string unchanged.
        super(GROUP_COLUMNS, groups);
    }
}
