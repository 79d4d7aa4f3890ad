package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BODefaults;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.common.NotificationHelper;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.dispatch.UserCEDispatch;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.DBEngineType;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Calculate engine for the User business object.
 *
 */
public class UserCE extends CalculateEngineImpl{
    private static final String[] s_BaselineFieldNames = new String[] {
            UserDef.FLD_BaselineProjectIdMap, UserDef.FLD_BaselineProjectIdMap2,
            UserDef.FLD_BaselineProjectIdMap3 };
    private static final String[] s_baselinePropertyKeys = new String[] { "Current Baseline", "Current Baseline1",
            "Current Baseline2", };
    private static final String[] USER_SET_FIELDS = UserDef.USER_DEF.getDirectDependentFields(UserDef.FLD_UserSet);

    private boolean pm_settings_fetched = false;
    private boolean web_settings_fetched = false;

    static
    {
        initFields(UserDef.USER_DEF);
    }

    /**
     * Constructor.
     */
    public UserCE(LDBEngine dBEngine)
    {
        super(dBEngine, UserDef.USER_DEF);
    }

    @Override
    public void dispatch(String sFieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
    {
        UserCEDispatch.dispatch( this, sFieldName, prs, fieldColMap );
    }

    /**
     * Calculate PMSettings. This member function calculates and returns User PM Settings.
     *
     * @param prs The PrmRowSet that must have local stash field "PMSettings"
     * @param fieldColMap A map of fields to column indexes into <tt>prs</tt>.
     *
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws PhoenixException
     */
    public void calc_PMSettings(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException, PhoenixException
    {
        final int colPMSettings = findColumn( UserDef.FLD_PMSettings, fieldColMap );

        final PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        boolean loadAllUsers = false;
        if( options != null )
        {
            if( options.getOption(PRequestOptionItem.API) != null)
                loadAllUsers = true;
            if( Boolean.TRUE.equals( options.getOption( PRequestOptionItem.PX_USER_SERVICE ) ) )
                loadAllUsers = true;
        }

        if( loadAllUsers )
        {
            if ( ! this.pm_settings_fetched )
            {
                // Load the data Once only
                loadUserSettings( prs, fieldColMap );
            }
            prs.beforeFirst();
            while( prs.next() )
            {
                parsePMSettings( prs, fieldColMap, colPMSettings);
            }
        }
        else
        {
            prs.first();
            Object obj = prs.getObject(UserDef.FLD_PMSettings);
            if (obj == null) {
                // Load the data for record
                getUserSettings(prs, fieldColMap);
            }
            prs.first();
            parsePMSettings(prs, fieldColMap, colPMSettings);
        }
    }

    /**
     * Calculate PhoenixWebSettings. This member function calculates and returns User Web Settings.
     *
     * @param prs The PrmRowSet that must have local stash field "PhoenixWebSettings"
     * @param fieldColMap A map of fields to column indexes into <tt>prs</tt>.
     *
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws PhoenixException
     */
    public void calc_PhoenixWebSettings(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException, PhoenixException
    {
        final int colPWEBSettings = findColumn( UserDef.FLD_PhoenixWebSettings,
                                                fieldColMap );

        final PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        boolean loadAllUsers = false;
        if( options != null )
        {
            if( options.getOption(PRequestOptionItem.API) != null)
                loadAllUsers = true;
            if( Boolean.TRUE.equals( options.getOption( PRequestOptionItem.PX_USER_SERVICE ) ) )
                loadAllUsers = true;
        }

        if( loadAllUsers )
        {
            if ( ! this.web_settings_fetched  )
            {
                // Load the data Once only
                loadUserSettings( prs, fieldColMap );
            }

            prs.beforeFirst();
            while( prs.next() )
            {
                parseWEBSettings( prs, fieldColMap, colPWEBSettings );
            }
        }
        else
        {
            prs.first();
            Object obj = prs.getObject(UserDef.FLD_PhoenixWebSettings);
            if (obj == null) {
                // Load the data for record
                getUserSettings(prs, fieldColMap);
            }
            prs.first();
            parseWEBSettings(prs, fieldColMap, colPWEBSettings);
        }

        prs.first();
        if (prs.columnExists(UserDef.FLD_NotificationSettings))
        {
            // Settings exists, is it null?
            Object notifyObj = prs.getObject(UserDef.FLD_NotificationSettings);
            if( notifyObj == null )
            {
                getNotificationSettings(prs, fieldColMap);
            }
        }
    }

    /**
     * This method sets values of all or a subset of user set fields specified by the user.
     *
     * @param prs the PrmRowSet containing one or more users at create time hence used to get bound user filter.
     * @param fieldColMap map of all fields in prs to their table column index (for fast retrieval)
     * @throws SQLException when SQL query error occurs
     * @throws IOException when unable to get database connection
     * @throws PrmRowSetException when prmrowset error occurs
     * @throws PhoenixException when business object related exception occurs.
     */
    public void calc_UserSet(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int userIdIndex = prs.findColumn( UserDef.FLD_UserId );

        // compute the user ID to userset key-value map for all the USER rows in the prs
        final Map<Integer, Map<String, String>> userIdToKeyValuesMap = new HashMap<Integer, Map<String, String>>();
        prs.beforeFirst();
        while( prs.next() )
        {
            Integer userId = prs.getInt( userIdIndex );
            userIdToKeyValuesMap.put( userId, null );
        }

        // fill in the map only if we have user record(s)
        if ( !userIdToKeyValuesMap.isEmpty() )
        {
            // Step 1: determine the keys of the user set record(s) to query, user may not have specified them.
            final Set<String> fields = getUserSetFields( prs );

            // Step 2: do the query for all the keys of the user set record(s) to query
            if (!fields.isEmpty())
            {
                final List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
                final String sql = getUserSetSQL( fields, bindParams );
                final PrmRowSet rs = m_dBEngine.executeSelect( sql, bindParams.toArray( new PrmBindParam[bindParams.size()] ) );

                 // Step 3: loop through the queried rowset and form the user ID to key-value map
                 while( rs.next() ) {
                     final Integer userId = rs.getInt( 1 );

                     //get the value map for a given user id
                     final Map<String, String> keyValues = getKeyValueMap( userIdToKeyValuesMap, userId );

                     final String userSetKey = rs.getString( 2 );
                     //String type is from column 3, BLOB type is in column 4
                     final String userSetValue = isBlobField( userSetKey ) ? rs.getString( 4 ) : rs.getString( 3 );
                     setUserSetValue( keyValues, userSetKey, userSetValue );
                 }
                 rs.close();


                 // now all user ID to key value map are ready for use.
                 // Step 4: loop through local stash and set the field values from the map.
                 prs.beforeFirst();
                 while( prs.next() ) {
                     int userId = prs.getInt( userIdIndex );
                     Map<String, String> columnValueMap = userIdToKeyValuesMap.get( userId );
                     populateRowSetFromKeyValues( prs, fields, columnValueMap );
                 }
            }
        }
    }

    /**
     * Is blob field based on the field type.
     *
     * @param userSetKey the user set field name
     * @return true if the field is stored in the blob column
     */
    protected boolean isBlobField( String userSetKey )
    {
      // 4018 is the field type code of blob fields
      return (UserDef.USER_DEF.getFieldType( userSetKey ) == 4018) ? true : false;
    }

    /**
     * Set the value of the USER table column.
     *
     * @param keyValues map of column to value
     * @param userSetKey the column name
     * @param userSetValue the value of the column or empty String
     */
    protected void setUserSetValue( final Map<String, String> keyValues, String userSetKey, String userSetValue )
    {
        if( userSetValue == null )
            userSetValue = "";
        keyValues.put( userSetKey, userSetValue );
    }

    /**
     * Get the Map of field value.
     *
     * @param userIdToKeyValuesMap key is userId and entry is keyValue:columnList for UserSet
     * @param userId the key for the map
     * @return the Map of values specific to the UserSet Table
     */
    protected Map<String, String> getKeyValueMap( final Map<Integer, Map<String, String>> userIdToKeyValuesMap, Integer userId )
    {
        Map<String, String> keyValues = userIdToKeyValuesMap.get( userId );
        if( keyValues == null )
        {
            keyValues = new HashMap<String, String>();
            userIdToKeyValuesMap.put( userId, keyValues );
        }
        return keyValues;
    }

    /**
     * Get the set of USER table field which are to be loaded.
     *
     * @param prs - Current PRowSet of interest
     * @return the set of all the USERSET fields to be adjusted
     */
    protected Set<String> getUserSetFields( PrmRowSet prs )
    {
        final Set<String> fields = new HashSet<String>();
        // determine the Fields to adjust.
        for( String userSetField : USER_SET_FIELDS )
        {
            if ( prs.getColumnIndex(userSetField) > 0 )
                fields.add( userSetField );
        }
        return fields;
    }

    /**
     * Get the SQL statement with bind parameters for those fields whose value is to be extracted from UserSet table.
     *
     * @param fields - Set of fields
     * @param bindParams - list of parameter and not null, where data is to be extracted
     * @return the sql statement
     */
    protected String getUserSetSQL( final Set<String> fields, final List<PrmBindParam> bindParams )
    {
        final StringBuilder sql = new StringBuilder(100);
        sql.append( "select uset.user_id, uset.setting_name, uset.setting_value, uset.userset_blob from userset uset where ");
        final String boFilter = getBOFilter();
        if ( boFilter != null )
            sql.append( "user_id In ( " ).append( boFilter ).append( ") and " );
        // Add the user filter criteria to work with the BO filter.
        // Note: Since the whole userids are not part of String instead added as individual
        // PrmBindParam so if the parameter is not provided count of bind parameter is different
        // so to add a bind parameter only if it is not null.
        PrmBindParam[] boFilterParams = getBindParams( 1 );
        if( boFilterParams != null )
        {
            for( PrmBindParam p : boFilterParams )
            {
                bindParams.add( p );
            }
        }

        if (fields.size() == 1)
        {
            // don't use the OR clause if there is only 1 item
            sql.append( "uset.setting_name = ?" );
            bindParams.add( new PrmBindParam( Types.VARCHAR, fields.iterator().next() ) );
        }
        else
        {
            sql.append( SQLStatementUtil.getORClause( "uset.setting_name", fields.toArray(), Types.VARCHAR ));
        }

        return sql.toString();
    }


    /**
     * Calculate NOTIFICATION_IssueAddedWithPriority based on NotificationSettings.
     * Set to 'Y' if an issue priority is selected in the notification settings, otherwise 'N'.
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueAddedWithPriority(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colNotifyPrefs = findColumn( UserDef.FLD_NotificationSettings, fieldColMap );
        final int colIssueAddedWithPriorityDest = findColumn( UserDef.FLD_NOTIFICATION_IssueAddedWithPriority, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final String allNotifyPrefs = prs.getString(colNotifyPrefs);
            prs.updateString( colIssueAddedWithPriorityDest, NotificationHelper.isAnIssuePrioritySelected(allNotifyPrefs) ? "Y" : "N"  );
        }
    }

    /**
     * Calculate NOTIFICATION_IssueAddPriority based on NotificationSettings. This sets
     * the dependent field to the priority selected in the notification settings.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueAddPriority(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colNotifyPrefs = findColumn( UserDef.FLD_NotificationSettings, fieldColMap );
        final int colIssueAddPriorityDest = findColumn( UserDef.FLD_NOTIFICATION_IssueAddPriority, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final String allNotifyPrefs = prs.getString(colNotifyPrefs);
            prs.updateString( colIssueAddPriorityDest, String.valueOf( NotificationHelper.getSelectedPriority(allNotifyPrefs)) );
        }
    }

    /**
     * Calculate the Issue Assigned Issue Code. Sets NOTIFICATION_IssueAssignedIssueCode to 'Y'
     * if the notification settings refer to issues with an issue code, else 'N', and
     * fills in the issue code type id and issue code id.
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueAssignedIssueCode(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colNotifyPrefs = findColumn( UserDef.FLD_NotificationSettings, fieldColMap );
        final int colIssueCodeAssigned = findColumn( UserDef.FLD_NOTIFICATION_IssueAssignedIssueCode, fieldColMap );
        final int colCodeTypeId = findColumn( UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeTypeId, fieldColMap );
        final int colCodeId = findColumn( UserDef.FLD_NOTIFICATION_IssueAssignedIssueCodeId, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final String allNotifyPrefs = prs.getString(colNotifyPrefs);
            prs.updateString( colIssueCodeAssigned, NotificationHelper.checkIssuesWithIssueCode(allNotifyPrefs) ? "Y" : "N"  );

            String[] issueCodeIds = NotificationHelper.extractIssueCodeIds(allNotifyPrefs);
            prs.updateString( colCodeTypeId, issueCodeIds == null ? "" : issueCodeIds[0] );
            prs.updateString( colCodeId, issueCodeIds == null ? "" : issueCodeIds[1] );
        }
    }

    /**
     * Calculate IssueModified based on NotificationSettings.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueModified(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(33, prs, fieldColMap);
    }

    /**
     * Calculate IssueHaveProjectAccessRights. This member function calculates and
     * returns whether user has Project Access to Access Issue or Not.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueHaveProjectAccessRights(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(34, prs, fieldColMap);
    }

    /**
     * Calculate IssueHaveIssueAccessRights based on NotificationSettings. This computed value
     * indicates whether issue has access rights to Issues or not?
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueHaveIssueAccessRights(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(35, prs, fieldColMap);
    }

    /**
     * Calculate IssueAmProjectOwner. This member function calculates whether User is the Owner
     * of the Project of Issue.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueAmProjectOwner(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(36, prs, fieldColMap);
    }

    /**
     * Calculate IssueAmIssueOwner and stores it in local stash.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueAmIssueOwner(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(37, prs, fieldColMap);
    }

    /**
     * Calculate IssueAmAssignedRsrcToActivity and stores it in local stash.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_IssueAmAssignedRsrcToActivity(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(38, prs, fieldColMap);
    }

    /**
     * Calculate EventsEventAdded. This member function calculates and returns Event added or not.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_EventsEventAdded(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(39, prs, fieldColMap);
    }

    /**
     * Calculate EventsEventModified. This member function calculates and returns Event modified or not.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_EventsEventModified(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(40, prs, fieldColMap);
    }

    /**
     * Calculate EventsHaveProjectAccessRights. This member function calculates and returns Event have access rights.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_EventsHaveProjectAccessRights(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(41, prs, fieldColMap);
    }

    /**
     * Calculate EventsAmProjectOwner. This member function calculates and returns whether Events Project Owner or not.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_EventsAmProjectOwner(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(42, prs, fieldColMap);
    }

    /**
     * Calculate EventsAmAssignedAsProjectRsrc. This member function calculates and returns whether Events Assigned to Project Resources or not.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_EventsAmAssignedAsProjectRsrc(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(43, prs, fieldColMap);
    }

    /**
     * Calculate EventsAmAssignedAsActivityRsrc. This member function calculates and returns whether Events Assigned to Activity Resources.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_EventsAmAssignedAsActivityRsrc(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(44, prs, fieldColMap);
    }

    /**
     * Calculate InitiationProjectInitiation. This member function calculates and returns whether to get notification related to Project Initiation or not. 
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_NOTIFICATION_InitiationProjectInitiation(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        setNotifyBooleanValue(45, prs, fieldColMap);
    }

    private void setNotifyBooleanValue(int fieldId, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colNotifyPrefs = findColumn( UserDef.FLD_NotificationSettings, fieldColMap );
        String strFieldName = UserDef.USER_DEF.getFieldName( fieldId );
        final int colFieldDest = findColumn( strFieldName, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final String allNotifyPrefs = prs.getString(colNotifyPrefs);
            prs.updateString( colFieldDest, NotificationHelper.getFieldValue(allNotifyPrefs, fieldId)  );
        }
    }

    /**
     * Get the first item from the given string which is the ID of an dependent entity.
     */
    private String getFirstItem(String sInput)
    {
        int iStartIndex = 0;

        // remove the first comma for the ID string like ,58,61,63, because we will use indexOf to find index
        if( sInput.startsWith(",") )
        {
            iStartIndex = 1;
        }

        int iIndex = sInput.indexOf(',', iStartIndex);
        // if no comma found or only one element in the string...

        if( iIndex < 0 )
            return "";

        return sInput.substring(iStartIndex, iIndex);
    }

    /**
     * Calculate HomePortfolioId. This will compute Home Portflio Id and local stash it.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_HomePortfolioId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colProjectPortfolios = findColumn( UserDef.FLD_ProjectPortfolios, fieldColMap );
        final int colHomePortfolioId = findColumn( UserDef.FLD_HomePortfolioId, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            String sHomePortId = prs.getString(colHomePortfolioId);
            if ( sHomePortId != null && sHomePortId.startsWith("Portfolio:") )
            {
                String sProjPortfolios = ',' + prs.getString( colProjectPortfolios ) + ',';
                String sFirstPortfolio = null;
                if( sProjPortfolios.indexOf( ',' + sHomePortId.substring( "Portfolio:".length() ) + ',' ) < 0 )
                {
                    sFirstPortfolio = getFirstItem( sProjPortfolios );
                    prs.updateObject( colHomePortfolioId, sFirstPortfolio );
                }
            }
        }
    }

    /**
     * Calculate PortfolioOrganizeBy. This will compute "Portfolio" or "EPS" value and local stash it.
     *
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     */
    public void calc_PortfolioOrganizeBy(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colProjectPortfolios = findColumn( UserDef.FLD_ProjectPortfolios, fieldColMap );
        final int colPortfolioOrganizeBy = findColumn( UserDef.FLD_PortfolioOrganizeBy, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            String sPortOrgBy = prs.getString( colPortfolioOrganizeBy );
            if( sPortOrgBy != null && sPortOrgBy.length() != 0 && sPortOrgBy.startsWith("Portfolio:") )
            {
                if( "Portfolio:AllSelected".equals(sPortOrgBy) )
                {
                    continue;
                }
                else
                {
                    String sProjPortfolios = ',' + prs.getString( colProjectPortfolios ) + ',';
                    String sFirstPortfolio = null;
                    int iIndex = sPortOrgBy.indexOf(':');

                    sPortOrgBy = sPortOrgBy.substring( iIndex + 1 );

                    if( sPortOrgBy != null && sPortOrgBy.length() > 0 )
                    {
                        if( sProjPortfolios.indexOf( ',' + sPortOrgBy + ',' ) < 0 )
                        {
                            sFirstPortfolio = getFirstItem( sProjPortfolios );

                            if( sFirstPortfolio == null || sFirstPortfolio.length() == 0 )
                            {
                                prs.updateObject( colPortfolioOrganizeBy, "EPS" );
                            }
                            else
                            {
                                prs.updateObject( colPortfolioOrganizeBy, "Portfolio:" + sFirstPortfolio );
                            }
                        }
                    }
                }
            }
        }
    }

    protected void getNotificationSettings(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        final int colNotifySettings = findColumn(UserDef.FLD_NotificationSettings, fieldColMap );
        if ( colNotifySettings != -1 )
        {
            final int userIndex = findColumn(UserDef.FLD_UserId, fieldColMap);
            final String sUserId = prs.getString(userIndex);
            final String sQuery = "select notify_prefs from users where user_id = ?";
            final PrmBindParam[] pbp = new PrmBindParam[1];
            pbp[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(sUserId));
            ResultSet rs = null;
            boolean notifySet = false;
            try {
                rs = m_dBEngine.executeSelect(sQuery, pbp);
                while (rs.next()) {
                    String notifySettings = rs.getString(1);
                    if (!notifySet)
                    {
                        prs.updateObject(UserDef.FLD_NotificationSettings, notifySettings);
                        notifySet = true;
                    }
                }
            } finally {
                DBCloserUtils.close(rs);
            }
        }
    }


    /**
     * Load all userdata related to pm_settings and pweb_settings.
     *
     * @param prs the PrmRowSet to be updated
     * @param fieldColMap the field columnindex of the prs to be updated
     * @throws SQLException if SQL error occurs.
     * @throws IOException if DB IO error occurs.
     * @throws PrmRowSetException if PrmRowSet error occurs.
     * @throws PhoenixException if BO error occurs.
     */
    private void loadUserSettings( PrmRowSet prs, Map<String, Integer> fieldColMap ) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Load each User's PM Settings
        final int colUserId = findColumn(UserDef.FLD_UserId, fieldColMap );
        final int colPMSettings = findColumn( UserDef.FLD_PMSettings, fieldColMap );
        final int colPWEBSettings = findColumn( UserDef.FLD_PhoenixWebSettings, fieldColMap );

        // Get All the PM and PWEB Settings
        String inClause = "";
        String comma = "";
        if ( colPMSettings != -1 && !this.pm_settings_fetched )
        {
            inClause += "'pm_settings'";
            comma = ",";
            this.pm_settings_fetched = true;
        }

        if ( colPWEBSettings != -1 && !this.web_settings_fetched )
        {
            inClause += comma;
            inClause += "'pweb_settings'";
            this.web_settings_fetched = true;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append( "SELECT user_id, topic_name, user_data from userdata where (topic_name in (" ).append( inClause ).append( "))" );
        sb.append( " AND user_id in (" ).append( getBOFilter() ).append( " )" );

        final PrmRowSet rs = m_dBEngine.executeSelect( sb.toString(), getBindParams( 1 ) );

        final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn( colUserId );

        // Now loop through rs and insert the data from the select to the respective row

        rs.beforeFirst();
        while( rs.next() )
        {
            final int row = keyColumn.findRowByKey( rs.getInt(1) );
            if( row > 0 )
            {
                prs.absolute( row );
                // Update the proper column
                final String topicName = rs.getString(2);
                final String blob = rs.getString(3);
                if ( "pm_settings".equalsIgnoreCase(topicName) )
                {
                    prs.updateObject( colPMSettings, blob );
                }
                else
                {
                    prs.updateObject( colPWEBSettings, blob );
                }
            }
        }
    }


    /**
     * Load userdata related to one record.
     *
     * @param prs the PrmRowSet to be updated
     * @param fieldColMap the field columnindex of the prs to be updated
     * @throws IOException
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    protected void getUserSettings(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int userIndex = findColumn(UserDef.FLD_UserId, fieldColMap);
        final String sUserId = prs.getString(userIndex);

        final int colPMSettings = findColumn(UserDef.FLD_PMSettings, fieldColMap);
        final int colPWEBSettings = findColumn(UserDef.FLD_PhoenixWebSettings, fieldColMap);

        // Get the PM and PWEB Settings
        String inClause = "";
        String comma = "";

        if(colPMSettings != -1 && !pm_settings_fetched)
        {
            inClause += ("'pm_settings'");
            comma = ",";
            pm_settings_fetched = true;
        }
        if(colPWEBSettings != -1 && !web_settings_fetched)
        {
            inClause += comma;
            inClause += "'pweb_settings'";
            web_settings_fetched = true;
        }

        if( inClause.length() == 0 )
        {
            // Nothing to do
            return;
        }

        final String sQuery = "SELECT ud.topic_name,ud.user_data from userdata ud where "
                       + "(ud.topic_name in (" + inClause + ")) AND (ud.user_id = ?)";
        final PrmBindParam[] pbp = {
            new PrmBindParam(Types.INTEGER, Integer.valueOf(sUserId))
        };

        ResultSet rs = null;
        boolean pmSet = false;
        boolean wSet = false;
        try
        {
            rs = m_dBEngine.executeSelect(sQuery, pbp);
            while(rs.next())
            {
                // Update the proper column
                final String topicName = rs.getString(1);
                final String blob = rs.getString(2);
                if( "pm_settings".equalsIgnoreCase(topicName) )
                {
                    if ( !pmSet )
                        prs.updateObject( UserDef.FLD_PMSettings, blob );
                    pmSet= true;
                }
                else
                {
                    if ( !wSet )
                        prs.updateObject( UserDef.FLD_PhoenixWebSettings, blob );
                    wSet = true;
                }
            }
        }
        finally
        {
            DBCloserUtils.close(rs); 
        }
    }

    /**
     * Update the PM Settings with default value from business object according to the field name.
     *
     * @param prs the PrmRowSet
     * @param fieldColMap The field map
     * @param sFieldName the field name
     * @throws PhoenixException if error with PhoenixException happens
     * @throws PrmRowSetException if error with PrmRowSet happens
     */
    private void initDefaultValue( PrmRowSet prs, Map<String, Integer> fieldColMap,
                                   String sFieldName ) throws PhoenixException, PrmRowSetException
    {
        final int iCol = findColumn( sFieldName, fieldColMap );
        if( iCol == -1 ) // no such field
            return;

        prs.updateObject( sFieldName,
                BODefaults.getDBDefaultValue( getBODef(), m_dBEngine.getPTransaction().getBrand(), sFieldName ) );
    }

    /**
     * Parse the PMSettings for the specified User from the local stash Blob.
     *
     * @param prs The PrmRowSet that must have local stash field "PMSettings" initialized.
     * @param fieldColMap A map of fields to column indexes into <tt>prs</tt>.
     * @param colPMSettings The column of the PMSettings Blob data.
     *
     * @throws PrmRowSetException
     */
    private void parsePMSettings( PrmRowSet prs, Map<String, Integer> fieldColMap, int colPMSettings )
            throws PrmRowSetException
    {
        String sBlob = prs.getString(colPMSettings);
        try
        {
            // establish comprehensive default values for these items
            // if we encounter a problem later one or more of these items
            // may remain unset, we want them to be set to default values 
            // in this case.
            initDefaultValue( prs, fieldColMap, UserDef.FLD_SmallScaleUnitType );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_SmallScaleUseFraction );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_ShowTimeUnit );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_SmallScaleDecimalCount );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DurationUnitType );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DurationUseFraction );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DurationDecimalCount );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_ShowDurationTimeUnit );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_UnitsPerTimeShowAsPercentage );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateFormatType );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateTimeFormatType );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateShowMinutes );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateShowFourDigitYear );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateUseMonthName );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateUseLeadingZero );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_DateSeparator );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_CurrencyShowSymbol );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_CurrencyShowDecimals );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_RespectActivityDurationType );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_EndFinDatesIndex );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_StartFinDatesIndex );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_ResourceSpreadDateUnit );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_RateSourcePreference );
            initDefaultValue( prs, fieldColMap, UserDef.FLD_AssignmentStaffingPreference );

            // if the pm settings information has been loaded, extract it
            // and set all corresponding local stash fields (if it exists)
            if( sBlob != null && sBlob.length() != 0 )
            {
                BlobPropertyList bpl = new BlobPropertyList(sBlob, false);
                String value = "";

                // Parse /UserSettings/TimeFormat
                BlobNode timeFormatNode = bpl.findNode("/UserSettings/TimeFormat");
                if( timeFormatNode != null )
                {
                    // Parse /UserSettings/TimeFormat/ ShowTimeUnit, ShowDuration
                    value = timeFormatNode.getProperty("ShowTimeUnit");
                    if (value != null && findColumn( UserDef.FLD_ShowTimeUnit, fieldColMap ) != -1)
                        prs.updateString( UserDef.FLD_ShowTimeUnit, value );

                    value = timeFormatNode.getProperty("ShowDuration");
                    if (value != null && findColumn( UserDef.FLD_ShowDurationTimeUnit, fieldColMap ) != -1)
                        prs.updateString( UserDef.FLD_ShowDurationTimeUnit, value );
                }

                // Parse /UserSettings/TimeFormat/SmallScale/...
                BlobNode timeUnitsNode = bpl.findNode("/UserSettings/TimeFormat/SmallScale");
                if( timeUnitsNode != null )
                {
                    // Parse /UserSettings/TimeFormat/SmallScale/QtyType
                    value = timeUnitsNode.getProperty("QtyType");
                    if( value != null && findColumn( UserDef.FLD_SmallScaleUnitType, fieldColMap ) != -1 )
                    {
                        prs.updateObject( UserDef.FLD_SmallScaleUnitType, value );
                    }

                    // Parse /UserSettings/TimeFormat/SmallScale/FractionAsSubUnit
                    value = timeUnitsNode.getProperty("FractionAsSubUnit");
                    if( value != null && findColumn( UserDef.FLD_SmallScaleUseFraction, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_SmallScaleUseFraction, value );
                    }

                    // Parse /UserSettings/TimeFormat/SmallScale/ShowTimeUnit
                    value = timeUnitsNode.getProperty("ShowTimeUnit");
                    if( value != null && findColumn( UserDef.FLD_ShowTimeUnit, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_ShowTimeUnit, value );
                    }

                    // Parse /UserSettings/TimeFormat/SmallScale/DecimalCount
                    value = timeUnitsNode.getProperty("DecimalCount");
                    if( value != null && findColumn( UserDef.FLD_SmallScaleDecimalCount, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_SmallScaleDecimalCount, value );
                    }
                }

                // Parse /UserSettings/TimeFormat/Duration/...
                BlobNode durationNode = bpl.findNode("/UserSettings/TimeFormat/Duration");
                if( durationNode != null )
                {
                    // Parse /UserSettings/TimeFormat/Duration/QtyType
                    value = durationNode.getProperty("QtyType");
                    if( value != null && findColumn( UserDef.FLD_DurationUnitType, fieldColMap ) != -1 )
                    {
                        prs.updateObject( UserDef.FLD_DurationUnitType, value );
                    }

                    // Parse /UserSettings/TimeFormat/Duration/FractionAsSubUnit
                    value = durationNode.getProperty("FractionAsSubUnit");
                    if( value != null && findColumn( UserDef.FLD_DurationUseFraction, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DurationUseFraction, value );
                    }

                    // Parse /UserSettings/TimeFormat/Duration/DecimalCount
                    value = durationNode.getProperty("DecimalCount");
                    if( value != null && findColumn( UserDef.FLD_DurationDecimalCount, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DurationDecimalCount, value );
                    }
                }

                // Parse /UserSettings/TimeFormat/UnitsPerTime/ShowAsPercentage
                BlobNode unitsPerTimeNode = bpl.findNode("/UserSettings/TimeFormat/UnitsPerTime");
                if( unitsPerTimeNode != null )
                {
                    value = unitsPerTimeNode.getProperty("ShowAsPercentage");
                    if( value != null && findColumn( UserDef.FLD_UnitsPerTimeShowAsPercentage, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_UnitsPerTimeShowAsPercentage, value );
                    }
                }

                // Parse /UserSettings/DateFormat
                BlobNode dateNode = bpl.findNode("/UserSettings/DateFormat");
                if( dateNode != null )
                {
                    // Parse /UserSettings/DateFormat/DateOrder
                    value = dateNode.getProperty("DateOrder");
                    if( value != null && findColumn( UserDef.FLD_DateFormatType, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DateFormatType, value );
                    }

                    // Parse /UserSettings/DateFormat/TimeFormat
                    value = dateNode.getProperty("TimeFormat");
                    if( value != null && findColumn( UserDef.FLD_DateTimeFormatType, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DateTimeFormatType, value );
                    }

                    // Parse /UserSettings/DateFormat/ShowMinutes
                    value = dateNode.getProperty("ShowMinutes");
                    if( value != null && findColumn( UserDef.FLD_DateShowMinutes, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DateShowMinutes, value );
                    }

                    // Parse /UserSettings/DateFormat/tFourDigitYear
                    value = dateNode.getProperty("tFourDigitYear");
                    if( value != null && findColumn( UserDef.FLD_DateShowFourDigitYear, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DateShowFourDigitYear, value );
                    }

                    // Parse /UserSettings/DateFormat/UseMonthNames
                    value = dateNode.getProperty("UseMonthNames");
                    if( value != null && findColumn( UserDef.FLD_DateUseMonthName, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DateUseMonthName, value );
                    }

                    // Parse /UserSettings/DateFormat/UseLeadingZeroes
                    value = dateNode.getProperty("UseLeadingZeroes");
                    if( value != null && findColumn( UserDef.FLD_DateUseLeadingZero, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_DateUseLeadingZero, value );
                    }

                    // Parse /UserSettings/DateFormat/DateSeparator
                    value = dateNode.getProperty("DateSeparator");
                    if( value != null && findColumn( UserDef.FLD_DateSeparator, fieldColMap ) != -1 )
                    {
                        prs.updateObject( UserDef.FLD_DateSeparator, value );
                    }
                }

                // Parse /UserSettings/CurrencyFormat
                BlobNode currencyNode = bpl.findNode("/UserSettings/CurrencyFormat");
                if( currencyNode != null )
                {
                    // Parse /UserSettings/CurrencyFormat/ShowCurrencySymbol
                    value =  currencyNode.getProperty("ShowCurrencySymbol");
                    if ( value != null && findColumn( UserDef.FLD_CurrencyShowSymbol, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_CurrencyShowSymbol, value );
                    }

                    // Parse /UserSettings/CurrencyFormat/ShowCurrencyDecimals
                    value =  currencyNode.getProperty("ShowCurrencyDecimals");
                    if ( value != null && findColumn( UserDef.FLD_CurrencyShowDecimals, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_CurrencyShowDecimals, value );
                    }
                }
                // Parse /UserSettings/General
                BlobNode generalNode = bpl.findNode("/UserSettings/General");
                if ( generalNode != null )
                {
                    // Parse /UserSettings/General/[StartFinDatesIndex|EndFinDatesIndex]
                    // need to check if either of those fields have been selected, otherwise, consider both values to make sure we load both
                    if ( (findColumn( UserDef.FLD_StartFinDatesIndex, fieldColMap ) != -1 ) ||
                         (findColumn(  UserDef.FLD_EndFinDatesIndex, fieldColMap ) != -1 ) )
                    {
                        loadFinancialPeriodRange(prs, fieldColMap, generalNode);
                    }
                    // Parse /UserSettings/General/SpreadDateUnit
                    value = generalNode.getProperty("SpreadDateUnit");
                    if ( value != null && findColumn( UserDef.FLD_ResourceSpreadDateUnit, fieldColMap ) != -1 )
                    {
                        prs.updateString( UserDef.FLD_ResourceSpreadDateUnit, value );
                    }
                }

                // Parse /UserSettings/SearchTemplates/...
                // only parse the templates when one of the search template fields is requested
                BlobNode templateNode = bpl.findNode("/UserSettings/SearchTemplates");
                if( ( templateNode != null ) &&
                    ( ( findColumn( UserDef.FLD_SearchTemplate, fieldColMap ) != -1 ) ||
                      ( findColumn( UserDef.FLD_SearchTemplateCount, fieldColMap ) != -1) ))
                {
                    parseSearchTemplates( templateNode, prs, fieldColMap );
                }

                // Parse a series of baseline project properties from the profile.
                boolean includeSameValuesInMap[] = { true, false, false };
                for( int i = 0; i < s_BaselineFieldNames.length; ++i )
                {
                    if( findColumn( s_BaselineFieldNames[i], fieldColMap ) != -1 )
                    {
                        Map<String, String> data = makeBaselineMap( bpl, s_baselinePropertyKeys[i], includeSameValuesInMap[i] );
                        if( data != null )
                            prs.updateObject( s_BaselineFieldNames[i], data );
                    }
                }

                // Parse /UserSettings/Calculations/RedistributeTaskUnits
                if( findColumn( UserDef.FLD_RespectActivityDurationType, fieldColMap ) != -1 )
                {
                    BlobNode calcNodes = bpl.findNode("/UserSettings/Calculations");
                    if( calcNodes != null )
                    {
                        value = calcNodes.getProperty("RedistributeTaskUnits");
                        if( value != null )
                            prs.updateString( UserDef.FLD_RespectActivityDurationType, value );
                    }
                }

                // Parse /UserSettings/RsrcStaff/PreserveRateSourceAndCosts
                if( findColumn( UserDef.FLD_RateSourcePreference, fieldColMap ) != -1 )
                {
                    BlobNode calcNodes = bpl.findNode("/UserSettings/RsrcStaff");
                    if( calcNodes != null )
                    {
                        value = calcNodes.getProperty("PreserveRateSourceAndCosts");
                        if( value != null )
                            prs.updateString( UserDef.FLD_RateSourcePreference, value );
                    }
                }

                // Parse /UserSettings/RsrcStaff/KeepExistingOvertimeFactorAndUnitsPerTime
                if( findColumn( UserDef.FLD_AssignmentStaffingPreference, fieldColMap ) != -1 )
                {
                    BlobNode calcNodes = bpl.findNode("/UserSettings/RsrcStaff");
                    if( calcNodes != null )
                    {
                        value = calcNodes.getProperty("KeepExistingOvertimeFactorAndUnitsPerTime");
                        if( value != null )
                            prs.updateString( UserDef.FLD_AssignmentStaffingPreference, value );
                    }
                }
            }
        }
        catch(Exception e)
        {
            // suppress the error if the pm settings information cannot be loaded
            String username = "<unknown>";
            try
            {
                username = prs.getString("UserName");
            }
            catch(Exception ex)
            {
                // ignore
            }

            LoggerFactory.getLogger(UserCE.class).error("Problem loading PM settings for user \"" + username + "\". "
                    + "Some settings may revert to defaults.", e);
        }
    }

    /**
     * Loads the range of financial periods which the user has selected.
     *
     * @param prs Date to update.
     * @param fieldColMap Map of field columns.
     * @param generalNode Blob property used to determine the range of financial periods.
     * @throws PhoenixException
     * @throws IOException
     * @throws PrmRowSetException
     */
    private void loadFinancialPeriodRange(
            PrmRowSet prs, Map<String, Integer> fieldColMap,
            BlobNode generalNode)
                    throws PhoenixException, IOException, PrmRowSetException
    {
        String startFinDates = generalNode.getProperty("StartFinDatesIndex");
        String endFinDates = generalNode.getProperty("EndFinDatesIndex");

        if ( ( startFinDates != null ) && ( endFinDates != null ) )
        {
            PrmBindParam[] bindParams =
            {
                    new PrmBindParam( Types.INTEGER, Integer.valueOf( startFinDates ) ),
                    new PrmBindParam( Types.INTEGER, Integer.valueOf( endFinDates ) )
            };
 
            // make sure that start & end referenced actual entries
            PrmRowSet rowSet = m_dBEngine.executeSelect("select fin_dates_name from findates where fin_dates_id in (?, ?)", bindParams);
            if ( rowSet.size() == ( Integer.parseInt( startFinDates ) == Integer.parseInt( endFinDates ) ? 1 : 2 ) )
            {
                if ( findColumn( UserDef.FLD_StartFinDatesIndex, fieldColMap ) != -1 )
                    prs.updateInt( UserDef.FLD_StartFinDatesIndex, Integer.parseInt( startFinDates ) );
                if ( findColumn( UserDef.FLD_EndFinDatesIndex, fieldColMap ) != -1 )
                    prs.updateInt( UserDef.FLD_EndFinDatesIndex, Integer.parseInt( endFinDates ) );
            }
        }
    }

    /**
     * Makes one of the alternative baseline project Id maps
     * out of the given <code>BlobPropertyList</code>, mapping each
     * project ID to the baseline project ID stored under the given
     * property key.
     *
     * @param bpl BlobPropertyList from whence the baseline
     * projects are to be loaded.
     * @param propertyKey Property holding the baseline project ID
     * of each project node.
     * @param includeSameValuesInMap if true, a project without the
     * property is mapped to itself; otherwise it is mapped to null.
     *
     * @return the project ID to baseline project ID map, or null if
     * no project nodes were found.
     */
    private Map<String, String> makeBaselineMap( BlobPropertyList bpl, String propertyKey, boolean includeSameValuesInMap )
    {
        final BlobNode projectsNodes = bpl.findNode( "/UserSettings/Projects" );
        if( projectsNodes != null )
        {
            final List<BlobNode> projectNodes = projectsNodes.getChildNodes();
            if( projectNodes != null && !projectNodes.isEmpty() )
            {
                final Map<String, String> hm = new HashMap<String, String>();
                for( BlobNode projectNode : projectNodes )
                {
                    final String sProjectId = projectNode.getName();
                    String sBLProjectId = projectNode.getProperty( propertyKey );
                    if( includeSameValuesInMap && sBLProjectId == null )
                    {
                        sBLProjectId = sProjectId;
                    }
                    hm.put( sProjectId, sBLProjectId );
                }
                return hm;
            }
        }
        return null;
    }

    /**
     * Puts the business object default value of the field in the map hm,
     * if there is one.
     *
     * @param hm the data map
     * @param sFieldName the field name
     *
     * @throws PhoenixException
     */
    private void initWebDefaultValue( Map<String, String> hm, String sFieldName ) throws PhoenixException
    {
        Object obj = BODefaults.getDBDefaultValue( getBODef(), m_dBEngine.getPTransaction().getBrand(), sFieldName);
        if( obj != null )
            hm.put( sFieldName, obj.toString() );
    }

    /**
     * Parse the web settings for the specified User from the local stash Blob.
     *
     * @param prs The PrmRowSet that must have local stash field "PhoenixWebSettings" initialized.
     * @param fieldColMap A map of fields to column indexes into <tt>prs</tt>.
     * @param colPWEBSettings The column of the web settings Blob data.
     */
    private void parseWEBSettings( PrmRowSet prs, Map<String, Integer> fieldColMap, int colPWEBSettings ) throws PrmRowSetException
    {
        // web setting names mapped to their values
        final Map<String, String> hm = new HashMap<String, String>();
        String sBlob = prs.getString(colPWEBSettings);
        try
        {
            // initialize all of the web settings
            initWebDefaultValue( hm, UserDef.FLD_NewProjectDurationType );

            initWebDefaultValue(hm, UserDef.FLD_HomePortfolioId);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioOrganizeBy);

            initWebDefaultValue(hm, UserDef.FLD_ProjectsLastProject);
            initWebDefaultValue(hm, UserDef.FLD_ProjectsLastProjectId);

            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfSchedToDateExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfSchedToDateWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfSchedToDateCrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfCostToDateExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfCostToDateWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfCostToDateCrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfSchedAtCompExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfSchedAtCompWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfSchedAtCompCrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfCostAtCompExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfCostAtCompWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshPerfCostAtCompCrit);

            initWebDefaultValue(hm, UserDef.FLD_ThreshEVSchedToDateExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVSchedToDateWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVSchedToDateCrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVCostToDateExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVCostToDateWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVCostToDateCrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVSchedAtCompExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVSchedAtCompWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVSchedAtCompCrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVCostAtCompExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVCostAtCompWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshEVCostAtCompCrit);

            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexCPIExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexCPIWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexCPICrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexSPIExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexSPIWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexSPICrit);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexTCPIExcept);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexTCPIWarn);
            initWebDefaultValue(hm, UserDef.FLD_ThreshIndexTCPICrit);
            initWebDefaultValue(hm, UserDef.FLD_MaxRowsInTrees);
            initWebDefaultValue(hm, UserDef.FLD_NumberRowsInTable);
            initWebDefaultValue(hm, UserDef.FLD_ActivityViewId);
            initWebDefaultValue(hm, UserDef.FLD_AssignmentViewId);

            String info = "";
            info += "<column LogicalName=\"StartDate\" />" ;
            info += "<column LogicalName=\"FinishDate\" />";
            info += "<column LogicalName=\"RemainingDuration\" />";
            info += "<column LogicalName=\"PercentComplete\" />";
            info += "<column LogicalName=\"PrimaryResourceId\" />";

            hm.put("ActivityColumnInfo", info);

            info = "<column LogicalName=\"StartDate\" />";
            info += "<column LogicalName=\"FinishDate\" />";
            info += "<column LogicalName=\"PercentComplete\" />";

            hm.put("PortfolioActivityColumnInfo", info);

            initWebDefaultValue(hm, UserDef.FLD_AssignmentColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioAssignmentColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_ActivityExpenseColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_UpcomingActivityInDays);
            initWebDefaultValue(hm, UserDef.FLD_ShowCompletedActivities);
            initWebDefaultValue(hm, UserDef.FLD_ActivityCodes);
            initWebDefaultValue(hm, UserDef.FLD_ActivityHierarchyDetailsView);
            initWebDefaultValue(hm, UserDef.FLD_ActivityHierarchyLabelType);
            initWebDefaultValue(hm, UserDef.FLD_ShowResourceAssignments);
            initWebDefaultValue(hm, UserDef.FLD_ShowSteps);
            initWebDefaultValue(hm, UserDef.FLD_ShowPreviousActivities);
            initWebDefaultValue(hm, UserDef.FLD_ShowExpenses);
            initWebDefaultValue(hm, UserDef.FLD_ShowNotebook);
            initWebDefaultValue(hm, UserDef.FLD_ShowActivityDocuments);
            initWebDefaultValue(hm, UserDef.FLD_ActivityDetailsTab);

            initWebDefaultValue(hm, UserDef.FLD_LevelResourcesDuringScheduling);
            initWebDefaultValue(hm, UserDef.FLD_IgnoreProjectRelationships);
            initWebDefaultValue(hm, UserDef.FLD_MakeOpenEndedActivityCritical);
            initWebDefaultValue(hm, UserDef.FLD_CriticalActivityFloatThreshold);
            initWebDefaultValue(hm, UserDef.FLD_ComputeTotalFloatType);
            initWebDefaultValue(hm, UserDef.FLD_UseExpectedFinishDates);
            initWebDefaultValue(hm, UserDef.FLD_OutOfSequenceActivityType);
            initWebDefaultValue(hm, UserDef.FLD_CalculateStartToStartLagFrom);
            initWebDefaultValue(hm, UserDef.FLD_ConstraintsOverRelationships);

            initWebDefaultValue(hm, UserDef.FLD_ResourceTeams);
            initWebDefaultValue(hm, UserDef.FLD_ResourceCodes);
            initWebDefaultValue(hm, UserDef.FLD_ProjectPortfolios);
            initWebDefaultValue(hm, UserDef.FLD_ProjectCodes);
            initWebDefaultValue(hm, UserDef.FLD_ROITimescaleType);

            initWebDefaultValue(hm, UserDef.FLD_RsrcStaffItemCount);
            initWebDefaultValue(hm, UserDef.FLD_RsrcStaffShowRsrcAssignments);
            initWebDefaultValue(hm, UserDef.FLD_RsrcStaffShowNotebook);
            initWebDefaultValue(hm, UserDef.FLD_RsrcStaffShowSteps);

            initWebDefaultValue(hm, UserDef.FLD_SpreadShowPerformance);
            initWebDefaultValue(hm, UserDef.FLD_SpreadShowLaborUnits);
            initWebDefaultValue(hm, UserDef.FLD_SpreadShowPeriodValues);
            initWebDefaultValue(hm, UserDef.FLD_SpreadTimescale);

            initWebDefaultValue(hm, UserDef.FLD_HistogramShowPerformance);
            initWebDefaultValue(hm, UserDef.FLD_HistogramShowLaborUnits);
            initWebDefaultValue(hm, UserDef.FLD_HistogramShowCumulativeCurves);
            initWebDefaultValue(hm, UserDef.FLD_HistogramTimescale);

            initWebDefaultValue(hm, UserDef.FLD_TSACustViewSumDetails);
            initWebDefaultValue(hm, UserDef.FLD_ProjectMaxRows);
            initWebDefaultValue(hm, UserDef.FLD_ActivityFilterType);
            initWebDefaultValue(hm, UserDef.FLD_ActivityFinishingInDays);
            initWebDefaultValue(hm, UserDef.FLD_ActivityMaxRows);
            initWebDefaultValue(hm, UserDef.FLD_ActivitySortType);
            initWebDefaultValue(hm, UserDef.FLD_ActivityListDetailsView);

            initWebDefaultValue(hm, UserDef.FLD_EarnedValueDisplayType);
            initWebDefaultValue(hm, UserDef.FLD_SpreadSourceType);

            initWebDefaultValue(hm, UserDef.FLD_ScoreUseSelectProjCode);
            initWebDefaultValue(hm, UserDef.FLD_ThresholdProjScoreHigh);
            initWebDefaultValue(hm, UserDef.FLD_ThresholdProjScoreMedium);

            hm.put("ProjectScoreCodeList", "");

            // Resource Management - PM Team Spread
            initWebDefaultValue(hm, UserDef.FLD_PMTeamSpreadLaborUnits);
            initWebDefaultValue(hm, UserDef.FLD_RMHistogramUnitsPreference);
            initWebDefaultValue(hm, UserDef.FLD_PMTeamSpreadTimescale);
            initWebDefaultValue(hm, UserDef.FLD_RMHistogramTimescalePreference);
            initWebDefaultValue(hm, UserDef.FLD_PMTeamShowAllProjects);
            initWebDefaultValue(hm, UserDef.FLD_PMTeamLimitLine);
            initWebDefaultValue(hm, UserDef.FLD_PMTeamPlanningLimitLine);

            initWebDefaultValue(hm, UserDef.FLD_Show3D);

            // Resource analysis
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisColorPalette);
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisChartType);

            // visualization filter lists
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisFilterType);
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisFilterId);

            // visualization group list
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisGroupType);
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisGroupId);

            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisUseAllDates);
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisStartDate);
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisFinishDate);

            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisLimitLine);
            initWebDefaultValue(hm, UserDef.FLD_ResAnalysisPlanningLimitLine);

            // resource planning
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningWorksheetID);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningWorksheetIDType);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningWorksheetDate);
            initWebDefaultValue(hm, UserDef.FLD_RPUnitType);
            initWebDefaultValue(hm, UserDef.FLD_RPTimescaleType);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningDecimalCount);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningShowAvailability);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningHideWBSifEmpty);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningHideOtherAssignments);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningAutoSummarizeProjects);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningSelectedColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_ResourcePlanningShowOpenRoles);

            initWebDefaultValue(hm, UserDef.FLD_ProjectUDFColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_ResourceUDFColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_WbsUDFColumnInfo);
            initWebDefaultValue(hm, UserDef.FLD_ActivityUDFColumnInfo);

            // issues
            info = "<column LogicalName=\"IssuePriority\" />";
            info += "<column LogicalName=\"ResponsibleManager\" />";
            info += "<column LogicalName=\"ResourceName\" />";
            info += "<column LogicalName=\"ResolveDate\" />";
            info += "<column LogicalName=\"IssueStatusCode\" />";
            info += "<column LogicalName=\"Notes\" />";

            hm.put("IssuesUDFColumnInfo", info);

            // risks
            info = "<column LogicalName=\"Title\" />";
            info += "<column LogicalName=\"ResourceName\" />";
            info += "<column LogicalName=\"CategoryName\" />";
            info += "<column LogicalName=\"RiskStatusWeb\" />";

            hm.put("RisksColumnInfo", info);

            // activity steps
            info = "<column LogicalName=\"Weight\" />";
            info += "<column LogicalName=\"StepPercent\" />";
            info += "<column LogicalName=\"PercentComplete\" />";
            info += "<column LogicalName=\"CompleteFlag\" />";
            info += "<column LogicalName=\"Description\" />";

            hm.put("ActivityStepsUDFColumnInfo", info);

            // portfolio issues and risks

            initWebDefaultValue(hm, UserDef.FLD_RisksDisplay);

            initWebDefaultValue(hm, UserDef.FLD_PMIssuesFilter);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesFilterDescription);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesSortBy);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesSortOrder);

            initWebDefaultValue(hm, UserDef.FLD_PMIssuesShowTitle);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesShowCodeValue);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesShowCodeDesc);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesHideBandIfEmpty);
            initWebDefaultValue(hm, UserDef.FLD_PMIssueGroups);
            initWebDefaultValue(hm, UserDef.FLD_PMIssuesShowRollups);

            initWebDefaultValue(hm, UserDef.FLD_PMActListSortBy);
            initWebDefaultValue(hm, UserDef.FLD_PMActListSortOrder);
            initWebDefaultValue(hm, UserDef.FLD_PMActListFirstColumn);

            initWebDefaultValue(hm, UserDef.FLD_PMActListShowTitle);
            initWebDefaultValue(hm, UserDef.FLD_PMActListShowCodeValue);
            initWebDefaultValue(hm, UserDef.FLD_PMActListShowCodeDesc);
            initWebDefaultValue(hm, UserDef.FLD_PMActListHideBandIfEmpty);
            initWebDefaultValue(hm, UserDef.FLD_PMActListGroups);
            initWebDefaultValue(hm, UserDef.FLD_PMActListShowRollups);
            initWebDefaultValue(hm, UserDef.FLD_PMActListFilter);
            initWebDefaultValue(hm, UserDef.FLD_PMActListFilterDescription);

            // dashboards
            initWebDefaultValue(hm, UserDef.FLD_PersonalWorkspaceMigrated);
            initWebDefaultValue(hm, UserDef.FLD_CurrentDashboard);
            initWebDefaultValue(hm, UserDef.FLD_SelectedDashboards);
            initWebDefaultValue(hm, UserDef.FLD_UserDashboards);
            initWebDefaultValue(hm, UserDef.FLD_ScorecardColumnWidths);
            initWebDefaultValue(hm, UserDef.FLD_StatisticsColumnWidths);

            // document workflows
            initWebDefaultValue(hm, UserDef.FLD_DocumentWorkflowsFilter);

            // portfolio issues
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesColorPalette);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesChartType);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesFilter);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesFilterDescription);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesSortBy);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesSortOrder);

            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesShowTitle);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesShowCodeValue);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesShowCodeDesc);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesHideBandIfEmpty);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssueGroups);
            initWebDefaultValue(hm, UserDef.FLD_PortfolioIssuesShowRollups);

            // store the web settings if we have some
            if( sBlob != null && sBlob.length() > 0)
            {
                DocumentBuilderFactory factory = null;
                DocumentBuilder builder = null;
                NodeList nl = null;
                NodeList webPMNodeList = null;
                NodeList commonNodeList = null;

                factory = DocumentBuilderFactory.newInstance();
                factory.setValidating(false);
                factory.setNamespaceAware(true);
                // the settings document never needs a DTD or external entities
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                factory.setXIncludeAware(false);
                factory.setExpandEntityReferences(false);
                builder = factory.newDocumentBuilder();
                Document doc = builder.parse(new InputSource(new StringReader(sBlob)));

                nl = doc.getElementsByTagName("webpm");

                if(nl.getLength() == 1)
                {
                    webPMNodeList = nl.item(0).getChildNodes();
                    for (int i = 0; i < webPMNodeList.getLength(); i++)
                    {
                        //Get each element of the webPM Node
                        if ( webPMNodeList.item(i).getNodeType() == Node.ELEMENT_NODE)
                        {
                            String name = webPMNodeList.item(i).getNodeName();
                            Node node = webPMNodeList.item(i).getFirstChild();
                            String value = "";
                            if(node != null)
                            {
                                try
                                {
                                    value = Base64URLEncoder.decode( node.getNodeValue());
                                }
                                catch(Exception e) { value = node.getNodeValue();}
                            }
                            hm.put(name, value);
                        }
                    }

                }
                else
                {
                    throw new PhoenixException("UserCE.parseWEBSettings:  Multiple webpm tags found.");
                }

                nl = doc.getElementsByTagName("common");
                if(nl.getLength() == 1)
                {
                    commonNodeList = nl.item(0).getChildNodes();

                    for (int i = 0; i < commonNodeList.getLength(); i++)
                    {
                        //Get each element of the common Node
                        if( commonNodeList.item(i).getNodeType() == Node.ELEMENT_NODE)
                        {
                            Element commonNode = (Element)commonNodeList.item(i);
                            String name = commonNode.getNodeName();
                            Node child = commonNode.getFirstChild();
                            if (child == null)
                            {
                                hm.put(name, "");
                            }
                            else
                            {
                                hm.put(name, child.getNodeValue());
                            }
                        }
                    }

                }
                else
                {
                    throw new PhoenixException("UserCE.parseWEBSettings:  Multiple common tags found.");
                }
            }
        }
        catch(Exception e)
        {
            // An error occurred loading the web settings. Suppress
            // the error and carry on with the defaults.
            String username = "<unknown>";
            try
            {
                username = prs.getString("UserName");
            }
            catch(Exception ex)
            {
            // Ignore
            }

            LoggerFactory.getLogger(UserCE.class).error("Problem loading web settings for user \"" + username + "\". Some settings will revert to defaults.", e);
        }

        // Set the local stash
        for (Map.Entry<String, String> entry : hm.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (value != null && findColumn(name, fieldColMap) != -1)
            {
                FieldDef fd = findField(name);
                // check the logical type since we can't write a java data type
                int logicalType = fd.getLogicalType();
                if(logicalType == 4007) 
                {
                    // integer field
                    try 
                    { 
                        prs.updateInt(name, Integer.parseInt(value)); 
                    }
                    catch(NumberFormatException nfe)
                    {
                        // a web settings mapped integer was set to a non 
                        // integer value, try to recover by using the default value.
                        try 
                        { 
                            prs.updateInt(name, Integer.parseInt(fd.getDefaultValue( m_dBEngine.getPTransaction().getBrand() ))); 
                        }
                        catch(NumberFormatException nfe2)
                        {
                            // hmm couldn't recover, set this to null
                            prs.updateObject(name, null);
                        }
                    }
                }
                else if( logicalType == 4005 || 
                        logicalType == 4004)
                {
                    // floating point field
                    try 
                    { 
                        prs.updateDouble(name,Double.parseDouble(value)); 
                    }
                    catch(NumberFormatException nfe)
                    {
                        // a web settings mapped double was set to a non 
                        // double value, try to recover by using the default value.
                        try 
                        {
                            prs.updateDouble(name, Double.parseDouble( fd.getDefaultValue( m_dBEngine.getPTransaction().getBrand() ) ));
                        }
                        catch(NumberFormatException nfe2)
                        {
                            // hmm couldn't recover, set this to null
                            prs.updateObject(name, null);
                        }
                    }
                }
                else
                {
                    prs.updateObject(name, value);
                }
            }
        }
    }

    /**
     * Reduce the user's list of project portfolio ids to the manual portfolios that exist.
     * This list is saved in "ProjectPortfolios".
     */
    public void calc_ProjectPortfolios(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int colProjectPortfolios = findColumn( UserDef.FLD_ProjectPortfolios, fieldColMap );
        final String sQueryBase = "SELECT pfolio.pfolio_id PortfolioId FROM pfolio WHERE pfolio.pfolio_type = ? and pfolio.pfolio_id";
        final StringBuilder sb = new StringBuilder(256);
        PrmRowSet rs;
        prs.beforeFirst();
        while( prs.next() )
        {
            String sPfolioIds = prs.getString(colProjectPortfolios);
            if( sPfolioIds != null && sPfolioIds.length() != 0 )
            {
                // first check to see if we need to load all types
                final PRequestOptions requestOptions = this.m_dBEngine.getPTransaction().getRequest().getRequestOptions();
                if( requestOptions != null )
                {
                    // we have a request option, check for the flag
                    final Object option = requestOptions.getOption( PRequestOptionItem.PROJECT_PORTFOLIO_LOAD_ALL_TYPES );
                    if( option != null && option.equals( Boolean.TRUE ) )
                    {
                        // request asks to skip the type filter
                        // keep the list as it is, set the value in prs and return
                        prs.updateObject( colProjectPortfolios, sPfolioIds );
                        return;
                    }
                }

                // determine if it is a single value or list
                String sQuery = sQueryBase;
                PrmBindParam[] pbp;
                if(sPfolioIds.indexOf(',') < 0)
                {
                    pbp = new PrmBindParam[] {
                        new PrmBindParam(Types.VARCHAR, PortfolioType.MANUAL.toString()),
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(sPfolioIds))};
                    sQuery += " = ?";
                }
                else
                {
                    // bind every id instead of putting the list into the statement
                    final List<PrmBindParam> params = new ArrayList<PrmBindParam>();
                    params.add( new PrmBindParam( Types.VARCHAR, PortfolioType.MANUAL.toString()) );
                    final StringBuilder placeholders = new StringBuilder();
                    for( String sId : sPfolioIds.split(",") )
                    {
                        if( placeholders.length() > 0 )
                            placeholders.append(',');
                        placeholders.append('?');
                        params.add( new PrmBindParam( Types.INTEGER, Integer.valueOf(sId.trim()) ) );
                    }
                    pbp = params.toArray( new PrmBindParam[params.size()] );
                    sQuery += " in (" + placeholders + ")";
                }

                rs = m_dBEngine.executeSelect(sQuery, pbp);
                sb.setLength(0);
                boolean bFirst = true;
                while(rs.next())
                {
                    String sId = rs.getString(1);
                    if( bFirst )
                        bFirst = false;
                    else
                        sb.append(',');
                    sb.append(sId);
                }

                prs.updateObject(colProjectPortfolios, sb.toString());
            }
        }
    }

    /**
     * Get the names of the activity code types the user specified. The activity code type ids are stored
     * in the "ActivityCodes" field; those ids are used to load the matching activity code types.
     *
     * The ids and names are written back in the order of the id list.
     * The input prs will have updates to the ActivityCodes and ActivityCodeNames fields.
     */
    public void calc_ActivityCodeNames( PrmRowSet prs, Map<String, Integer> fieldColMap )
    throws SQLException, PrmRowSetException, PhoenixException, PhoenixException
    {
        final int colIds = findColumn( UserDef.FLD_ActivityCodes, fieldColMap );
        final int colNames = findColumn( UserDef.FLD_ActivityCodeNames, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final StringBuilder sbNames = new StringBuilder();
            final StringBuilder sbIds = new StringBuilder();
            final String ids = prs.getString(colIds);

            if( ids != null && ids.length() > 0 )
            {
                // read the specified ActivityCodes
                final String idList = toIdList( ids );
                final String sFilter = "ActivityCodeTypeId IN (" + idList + ")";

            ActivityCodeType[] ac = idList.length() == 0 ? null : ServerDAOFactory.getInstance().getDAO( ActivityCodeType.class )
                .load( m_dBEngine.getPTransaction(), "ActivityCodeTypeId, " +
                          "ActivityCodeType", sFilter);

                if( ac != null && ac.length > 0)
                {
                    StringTokenizer tokenizer = new StringTokenizer(ids,",");
                    while( tokenizer.hasMoreTokens() )
                    {
                        String token = tokenizer.nextToken();
                        // need to iterate to find match
                        for( ActivityCodeType anAC : ac )
                        {
                            if( anAC.getActivityCodeTypeId().toString().equals( token ) )
                            {
                                if ( ! sbIds.toString().trim().equals( "" ) )
                                {
                                    sbIds.append( '\u0001' );
                                    sbNames.append( '\u0001' );
                                }

                                sbIds.append( anAC.getActivityCodeTypeId() );
                                sbNames.append( anAC.getActivityCodeType() );
                                break;
                            }
                        }
                    }
                }
            }

            prs.updateString( colIds, sbIds.toString() );
            prs.updateString( colNames, sbNames.toString() );
        }
    }

    /**
     * For projects the user is associated with,
     * pull out the portfolio names.
     */
    public void calc_ProjectPortfolioNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, PhoenixException
    {
        final int colIds = findColumn( UserDef.FLD_ProjectPortfolios, fieldColMap );
        final int colNames = findColumn( UserDef.FLD_ProjectPortfolioNames, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final StringBuilder sbNames = new StringBuilder();
            final StringBuilder sbIds = new StringBuilder();
            final String ids = prs.getString(colIds);

            if( ids != null && ids.length() > 0 )
            {
                // read the portfolios listed in the ProjectPortfolios field
                final String idList = toIdList( ids );
                final String sFilter = "PortfolioId IN (" + idList + ")";

            ProjectPortfolio[] nt = idList.length() == 0 ? null : ServerDAOFactory.getInstance().getDAO( ProjectPortfolio.class )
                .load( m_dBEngine.getPTransaction(), "PortfolioId, " +
                          "PortfolioName", sFilter);

                if( nt != null && nt.length > 0)
                {
                    StringTokenizer tokenizer = new StringTokenizer(ids,",");
                    while( tokenizer.hasMoreTokens() )
                    {
                        String token = tokenizer.nextToken();
                        // need to iterate to find match
                        for( ProjectPortfolio aNt : nt )
                        {
                            if( aNt.getPortfolioId().toString().equals( token ) )
                            {
                                if ( ! sbIds.toString().trim().equals( "" ) )
                                {
                                    sbIds.append( '\u0001' );
                                    sbNames.append( '\u0001' );
                                }

                                sbIds.append( aNt.getPortfolioId() );
                                sbNames.append( aNt.getPortfolioName() );
                                break;
                            }
                        }
                    }
                }
            }
            prs.updateString( colIds, sbIds.toString() );
            prs.updateString( colNames, sbNames.toString() );
        }
    }

    /**
     * For projects the user is associated with,
     * pull out the project code names.
     */
    public void calc_ProjectCodeNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, PhoenixException
    {
        final int colIds = findColumn( UserDef.FLD_ProjectCodes, fieldColMap );
        final int colNames = findColumn( UserDef.FLD_ProjectCodeNames, fieldColMap );

        prs.beforeFirst();
        while( prs.next() )
        {
            final StringBuilder sbNames = new StringBuilder();
            final StringBuilder sbIds = new StringBuilder();
            final String ids = prs.getString(colIds);

            if( ids != null && ids.length() > 0 )
            {
                // read the specified project codes
                final String idList = toIdList( ids );
                final String sFilter = "ProjectCodeTypeId IN (" + idList + ")";

            ProjectCodeType[] nt = idList.length() == 0 ? null : ServerDAOFactory.getInstance().getDAO( ProjectCodeType.class )
                .load( m_dBEngine.getPTransaction(), "ProjectCodeTypeId, " +
                          "ProjectCodeType", sFilter);

                if( nt != null && nt.length > 0)
                {
                    StringTokenizer tokenizer = new StringTokenizer(ids,",");
                    while( tokenizer.hasMoreTokens() )
                    {
                        String token = tokenizer.nextToken();
                        // need to iterate to find match
                        for( ProjectCodeType aNt : nt )
                        {
                            if( aNt.getProjectCodeTypeId().toString().equals( token ) )
                            {
                                if ( ! sbIds.toString().trim().equals( "" ) )
                                {
                                    sbIds.append( '\u0001' );
                                    sbNames.append( '\u0001' );
                                }

                                sbIds.append( aNt.getProjectCodeTypeId() );
                                sbNames.append( aNt.getProjectCodeType() );
                                break;
                            }
                        }
                    }
                }
            }
            prs.updateString( colIds, sbIds.toString() );
            prs.updateString( colNames, sbNames.toString() );
        }
    }

    /**
     * Rebuild a comma separated id list from the integer ids it contains.
     */
    private static String toIdList( String ids )
    {
        final StringBuilder sb = new StringBuilder();
        final StringTokenizer tokenizer = new StringTokenizer( ids, "," );
        while( tokenizer.hasMoreTokens() )
        {
            try
            {
                final int id = Integer.parseInt( tokenizer.nextToken().trim() );
                if( sb.length() > 0 )
                    sb.append( ',' );
                sb.append( id );
            }
            catch( NumberFormatException nfe ) { }
        }
        return sb.toString();
    }

    /**
     * If the given user is a superuser, set IsSuperAdmin.
     */
    public void calc_IsSuperAdmin(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
    {
        final int colUserId = findColumn( UserDef.FLD_UserId, fieldColMap );
        final int colIsSuperAdmin = findColumn( UserDef.FLD_IsSuperAdmin, fieldColMap );
        final AbstractUserPrivsCache cache = ServerUserPrivsCache.getServerUserPrivsCache();

        prs.beforeFirst();
        while( prs.next() )
        {
            Integer userId = prs.getInt(colUserId);
            boolean bIsSuperAdmin = cache.isSuperUser(userId);
            prs.updateObject( colIsSuperAdmin, bIsSuperAdmin ? "Y" : "N" );
        }
    }


    /**
     * This is a supplemental method only used by parsePMSettings,
     * which does all of the proper checks for the book keeping
     * with the prs and various fields.
     */
    private void parseSearchTemplates(final BlobNode templateNode, final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        if(templateNode != null)
        {
            final List<SearchTemplate> templates = new ArrayList<SearchTemplate>();

            final List<BlobNode> templateList = templateNode.getChildNodes();
            final int colSearchTemplate = findColumn(UserDef.FLD_SearchTemplate, fieldColMap);
            final int colSearchTemplateCount = findColumn(UserDef.FLD_SearchTemplateCount, fieldColMap);

            // Iterate through all the templates for this user
            for(BlobNode node : templateList)
            {
                String temp;
                final SearchTemplate template = new SearchTemplate();

                template.setName(Base64URLEncoder.decode(node.getProperty("name")));
                temp = node.getProperty("show_over_alloc_rsrcs");
                template.setShowOverAllocRsrcs( temp != null && "true".equalsIgnoreCase(temp));
                temp = node.getProperty("activity_dates");
                template.setActivityDates( temp != null && "true".equalsIgnoreCase(temp));
                temp = node.getProperty("sort_results");
                template.setSortResults( temp != null && "true".equalsIgnoreCase(temp));

                // this is fine to be null, we just won't set it
                temp = node.getProperty("template_id");
                if( temp != null )
                {
                    try
                    {
                        template.setID( Integer.parseInt(temp) );
                    } catch(NumberFormatException nfe) { }
                }

                if(!template.isActivityDates())
                {
                    template.setStartDate(node.getProperty("start_date"));
                    template.setFinishDate(node.getProperty("finish_date"));
                }

                // Get the filter list for this search template
                BlobNode filterListNode = node.getNode("FilterList");
                if (filterListNode != null)
                {
                    BlobNode filterNode = filterListNode.getNode("Item1");
                    temp = filterNode.getProperty("source_field");
                    // source_field == bool_and => matchAll == true
                    // source_field == bool_or => matchAll == false
                    template.setMatchAll( temp != null && "bool_and".equalsIgnoreCase(temp) );

                    final List<BlobNode> criteriaList = filterNode.getChildNodes();
                    for(BlobNode child : criteriaList)
                    {
                        Criterion criterion = new Criterion();
                        criterion.setColumnName(child.getProperty("source_field"));
                        criterion.setValue(child.getProperty("arg1"));
                        temp = child.getProperty("arg2");
                        if( temp != null )
                        {
                            try
                            {
                                criterion.setProficiency( Integer.parseInt(temp) );
                            } catch(NumberFormatException nfe) { }
                        }

                        template.addCriterion(criterion);
                    }
                }

                templates.add(template);
            }

            if (colSearchTemplate >= 0)
            {
                // the field holds an array rather than a List
                prs.updateObject( colSearchTemplate, templates.toArray( new SearchTemplate[ templates.size() ] ) );
            }
            
            if (colSearchTemplateCount >= 0)
            {
                prs.updateObject( colSearchTemplateCount, String.valueOf( templates.size() ) );
            }
        }
    }


    /**
     * Calculate ProfileName. fill prs with profile name value that
     * corresponds to the profile id.
     * 
     * @param prs
     *            The PrmRowSet that must have local stash field "ProfileName" initialized.
     * @param fieldColMap
     *            A map of fields to column indexes into <tt>prs</tt>.
     */
    public void calc_ProfileName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // need to load dependent Object and fill up the local stash.
        final int colProfileId = findColumn( UserDef.FLD_ProfileId, fieldColMap );

        // store all the unique profile id values
        Set<String> profileIdSet = new HashSet<String>();
        PrmRowSet rs;

        prs.beforeFirst();
        while (prs.next()) {
            profileIdSet.add(prs.getString(colProfileId));
        }

        // if there is no profile id value, then there is no need to query.
        if (profileIdSet.isEmpty()) {
            return;
        }

        if(profileIdSet.size() == 1) {
            // if there is only one value we can avoid the more expensive query with or clause.
            final String query = "SELECT prof_id , prof_name FROM profile WHERE prof_id = ?";
            rs = m_dBEngine.executeSelect(query, Types.INTEGER, profileIdSet.iterator().next());
        } else {
            final String filter = SQLStatementUtil.getKeyORClause("prof_id", profileIdSet);
            final String query = "SELECT  prof_id , prof_name FROM profile WHERE" + filter;
            rs = m_dBEngine.executeSelect(query);
        }

        if (rs != null && rs.size() > 0) {

            Map<String, String> profileIdNameMap = new HashMap<String, String>();
            rs.beforeFirst();
            while (rs.next()) {
                profileIdNameMap.put(rs.getString(1), rs.getString(2));
            }

            // put the profile name value that corresponds to profile id in the map.
            prs.beforeFirst();
            while (prs.next()) {
                String profileId = prs.getString(colProfileId);
                prs.updateString(UserDef.FLD_ProfileName, profileIdNameMap.get(profileId));
            }
        }
    }

    /**
         * Calculate UIViewName. 
         * fill prs with UIView name value that corresponds to the UIViewId value.
     * 
     * @param prs
     *            The PrmRowSet that must have local stash field "UIViewName" initialized.
     * @param fieldColMap
     *            A map of fields to column indexes into <tt>prs</tt>.
     */
    public void calc_UIViewName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // need to load dependent Object and fill up the local stash.
        final int colViewId = findColumn( UserDef.FLD_UIViewId, fieldColMap );
        final int colUserId = findColumn( UserDef.FLD_UserId, fieldColMap );
        final int colUserName = findColumn( UserDef.FLD_UserName, fieldColMap );

        // store all the unique ui view id values
        final Set<String> uiViewIdSet = new HashSet<String>();

        prs.beforeFirst();
        while (prs.next()) {
            final String viewId = prs.getString(colViewId);
            if( (null != viewId) && (viewId.length() > 0) ) {
                uiViewIdSet.add(viewId);
            }
        }

        // if there is no ui view id value, then there is no need to query.
        if (uiViewIdSet.isEmpty()) {
            prs.beforeFirst();
            while (prs.next()) {
                prs.updateString(UserDef.FLD_UIViewName, "");
            }
            return;
        }

        final String filter = SQLStatementUtil.getKeyORClause("view_pref_id", uiViewIdSet);
        StringBuilder sql = new StringBuilder();
        sql.append( "SELECT view_pref_id , view_pref_name, user_id FROM viewpref WHERE" ).append(filter);

        final Map<String, String> uiViewIdNameMap = new HashMap<String, String>();
        final Map<String, String> uiUserIdNameMap = new HashMap<String, String>();
        PrmRowSet rs = m_dBEngine.executeSelect( sql.toString() );
        if (rs != null && rs.size() > 0) {
            rs.beforeFirst();
            while (rs.next()) {
                uiViewIdNameMap.put(rs.getString(1), rs.getString(2));
                uiUserIdNameMap.put(rs.getString(3), rs.getString(2));
            }
        }

        // lets fill the local stash
        prs.beforeFirst();
        while (prs.next()) {
                final String uiViewId = prs.getString(colViewId);
                if( uiViewIdNameMap.containsKey(uiViewId) ) {
                    final String userId = prs.getString(colUserId);
                    if( uiUserIdNameMap.containsKey(userId) ) {
                        // we found a UI view(s) for which the uiViewId belongs to the userId, which mean we have a personal UI view
                        // let's replace the _<user name> with (Personal)
                        final String userName = prs.getString(colUserName);
                        prs.updateString(UserDef.FLD_UIViewName, uiViewIdNameMap.get(uiViewId).replace("_"+userName, "(Personal)"));
                        prs.updateString(UserDef.FLD_IsPersonalView, "true");
                    } else {
                        prs.updateString(UserDef.FLD_UIViewName, uiViewIdNameMap.get(uiViewId));
                        prs.updateString(UserDef.FLD_IsPersonalView, "false");
                    }
                } else {
                        prs.updateString(UserDef.FLD_UIViewName, "");
                        prs.updateString(UserDef.FLD_IsPersonalView, "false");
                }
            }
    }

    /**
     * Calculate ResourceId. fill prs with resource id value that
     * corresponds to the user id.
     * 
     * @param prs
     *            The PrmRowSet that must have local stash field "ResourceId" initialized.
     * @param fieldColMap
     *            A map of fields to column indexes into <tt>prs</tt>.
     */
    public void calc_ResourceId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // need to load dependent Object and fill up the local stash.
        StringBuilder sql = new StringBuilder();
        sql.append( "SELECT user_id, rsrc_id , rsrc_short_name, rsrc_name FROM rsrc WHERE user_id In ( ")
           .append(getBOFilter())
           .append( ')' );

        Map<String,Integer> userIdRowMap = new HashMap<String,Integer>(prs.size());

        PrmRowSet rs = m_dBEngine.executeSelect( sql.toString(), getBindParams(1) );
        if (rs != null && rs.size() > 0) {
            rs.beforeFirst();
            while (rs.next()) {
                userIdRowMap.put(rs.getString(1),rs.getRow());
            }
        }

        // put the resource id value that corresponds to user id in the map.
        String userId, resId, resShortname, resName;
        prs.beforeFirst();
        while (prs.next()) {
            userId = prs.getString(UserDef.FLD_UserId);
            resId = "";
            resShortname = "";
            resName = "";
            if (userIdRowMap.containsKey(userId)) {
                Integer rowId = userIdRowMap.get(userId);
                rs.absolute(rowId.intValue());

                resId = rs.getString(2);
                resShortname = rs.getString(3);
                resName = rs.getString(4);
            }
            prs.updateString(UserDef.FLD_ResourceId, resId);
            prs.updateString(UserDef.FLD_ResourceShortName, resShortname);
            prs.updateString(UserDef.FLD_ResourceName, resName);
        }
    }


    public void calc_ResourceAccessId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // need to load dependent Object and fill up the local stash.
        StringBuilder sql = new StringBuilder();
        sql.append( "select RrscSec.user_id, RrscSec.rsrc_id , Rsrc.rsrc_name, Rsrc.rsrc_short_name FROM rsrc Rsrc , rsrcsec RrscSec WHERE Rsrc.rsrc_id = RrscSec.rsrc_id AND RrscSec.user_id IN ( ")
        .append(getBOFilter())
        .append( ')' );

        Map<String,Integer> userIdRowMap = new HashMap<String,Integer>();

        PrmRowSet rs = m_dBEngine.executeSelect( sql.toString(), getBindParams(1) );
        if (rs != null && rs.size() > 0) {
            rs.beforeFirst();
            while (rs.next()) {
                userIdRowMap.put(rs.getString(1),rs.getRow());
            }
        }
        prs.beforeFirst();
        while (prs.next()) {
            String userId = prs.getString(UserDef.FLD_UserId);
            String resAccessId = "";
            String resAccessname = "";
            String resAccessShortName = "";
            if (userIdRowMap.containsKey(userId)) {
                Integer rowId = userIdRowMap.get(userId);
                rs.absolute(rowId.intValue());

                resAccessId = rs.getString(2);
                resAccessname = rs.getString(3);
                resAccessShortName = rs.getString(4);
            }

            prs.updateString(UserDef.FLD_ResourceAccessId, resAccessId);
            prs.updateString(UserDef.FLD_ResourceAccessName, resAccessname);
            prs.updateString(UserDef.FLD_ResourceAccessShortName, resAccessShortName);
        }
    }

    /**
     * Calculate ObsNames, ObsId and ProfId. This member function calculates and returns OBS Names associated to OBS Id and Profile Id.
     * 
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws IOException
     * @throws PhoenixException
     */
    public void calc_ObsNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // need to load dependent object and fill up the local stash
        StringBuilder sql = new StringBuilder();
        sql.append( "select UserObs.user_id, Obs.obs_name, UserObs.obs_id, UserObs.prof_id FROM obs Obs, userobs UserObs WHERE Obs.obs_id = UserObs.obs_id AND UserObs.user_id IN ( ")
        .append(getBOFilter());
        sql.append( " ) order by obs_name" );

        PrmRowSet rs = m_dBEngine.executeSelect( sql.toString(), getBindParams(1) );
        if (rs != null && rs.size() > 0) {
            int prsSize = prs.size();
            Map<String, String> obsIdMap = new HashMap<String, String>(prsSize);
            Map<String, String> obsNamesMap = new HashMap<String, String>(prsSize);
            Map<String, String> profileIdMap = new HashMap<String, String>(prsSize);
            rs.beforeFirst();
            while (rs.next()) {
                String userId = rs.getString(1);
                String obsNames = rs.getString(2);
                String obsId = rs.getString(3);
                String profId = rs.getString(4);
                if (obsNamesMap.get(userId) == null) {
                    obsNamesMap.put(userId, obsNames);
                } else {
                    final StringBuilder obsNamesSB = new StringBuilder(obsNamesMap.get(userId));
                    obsNamesSB.append(',').append(obsNames);
                    obsNamesMap.put(userId, obsNamesSB.toString());
                }

                if (obsIdMap.get(userId) == null) {
                    obsIdMap.put(userId, obsId);
                } else {
                    final StringBuilder obsIdSB = new StringBuilder(obsIdMap.get(userId));
                    obsIdSB.append(',').append(obsId);
                    obsIdMap.put(userId, obsIdSB.toString());
                }

                if (profileIdMap.get(userId) == null) {
                    profileIdMap.put(userId, profId);
                } else {
                    final StringBuilder profIdSB = new StringBuilder(profileIdMap.get(userId));
                    profIdSB.append(',').append(profId);
                    profileIdMap.put(userId, profIdSB.toString());
                }
            }

            String userId;
            prs.beforeFirst();
            while (prs.next()) {
                userId = prs.getString(UserDef.FLD_UserId);
                prs.updateString(UserDef.FLD_ObsNames, obsNamesMap.get(userId));
                prs.updateString(UserDef.FLD_ObsId, obsIdMap.get(userId));
                prs.updateString(UserDef.FLD_ProfId, profileIdMap.get(userId));
            }
        }
    }

    /**
     * Calculate UserLicenses. This member function calculates and returns User licenses 
     * 
     * @param prs of User business object
     * @param fieldColMap Map of field to column index from the prs.getMetaData()
     * @throws SQLException when DB error occurs
     * @throws PrmRowSetException if PrmRowSet error occurs
     * @throws IOException
     * @throws PhoenixException 
     */
    public void calc_UserLicenses(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // need to load dependent object and fill up the local stash
        // first we need to prepare license labels map
        Map<String, String> licenseInfo = new HashMap<String, String>();

        DBEngineType[] types = DBEngineType.values();
        for (DBEngineType type : types) {
            licenseInfo.put(type.toString(),
                    type.getDescription(StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH)));
        }

        StringBuilder sql = new StringBuilder();
        sql.append( "select user_id, db_engine_type FROM usereng WHERE user_id IN ( ").append(getBOFilter()).append( " )" );

        PrmRowSet rs = m_dBEngine.executeSelect( sql.toString(), getBindParams(1) );
        if (rs != null && rs.size() > 0) {
            String dbValue = "";
            String userId = "";
            int prsCount = prs.size();
            Map<String, String> licensesMap = new HashMap<String, String>(prsCount);
            Map<String, String> licenseNamesMap = new HashMap<String, String>(prsCount);
            rs.beforeFirst();
            while (rs.next()) {
                userId = rs.getString(1);
                dbValue = rs.getString(2);

                if (licensesMap.get(userId) == null) {
                    licensesMap.put(userId, dbValue);
                } else {
                    final StringBuilder licensesSB = new StringBuilder(licensesMap.get(userId));
                    licensesSB.append(',').append(dbValue);
                    licensesMap.put(userId, licensesSB.toString());
                }

                if (licenseNamesMap.get(userId) == null) {
                    licenseNamesMap.put(userId, licenseInfo.get(dbValue));
                } else {
                    final StringBuilder licenseNamesSB = new StringBuilder(licenseNamesMap.get(userId));
                    licenseNamesSB.append(',').append(licenseInfo.get(dbValue));
                    licenseNamesMap.put(userId, licenseNamesSB.toString());
                }
            }

            String userid;
            prs.beforeFirst();
            while (prs.next()) {
                userid = prs.getString(UserDef.FLD_UserId);
                prs.updateString(UserDef.FLD_UserLicenses, licensesMap.get(userid));
                prs.updateString(UserDef.FLD_UserLicenseNames, licenseNamesMap.get(userid));
            }
        }
    }
}
