package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Project business object bound to ProjectDef.PROJECT_DEF. Its static load, spread, create, update
 * and delete methods all pass through the BusinessObject static helpers with this definition.
 */
public class Project extends BusinessObjectBase2
{
    private static final String[] internalDefaultLoadFields =
    {"ActivityDefaultCalendarObjectId","CurrentBaselineProjectObjectId","LocationObjectId","OBSObjectId","ObjectId","ParentEPSObjectId","RiskMatrixObjectId","WBSObjectId"};


    private static final Set<String> allFieldSet= new HashSet<String>();
    /**
     * Hands out the shared set directly. The public getInternalAllFields and
     * getInternalAllFieldsSet return copies instead.
     */
    protected static Set<String> getAllFieldSet()
        { return allFieldSet; }

    public static String[] getInternalAllFields( )
    {
        // Copying first keeps callers from changing the shared set. The array follows HashSet
        // iteration order, so callers must not rely on any field order.
        Set<String> allFields = new HashSet<String>(getAllFieldSet());
        return allFields.toArray(new String[allFields.size()]);
    }
    public static Set<String> getInternalAllFieldsSet( ) {
        Set<String> allFields = new HashSet<String>(getAllFieldSet());
        return allFields;
    }

    private static final String[] projectLoadFields;

    public static String[] getSummaryFields( )
    {
        int iNumFields = projectLoadFields.length;

        String[] fields = new String[iNumFields];
        // The public field getters each return a fresh copy of their array, so callers may sort or
        // overwrite the result without changing the class's own list.
        System.arraycopy(projectLoadFields,0, fields,0, iNumFields);
        return fields;
    }

    private static final String[] mainFields;

    public static String[] getMainFields( ) {
        int iNumFields = mainFields.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields,0, fields,0, iNumFields);
        return fields;
    }

    private static final String[] costFieldNames;

    public static String[] getSpreadFields( ) {
        int iNumFields = costFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(costFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    private static final Set<String> dateFieldNames;
    protected static Set<String> getSummarizedSpreadFieldSet( ) {
        // Returns the shared static set itself, not a copy. Changing it changes the field set that
        // every later summarized spread load uses.
        return dateFieldNames;
    }

    private static final String[] beginDateFieldNames;

    public static String[] getResourceSpreadFields( ) {
        int iNumFields = beginDateFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(beginDateFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    private static final Set<String> endDateFieldNames;
    /**
     * Returns the shared static set, not a copy. Changes affect every later resource spread load.
     */
    protected static Set<String> getResourceSpreadFieldSet( ) {
        return endDateFieldNames;
    }

    private static final String[] booleanFieldNames;

    public static String[] getResourceAssignmentCBSSpreadFields( ) {
        int iNumFields = booleanFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(booleanFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    private static final Set<String> longStringFieldNames;
    /**
     * Returns the shared static set, not a copy. Changes affect every later resource assignment
     * CBS spread load.
     */
    protected static Set<String> getResourceAssignmentCBSSpreadFieldSet( ) {
        return longStringFieldNames;
    }

    private static final String[] durationFieldNames;

    public static String[] getExpenseCategoryCBSSpreadFields( ) {
        int iNumFields = durationFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(durationFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    private static final Set<String> unitFieldNames;
    /**
     * Returns the shared static set, not a copy. Changes affect every later expense category CBS
     * spread load.
     */
    protected static Set<String> getExpenseCategoryCBSSpreadFieldSet( ) {
        return unitFieldNames;
    }

    private static final String[] costFieldNames2;

    public static String[] getRoleSpreadFields( ) {
        int iNumFields = costFieldNames2.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(costFieldNames2,0, fields,0, iNumFields);
        return fields;
    }

    private static final Set<String> percentFieldNames;
    /**
     * Returns the shared static set, not a copy. Changes affect every later role spread load.
     */
    protected static Set<String> getRoleSpreadFieldSet( ) {
        return percentFieldNames;
    }

    private static final String[] doubleFieldNames;

    public static String[] getWritableFields( ) {
        int iNumFields = doubleFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(doubleFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    private static final String[] defaultLoadFieldNames;

    /**
      @return The names of the default XML export fields of Project */
    @Deprecated
    public static String[] getDefaultXMLExportFields( )
    {
        int iNumFields = defaultLoadFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(defaultLoadFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    private static final String[] booleanFieldNames2;

    /**
      @return The names of the minimum XML export fields of Project */
    public static String[] getMinimumXMLExportFields( )
    {
        int iNumFields = booleanFieldNames2.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(booleanFieldNames2, 0, fields,0, iNumFields);
        return fields;
    }


    /**
        Returns String representation of {@link com.pelsavia.integration.client.bo.object.Project}.

        @see Object#toString()
    */
    @Override
    public String toString() {

        // The text uses the platform line separator and tab indentation, so the same project
        // prints differently on different operating systems.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ExportContext exportContext = new ExportContext(spacing, separator, encoding);

        ProjectExporter projectExporter = new ProjectExporter(session, exportContext);

        // Only the fields currently loaded on this object are exported. The set also drops any
        // duplicate names returned by getLoadedFields.
        java.util.Set<String> hsFields = new java.util.HashSet<String>();
        String []fields = getLoadedFields();
        for(int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }
        // Export errors are ignored on purpose so toString never throws. The result is whatever
        // the exporter wrote before the failure, which may be empty or cut short.
        try {
            projectExporter.export(pw, this, hsFields);
        }catch(Exception ex) {
            //Ignore, return the string through the string writer
        }
        // Flushing before reading sw puts every character written through pw into the returned
        // string, including partial output from an export that failed.
        pw.flush();
        return sw.toString();
    }


    //******************** Project Object  Members *********************************
    public Project(Session session) {
        super(session, ProjectDef.PROJECT_DEF);
    }

    /**
     * Binds this object to an existing project by its ObjectId.
     */
    public Project(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, ProjectDef.PROJECT_DEF, objId);
    }

    public Project(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // Builds the object from row iIndex of rowSet.
        super(session, ProjectDef.PROJECT_DEF, rowSet, iIndex);
    }

    /**
     * Both create forms send the same list from getRequiredCreateFields.
     */
    public ObjectId create() throws ServerException, NetworkException, BusinessObjectException {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates all given projects in one call and returns their ids.
     */
    public static ObjectId[] create(Session session, Project[] projects) throws ServerException, NetworkException, BusinessObjectException {
        return BusinessObject.createObjects( session, getRequiredCreateFields() , projects );
    }


    public static Project load(Session session, String[] fields, ObjectId objId)  throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast to Project relies on loadObject building the object from PROJECT_DEF.
        return (Project) BusinessObject.loadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<Project> load(Session session, String[] fields,  ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // The ObjectId array form returns a BOIterator instead of an array, so results are read by
        // iterating.
        return BusinessObject.<Project>queryIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    // Project SPREADS
    
    // Spread on summarized.
    public static Project loadWithSummarizedSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields, SpreadPeriodType periodType,
                                          Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
         // The field set passed below must match the SpreadOptions kind built here. Primary
         // options go with getSummarizedSpreadFieldSet, resource options with
         // getResourceSpreadFieldSet, and so on for each loadWith pair. Keep both overloads of a
         // pair in step.
         SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getSummarizedSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithSummarizedSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                   SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getSummarizedSpreadFieldSet(), so, null, null);
    }
 
     
    // Spread on ResourceSpreadOptions.
    public static Project loadWithProjectResourceSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Resource spreads are limited to resourceObjectIds and checked against
         // getResourceSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getResourceSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithProjectResourceSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getResourceSpreadFieldSet(), so, null, null);
    }
     
     
    // Spread on ResourceCBSSpreadOptions.
    public static Project loadWithResourceAssignmentCBSSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Resource assignment CBS spreads are limited to resourcecbsObjectIds and checked against
         // getResourceAssignmentCBSSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(resourcecbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getResourceAssignmentCBSSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithResourceAssignmentCBSSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(resourcecbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getResourceAssignmentCBSSpreadFieldSet(), so, null, null);
    }
     
     
    // Spread on ExpenseCategoryCBSSpreadOptions.
    public static Project loadWithExpenseCategoryCBSSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Expense category CBS spreads are limited to expensecategorycbsObjectIds and checked
         // against getExpenseCategoryCBSSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(expensecategorycbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getExpenseCategoryCBSSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithExpenseCategoryCBSSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(expensecategorycbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getExpenseCategoryCBSSpreadFieldSet(), so, null, null);
    }
     
     
    // Spread on RoleSpreadOptions.
    public static Project loadWithProjectRoleSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Role spreads are limited to roleObjectIds and checked against getRoleSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getRoleSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithProjectRoleSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getRoleSpreadFieldSet(), so, null, null);
    }
     

    // Spread on various options
    public static BOIterator<Project> loadWithSpreads(Session session, String[] nonSpreadFields, String sWhereClause, String sOrderBy,
                                                   SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike the single-kind spread loaders, no spread field set is passed here. When no
        // options are given, Java passes an empty array rather than null.
        return BusinessObject.<Project>querySpreadIterator(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, sWhereClause, sOrderBy, getInternalAllFieldsSet(), spreadOptions, null, null);
    }
    public static BOIterator<Project> loadWithSpreads(Session session, String[] nonSpreadFields,  ObjectId[] objIds,
                                                   SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.<Project>querySpreadIteratorArrayByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(), spreadOptions, null, null);
    }
    public static Project loadWithSpreads(Session session, String[] nonSpreadFields,  ObjectId objId,
                                                   SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        return (Project) BusinessObject.loadSpreadObjectArray(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objId, getInternalAllFieldsSet(), spreadOptions, null, null);
    }

    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }
    /**
     * Saves all given projects in one saveObjects call rather than calling update on each.
     */
    public static void update(Session session, Project[] projects) throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.saveObjects(session, projects);
    }
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }
    public static void delete(Session session, Project[] projects) throws ServerException, NetworkException, BusinessObjectException
    {
  	    BusinessObject.deleteObjects(session, projects, null);
    }

}
