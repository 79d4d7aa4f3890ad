/*
 * Wraps one portfolio record as a BusinessObject whose field layout is
 * ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, which both session-taking constructors hand to the
 * base class. Scalar setters write by a hard-coded numeric field position, while scalar getters
 * read through the definition's named FLD_ constants, so each setter number and its matching
 * constant must name the same field. Fields 8, 9 and 14 are multi-valued and get element and
 * whole-array accessors, the only ones not marked deprecated. Several fields, such as UserName and
 * the create and update stamps, can be read here but have no setter. Every accessor declares
 * PhoenixException, which passes straight up from the base class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ProjectPortfolio business object, described by {@link ProjectPortfolioDef#PROJECTPORTFOLIO_DEF}.
 */
public class ProjectPortfolio extends BusinessObject implements Serializable
{

    //	----------------------------------------------------------------------------------------------------------------
    //	Constants and constructors
    //	----------------------------------------------------------------------------------------------------------------

    private static final long serialVersionUID = -18040360004366059L;

    /**
     * Binds the object to the given session and passes null where an ObjectId would go, so the
     * base class receives no record identity from this constructor.
     */
    public ProjectPortfolio(PSessionCommands session) throws PhoenixException
    {
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, null);
    }

    /**
     * Unlike the other two constructors, this one supplies neither a session nor
     * PROJECTPORTFOLIO_DEF, so anything needing the definition depends on what the base
     * no-argument constructor sets up.
     */
    public ProjectPortfolio()
    {
        super();
    }

    /**
     * Same as the session-only constructor except that objID goes to the base class in place of
     * null.
     */
    public ProjectPortfolio(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, objID);
    }

    //	----------------------------------------------------------------------------------------------------------------
    //	Public methods
    //	----------------------------------------------------------------------------------------------------------------

    public static String addIconFieldNames(String sFieldList_) throws PhoenixException
    {
        // Static, so it needs no instance or session; it pairs the caller's field list with this
        // type's definition and returns the shared helper's string unchanged.
        return BusinessObject.addIconFieldNames(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, sFieldList_);
    }

    /*	field name = PortfolioId*/
    @Deprecated
    public void setPortfolioId(String portfolioId) throws PhoenixException
    {
        // Position 0 must stay in step with FLD_PortfolioId used by getPortfolioId; because it is
        // an int literal, a reordered definition would make this write land on another field with
        // no compile error.
        this.setValue(0, portfolioId);
    }

    /*	field name = UserId*/
    @Deprecated
    public void setUserId(String userId) throws PhoenixException
    {
        this.setValue(1, userId);
    }

    /*	field name = PortfolioName*/
    @Deprecated
    public void setPortfolioName(String portfolioName) throws PhoenixException
    {
        this.setValue(2, portfolioName);
    }

    /*	field name = PortfolioType*/
    @Deprecated
    public void setPortfolioType(String portfolioType) throws PhoenixException
    {
        this.setValue(3, portfolioType);
    }

    /*	field name = IncludeClosedProjects*/
    @Deprecated
    public void setIncludeClosedProjects(String includeClosedProjects) throws PhoenixException
    {
        // Like every scalar setter here it takes a String, so a flag value is passed on as text
        // with no conversion or check in this class.
        this.setValue(4, includeClosedProjects);
    }

    /*	field name = IncludeWhatifProjects*/
    @Deprecated
    public void setIncludeWhatifProjects(String includeWhatifProjects) throws PhoenixException
    {
        this.setValue(5, includeWhatifProjects);
    }

    /*	field name = PortfolioDescription*/
    @Deprecated
    public void setPortfolioDescription(String portfolioDescription) throws PhoenixException
    {
        // After position 6 the setter numbers jump to 8, 9, then 11 to 17 and 22; the skipped
        // positions have no setter in this class.
        this.setValue(6, portfolioDescription);
    }

    /**
     * Writes one element of field 8: setPortfolioUserIdArray(2, "u") stores "u" at element 2, and
     * getPortfolioUserIdArray(2) reads that same slot back.
     */
    public void setPortfolioUserIdArray(int valueIndex, String portfolioUserIdArray) throws PhoenixException
    {
        this.setStringAt(8, valueIndex, portfolioUserIdArray);
    }

    /**
     * Replaces field 8 as a whole through setStringArray, whereas the indexed overload touches a
     * single element.
     */
    public void setPortfolioUserIdArray(String[] portfolioUserIdArray) throws PhoenixException
    {
        this.setStringArray(8, portfolioUserIdArray);
    }

    /**
     * Field 9 is a separate array from the ids in field 8; nothing in this class keeps an element
     * of one paired with the same index in the other, so callers must keep them aligned.
     */
    public void setPortfolioUserNameArray(int valueIndex, String portfolioUserNameArray) throws PhoenixException
    {
        this.setStringAt(9, valueIndex, portfolioUserNameArray);
    }

    public void setPortfolioUserNameArray(String[] portfolioUserNameArray) throws PhoenixException
    {
        this.setStringArray(9, portfolioUserNameArray);
    }

    /*	field name = PortfolioData*/
    @Deprecated
    public void setPortfolioData(String portfolioData) throws PhoenixException
    {
        // Position 10 is skipped before this write, so PortfolioData sits at 11.
        this.setValue(11, portfolioData);
    }

    /*	field name = ProjectList*/
    @Deprecated
    public void setProjectList(String projectList) throws PhoenixException
    {
        this.setValue(12, projectList);
    }

    /*	field name = ProjectIdList*/
    @Deprecated
    public void setProjectIdList(String projectIdList) throws PhoenixException
    {
        this.setValue(13, projectIdList);
    }

    /**
     * Field 14 holds project ids as an array and is independent of the single-string ProjectIdList
     * at position 13; writing one does not update the other here.
     */
    public void setProjectIdArray(int valueIndex, String projectIdArray) throws PhoenixException
    {
        this.setStringAt(14, valueIndex, projectIdArray);
    }

    public void setProjectIdArray(String[] projectIdArray) throws PhoenixException
    {
        this.setStringArray(14, projectIdArray);
    }

    /*	field name = ProjectFilter*/
    @Deprecated
    public void setProjectFilter(String projectFilter) throws PhoenixException
    {
        this.setValue(15, projectFilter);
    }

    /*	field name = ProjectFilterLWF*/
    @Deprecated
    public void setProjectFilterLWF(String projectFilterLWF) throws PhoenixException
    {
        this.setValue(16, projectFilterLWF);
    }

    /*	field name = ReapplyProjectFilter*/
    @Deprecated
    public void setReapplyProjectFilter(String reapplyProjectFilter) throws PhoenixException
    {
        this.setValue(17, reapplyProjectFilter);
    }

    /*	field name = LastRefreshDate*/
    @Deprecated
    public void setLastRefreshDate(String lastRefreshDate) throws PhoenixException
    {
        // LastRefreshDate is the only date field this class can write, as text at position 22;
        // CreateDate and LastUpdateDate are read-only here.
        this.setValue(22, lastRefreshDate);
    }

    /*	field name = PortfolioId*/
    @Deprecated
    public String getPortfolioId() throws PhoenixException
    {
        // This read goes through FLD_PortfolioId rather than a number, so if the definition is
        // renumbered the getters follow it while the numeric setters need editing by hand.
        return getValue(ProjectPortfolioDef.FLD_PortfolioId);
    }

    /*	field name = UserId*/
    @Deprecated
    public String getUserId() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_UserId);
    }

    /*	field name = PortfolioName*/
    @Deprecated
    public String getPortfolioName() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_PortfolioName);
    }

    /*	field name = PortfolioType*/
    @Deprecated
    public String getPortfolioType() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_PortfolioType);
    }

    /*	field name = IncludeClosedProjects*/
    @Deprecated
    public String getIncludeClosedProjects() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_IncludeClosedProjects);
    }

    /*	field name = IncludeWhatifProjects*/
    @Deprecated
    public String getIncludeWhatifProjects() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_IncludeWhatifProjects);
    }

    /*	field name = PortfolioDescription*/
    @Deprecated
    public String getPortfolioDescription() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_PortfolioDescription);
    }

    /*	field name = UserName*/
    @Deprecated
    public String getUserName() throws PhoenixException
    {
        // UserName has no setter in this class, so its value can only be read through this
        // accessor.
        return getValue(ProjectPortfolioDef.FLD_UserName);
    }

    /**
     * Reads element valueIndex of field 8 through getStringAt; any range handling for valueIndex
     * happens in the base class.
     */
    public String getPortfolioUserIdArray(int valueIndex) throws PhoenixException
    {
        return this.getStringAt(8, valueIndex);
    }

    /**
     * Returns field 8 whole as a String array from getStringArray; whether that array is shared
     * with the object or copied is decided by the base class.
     */
    public String[] getPortfolioUserIdArray() throws PhoenixException
    {
        return this.getStringArray(8);
    }

    public String getPortfolioUserNameArray(int valueIndex) throws PhoenixException
    {
        return this.getStringAt(9, valueIndex);
    }

    public String[] getPortfolioUserNameArray() throws PhoenixException
    {
        return this.getStringArray(9);
    }

    /*	field name = PortfolioData*/
    @Deprecated
    public String getPortfolioData() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_PortfolioData);
    }

    /*	field name = ProjectList*/
    @Deprecated
    public String getProjectList() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_ProjectList);
    }

    /*	field name = ProjectIdList*/
    @Deprecated
    public String getProjectIdList() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_ProjectIdList);
    }

    public String getProjectIdArray(int valueIndex) throws PhoenixException
    {
        // Reads one element of the project id array at field 14, the same slot that the indexed
        // setProjectIdArray writes.
        return this.getStringAt(14, valueIndex);
    }

    public String[] getProjectIdArray() throws PhoenixException
    {
        return this.getStringArray(14);
    }

    /*	field name = ProjectFilter*/
    @Deprecated
    public String getProjectFilter() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_ProjectFilter);
    }

    /*	field name = ProjectFilterLWF*/
    @Deprecated
    public String getProjectFilterLWF() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_ProjectFilterLWF);
    }

    /*	field name = ReapplyProjectFilter*/
    @Deprecated
    public String getReapplyProjectFilter() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_ReapplyProjectFilter);
    }

    /*	field name = UpperPortfolioName*/
    @Deprecated
    public String getUpperPortfolioName() throws PhoenixException
    {
        // UpperPortfolioName, like HasScenarios and the create and update stamps that follow, is
        // exposed for reading only.
        return getValue(ProjectPortfolioDef.FLD_UpperPortfolioName);
    }

    /*	field name = HasScenarios*/
    @Deprecated
    public String getHasScenarios() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_HasScenarios);
    }

    /*	field name = CreateDate*/
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_CreateDate);
    }

    /*	field name = LastUpdateDate*/
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_LastUpdateDate);
    }

    /*	field name = LastRefreshDate*/
    @Deprecated
    public String getLastRefreshDate() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_LastRefreshDate);
    }

    /*	field name = CreateUser*/
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_CreateUser);
    }

    /*	field name = LastUpdateUser*/
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_LastUpdateUser);
    }

}
