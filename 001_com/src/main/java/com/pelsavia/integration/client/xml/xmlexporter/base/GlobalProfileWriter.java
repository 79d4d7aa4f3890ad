/*
 * Exports global security profiles as XML. exportByWhereClause hands off to a private routine that
 * checks the stream and settles the field set. That routine then writes the root header, loads the
 * matching profiles through the session's enterprise load manager, writes them one level in, and
 * writes the root footer and flushes. The writeChildren override adds, for a given profile, a
 * Privilege element with one entry per global privilege, each carrying the profile's answer for
 * that privilege. The field set is computed once and used for both the load and the write, so what
 * is requested and what is written agree.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract, so it is used only through a subclass; the load in writeGlobalProfiles reads the
 * inherited session field rather than taking a session argument.
 */
public abstract class GlobalProfileWriter extends BusinessObjectXmlExporter
{
    /**
     * <p>Creates a new instance with the supplied arguments.</p>
     *
     * @param session The session to use for retrieving data.
     * @param sc the spacing cache
     */
    protected GlobalProfileWriter(
        Session session,
        ExportContext sc)
    {
        // Both arguments go straight to the base exporter; nothing here checks them, so a null
        // session surfaces only when writeGlobalProfiles calls its load manager.
        super(session, sc);
    }

    /**
     * <p>Writes out <code>GlobalProfile</code>'s retrieved using the supplied
     * parameters.</p>
     * <p>The fields that are exported for the specified object include the following:</p>
     * <ul>
     *	<li><code>AddDeleteSecureCodes</code></li>
     *	<li><code>AddEditDeleteCategoriesAndOverheadCodes</code></li>
     *	<li><code>AddEditDeleteCostAccounts</code></li>
     *	<li><code>AddEditDeleteCurrencies</code></li>
     *	<li><code>AddEditDeleteFinancialPeriodDates</code></li>
     *	<li><code>AddEditDeleteFundingSources</code></li>
     *	<li><code>AddGlobalActivityCodes</code></li>
     *	<li><code>AddGlobalIssueCodes</code></li>
     *	<li><code>AddProjectCodes</code></li>
     *	<li><code>AddResourceCodes</code></li>
     *	<li><code>AddRoleCodes</code></li>
     *	<li><code>AddResources</code></li>
     *	<li><code>AdministerGlobalExternalApplications</code></li>
     *	<li><code>AdministerGlobalScheduledServices</code></li>
     *	<li><code>AdministerProjectScheduledServices</code></li>
     *	<li><code>ApproveResourceTimesheets</code></li>
     *	<li><code>AssignSecureCodes</code></li>
     *	<li><code>DeleteGlobalActivityCodes</code></li>
     *	<li><code>DeleteGlobalIssueCodes</code></li>
     *	<li><code>DeleteProjectCodes</code></li>
     *	<li><code>DeleteResourceCodes</code></li>
     *	<li><code>DeleteRoleCodes</code></li>
     *	<li><code>DeleteResources</code></li>
     *	<li><code>AddEditDeleteActivityStepTemplates</code></li>
     *	<li><code>EditGlobalActivityCodes</code></li>
     *	<li><code>AddEditDeleteGlobalCalendars</code></li>
     *	<li><code>EditGlobalChangeDefinitions</code></li>
     *	<li><code>AddEditDeleteGlobalActivityAndAssignmentViewsAndFilters</code></li>
     *  <li><code>AddEditDeleteGlobalProjectWBSPortfolioViewsAndFilters</code></li>
     *	<li><code>AddEditDeleteGlobalDashboards</code></li>
     *	<li><code>AddEditDeleteGlobalScenarios</code></li>
     *	<li><code>EditGlobalIssueCodes</code></li>
     *	<li><code>AddEditDeleteGlobalReports</code></li>
     *	<li><code>AddEditDeleteGlobalResourceAndRoleTeams</code></li>
     *	<li><code>EditGlobalTrackingLayouts</code></li>
     *	<li><code>AddEditDeleteIssueForms</code></li>
     *	<li><code>AddEditDeleteMSPTemplates</code></li>
     *	<li><code>AddEditDeleteOBS</code></li>
     *	<li><code>EditProjectCodes</code></li>
     *	<li><code>EditProjectsFromScorecards</code></li>
     *	<li><code>AddEditDeleteResourceCalendars</code></li>
     *	<li><code>EditResourceCodes</code></li>
     *	<li><code>EditRoleCodes</code></li>
     *	<li><code>AddEditDeleteResourceCurves</code></li>
     *	<li><code>EditResources</code></li>
     *	<li><code>AddEditDeleteRoles</code></li>
     *	<li><code>EditSecureCodes</code></li>
     *	<li><code>AddEditDeleteSecurityProfiles</code></li>
     *	<li><code>AddEditDeleteTimesheetPeriodDates</code></li>
     *	<li><code>AddEditDeleteUserDefinedFields</code></li>
     *	<li><code>AddEditDeleteUserInterfaceViews</code></li>
     *	<li><code>AddEditDeleteUsers</code></li>
     *	<li><code>ViewAllGlobalAndProjectDataViaSDK</code></li>
     *	<li><code>ViewResourceAndRoleCostsAndFinancials</code></li>
     *	<li><code>ViewResourceRoleProficiency</code></li>
     *	<li><code>ViewSecureCodes</code></li>
     * </ul>
     *
     * @param ps The PrintStream to write the data to.
     * @param fields The fields to export along with the default fields.
     * @param sWhereClause  The where clause to use to retrieve the data.
     * @param sOrderBy The order by clause to use to sort the data.
     *
     * @exception BusinessObjectException Thrown if there is a problem with
     * the business object being exported.
     *
     * @exception NetworkException Thrown if there is a problem communicating
     * with the persistence service.
     *
     * @exception ServerException Thrown if the persistence service encounters
     * a problem while processing the request.
     */
    @Override
    public void exportByWhereClause(
        PrintStream ps,
        final String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // All of the work, including argument checking, happens in writeGlobalProfiles, so the
        // where and order-by strings reach the load call unchanged and may be null as that
        // method's documentation allows.
        writeGlobalProfiles(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * Marshal a collection of Global Profiles.
     *
     * @param ps   		The PrintStream the XML for this object is written to.
     * @param fields	The fields that are used as part of the exported data.
     * @param sWhereClause The Where Clause or <code>null</code>.
     * @param sOrderBy The Order By Clause or <code>null</code>.
     * @exception BusinessObjectException Thrown if there is a problem with the
     * API client.
     * @exception NetworkException thrown if there is a network error
     * @exception ServerException thrown if the server processing a client request encounters an error
     */
    private void writeGlobalProfiles(PrintStream ps,
                                     final String[] fields,
                                     String sWhereClause,
                                     String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The stream is the only argument checked; it fails with a BusinessObjectException before
        // any field resolution, output or load takes place, so a rejected call leaves no partial
        // XML behind.
        if(ps == null){
            throw new BusinessObjectException("PrintStream may not be null.");
        }

        // The caller's fields, this exporter's export fields and GlobalProfile's writable fields
        // are combined into one set; the result is used both to request data and to decide what
        // writeObjects emits, so a field cannot be written without having been loaded.
        final Set<String> hsFields = resolveFields(fields, getExportFields(),
                                                   GlobalProfile.getWritableFields(),
                                                   false, false);

        // The load manager takes an array, so the set is copied into one sized exactly to the set;
        // the set itself is kept for writeObjects.
        final String[] finalFields = hsFields.toArray(
            new String[hsFields.size()]);

        // The try has no catch, so every failure below propagates to the caller, but the finally
        // still flushes what was already written.
        try
        {
            // The header goes out before the load is requested, so if the load or a later write
            // throws, the stream holds the header and any objects already written but no footer.
            writeRootHeader(ps);
            // The where and order-by clauses are passed through as given; filtering and sorting
            // are left to the load manager, and the iterator it returns is consumed by
            // writeObjects.
            BOIterator<GlobalProfile> boi =
                session.
                    getEnterpriseLoadManager()
                        .
                        loadGlobalProfiles(finalFields, sWhereClause, sOrderBy);

            // Objects are written at spacing multiple 1, one level inside the root element; the
            // same resolved field set used for the load controls which fields appear.
            writeObjects(ps, boi, 1, hsFields, null);

            // The footer is written only after writeObjects has finished with every loaded
            // profile, so it closes the root opened by writeRootHeader.
            writeRootFooter( ps);

        }
        finally
        {
            // Flushing in finally pushes buffered output to the stream on success and on any
            // exception; the stream itself is left open for the caller.
            ps.flush();
        }
    }


    /**
     * <p>Writes out the children of the object specified.</p>
     *
     * @param ps The PrintStream to write the data to
     * @param bo the BusinessObject to export
     * @param fields the fields
     * @param iSpacingMultiple the spacing multiplier
     *
     * @exception BusinessObjectException if there is a problem with the
     * API client.
     *
     * @exception NetworkException Thrown if there is a problem communicating
     *
     * @exception ServerException Thrown if there is a server-side error.
     */
    @Override
    protected void writeChildren(
        PrintStream ps,
        BusinessObject bo,
        Set<String> fields,
        int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {

        // The cast throws ClassCastException for anything other than a GlobalProfile, so this
        // override is only valid for objects produced by this exporter's own load.
        final GlobalProfile globalProfile = (GlobalProfile) bo;

        // Only FieldNotLoadedException is caught below; a ServerException, NetworkException or
        // BusinessObjectException from any write propagates and skips the closing Privilege tag.
        try
        {
            // The Privilege element sits at the object's own spacing multiple, and its entries are
            // indented one level deeper.
            writeOpenTag(ps, iSpacingMultiple, "Privilege");

            // The padding is computed once and reused for every entry; for example, with
            // iSpacingMultiple of 2 the Privilege tags sit at level 2 and each entry at level 3.
            final String sPadding = indent(iSpacingMultiple + 1);
    
    	    // Entries are written in code order, and each asks the profile for one privilege. If
    	    // privileges are unavailable, the exception is raised here on the first call and the
    	    // Privilege element is written empty.
    	    writeElement(ps, sPadding, "AddDeleteSecureCodes",
                globalProfile.  hasPrivilege(GlobalPrivilege.ADD_DELETE_SECURE_CODES),
                lineSeparator);

    	    // Moving any of these calls changes where the element appears in the output and, when
    	    // a privilege lookup fails partway, which entries come before the cut-off.
    	    writeElement(ps, sPadding, "AddEditDeleteProjectTemplates",
                    globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_PROJECT_TEMPLATES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteRiskCategoriesMatricesAndThresholds",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS),
                lineSeparator);

    	    // Each tag name is a literal string written as given, so a consumer must match these
    	    // exact spellings and cases rather than derive them from the enum constant names.
    	    writeElement(ps, sPadding, "AddEditDeleteGlobalActivityAndAssignmentViewsAndFilters",
                globalProfile.
                    hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS),
                    lineSeparator);

    	   writeElement(ps, sPadding, "AddEditDeleteGlobalProjectWBSPortfolioViewsAndFilters",
                globalProfile.
                   hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS),
                    lineSeparator);

           writeElement(ps, sPadding, "AddGlobalActivityCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_GLOBAL_ACTIVITY_CODES),
                    lineSeparator);

            writeElement(ps, sPadding, "AddGlobalIssueCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_GLOBAL_ISSUE_CODES),
                    lineSeparator);

	    // As with every entry, the value written is whatever hasPrivilege returns for this
	    // profile; nothing is cached between calls.
	    writeElement(ps, sPadding, "AddProjectCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_PROJECT_CODES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddResourceCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_RESOURCE_CODES),
                lineSeparator);

            writeElement(ps, sPadding, "AddRoleCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_ROLE_CODES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddResources",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_RESOURCES),
                    lineSeparator);

    	    // External-application administration is written here, while its global
    	    // scheduled-services counterpart is written near the end of the list; the element
    	    // order follows these calls, not the documented field list.
    	    writeElement(ps, sPadding, "AdministerGlobalExternalApplications",
                globalProfile.hasPrivilege(GlobalPrivilege.ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AdministerProjectScheduledServices",
                globalProfile.hasPrivilege(GlobalPrivilege.ADMINISTER_PROJECT_SCHEDULED_SERVICES),
                lineSeparator);

    	    writeElement(ps, sPadding, "ApproveResourceTimesheets",
                globalProfile.hasPrivilege(GlobalPrivilege.APPROVE_RESOURCE_TIMESHEETS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AssignSecureCodes",
                globalProfile.hasPrivilege(GlobalPrivilege.ASSIGN_SECURE_CODES),
                lineSeparator);

	    // The delete entries for codes form a run here, and the matching add and edit entries sit
	    // in other parts of the list.
	    writeElement(ps, sPadding, "DeleteGlobalActivityCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.DELETE_GLOBAL_ACTIVITY_CODES),
                    lineSeparator);

            writeElement(ps, sPadding, "DeleteGlobalIssueCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.DELETE_GLOBAL_ISSUE_CODES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "DeleteProjectCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.DELETE_PROJECT_CODES),
		    lineSeparator);

    	    writeElement(ps, sPadding, "DeleteResourceCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.DELETE_RESOURCE_CODES),
                    lineSeparator);

            writeElement(ps, sPadding, "DeleteRoleCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.DELETE_ROLE_CODES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "DeleteResources",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.DELETE_RESOURCES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteActivityStepTemplates",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES),
                lineSeparator);

    	    // The value comes from the profile's privilege lookup, not from the resolved field
    	    // set; the fields argument is not consulted anywhere in this method.
    	    writeElement(ps, sPadding, "AddEditDeleteCategoriesAndOverheadCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES),
		    lineSeparator);

            writeElement(ps, sPadding, "AddEditDeleteCostAccounts",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_COST_ACCOUNTS),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteCurrencies",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_CURRENCIES),
		    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteFinancialPeriodDates",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteFundingSources",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_FUNDING_SOURCES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "EditGlobalActivityCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_GLOBAL_ACTIVITY_CODES),
                    lineSeparator);

    	    // An exception thrown by this lookup stops output after the entries above it; the
    	    // catch below then lets the closing tag still be written.
    	    writeElement(ps, sPadding, "AddEditDeleteGlobalCalendars",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_CALENDARS),
                    lineSeparator);

	    writeElement(ps, sPadding, "EditGlobalChangeDefinitions",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_GLOBAL_CHANGE_DEFINITIONS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteGlobalDashboards",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_DASHBOARDS),
                lineSeparator);

	    writeElement(ps, sPadding, "EditGlobalIssueCodes",
                globalProfile.hasPrivilege(GlobalPrivilege.EDIT_GLOBAL_ISSUE_CODES),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteGlobalPortfolios",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteGlobalReports",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_REPORTS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteGlobalResourceAndRoleTeams",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteGlobalScenarios",
                    globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_SCENARIOS),
                    lineSeparator);

    	    // The tag name and the enum constant are paired by hand on each call, so renaming one
    	    // without the other changes only that side.
    	    writeElement(ps, sPadding, "EditGlobalTrackingLayouts",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_GLOBAL_TRACKING_LAYOUTS),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteIssueForms",
                     globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_ISSUE_FORMS),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteMSPTemplates",
                    globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_MSP_TEMPLATES),
	     lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteOBS",
                    globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_OBS),
                    lineSeparator);

    	    writeElement(ps, sPadding, "EditProjectCodes",
                    globalProfile.hasPrivilege(GlobalPrivilege.EDIT_PROJECT_CODES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "EditProjectsFromScorecards",
                globalProfile.hasPrivilege(GlobalPrivilege.EDIT_PROJECTS_FROM_SCORECARDS),
                lineSeparator);

    	    // Each entry is one writeElement call with the shared padding and lineSeparator, so
    	    // every entry ends its own line in the output.
    	    writeElement(ps, sPadding, "AddEditDeleteResourceCalendars",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.
                                         ADD_EDIT_DELETE_RESOURCE_CALENDARS),
                lineSeparator);

    	    writeElement(ps, sPadding, "EditResourceCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_RESOURCE_CODES),
                    lineSeparator);

        	    writeElement(ps, sPadding, "EditRoleCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_ROLE_CODES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteResourceCurves",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CURVES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "EditResources",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_RESOURCES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteRoles",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_ROLES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "EditSecureCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.EDIT_SECURE_CODES),
                    lineSeparator);

    	    // The security-profile privilege is exported like any other entry; its value is read
    	    // from this profile and not from the session's own user.
    	    writeElement(ps, sPadding, "AddEditDeleteSecurityProfiles",
                    globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_SECURITY_PROFILES),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteTimesheetPeriodDates",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.
                                         ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteUserDefinedFields",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.
                                         ADD_EDIT_DELETE_USER_DEFINED_FIELDS),
                    lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteUserInterfaceViews",
                globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_USER_INTERFACE_VIEWS),
                lineSeparator);

    	    writeElement(ps, sPadding, "AddEditDeleteUsers",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_USERS),
		    lineSeparator);

            // Three import privileges follow, each written as its own element; the tag names are
            // literal strings that do not mirror the enum constant names letter for letter.
            writeElement(ps, sPadding, "ImportXERMPPMPXandP3",
                globalProfile.hasPrivilege(GlobalPrivilege.IMPORT_XER_MPP_MPX_AND_P3),
                lineSeparator);

            writeElement(ps, sPadding, "ImportXML",
                globalProfile.hasPrivilege(GlobalPrivilege.IMPORT_XML),
                lineSeparator);

            writeElement(ps, sPadding, "ImportXLS",
                globalProfile.hasPrivilege(GlobalPrivilege.IMPORT_XLS),
                lineSeparator);

    	    // The SDK view privilege is read from the profile like the rest and does not change
    	    // what this exporter loads or writes.
    	    writeElement(ps, sPadding, "ViewAllGlobalAndProjectDataViaSDK",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK),
                    lineSeparator);

            writeElement(ps, sPadding, "ViewResourceAndRoleCostsAndFinancials",
                globalProfile.
                    hasPrivilege(GlobalPrivilege.VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS),
                    lineSeparator);

    	    writeElement(ps, sPadding, "ViewResourceRoleProficiency",
                globalProfile.hasPrivilege(GlobalPrivilege.VIEW_RESOURCE_ROLE_PROFICIENCY),
                lineSeparator);

    	    writeElement(ps, sPadding, "ViewSecureCodes",
                    globalProfile.
                        hasPrivilege(GlobalPrivilege.VIEW_SECURE_CODES),
                    lineSeparator);

                    // The lowercase "and" and "of" in this tag name are part of the literal and
                    // appear in the output exactly as written.
                    writeElement(ps, sPadding, "AddEditDeleteRateTypesandUnitsofMeasure",
                globalProfile.
                    hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE),
                    lineSeparator);

		    // From here on, entries are appended after the view entries, so their position is
		    // fixed by call order rather than by name.
		    writeElement(ps, sPadding, "EditApplicationSettings",
                globalProfile.hasPrivilege(GlobalPrivilege.EDIT_APPLICATION_SETTINGS),
                lineSeparator);

		    // The lowercase "from" in this tag name is written as it stands, the same as in the
		    // rate-types entry above.
		    writeElement(ps, sPadding, "ProvisionUsersfromLDAP",
                globalProfile.hasPrivilege(GlobalPrivilege.PROVISION_USERS_FROM_LDAP),
                lineSeparator);

		    // The global scheduled-services entry comes near the end, well apart from the project
		    // scheduled-services entry written earlier.
		    writeElement(ps, sPadding, "AdministerGlobalScheduledServices",
                globalProfile.hasPrivilege(GlobalPrivilege.ADMINISTER_GLOBAL_SCHEDULED_SERVICES),
                lineSeparator);

	        // This is the last entry; once it is written without an exception, control leaves the
	        // try and the Privilege element is closed below.
	        writeElement(ps, sPadding, "AddEditDeleteLocations",
                    globalProfile.hasPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_LOCATIONS),
                    lineSeparator);
        }
        catch (FieldNotLoadedException fnle)
        {
            // Privileges not loaded: the remaining elements are skipped.
        }
        // The element is closed whether or not every privilege was written.
        writeCloseTag(ps, iSpacingMultiple, "Privilege");
    }
}
