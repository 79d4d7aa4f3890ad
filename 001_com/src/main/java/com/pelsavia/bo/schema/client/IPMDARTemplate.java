/*
 * Typed client wrapper over one IPMDARTemplate business object. The constructors hand the
 * superclass a session, the IPMDARTemplateDef definition and an optional object id, and every
 * accessor then funnels into the inherited setValue or getValue. Setters address fields by literal
 * integer positions, while getters address them by the FLD_ constants of IPMDARTemplateDef, so a
 * setter and its matching getter reach the same field only when that constant resolves to the
 * setter's index. No state is kept here beyond what the superclass holds, and each accessor lets
 * PhoenixException from the superclass pass straight to the caller.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;

/**
 * Class that represents the IPMDARTemplate Business Object.
 */
public class IPMDARTemplate extends com.pelsavia.bo.base.client.UdfBO
        implements java.io.Serializable
{

    /**
     * Binds the instance to the IPMDARTemplate definition with null as the object id, which is the
     * only difference from the two-argument constructor below. Any PhoenixException raised while
     * the superclass sets up is not caught here.
     */
    public IPMDARTemplate(PSessionCommands session)
            throws PhoenixException
    {
        super(session, com.pelsavia.bo.schema.def.IPMDARTemplateDef.IPMDARTEMPLATE_DEF,
                null);
    }

    /**
     * Calls the superclass's no-argument constructor and supplies no session, definition or id.
     * Nothing in this constructor ties the instance to IPMDARTemplateDef, so such an instance gets
     * none of the setup the other two constructors perform.
     */
    public IPMDARTemplate()
    {
    }

    /**
     * Uses the same definition as the session-only constructor, but forwards the caller's objID so
     * the superclass receives an existing object's id rather than null.
     */
    public IPMDARTemplate(PSessionCommands session,
            com.pelsavia.common.value.ObjectId objID)
            throws PhoenixException
    {
        super(session, com.pelsavia.bo.schema.def.IPMDARTemplateDef.IPMDARTEMPLATE_DEF,
                objID);
    }

    /**
     * Static, so it needs no instance. It forwards the given string together with this type's
     * definition to BusinessObject.addIconFieldNames and returns that result unchanged. The call
     * names BusinessObject explicitly even though the direct superclass is UdfBO.
     */
    public static String addIconFieldNames(String s)
            throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.IPMDARTEMPLATE_DEF, s);
    }

    // Setters write by field index in the business object definition.

    @Deprecated
    public void setIPMDARTemplateId(String value)
            throws PhoenixException
    {
        // Index 0 is the first slot. getIPMDARTemplateId reads through FLD_IPMDARTemplateId
        // instead, so the literal here has to be kept aligned by hand if the definition's field
        // order changes.
        setValue(0, value);
    }

    @Deprecated
    public void setIPMDARTemplateName(String value)
            throws PhoenixException
    {
        // Like every setter in this class, it hands the String to setValue untouched, with no
        // trimming, null check or length check of its own.
        setValue(1, value);
    }

    @Deprecated
    public void setProjectId(String value)
            throws PhoenixException
    {
        setValue(2, value);
    }

    @Deprecated
    public void setViewData(String value)
            throws PhoenixException
    {
        // The view data travels as a single String like every other field, so whatever structure
        // it carries is neither parsed nor checked in this class.
        setValue(3, value);
    }

    @Deprecated
    public void setIPMDARTemplateType(String value)
            throws PhoenixException
    {
        // Index 4 ends the consecutive run that starts at 0; the next setter jumps to 6.
        setValue(4, value);
    }

    @Deprecated
    public void setSecurityMarking(String value)
            throws PhoenixException
    {
        // No setter in this class writes index 5. From here on, each setter's index is one more
        // than its zero-based position among the setters: security marking is the sixth setter
        // (position 5) yet writes 6.
        setValue(6, value);
    }

    @Deprecated
    public void setContractorName(String value)
            throws PhoenixException
    {
        setValue(7, value);
    }

    @Deprecated
    public void setDistributionStatement(String value)
            throws PhoenixException
    {
        setValue(8, value);
    }

    @Deprecated
    public void setContractorIdCodeTypeId(String value)
            throws PhoenixException
    {
        setValue(9, value);
    }

    @Deprecated
    public void setReportingPeriodEndDate(String value)
            throws PhoenixException
    {
        // The end date is handed over as plain text. No date parsing or format check happens in
        // this class, so a badly formatted value reaches setValue as given.
        setValue(10, value);
    }

    @Deprecated
    public void setContractorIdCode(String value)
            throws PhoenixException
    {
        setValue(11, value);
    }

    @Deprecated
    public void setStreetAddress(String value)
            throws PhoenixException
    {
        // The address fields occupy 12 through 16 in the order street, city, state, country,
        // postal code, which is also the order of their getters below.
        setValue(12, value);
    }

    @Deprecated
    public void setCity(String value)
            throws PhoenixException
    {
        setValue(13, value);
    }

    @Deprecated
    public void setState(String value)
            throws PhoenixException
    {
        setValue(14, value);
    }

    @Deprecated
    public void setCountry(String value)
            throws PhoenixException
    {
        setValue(15, value);
    }

    @Deprecated
    public void setPostalCode(String value)
            throws PhoenixException
    {
        setValue(16, value);
    }

    @Deprecated
    public void setPointOfContactName(String value)
            throws PhoenixException
    {
        // The point-of-contact fields are not contiguous: name is 17, title 20, telephone 23 and
        // email 26. They are interleaved with the contract fields (18, 21, 24) and the program
        // fields (19, 22), so look up each index rather than assuming neighbours.
        setValue(17, value);
    }

    @Deprecated
    public void setContractName(String value)
            throws PhoenixException
    {
        setValue(18, value);
    }

    @Deprecated
    public void setProgramName(String value)
            throws PhoenixException
    {
        setValue(19, value);
    }

    @Deprecated
    public void setPointOfContactTitle(String value)
            throws PhoenixException
    {
        setValue(20, value);
    }

    @Deprecated
    public void setContractNumber(String value)
            throws PhoenixException
    {
        setValue(21, value);
    }

    @Deprecated
    public void setProgramPhase(String value)
            throws PhoenixException
    {
        setValue(22, value);
    }

    @Deprecated
    public void setPointOfContactTelephoneNumber(String value)
            throws PhoenixException
    {
        setValue(23, value);
    }

    @Deprecated
    public void setContractType(String value)
            throws PhoenixException
    {
        setValue(24, value);
    }

    @Deprecated
    public void setEVMSAccepted(String value)
            throws PhoenixException
    {
        // EVMS acceptance is split into a value at 25 and a date at 28, both taken as String. This
        // class does not tie the two together or check one against the other.
        setValue(25, value);
    }

    @Deprecated
    public void setPointOfContactEmail(String value)
            throws PhoenixException
    {
        setValue(26, value);
    }

    @Deprecated
    public void setContractTaskEffortName(String value)
            throws PhoenixException
    {
        setValue(27, value);
    }

    @Deprecated
    public void setEVMSAcceptedDate(String value)
            throws PhoenixException
    {
        setValue(28, value);
    }

    @Deprecated
    public void setDataSourceSoftware(String value)
            throws PhoenixException
    {
        // Data and export software fields alternate by index, with data on the odd index and
        // export on the even one: source software at 29 and 30, version at 31 and 32, company name
        // at 33 and 34, comments at 35 and 36.
        setValue(29, value);
    }

    @Deprecated
    public void setExportSourceSoftware(String value)
            throws PhoenixException
    {
        setValue(30, value);
    }

    @Deprecated
    public void setDataSoftwareVersion(String value)
            throws PhoenixException
    {
        setValue(31, value);
    }

    @Deprecated
    public void setExportSoftwareVersion(String value)
            throws PhoenixException
    {
        setValue(32, value);
    }

    @Deprecated
    public void setDataSoftwareCompanyName(String value)
            throws PhoenixException
    {
        setValue(33, value);
    }

    @Deprecated
    public void setExportSoftwareCompanyName(String value)
            throws PhoenixException
    {
        setValue(34, value);
    }

    @Deprecated
    public void setDataSoftwareComments(String value)
            throws PhoenixException
    {
        setValue(35, value);
    }

    @Deprecated
    public void setExportSoftwareComments(String value)
            throws PhoenixException
    {
        setValue(36, value);
    }

    @Deprecated
    public void setTaskSubTypeId(String value)
            throws PhoenixException
    {
        setValue(37, value);
    }

    @Deprecated
    public void setSubcontractorReference(String value)
            throws PhoenixException
    {
        setValue(38, value);
    }

    @Deprecated
    public void setTaskPlanningLevelId(String value)
            throws PhoenixException
    {
        setValue(39, value);
    }

    @Deprecated
    public void setEarnedValueTechniqueID(String value)
            throws PhoenixException
    {
        // OtherEarnedValueTechnique at 41 is a separate field. Nothing here clears or checks one
        // of the two when the other is set.
        setValue(40, value);
    }

    @Deprecated
    public void setOtherEarnedValueTechnique(String value)
            throws PhoenixException
    {
        setValue(41, value);
    }

    @Deprecated
    public void setControlAccountId(String value)
            throws PhoenixException
    {
        setValue(42, value);
    }

    @Deprecated
    public void setSourceSubProjectReference(String value)
            throws PhoenixException
    {
        setValue(43, value);
    }

    @Deprecated
    public void setWorkPackageId(String value)
            throws PhoenixException
    {
        setValue(44, value);
    }

    @Deprecated
    public void setSourceTaskReference(String value)
            throws PhoenixException
    {
        setValue(45, value);
    }

    @Deprecated
    public void setIMPElementId(String value)
            throws PhoenixException
    {
        setValue(46, value);
    }

    @Deprecated
    public void setComments(String value)
            throws PhoenixException
    {
        // Index 47 holds the general comments; ResourceComment at 49 is a distinct field despite
        // the similar name.
        setValue(47, value);
    }

    @Deprecated
    public void setSOWReference(String value)
            throws PhoenixException
    {
        setValue(48, value);
    }

    @Deprecated
    public void setResourceComment(String value)
            throws PhoenixException
    {
        setValue(49, value);
    }

    @Deprecated
    public void setSelectedProjectCodes(String value)
            throws PhoenixException
    {
        // The six selection fields occupy 50 through 55 as code and UDF pairs for project,
        // activity and resource, with codes on even indices and UDFs on odd ones. Each is one
        // String parameter, so several selections have to share that one value.
        setValue(50, value);
    }

    @Deprecated
    public void setSelectedProjectUdfs(String value)
            throws PhoenixException
    {
        setValue(51, value);
    }

    @Deprecated
    public void setSelectedActivityCodes(String value)
            throws PhoenixException
    {
        setValue(52, value);
    }

    @Deprecated
    public void setSelectedActivityUdfs(String value)
            throws PhoenixException
    {
        setValue(53, value);
    }

    @Deprecated
    public void setSelectedResourceCodes(String value)
            throws PhoenixException
    {
        setValue(54, value);
    }

    @Deprecated
    public void setSelectedResourceUdfs(String value)
            throws PhoenixException
    {
        // Index 55 is the highest position any setter here writes.
        setValue(55, value);
    }

    @Deprecated
    public String getIPMDARTemplateId()
            throws PhoenixException
    {
        // Reading by definition constant means the getters follow IPMDARTemplateDef if its field
        // numbering changes, whereas the setters above would need their literals edited to match.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_IPMDARTemplateId);
    }

    @Deprecated
    public String getIPMDARTemplateName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_IPMDARTemplateName);
    }

    @Deprecated
    public String getProjectId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ProjectId);
    }

    @Deprecated
    public String getViewData()
            throws PhoenixException
    {
        // Returns the stored String as getValue yields it; the view data is not decoded here.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ViewData);
    }

    @Deprecated
    public String getIPMDARTemplateType()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_IPMDARTemplateType);
    }

    @Deprecated
    public String getSecurityMarking()
            throws PhoenixException
    {
        // FLD_SecurityMarking is the constant to compare against the literal 6 in
        // setSecurityMarking when checking that the two address the same field.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SecurityMarking);
    }

    @Deprecated
    public String getContractorName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractorName);
    }

    @Deprecated
    public String getDistributionStatement()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_DistributionStatement);
    }

    @Deprecated
    public String getContractorIdCodeTypeId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractorIdCodeTypeId);
    }

    @Deprecated
    public String getReportingPeriodEndDate()
            throws PhoenixException
    {
        // The date comes back as a String, and turning it into a date type is left to the caller.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ReportingPeriodEndDate);
    }

    @Deprecated
    public String getContractorIdCode()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractorIdCode);
    }

    @Deprecated
    public String getStreetAddress()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_StreetAddress);
    }

    @Deprecated
    public String getCity()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_City);
    }

    @Deprecated
    public String getState()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_State);
    }

    @Deprecated
    public String getCountry()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_Country);
    }

    @Deprecated
    public String getPostalCode()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_PostalCode);
    }

    @Deprecated
    public String getPointOfContactName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_PointOfContactName);
    }

    @Deprecated
    public String getContractName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractName);
    }

    @Deprecated
    public String getProgramName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ProgramName);
    }

    @Deprecated
    public String getPointOfContactTitle()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_PointOfContactTitle);
    }

    @Deprecated
    public String getContractNumber()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractNumber);
    }

    @Deprecated
    public String getProgramPhase()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ProgramPhase);
    }

    @Deprecated
    public String getPointOfContactTelephoneNumber()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_PointOfContactTelephoneNumber);
    }

    @Deprecated
    public String getContractType()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractType);
    }

    @Deprecated
    public String getEVMSAccepted()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_EVMSAccepted);
    }

    @Deprecated
    public String getPointOfContactEmail()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_PointOfContactEmail);
    }

    @Deprecated
    public String getContractTaskEffortName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ContractTaskEffortName);
    }

    @Deprecated
    public String getEVMSAcceptedDate()
            throws PhoenixException
    {
        // Reading this does not read getEVMSAccepted, so a caller that wants both makes two
        // getValue calls, and either can throw PhoenixException.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_EVMSAcceptedDate);
    }

    @Deprecated
    public String getDataSourceSoftware()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_DataSourceSoftware);
    }

    @Deprecated
    public String getExportSourceSoftware()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ExportSourceSoftware);
    }

    @Deprecated
    public String getDataSoftwareVersion()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_DataSoftwareVersion);
    }

    @Deprecated
    public String getExportSoftwareVersion()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ExportSoftwareVersion);
    }

    @Deprecated
    public String getDataSoftwareCompanyName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_DataSoftwareCompanyName);
    }

    @Deprecated
    public String getExportSoftwareCompanyName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ExportSoftwareCompanyName);
    }

    @Deprecated
    public String getDataSoftwareComments()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_DataSoftwareComments);
    }

    @Deprecated
    public String getExportSoftwareComments()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ExportSoftwareComments);
    }

    @Deprecated
    public String getTaskSubTypeId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_TaskSubTypeId);
    }

    @Deprecated
    public String getSubcontractorReference()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SubcontractorReference);
    }

    @Deprecated
    public String getTaskPlanningLevelId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_TaskPlanningLevelId);
    }

    @Deprecated
    public String getEarnedValueTechniqueID()
            throws PhoenixException
    {
        // Returns only the technique id; the free-text alternative comes from
        // getOtherEarnedValueTechnique.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_EarnedValueTechniqueID);
    }

    @Deprecated
    public String getOtherEarnedValueTechnique()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_OtherEarnedValueTechnique);
    }

    @Deprecated
    public String getControlAccountId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ControlAccountId);
    }

    @Deprecated
    public String getSourceSubProjectReference()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SourceSubProjectReference);
    }

    @Deprecated
    public String getWorkPackageId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_WorkPackageId);
    }

    @Deprecated
    public String getSourceTaskReference()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SourceTaskReference);
    }

    @Deprecated
    public String getIMPElementId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_IMPElementId);
    }

    @Deprecated
    public String getComments()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_Comments);
    }

    @Deprecated
    public String getSOWReference()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SOWReference);
    }

    @Deprecated
    public String getResourceComment()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_ResourceComment);
    }

    @Deprecated
    public String getSelectedProjectCodes()
            throws PhoenixException
    {
        // Returns the whole selection value as one String; this class does not split it into
        // individual codes.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SelectedProjectCodes);
    }

    @Deprecated
    public String getSelectedProjectUdfs()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SelectedProjectUdfs);
    }

    @Deprecated
    public String getSelectedActivityCodes()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SelectedActivityCodes);
    }

    @Deprecated
    public String getSelectedActivityUdfs()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SelectedActivityUdfs);
    }

    @Deprecated
    public String getSelectedResourceCodes()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SelectedResourceCodes);
    }

    @Deprecated
    public String getSelectedResourceUdfs()
            throws PhoenixException
    {
        // Last of 55 getters, one for each of the 55 setters and under the same field names.
        return getValue(
                com.pelsavia.bo.schema.def.IPMDARTemplateDef.FLD_SelectedResourceUdfs);
    }

    /**
     * A fixed serialVersionUID lets serialized instances be read back by a recompiled class as
     * long as this value stays the same. Changing it makes Java serialization reject streams
     * written with the old value.
     */
    private static final long serialVersionUID = 5639437645925378776L;

}
