package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.PortfolioType;

import java.sql.Date;

/**
 * Typed accessor for the fields in ProjectPortfolioDef.PROJECTPORTFOLIO_DEF. Each property uses a
 * fixed field position in the BusinessObject get and set calls. A getter and setter for the same
 * property share that position, so changing one without the other makes reads and writes hit
 * different fields.
 */
public class ProjectPortfolio extends BusinessObject
{
    public ProjectPortfolio() throws PhoenixException
    {
        // Differs from the other constructor only in handing BusinessObject a null ObjectId
        // instead of a given one.
        super(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, null);
    }
    
    public ProjectPortfolio(ObjectId objID) throws PhoenixException
    {
        super(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, objID);
    }


    
    /**
      * <p>Description: Unique ID of the Project Portfolio.</p>
      *
      */
    public void setPortfolioId(ObjectId portfolioId)
            throws PhoenixException
    {
        setObjectId(0, portfolioId);
    }
    /**
      * <p>Description: User ID assigned to the Project Portfolio.</p>
      *
      */
    public void setUserId(ObjectId userId)
            throws PhoenixException
    {
        setObjectId(1, userId);
    }
    /**
      * <p>Description: Name of the Project Portfolio.</p>
      *
      */
    public void setPortfolioName(String portfolioName)
            throws PhoenixException
    {
        setString(2, portfolioName);
    }
    /**
      * <p>Description: Type of the Project Portfolio.</p>
      *
      */
    public void setPortfolioType(PortfolioType portfolioType)
            throws PhoenixException
    {
        // Both a Java null and the PortfolioType.NULL member are refused with a PhoenixException.
        // The throw happens before field 3 is touched, so the stored type is left as it was.
        if (portfolioType == null ||
            portfolioType == PortfolioType.NULL   )
        {
            throw new PhoenixException("PortfolioType cannot be null.");
        }
        // Stored as the enum's text form. getPortfolioType turns it back through
        // PortfolioType.getPortfolioType, so toString and that lookup have to round-trip.
        setString(3, portfolioType.toString());
    }
    /**
      * <p>Description: Indicate whether closed projects are to be included in the Project Portfolio.</p>
      *
      */
    public void setIncludeClosedProjects(boolean includeClosedProjects)
            throws PhoenixException
    {
        // The parameter is a primitive boolean, so fields 4 and 5 can only be set to true or false
        // through this class, never cleared.
        setBoolean(4, includeClosedProjects);
    }
    /**
      * <p>Description: Indicate whether Whatif projects are to be included in the Project Portfolio.</p>
      *
      */
    public void setIncludeWhatifProjects(boolean includeWhatifProjects)
            throws PhoenixException
    {
        setBoolean(5, includeWhatifProjects);
    }
    /**
      * <p>Description: Information about the Project Portfolio.</p>
      *
      */
    public void setPortfolioDescription(String portfolioDescription)
            throws PhoenixException
    {
        setString(6, portfolioDescription);
    }
    /**
      * <p>Description: Stores data (such as scenarios) related to the project portfolio.</p>
      *
      */
    public void setPortfolioData(LongString portfolioData)
            throws PhoenixException
    {
        // Position 7 is skipped between the description (6) and the data (8); it is only read,
        // through getUserName.
        setLongString(8, portfolioData);
    }
    /**
      * <p>Description: List of project-specific data (such as scenarios) related to the project portfolio.</p>
      *
      */
    public void setProjectList(String projectList)
            throws PhoenixException
    {
        setString(9, projectList);
    }
    /**
      * <p>Description: List of project id's.</p>
      *
      */
    @Deprecated
    public void setProjectIdList(String projectIdList)
            throws PhoenixException
    {
        // Deprecated, but it still writes field 10 like any other property, and getProjectIdList
        // still reads it.
        setString(10, projectIdList);
    }
    /**
      * <p>Description: A multiple-values array field containing the id values of the projects for the portfolio.</p>
      *
      */
    public void setProjectIdArray(int index, String projectIdArray)
            throws PhoenixException
    {
        // Field 11 holds several values. The index picks which element is written, and
        // getProjectIdArray must be given the same index to read it back. No bounds check is made
        // in this class.
        setString(11, index, projectIdArray);
    }
    /**
      * <p>Description: Saved filter by project for the project portfolio.</p>
      *
      */
    public void setProjectFilter(Filter projectFilter)
            throws PhoenixException
    {
        setFilter(12, projectFilter);
    }
    /**
      * <p>Description: Indicates whether to reapply the project filter selected for the portfolio.</p>
      *
      */
    public void setReapplyProjectFilter(YesNo reapplyProjectFilter)
            throws PhoenixException
    {
        setYesNo(13, reapplyProjectFilter);
    }


    /**
      * <p>Description: The date when project portfolio was last refreshed.</p>
      *
      */
    public void setLastRefreshDate(Date lastRefreshDate)
            throws PhoenixException
    {
        // Positions 14 to 17 have getters only, so this setter resumes at 18.
        setDate(18, lastRefreshDate);
    }

    /**
      * <p>Description: Unique ID of the Project Portfolio.</p>
      *
      */
    public ObjectId getPortfolioId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: User ID assigned to the Project Portfolio.</p>
      *
      */
    public ObjectId getUserId()
            throws PhoenixException
    {
        return getObjectId(1);
    }
    /**
      * <p>Description: Name of the Project Portfolio.</p>
      *
      */
    public String getPortfolioName()
            throws PhoenixException
    {
        return getString(2);
    }
    /**
      * <p>Description: Type of the Project Portfolio.</p>
      *
      */
    public PortfolioType getPortfolioType()
            throws PhoenixException
    {
        String sType;
        sType = getString(3);
        
        // Any null or unrecognised text in field 3 is passed to PortfolioType.getPortfolioType
        // unchanged, and its result is returned as is.
        return PortfolioType.getPortfolioType(sType);
    }
    /**
      * <p>Description: Indicate whether closed projects are to be included in the Project Portfolio.</p>
      *
      */
    public boolean getIncludeClosedProjects()
            throws PhoenixException
    {
        return getBoolean(4);
    }
    /**
      * <p>Description: Indicate whether Whatif projects are to be included in the Project Portfolio.</p>
      *
      */
    public boolean getIncludeWhatifProjects()
            throws PhoenixException
    {
        return getBoolean(5);
    }
    /**
      * <p>Description: Information about the Project Portfolio.</p>
      *
      */
    public String getPortfolioDescription()
            throws PhoenixException
    {
        return getString(6);
    }


    /**
      * <p>Description: Derived user name for the Project Portfolio.</p>
      *
      */
    public String getUserName()
            throws PhoenixException
    {
        // No method in this class writes field 7.
        return getString(7);
    }
    /**
      * <p>Description: Stores data (such as scenarios) related to the project portfolio.</p>
      *
      */
    public LongString getPortfolioData()
            throws PhoenixException
    {
        return getLongString(8);
    }
    /**
      * <p>Description: List of project-specific data (such as scenarios) related to the project portfolio.</p>
      *
      */
    public String getProjectList()
            throws PhoenixException
    {
        return getString(9);
    }
    /**
      * <p>Description: List of project id's.</p>
      *
      */
    @Deprecated
    public String getProjectIdList()
            throws PhoenixException
    {
        return getString(10);
    }
    /**
      * <p>Description: A multiple-values array field containing the id values of the projects for the portfolio.</p>
      *
      */
    public String getProjectIdArray(int index)
            throws PhoenixException
    {
        return getString(11, index);
    }
    /**
      * <p>Description: Saved filter by project for the project portfolio.</p>
      *
      */
    public Filter getProjectFilter()
            throws PhoenixException
    {
        return getFilter(12);
    }
    /**
      * <p>Description: Indicates whether to reapply the project filter selected for the portfolio.</p>
      *
      */
    public YesNo getReapplyProjectFilter()
            throws PhoenixException
    {
        return getYesNo(13);
    }

    /**
      * <p>Description: The name of the project portfolio converted to upper case.</p>
      *
      */
    public String getUpperPortfolioName()
            throws PhoenixException
    {
        // Fields 14 to 17, 19 and 20 have getters only; nothing in this class writes them.
        return getString(14);
    }
    /**
      * <p>Description: Shows whether the portfolio has scenarios set for it.</p>
      *
      */
    public YesNo getHasScenarios()
            throws PhoenixException
    {
        return getYesNo(15);
    }
    /**
      * <p>Description: The date when this record was created.</p>
      *
      */
    public Date getCreateDate()
            throws PhoenixException
    {
        return getDate(16);
    }
    /**
      * <p>Description: The date when this record was last updated.</p>
      *
      */
    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(17);
    }
    /**
      * <p>Description: The date when project portfolio was last refreshed.</p>
      *
      */
    public Date getLastRefreshDate()
            throws PhoenixException
    {
        return getDate(18);
    }
    /**
      * <p>Description: The user who created this row.</p>
      *
      */
    public String getCreateUser()
            throws PhoenixException
    {
        return getString(19);
    }
    /**
      * <p>Description: The user who last updated this row.</p>
      *
      */
    public String getLastUpdateUser()
            throws PhoenixException
    {
        return getString(20);
    }
}
