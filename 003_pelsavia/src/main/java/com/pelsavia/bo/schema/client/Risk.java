/*
 * Client-side risk record bound to a session and laid out by RiskDef.RISK_DEF. Setters take every
 * value as a string and write it to a numbered field position through typed helpers inherited from
 * UdfBO (object id, string, int, date, yes/no). Most getters read back by RiskDef.FLD_ constants
 * and return formatted strings. Coded fields are handled differently: status, type, response type
 * and the six probability and impact fields are normalised on write by looking the input up in an
 * enum and storing its toString. On read, they are decoded by the same lookup at their raw
 * position and returned as the enum's description from the session's string localizer.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskProbability;
import com.pelsavia.enm.RiskResponseType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;

import java.io.Serializable;

/**
 * The class declares no fields of its own; every member delegates to set*, format* or lookup
 * helpers inherited through UdfBO, or reached through session.
 */
public class Risk extends UdfBO implements Serializable
{
    /**
     * Passes a null object id to the base constructor, whereas the two-argument overload forwards
     * the caller's objID.
     */
    public Risk(PSessionCommands session) throws PhoenixException
    {
        super(session, RiskDef.RISK_DEF, null);
    }

    public Risk(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, RiskDef.RISK_DEF, objID);
    }

    /**
     * Static, so it uses no instance or session state: it forwards sFields together with the risk
     * definition to BusinessObject.addIconFieldNames and returns that result unchanged.
     */
    public static String addIconFieldNames(String sFields) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(RiskDef.RISK_DEF, sFields);
    }

    /**
     * Setters address fields by position rather than by FLD_ constant, for example setRiskName
     * writes position 9 while getRiskName reads FLD_RiskName. Positions 1, 28 and 30 to 33 are
     * skipped. Several getters below (project name, impacted-activity count, create and update
     * stamps and users) have no matching setter.
     */
    public void setRiskId(String sRiskId) throws PhoenixException
    {
        setObjectId(0, sRiskId);
    }

    public void setResourceId(String sResourceId) throws PhoenixException
    {
        setObjectId(2, sResourceId);
    }

    public void setResourceShortName(String sResourceShortName) throws PhoenixException
    {
        setStringValue(3, sResourceShortName);
    }

    public void setResourceName(String sResourceName) throws PhoenixException
    {
        setStringValue(4, sResourceName);
    }

    public void setProjectId(String sProjectId) throws PhoenixException
    {
        setObjectId(5, sProjectId);
    }

    public void setProjectShortName(String sProjectShortName) throws PhoenixException
    {
        setStringValue(6, sProjectShortName);
    }

    public void setRiskTypeId(String sRiskTypeId) throws PhoenixException
    {
        setObjectId(7, sRiskTypeId);
    }

    public void setRiskCode(String sRiskCode) throws PhoenixException
    {
        setStringValue(8, sRiskCode);
    }

    public void setRiskName(String sRiskName) throws PhoenixException
    {
        setStringValue(9, sRiskName);
    }

    public void setCategoryName(String sCategoryName) throws PhoenixException
    {
        setStringValue(10, sCategoryName);
    }

    /**
     * The value arrives as text but is stored through setIntValue, so it must be text that integer
     * setter accepts; the getter hands it back through formatText rather than formatInt.
     */
    public void setSortRiskPriority(String sSortRiskPriority) throws PhoenixException
    {
        setIntValue(11, sSortRiskPriority);
    }

    /**
     * The incoming code is resolved to a RiskStatusWeb constant, and that constant's toString is
     * what lands at position 12. getRiskStatusCode later reads position 12 and resolves it again,
     * so a round trip only works while getRiskStatusWeb accepts the text toString produces.
     */
    public void setRiskStatusCode(String sRiskStatusCode) throws PhoenixException
    {
        setStringValue(12, (RiskStatusWeb.getRiskStatusWeb(sRiskStatusCode)).toString());
    }

    /**
     * Same normalise-on-write pattern as the status code, using RiskTypeWeb and position 13, which
     * getType decodes.
     */
    public void setType(String sType) throws PhoenixException
    {
        setStringValue(13, (RiskTypeWeb.getRiskTypeWeb(sType)).toString());
    }

    public void setRiskDescription(String sRiskDescription) throws PhoenixException
    {
        setStringValue(14, sRiskDescription);
    }

    public void setIdentifiedById(String sIdentifiedById) throws PhoenixException
    {
        setObjectId(15, sIdentifiedById);
    }

    /**
     * Position 16 holds the RiskResponseType constant's toString, decoded again by
     * getRiskResponseType.
     */
    public void setRiskResponseType(String sRiskResponseType) throws PhoenixException
    {
        setStringValue(16, (RiskResponseType.getRiskResponseType(sRiskResponseType)).toString());
    }

    public void setRiskResponseDescription(String sRiskResponseDescription) throws PhoenixException
    {
        setStringValue(17, sRiskResponseDescription);
    }

    /**
     * Positions 18 to 23 are all normalised through RiskProbability, including the schedule and
     * cost impact fields, so each of the six stores a RiskProbability toString value and is
     * decoded with the same enum.
     */
    public void setPreResponseProbability(String sPreResponseProbability) throws PhoenixException
    {
        setStringValue(18, (RiskProbability.getRiskProbability(sPreResponseProbability)).toString());
    }

    public void setPreResponseScheduleImpact(String sPreResponseScheduleImpact) throws PhoenixException
    {
        setStringValue(19, (RiskProbability.getRiskProbability(sPreResponseScheduleImpact)).toString());
    }

    public void setPreResponseCostImpact(String sPreResponseCostImpact) throws PhoenixException
    {
        setStringValue(20, (RiskProbability.getRiskProbability(sPreResponseCostImpact)).toString());
    }

    public void setPostResponseProbability(String sPostResponseProbability) throws PhoenixException
    {
        setStringValue(21, (RiskProbability.getRiskProbability(sPostResponseProbability)).toString());
    }

    public void setPostResponseScheduleImpact(String sPostResponseScheduleImpact) throws PhoenixException
    {
        setStringValue(22, (RiskProbability.getRiskProbability(sPostResponseScheduleImpact)).toString());
    }

    public void setPostResponseCostImpact(String sPostResponseCostImpact) throws PhoenixException
    {
        setStringValue(23, (RiskProbability.getRiskProbability(sPostResponseCostImpact)).toString());
    }

    public void setRiskCause(String sRiskCause) throws PhoenixException
    {
        setStringValue(24, sRiskCause);
    }

    public void setRiskEffect(String sRiskEffect) throws PhoenixException
    {
        setStringValue(25, sRiskEffect);
    }

    public void setNote(String sNote) throws PhoenixException
    {
        setStringValue(26, sNote);
    }

    /**
     * The date is passed as text to setDateValue and read back through formatDateTime, so the
     * getter's output format comes from that formatter, not from this input string.
     */
    public void setIdentifiedDate(String sIdentifiedDate) throws PhoenixException
    {
        setDateValue(27, sIdentifiedDate);
    }

    /**
     * Written as plain text at position 29 with no enum check; the getter reads it back through
     * FLD_UDFTypesAssigned.
     */
    public void setUDFTypesAssigned(String sUDFTypesAssigned) throws PhoenixException
    {
        setStringValue(29, sUDFTypesAssigned);
    }

    /**
     * Position 34 is written through setYesNoValue and read back by getIsBaseline through
     * formatYesNo, so both sides go through the yes/no helpers.
     */
    public void setIsBaseline(String sIsBaseline) throws PhoenixException
    {
        setYesNoValue(34, sIsBaseline);
    }

    /**
     * Identifier fields come back through formatInt, free-text fields through formatPercent and
     * date fields through formatDateTime, each selected by a RiskDef.FLD_ constant.
     */
    public String getRiskId() throws PhoenixException
    {
        return formatInt(RiskDef.FLD_RiskId);
    }

    public String getProjectName() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_ProjectName);
    }

    public String getResourceId() throws PhoenixException
    {
        return formatInt(RiskDef.FLD_ResourceId);
    }

    public String getResourceShortName() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_ResourceShortName);
    }

    public String getResourceName() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_ResourceName);
    }

    public String getProjectId() throws PhoenixException
    {
        return formatInt(RiskDef.FLD_ProjectId);
    }

    public String getProjectShortName() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_ProjectShortName);
    }

    public String getRiskTypeId() throws PhoenixException
    {
        return formatInt(RiskDef.FLD_RiskTypeId);
    }

    public String getRiskCode() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_RiskCode);
    }

    public String getRiskName() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_RiskName);
    }

    public String getCategoryName() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_CategoryName);
    }

    public String getSortRiskPriority() throws PhoenixException
    {
        return formatText(RiskDef.FLD_SortRiskPriority);
    }

    /**
     * Reads raw position 12 with formatText, resolves it to a RiskStatusWeb constant and returns
     * that constant's localized description, so callers get display text rather than the stored
     * code.
     */
    public String getRiskStatusCode() throws PhoenixException
    {
        String sType = formatText(12);
        RiskStatusWeb type = RiskStatusWeb.getRiskStatusWeb(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    /**
     * Decodes position 13 through RiskTypeWeb in the same way, returning the localized description
     * of the stored type.
     */
    public String getType() throws PhoenixException
    {
        String sType = formatText(13);
        RiskTypeWeb type = RiskTypeWeb.getRiskTypeWeb(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getRiskDescription() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_RiskDescription);
    }

    public String getIdentifiedById() throws PhoenixException
    {
        return formatInt(RiskDef.FLD_IdentifiedById);
    }

    /**
     * Position 16 is decoded through RiskResponseType and returned as its localized description.
     */
    public String getRiskResponseType() throws PhoenixException
    {
        String sType = formatText(16);
        RiskResponseType type = RiskResponseType.getRiskResponseType(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getRiskResponseDescription() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_RiskResponseDescription);
    }

    /**
     * The six probability and impact getters share one shape: formatText at the position their
     * setter wrote (18 to 23), a RiskProbability lookup, then the localized description.
     */
    public String getPreResponseProbability() throws PhoenixException
    {
        String sType = formatText(18);
        RiskProbability type = RiskProbability.getRiskProbability(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getPreResponseScheduleImpact() throws PhoenixException
    {
        String sType = formatText(19);
        RiskProbability type = RiskProbability.getRiskProbability(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getPreResponseCostImpact() throws PhoenixException
    {
        String sType = formatText(20);
        RiskProbability type = RiskProbability.getRiskProbability(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getPostResponseProbability() throws PhoenixException
    {
        String sType = formatText(21);
        RiskProbability type = RiskProbability.getRiskProbability(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getPostResponseScheduleImpact() throws PhoenixException
    {
        String sType = formatText(22);
        RiskProbability type = RiskProbability.getRiskProbability(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getPostResponseCostImpact() throws PhoenixException
    {
        String sType = formatText(23);
        RiskProbability type = RiskProbability.getRiskProbability(sType);
        return type.getDescription(session.getStringLocalizer());
    }

    public String getRiskCause() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_RiskCause);
    }

    public String getRiskEffect() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_RiskEffect);
    }

    public String getNote() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_Note);
    }

    public String getIdentifiedDate() throws PhoenixException
    {
        return formatDateTime(RiskDef.FLD_IdentifiedDate);
    }

    /**
     * Read-only in this class: no setter writes this count, and it is returned through formatText
     * rather than formatInt.
     */
    public String getNumberOfImpactedActivities() throws PhoenixException
    {
        return formatText(RiskDef.FLD_NumberOfImpactedActivities);
    }

    public String getUDFTypesAssigned() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_UDFTypesAssigned);
    }

    /**
     * The create and update dates and users are exposed only as getters; nothing here sets them.
     */
    public String getCreateDate() throws PhoenixException
    {
        return formatDateTime(RiskDef.FLD_CreateDate);
    }

    public String getLastUpdateDate() throws PhoenixException
    {
        return formatDateTime(RiskDef.FLD_LastUpdateDate);
    }

    public String getCreateUser() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_CreateUser);
    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return formatPercent(RiskDef.FLD_LastUpdateUser);
    }

    public String getIsBaseline() throws PhoenixException
    {
        return formatYesNo(RiskDef.FLD_IsBaseline);
    }
}
