package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RiskProbability;
import com.pelsavia.enm.RiskResponseType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;

import java.sql.Date;

/**
 *
 * <p>Risk</p>
 * A risk
 */

public class Risk extends BusinessObject
{
    public Risk()
            throws  PhoenixException
    {
        super( RiskDef.RISK_DEF, null );
    }

    public Risk(
            ObjectId objID )
            throws  PhoenixException
    {
        super( RiskDef.RISK_DEF, objID );
    }

    /**
     * Unique identifier of the risk
     *
     * @param riskId  the risk id to set
     */
    public void setRiskId(
            ObjectId        riskId )
            throws  PhoenixException
    {
        // Fields are addressed by position in RiskDef, so every index used by a setter and its
        // getter must stay the same.
        setObjectId( 0, riskId );
    }

    /**
     * Unique identifier of the resource
     *
     * @param resourceId  the resource id to set
     */
    public void setResourceId(
            ObjectId        resourceId )
            throws  PhoenixException
    {
        // Index 1 holds the project name, which has only a getter, so the resource id is stored at
        // 2.
        setObjectId( 2, resourceId );
    }

    /**
     * Unique resource identifier as defined by the user
     *
     * @param resourceShortName  the resource short name to set
     */
    public void setResourceShortName(
            String          resourceShortName )
            throws  PhoenixException
    {
        setString( 3, resourceShortName );
    }

    /**
     * Name of the resource
     *
     * @param resourceName  the resource name to set
     */
    public void setResourceName(
            String          resourceName )
            throws  PhoenixException
    {
        setString( 4, resourceName );
    }

    /**
     * Unique identifier of the project
     *
     * @param projectId  the project id to set
     */
    public void setProjectId(
            ObjectId        projectId )
            throws  PhoenixException
    {
        setObjectId( 5, projectId );
    }

    /**
     * Unique project identifier as defined by the user
     *
     * @param projectShortName  the project short name to set
     */
    public void setProjectShortName(
            String          projectShortName )
            throws  PhoenixException
    {
        setString( 6, projectShortName );
    }

    /**
     * Unique identifier of the risk category
     *
     * @param riskTypeId  the risk category id to set
     */
    public void setRiskTypeId(
            ObjectId        riskTypeId )
            throws  PhoenixException
    {
        setObjectId( 7, riskTypeId );
    }

    /**
     * Code for the risk as defined by the user
     *
     * @param riskCode  the risk code to set
     */
    public void setRiskCode(
            String          riskCode )
            throws  PhoenixException
    {
        setString( 8, riskCode );
    }

    /**
     * Name of the risk
     *
     * @param riskName  the risk name to set
     */
    public void setRiskName(
            String          riskName )
            throws  PhoenixException
    {
        setString( 9, riskName );
    }

    /**
     * Name of the risk category to which the risk belongs
     *
     * @param categoryName  the category name to set
     */
    public void setCategoryName(
            String          categoryName )
            throws  PhoenixException
    {
        setString( 10, categoryName );
    }

    /**
     * Priority used for sorting risks.
     *
     * @param sortRiskPriority  the risk priority to set
     */
    public void setSortRiskPriority(
            int             sortRiskPriority )
            throws  PhoenixException
    {
        setInt( 11, sortRiskPriority );
    }

    /**
     * Current status of the risk.
     *
     * @param riskStatusCode  the risk status code to set
     */
    public void setRiskStatusCode(
            RiskStatusWeb       riskStatusCode )
            throws  PhoenixException
    {
        // The status is required: both a Java null and the enum's NULL member are rejected before
        // anything is stored, so a risk never ends up with an empty status through this setter.
        if( riskStatusCode == null || riskStatusCode == RiskStatusWeb.NULL)
               throw new PhoenixException("RiskStatusCode cannot be null.");
        setString( 12, riskStatusCode.toString() );
    }

    /**
     * Type of risk
     *
     * @param type  the type to set
     */
    public void setType(
            RiskTypeWeb         type )
            throws  PhoenixException
    {
        // The type is required in the same way as the status; null and RiskTypeWeb.NULL both throw
        // before the field is written.
        if( type == null || type == RiskTypeWeb.NULL)
               throw new PhoenixException("Type cannot be null.");
        setString( 13, type.toString() );
    }

    /**
     * Description of the risk
     *
     * @param riskDescription  the risk description to set
     */
    public void setRiskDescription(
            String          riskDescription )
            throws  PhoenixException
    {
        setString( 14, riskDescription );
    }

    /**
     * Unique identifier of the user ID imported from resources in a resource portfolio
     *
     * @param identifiedById  the user ID imported from resources in a resource portfolio to set
     */
    public void setIdentifiedById(
            ObjectId        identifiedById )
            throws  PhoenixException
    {
        setObjectId( 15, identifiedById );
    }

    /**
     * Type of risk response
     *
     * @param riskResponseType  the risk response type to set
     */
    public void setRiskResponseType(
            RiskResponseType    riskResponseType )
            throws  PhoenixException
    {
        // Unlike the status and type setters, this one makes no check for null and calls toString
        // right away, so a null argument ends in NullPointerException and not in PhoenixException.
        setString( 16, riskResponseType.toString() );
    }

    /**
     * Description of the risk response
     *
     * @param riskResponseDescription  the risk response description to set
     */
    public void setRiskResponseDescription(
            String          riskResponseDescription )
            throws  PhoenixException
    {
        setString( 17, riskResponseDescription );
    }

    /**
     * Probability of risk according to the risk matrix. The probability of a risk before applying a response strategy.
     *
     * @param preResponseProbability  the pre response probability to set
     */
    public void setPreResponseProbability(
            RiskProbability     preResponseProbability )
            throws  PhoenixException
    {
        // The three pre-response fields and the three post-response fields all use
        // RiskProbability, for impacts as well as for probability, so all six share one set of
        // allowed values.
        setString( 18, preResponseProbability.toString() );
    }

    /**
     * How much the schedule is affected if the risk goes into effect. The schedule influence of a risk before applying a response strategy.
     *
     * @param preResponseScheduleImpact  the pre response schedule impact to set
     */
    public void setPreResponseScheduleImpact(
            RiskProbability     preResponseScheduleImpact )
            throws  PhoenixException
    {
        setString( 19, preResponseScheduleImpact.toString() );
    }

    /**
     * How much cost is affected if the user risk goes into effect. The cost influence of a risk before applying a response strategy.
     *
     * @param preResponseCostImpact  the cost influence to set
     */
    public void setPreResponseCostImpact(
            RiskProbability     preResponseCostImpact )
            throws  PhoenixException
    {
        setString( 20, preResponseCostImpact.toString() );
    }

    /**
     * Probability of risk according to the risk matrix. The probability of a risk after applying a response strategy.
     *
     * @param postResponseProbability  the post response probability to set
     */
    public void setPostResponseProbability(
            RiskProbability     postResponseProbability )
            throws  PhoenixException
    {
        setString( 21, postResponseProbability.toString() );
    }

    /**
     * How much the schedule is affected if the risk goes into effect. The schedule influence of a risk after applying a response strategy.
     *
     * @param postResponseScheduleImpact  the post response schedule impact to set
     */
    public void setPostResponseScheduleImpact(
            RiskProbability     postResponseScheduleImpact )
            throws  PhoenixException
    {
        setString( 22, postResponseScheduleImpact.toString() );
    }

    /**
     * How much cost is affected if the user risk goes into effect. The cost influence of a risk after applying a response strategy.
     *
     * @param postResponseCostImpact  the cost influence to set
     */
    public void setPostResponseCostImpact(
            RiskProbability     postResponseCostImpact )
            throws  PhoenixException
    {
        setString( 23, postResponseCostImpact.toString() );
    }

    /**
     * Possible cause of the risk
     *
     * @param riskCause  the risk cause to set
     */
    public void setRiskCause(
            String          riskCause )
            throws  PhoenixException
    {
        setString( 24, riskCause );
    }

    /**
     * Possible effect of the risk
     *
     * @param riskEffect  the risk effect to set
     */
    public void setRiskEffect(
            String          riskEffect )
            throws  PhoenixException
    {
        setString( 25, riskEffect );
    }

    /**
     * Notes about the risk
     *
     * @param note  the note to set
     */
    public void setNote(
            String          note )
            throws  PhoenixException
    {
        setString( 26, note );
    }

    /**
     * Date when the risk was identified
     *
     * @param identifiedDate  the identified date to set
     */
    public void setIdentifiedDate(
            Date            identifiedDate )
            throws  PhoenixException
    {
        setDate( 27, identifiedDate );
    }

    /**
     * CSV string representation of User Defined Fields types assigned to the risk
     *
     * @param uDFTypesAssigned  the UDF types assigned to set
     */
    public void setUDFTypesAssigned(
            String          uDFTypesAssigned )
            throws  PhoenixException
    {
        // Index 28 holds the count of impacted activities, which is read-only, so the UDF types
        // field comes next at 29.
        setString( 29, uDFTypesAssigned );
    }

    /**
     *
     *
     * @param isBaseline  the is baseline to set
     */
    public void setIsBaseline(
            YesNo           isBaseline )
            throws  PhoenixException
    {
        // Indexes 30 to 33 are the audit fields, which have getters only, so the baseline flag
        // sits at 34.
        setYesNo( 34, isBaseline );
    }

    /**
     * Unique identifier of the risk
     *
     * @return  the risk id
     */
    public ObjectId getRiskId()
            throws  PhoenixException
    {
        return getObjectId( 0 );
    }

    /**
     * Name of the project
     *
     * @return  the project name
     */
    public String getProjectName()
            throws  PhoenixException
    {
        return getString( 1 );
    }

    /**
     * Unique identifier of the resource
     *
     * @return  the resource id
     */
    public ObjectId getResourceId()
            throws  PhoenixException
    {
        return getObjectId( 2 );
    }

    /**
     * Unique resource identifier as defined by the user
     *
     * @return  the resource short name
     */
    public String getResourceShortName()
            throws  PhoenixException
    {
        return getString( 3 );
    }

    /**
     * Name of the resource
     *
     * @return  the resource name
     */
    public String getResourceName()
            throws  PhoenixException
    {
        return getString( 4 );
    }

    /**
     * Unique identifier of the project
     *
     * @return  the project id
     */
    public ObjectId getProjectId()
            throws  PhoenixException
    {
        return getObjectId( 5 );
    }

    /**
     * Unique project identifier as defined by the user
     *
     * @return  the project short name
     */
    public String getProjectShortName()
            throws  PhoenixException
    {
        return getString( 6 );
    }

    /**
     * Unique identifier of the risk category
     *
     * @return  the risk category id
     */
    public ObjectId getRiskTypeId()
            throws  PhoenixException
    {
        return getObjectId( 7 );
    }

    /**
     * Code for the risk as defined by the user
     *
     * @return  the risk code
     */
    public String getRiskCode()
            throws  PhoenixException
    {
        return getString( 8 );
    }

    /**
     * Name of the risk
     *
     * @return  the risk name
     */
    public String getRiskName()
            throws  PhoenixException
    {
        return getString( 9 );
    }

    /**
     * Name of the risk category to which the risk belongs
     *
     * @return  the category name
     */
    public String getCategoryName()
            throws  PhoenixException
    {
        return getString( 10 );
    }

    /**
     * Priority used for sorting risks.
     *
     * @return  the risk priority
     */
    public int getSortRiskPriority()
            throws  PhoenixException
    {
        return getInt( 11 );
    }

    /**
     * Current status of the risk.
     *
     * @return  the risk status code
     */
    public RiskStatusWeb getRiskStatusCode()
            throws  PhoenixException
    {
        String sType = getString( 12 );
        // The stored string is mapped back through RiskStatusWeb, so it must match what
        // setRiskStatusCode wrote with toString.
        return RiskStatusWeb.getRiskStatusWeb( sType );
    }

    /**
     * Type of risk
     *
     * @return  the type
     */
    public RiskTypeWeb getType()
            throws  PhoenixException
    {
        String sType = getString( 13 );
        return RiskTypeWeb.getRiskTypeWeb( sType );
    }

    /**
     * Description of the risk
     *
     * @return  the risk description
     */
    public String getRiskDescription()
            throws  PhoenixException
    {
        return getString( 14 );
    }

    /**
     * Unique identifier of the user ID imported from resources in a resource portfolio
     *
     * @return  the user ID imported from resources in a resource portfolio
     */
    public ObjectId getIdentifiedById()
            throws  PhoenixException
    {
        return getObjectId( 15 );
    }

    /**
     * Type of risk response
     *
     * @return  the risk response type
     */
    public RiskResponseType getRiskResponseType()
            throws  PhoenixException
    {
        String sType = getString( 16 );
        return RiskResponseType.getRiskResponseType( sType );
    }

    /**
     * Description of the risk response
     *
     * @return  the risk response description
     */
    public String getRiskResponseDescription()
            throws  PhoenixException
    {
        return getString( 17 );
    }

    /**
     * Probability of risk according to the risk matrix. The probability of a risk before applying a response strategy.
     *
     * @return  the pre response probability
     */
    public RiskProbability getPreResponseProbability()
            throws  PhoenixException
    {
        String sType = getString( 18 );
        return RiskProbability.getRiskProbability( sType );
    }

    /**
     * How much the schedule is affected if the risk goes into effect. The schedule influence of a risk before applying a response strategy.
     *
     * @return  the pre response schedule impact
     */
    public RiskProbability getPreResponseScheduleImpact()
            throws  PhoenixException
    {
        String sType = getString( 19 );
        return RiskProbability.getRiskProbability( sType );
    }

    /**
     * How much cost is affected if the user risk goes into effect. The cost influence of a risk before applying a response strategy.
     *
     * @return  the cost influence
     */
    public RiskProbability getPreResponseCostImpact()
            throws  PhoenixException
    {
        String sType = getString( 20 );
        return RiskProbability.getRiskProbability( sType );
    }

    /**
     * Probability of risk according to the risk matrix. The probability of a risk after applying a response strategy.
     *
     * @return  the post response probability
     */
    public RiskProbability getPostResponseProbability()
            throws  PhoenixException
    {
        String sType = getString( 21 );
        return RiskProbability.getRiskProbability( sType );
    }

    /**
     * How much the schedule is affected if the risk goes into effect. The schedule influence of a risk after applying a response strategy.
     *
     * @return  the post response schedule impact
     */
    public RiskProbability getPostResponseScheduleImpact()
            throws  PhoenixException
    {
        String sType = getString( 22 );
        return RiskProbability.getRiskProbability( sType );
    }

    /**
     * How much cost is affected if the user risk goes into effect. The cost influence of a risk after applying a response strategy.
     *
     * @return  the cost influence
     */
    public RiskProbability getPostResponseCostImpact()
            throws  PhoenixException
    {
        String sType = getString( 23 );
        return RiskProbability.getRiskProbability( sType );
    }

    /**
     * Possible cause of the risk
     *
     * @return  the risk cause
     */
    public String getRiskCause()
            throws  PhoenixException
    {
        return getString( 24 );
    }

    /**
     * Possible effect of the risk
     *
     * @return  the risk effect
     */
    public String getRiskEffect()
            throws  PhoenixException
    {
        return getString( 25 );
    }

    /**
     * Notes about the risk
     *
     * @return  the note
     */
    public String getNote()
            throws  PhoenixException
    {
        return getString( 26 );
    }

    /**
     * Date when the risk was identified
     *
     * @return  the identified date
     */
    public Date getIdentifiedDate()
            throws  PhoenixException
    {
        return getDate( 27 );
    }

    /**
     * Count of the number of activities impacted by the risk.
     *
     * @return  the number of impacted activities
     */
    public int getNumberOfImpactedActivities()
            throws  PhoenixException
    {
        // This count can only be read; nothing in this class sets it.
        return getInt( 28 );
    }

    /**
     * CSV string representation of User Defined Fields types assigned to the risk
     *
     * @return  the UDF types assigned
     */
    public String getUDFTypesAssigned()
            throws  PhoenixException
    {
        return getString( 29 );
    }

    /**
     * The date the BO was created. Not editable.
     *
     * @return  the create date
     */
    public Date getCreateDate()
            throws  PhoenixException
    {
        return getDate( 30 );
    }

    /**
     * The date the BO was most recently updated. Not editable.
     *
     * @return  the last update date
     */
    public Date getLastUpdateDate()
            throws  PhoenixException
    {
        return getDate( 31 );
    }

    /**
     * The user that created the BO. Not editable.
     *
     * @return  the create user
     */
    public String getCreateUser()
            throws  PhoenixException
    {
        return getString( 32 );
    }

    /**
     * The user that most recently updated the BO. Not editable.
     *
     * @return  the last update user
     */
    public String getLastUpdateUser()
            throws  PhoenixException
    {
        return getString( 33 );
    }

    /**
     *
     *
     * @return  the is baseline
     */
    public YesNo getIsBaseline()
            throws  PhoenixException
    {
        return getYesNo( 34 );
    }


    /**
     * Accessor for Score.
     */
    public int getScore()
        throws PhoenixException
    {
        return getInt(RiskDef.ID_Score);
    }

    /**
     * Accessor for RiskExposure.
     */
    public Cost getRiskExposure()
        throws PhoenixException
    {
        return getCost(RiskDef.ID_RiskExposure);
    }

    /**
     * Accessor for RiskStatusWeb.
     */
    public RiskStatusWeb getRiskStatusWeb()
        throws PhoenixException
    {
        return RiskStatusWeb.getRiskStatusWeb(getString(RiskDef.ID_RiskStatusWeb));
    }

    /**
     * Accessor for Name.
     */
    public String getName()
        throws PhoenixException
    {
        return getString(RiskDef.ID_Name);
    }

    /**
     * Mutator for Title.
     */
    public void setTitle(String value)
        throws PhoenixException
    {
        setString(RiskDef.ID_Title, value);
    }

    /**
     * Name of the resource that identified the risk
     */
    public String getIdentifiedName()
            throws  PhoenixException
    {
        return getString( RiskDef.ID_IdentifiedName );
    }

    /**
     * Short name of the resource that identified the risk
     */
    public String getIdentifiedShortName()
            throws  PhoenixException
    {
        return getString( RiskDef.ID_IdentifiedShortName );
    }

    /**
     * Start of the risk exposure, from the impacted activities
     */
    public BeginDate getStartDate()
            throws  PhoenixException
    {
        return getBeginDate( RiskDef.ID_StartDate );
    }

    /**
     * Finish of the risk exposure, from the impacted activities
     */
    public EndDate getFinishDate()
            throws  PhoenixException
    {
        return getEndDate( RiskDef.ID_FinishDate );
    }

    /**
     * Text of the risk score
     */
    public String getScoreText()
            throws  PhoenixException
    {
        return getString( RiskDef.ID_ScoreText );
    }

    /**
     * Color of the risk score
     */
    public String getScoreColor()
            throws  PhoenixException
    {
        return getString( RiskDef.ID_ScoreColor );
    }
}
