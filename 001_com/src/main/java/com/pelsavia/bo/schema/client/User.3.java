package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;

import java.io.Serializable;

public class User extends BusinessObject implements Serializable
{
    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedView( String value )
    throws PhoenixException
    {
        setValue( 501, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserAdministrationSelectedTab( String value )
    throws PhoenixException
    {
        setValue( 502, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourcePickSelectedOption( String value )
    throws PhoenixException
    {
        setValue( 503, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRolePickSelectedOption( String value )
    throws PhoenixException
    {
        setValue( 504, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCopyPreferencesFrom( String value )
    throws PhoenixException
    {
        setValue( 505, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortByIssues( String value )
    throws PhoenixException
    {
        setValue( 506, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortOrderIssues( String value )
    throws PhoenixException
    {
        setValue( 507, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortByRisks( String value )
    throws PhoenixException
    {
        setValue( 508, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortOrderRisks( String value )
    throws PhoenixException
    {
        setValue( 509, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedUDFColumnsIssues( String value )
    throws PhoenixException
    {
        setValue( 510, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedUDFColumnsRisks( String value )
    throws PhoenixException
    {
        setValue( 511, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfGroupByIssues( String value )
    throws PhoenixException
    {
        setValue( 512, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfGroupByRisks( String value )
    throws PhoenixException
    {
        setValue( 513, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setDoNotShowNewFeaturesAgain( String value )
    throws PhoenixException
    {
        setValue( 514, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProfileName( String value )
    throws PhoenixException
    {
        setValue( 515, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUIViewName( String value )
    throws PhoenixException
    {
        setValue( 516, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIsPersonalView( String value )
    throws PhoenixException
    {
        setValue( 517, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceId( String value )
    throws PhoenixException
    {
        setValue( 518, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceName( String value )
    throws PhoenixException
    {
        setValue( 519, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceShortName( String value )
    throws PhoenixException
    {
        setValue( 520, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceActiveFlag( String value )
    throws PhoenixException
    {
        setValue( 521, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceAccessId( String value )
    throws PhoenixException
    {
        setValue( 522, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceAccessName( String value )
    throws PhoenixException
    {
        setValue( 523, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceAccessShortName( String value )
    throws PhoenixException
    {
        setValue( 524, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsNames( String value )
    throws PhoenixException
    {
        setValue( 525, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProfId( String value )
    throws PhoenixException
    {
        setValue( 526, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsId( String value )
    throws PhoenixException
    {
        setValue( 527, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserLicenses( String value )
    throws PhoenixException
    {
        setValue( 528, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsSelectedPanel( String value )
    throws PhoenixException
    {
        setValue( 531, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsSort( String value )
    throws PhoenixException
    {
        setValue( 532, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsGrouping( String value )
    throws PhoenixException
    {
        setValue( 533, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsFilterLWF( String value )
    throws PhoenixException
    {
        setValue( 534, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsColumnsWidthInfo( String value )
    throws PhoenixException
    {
        setValue( 535, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityGlobalColumnsWidthInfo( String value )
    throws PhoenixException
    {
        setValue( 536, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityProjectColumnsWidthInfo( String value )
    throws PhoenixException
    {
        setValue( 537, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityGlobalColumnsSortOrder( String value )
    throws PhoenixException
    {
        setValue( 538, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityProjectColumnsSortOrder( String value )
    throws PhoenixException
    {
        setValue( 539, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedSecurityGlobalColumns( String value )
    throws PhoenixException
    {
        setValue( 540, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedSecurityProjectColumns( String value )
    throws PhoenixException
    {
        setValue( 541, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUsersDockLayout( String value )
    throws PhoenixException
    {
        setValue( 542, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsDockLayout( String value )
    throws PhoenixException
    {
        setValue( 543, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityGlobalDockLayout( String value )
    throws PhoenixException
    {
        setValue( 544, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityProjectDockLayout( String value )
    throws PhoenixException
    {
        setValue( 545, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskColumns( String value )
    throws PhoenixException
    {
        setValue( 546, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskResponsePlanColumns( String value )
    throws PhoenixException
    {
        setValue( 547, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskActivitiesColumns( String value )
    throws PhoenixException
    {
        setValue( 548, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterSort( String value )
    throws PhoenixException
    {
        setValue( 549, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterFilter( String value )
    throws PhoenixException
    {
        setValue( 550, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterFilterLWF( String value )
    throws PhoenixException
    {
        setValue( 551, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskResponsePlanSort( String value )
    throws PhoenixException
    {
        setValue( 552, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskActivitySort( String value )
    throws PhoenixException
    {
        setValue( 553, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterDockLayout( String value )
    throws PhoenixException
    {
        setValue( 554, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskThresholdDockLayout( String value )
    throws PhoenixException
    {
        setValue( 555, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScoringDockLayout( String value )
    throws PhoenixException
    {
        setValue( 556, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskBandOptions( String value )
    throws PhoenixException
    {
        setValue( 557, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setLocationColumns( String value )
    throws PhoenixException
    {
        setValue( 558, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setLocationSort( String value )
    throws PhoenixException
    {
        setValue( 559, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCurrencyColumns( String value )
    throws PhoenixException
    {
        setValue( 560, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 561, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 562, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 563, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 564, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 565, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 566, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setMyCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 567, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setMyCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 568, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setViewCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 569, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setViewCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 570, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesColumns( String value )
    throws PhoenixException
    {
        setValue( 571, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesSort( String value )
    throws PhoenixException
    {
        setValue( 572, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesGroupBy( String value )
    throws PhoenixException
    {
        setValue( 573, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesGroupingOptions( String value )
    throws PhoenixException
    {
        setValue( 574, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesTheme( String value )
    throws PhoenixException
    {
        setValue( 575, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionColumnsView1( String value )
    throws PhoenixException
    {
        setValue( 576, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionSortView1( String value )
    throws PhoenixException
    {
        setValue( 577, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionGroupByView1( String value )
    throws PhoenixException
    {
        setValue( 578, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionColumnsView2( String value )
    throws PhoenixException
    {
        setValue( 579, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionSortView2( String value )
    throws PhoenixException
    {
        setValue( 580, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionGroupByView2( String value )
    throws PhoenixException
    {
        setValue( 581, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCalendarsFilter( String value )
    throws PhoenixException
    {
        setValue( 582, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateGroupColumns( String value )
    throws PhoenixException
    {
        setValue( 583, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCurrencySort( String value )
    throws PhoenixException
    {
        setValue( 584, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixColumns( String value )
    throws PhoenixException
    {
        setValue( 585, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixGrouping( String value )
    throws PhoenixException
    {
        setValue( 586, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixSort( String value )
    throws PhoenixException
    {
        setValue( 587, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixProjectColumns( String value )
    throws PhoenixException
    {
        setValue( 588, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixProjectSort( String value )
    throws PhoenixException
    {
        setValue( 589, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixPIDColumns( String value )
    throws PhoenixException
    {
        setValue( 590, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixProbabilityColumns( String value )
    throws PhoenixException
    {
        setValue( 591, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixToleranceColumns( String value )
    throws PhoenixException
    {
        setValue( 592, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixImpactsColumns( String value )
    throws PhoenixException
    {
        setValue( 593, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixImpactsSort( String value )
    throws PhoenixException
    {
        setValue( 594, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesSort( String value )
    throws PhoenixException
    {
        setValue( 595, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesGrouping( String value )
    throws PhoenixException
    {
        setValue( 596, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesColumns( String value )
    throws PhoenixException
    {
        setValue( 597, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesDetailColumns( String value )
    throws PhoenixException
    {
        setValue( 598, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskCategorySort( String value )
    throws PhoenixException
    {
        setValue( 599, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskCategoryGroup( String value )
    throws PhoenixException
    {
        setValue( 600, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskCategoryColumns( String value )
    throws PhoenixException
    {
        setValue( 601, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskGrouping( String value )
    throws PhoenixException
    {
        setValue( 602, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskGroupingLwf( String value )
    throws PhoenixException
    {
        setValue( 603, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskShowFieldTitle( String value )
    throws PhoenixException
    {
        setValue( 604, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskShowFieldRollups( String value )
    throws PhoenixException
    {
        setValue( 605, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskHideBandIfEmpty( String value )
    throws PhoenixException
    {
        setValue( 606, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskBandDisplayText( String value )
    throws PhoenixException
    {
        setValue( 607, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateItemColumns( String value )
    throws PhoenixException
    {
        setValue( 608, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateDockLayout( String value )
    throws PhoenixException
    {
        setValue( 609, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateItemSort( String value )
    throws PhoenixException
    {
        setValue( 610, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateGroupSort( String value )
    throws PhoenixException
    {
        setValue( 611, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setFundingSourceSort( String value )
    throws PhoenixException
    {
        setValue( 612, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setFundingSourceColumns( String value )
    throws PhoenixException
    {
        setValue( 613, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setFundingSourceDockLayout( String value )
    throws PhoenixException
    {
        setValue( 614, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setTimesheetPeriodsColumn( String value )
    throws PhoenixException
    {
        setValue( 615, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 616, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 617, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRoleCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 618, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setAssignmentCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 619, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIssueCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 620, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCurveColumns( String value )
    throws PhoenixException
    {
        setValue( 621, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCurveDockLayout( String value )
    throws PhoenixException
    {
        setValue( 622, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCodesSort( String value )
    throws PhoenixException
    {
        setValue( 623, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCodesGroup( String value )
    throws PhoenixException
    {
        setValue( 624, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCodesSort( String value )
    throws PhoenixException
    {
        setValue( 625, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRoleCodesSort( String value )
    throws PhoenixException
    {
        setValue( 626, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setAssignmentCodesSort( String value )
    throws PhoenixException
    {
        setValue( 627, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setAssignmentCodesGroup( String value )
    throws PhoenixException
    {
        setValue( 628, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIssueCodesSort( String value )
    throws PhoenixException
    {
        setValue( 629, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIssueCodesGroup( String value )
    throws PhoenixException
    {
        setValue( 630, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCurveSort( String value )
    throws PhoenixException
    {
        setValue( 631, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCostAccountsColumns( String value )
    throws PhoenixException
    {
        setValue( 632, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCostAccountsDockLayout( String value )
    throws PhoenixException
    {
        setValue( 633, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCostAccountsSort( String value )
    throws PhoenixException
    {
        setValue( 634, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesColumns( String value )
    throws PhoenixException
    {
        setValue( 635, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesHiddenTabs( String value )
    throws PhoenixException
    {
        setValue( 636, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesDockLayout( String value )
    throws PhoenixException
    {
        setValue( 637, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesSort( String value )
    throws PhoenixException
    {
        setValue( 638, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalJobServicesColumns( String value )
    throws PhoenixException
    {
        setValue( 639, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalJobServicesDockLayout( String value )
    throws PhoenixException
    {
        setValue( 640, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalJobServicesHiddenTabs( String value )
    throws PhoenixException
    {
        setValue( 641, value );
    }
}
