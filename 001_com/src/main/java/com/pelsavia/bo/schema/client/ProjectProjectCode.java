/*
 * Wraps one project code assignment record as a BusinessObject laid out by
 * ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, which the session-taking constructors hand to the
 * base class. Every setter writes a String at a fixed numeric field position, and every getter
 * reads through the definition's FLD_ constants, so each number and constant pair must refer to
 * the same field. All accessors are deprecated and all values, including weights and flags, move
 * as Strings with no conversion in this class. Many fields, such as the code and project names,
 * WbsId and the audit stamps, have a getter but no setter.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ProjectProjectCode business object, described by {@link ProjectProjectCodeDef#PROJECTPROJECTCODE_DEF}.
 */
public class ProjectProjectCode extends BusinessObject implements Serializable
{

    //	----------------------------------------------------------------------------------------------------------------
    //	Constants and constructors
    //	----------------------------------------------------------------------------------------------------------------

    private static final long serialVersionUID = -613082521570483126L;

    /**
     * Binds the object to the session with null as the ObjectId, so no existing record identity is
     * given to the base class.
     */
    public ProjectProjectCode(PSessionCommands session) throws PhoenixException
    {
        super(session, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, null);
    }

    /**
     * Passes neither a session nor PROJECTPROJECTCODE_DEF, so any use that needs the definition
     * relies on what the base no-argument constructor provides.
     */
    public ProjectProjectCode()
    {
        super();
    }

    /**
     * Identical to the session-only constructor apart from forwarding objID instead of null.
     */
    public ProjectProjectCode(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, objID);
    }

    //	----------------------------------------------------------------------------------------------------------------
    //	Public methods
    //	----------------------------------------------------------------------------------------------------------------

    public static String addIconFieldNames(String sFieldList_) throws PhoenixException
    {
        // Static helper that pairs the caller's field list with this type's definition and returns
        // the base helper's result unchanged.
        return BusinessObject.addIconFieldNames(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, sFieldList_);
    }

    /*	field name = ProjectId*/
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        // Position 0 here must match FLD_ProjectId used by getProjectId; a literal index is not
        // checked against the definition at compile time.
        this.setValue(0, projectId);
    }

    /*	field name = ProjectCodeTypeId*/
    @Deprecated
    public void setProjectCodeTypeId(String projectCodeTypeId) throws PhoenixException
    {
        this.setValue(1, projectCodeTypeId);
    }

    /*	field name = ProjectCodeId*/
    @Deprecated
    public void setProjectCodeId(String projectCodeId) throws PhoenixException
    {
        this.setValue(2, projectCodeId);
    }

    /*	field name = MaxCodeWeight*/
    @Deprecated
    public void setMaxCodeWeight(String maxCodeWeight) throws PhoenixException
    {
        // Setter positions jump from 2 to 9, so positions 3 to 8 cannot be written through this
        // class.
        this.setValue(9, maxCodeWeight);
    }

    /*	field name = CodeValueWeight*/
    @Deprecated
    public void setCodeValueWeight(String codeValueWeight) throws PhoenixException
    {
        // The weight arrives as a String and is handed on as is, so no numeric parsing or range
        // check happens before it reaches the base class.
        this.setValue(10, codeValueWeight);
    }

    /*	field name = CodeTypeWeight*/
    @Deprecated
    public void setCodeTypeWeight(String codeTypeWeight) throws PhoenixException
    {
        // Position 11 is skipped, so CodeTypeWeight sits at 12 rather than directly after
        // CodeValueWeight.
        this.setValue(12, codeTypeWeight);
    }

    /*	field name = AliasProjectCodeId*/
    @Deprecated
    public void setAliasProjectCodeId(String aliasProjectCodeId) throws PhoenixException
    {
        // The alias code id and alias code type id at 14 and 15 are written by separate calls;
        // nothing here keeps the pair consistent.
        this.setValue(14, aliasProjectCodeId);
    }

    /*	field name = AliasProjectCodeTypeId*/
    @Deprecated
    public void setAliasProjectCodeTypeId(String aliasProjectCodeTypeId) throws PhoenixException
    {
        this.setValue(15, aliasProjectCodeTypeId);
    }

    /*	field name = ProjectOriginalId*/
    @Deprecated
    public void setProjectOriginalId(String projectOriginalId) throws PhoenixException
    {
        this.setValue(16, projectOriginalId);
    }

    /*	field name = ProjectFlag*/
    @Deprecated
    public void setProjectFlag(String projectFlag) throws PhoenixException
    {
        this.setValue(17, projectFlag);
    }

    /*	field name = StatusCode*/
    @Deprecated
    public void setStatusCode(String statusCode) throws PhoenixException
    {
        // Positions 16 to 20 are consecutive, from ProjectOriginalId through ParentWbsId.
        this.setValue(18, statusCode);
    }

    /*	field name = SummaryDataFlag*/
    @Deprecated
    public void setSummaryDataFlag(String summaryDataFlag) throws PhoenixException
    {
        this.setValue(19, summaryDataFlag);
    }

    /*	field name = ParentWbsId*/
    @Deprecated
    public void setParentWbsId(String parentWbsId) throws PhoenixException
    {
        this.setValue(20, parentWbsId);
    }

    /*	field name = IsBaseline*/
    @Deprecated
    public void setIsBaseline(String isBaseline) throws PhoenixException
    {
        // IsBaseline sits at 26 after a gap; positions 21 to 25, 27 and 28 have no setter in this
        // class.
        this.setValue(26, isBaseline);
    }

    /*	field name = ProjectCodeConcatName*/
    @Deprecated
    public void setProjectCodeConcatName(String projectCodeConcatName) throws PhoenixException
    {
        // Position 29 is the highest field this class writes.
        this.setValue(29, projectCodeConcatName);
    }

    /*	field name = ProjectId*/
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        // Getters use the named FLD_ constants, so a renumbered definition leaves them correct
        // while the literal indexes in the setters would need updating.
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectId);
    }

    /*	field name = ProjectCodeTypeId*/
    @Deprecated
    public String getProjectCodeTypeId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectCodeTypeId);
    }

    /*	field name = ProjectCodeId*/
    @Deprecated
    public String getProjectCodeId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectCodeId);
    }

    /*	field name = ProjectCodeType*/
    @Deprecated
    public String getProjectCodeType() throws PhoenixException
    {
        // ProjectCodeType, ProjectCodeName, ShortName, ProjectName and ProjectShortName have
        // getters only; this class cannot write them.
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectCodeType);
    }

    /*	field name = ProjectCodeName*/
    @Deprecated
    public String getProjectCodeName() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectCodeName);
    }

    /*	field name = ShortName*/
    @Deprecated
    public String getShortName() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ShortName);
    }

    /*	field name = ProjectName*/
    @Deprecated
    public String getProjectName() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectName);
    }

    /*	field name = ProjectShortName*/
    @Deprecated
    public String getProjectShortName() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectShortName);
    }

    /*	field name = MaxCodeWeight*/
    @Deprecated
    public String getMaxCodeWeight() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_MaxCodeWeight);
    }

    /*	field name = CodeValueWeight*/
    @Deprecated
    public String getCodeValueWeight() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_CodeValueWeight);
    }

    /*	field name = MaxCodeLength*/
    @Deprecated
    public String getMaxCodeLength() throws PhoenixException
    {
        // MaxCodeLength is read-only here, unlike MaxCodeWeight which has a setter at position 9.
        return this.getValue(ProjectProjectCodeDef.FLD_MaxCodeLength);
    }

    /*	field name = CodeTypeWeight*/
    @Deprecated
    public String getCodeTypeWeight() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_CodeTypeWeight);
    }

    /*	field name = SecureCodeFlag*/
    @Deprecated
    public String getSecureCodeFlag() throws PhoenixException
    {
        // SecureCodeFlag is exposed for reading only.
        return this.getValue(ProjectProjectCodeDef.FLD_SecureCodeFlag);
    }

    /*	field name = AliasProjectCodeId*/
    @Deprecated
    public String getAliasProjectCodeId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_AliasProjectCodeId);
    }

    /*	field name = AliasProjectCodeTypeId*/
    @Deprecated
    public String getAliasProjectCodeTypeId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_AliasProjectCodeTypeId);
    }

    /*	field name = ProjectOriginalId*/
    @Deprecated
    public String getProjectOriginalId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectOriginalId);
    }

    /*	field name = ProjectFlag*/
    @Deprecated
    public String getProjectFlag() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectFlag);
    }

    /*	field name = StatusCode*/
    @Deprecated
    public String getStatusCode() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_StatusCode);
    }

    /*	field name = SummaryDataFlag*/
    @Deprecated
    public String getSummaryDataFlag() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_SummaryDataFlag);
    }

    /*	field name = ParentWbsId*/
    @Deprecated
    public String getParentWbsId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ParentWbsId);
    }

    /*	field name = WbsId*/
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        // WbsId is read-only here, while ParentWbsId can be written at position 20.
        return this.getValue(ProjectProjectCodeDef.FLD_WbsId);
    }

    /*	field name = CreateDate*/
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_CreateDate);
    }

    /*	field name = LastUpdateDate*/
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_LastUpdateDate);
    }

    /*	field name = CreateUser*/
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_CreateUser);
    }

    /*	field name = LastUpdateUser*/
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_LastUpdateUser);
    }

    /*	field name = IsBaseline*/
    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_IsBaseline);
    }

    /*	field name = ParentProjectCodeId*/
    @Deprecated
    public String getParentProjectCodeId() throws PhoenixException
    {
        // ParentProjectCodeId has no setter, so it can only be read through this class.
        return this.getValue(ProjectProjectCodeDef.FLD_ParentProjectCodeId);
    }

    /*	field name = ProjectCodeConcatName*/
    @Deprecated
    public String getProjectCodeConcatName() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectCodeConcatName);
    }

}
