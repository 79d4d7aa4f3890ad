/*
 * Gathers the settings of one project import or export run from JVM system properties and exposes
 * them through getters or as a string map. readInfoFromSystemProperty fills the fields and, in
 * import mode, rewrites the grouped project id and option lists into one entry per project;
 * clearSystemProperty can afterwards blank most of those properties again. isExport and
 * getParamInfo dereference importExportMode, so readInfoFromSystemProperty or setImportExportMode
 * must run before them. Static maps filled at class load turn table codes, one-letter import
 * option codes and one-letter spread period codes into object names, ImportOption values and
 * period names.
 */
package com.pelsavia.integration.apiapps;

import com.pelsavia.integration.client.xml.importer.ImportOption;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class contains constants required  for importing and
 * exporting projects APIApps. 
 */
public class ImportExportInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    //Start:Constants for reading System Property
    public static final String APP_BOOTSTRAP_HOME          =  "primavera.bootstrap.home";
    public static final String APP_BOOTSTRAP_CONFIG        =  "primavera.bootstrap.config";
    public static final String APP_LOGIN_DB                =  "login.dbName";
    public static final String APP_LOGIN_NAME              =  "login.username";
    public static final String APP_LOGIN_PASSWORD          =  "login.password";
    public static final String CONFIG_XML                  =  "dbconfig.xml";
  
    public static final String USER_REGION                 =  "user.region";
    public static final String USER_LANGUAGE               =  "user.language";
    public static final String USER_DIR                    =  "user.dir";
    public static final String DEFAULT_COUNTRY             =  "US";
    public static final String DEFAULT_LANGUAGE            =  "en";
    public static final String DEFAULT_BRAND               =  "ECE";
    public static final String DEFAULT_USER_DIR            =  ".";
    public static final String APPLICATION_GIF             =  "app.gif";
    public static final String APP_PRODUCT_CODE_PROPERTY   =  "primavera.product.code";
    /**
     * Fallback for importexport.mode, so a run with no mode set is treated as an export.
     */
    public static final String DEFAULT_IMPORTEXPORT_TYPE   =  "export";
    
    /**
     * Compared case-insensitively against importExportMode to choose the import, export or unzip
     * behaviour.
     */
    public static final String IMPORT_TYPE                 =  "import";
    public static final String EXPORT_TYPE                 =  "export";
    public static final String UNZIP_TYPE                  =  "unzip";
    public static final String EXPORT_PLUS_LAYOUTS_TYPE    =  "export_plus_layouts";
    public static final String IMPORTEXPORT_PATH           =  "importexport.filepath";
    public static final String IMPORTEXPORT_TYPE           =  "importexport.type";
    public static final String IMPORTEXPORT_MODE           =  "importexport.mode";
    public static final String UNCEFACT_EXPORT_TYPE        =  "uncefact.export.type";
    public static final String UNCEFACT_TEMPLATE_ID        =  "primavera.uncefact.templateId";    
    public static final String APP_REMOTE_URL_PROPERTY     =  "api.remoteurl"; 
    public static final String INCLUDE_LAYOUTS             =  "includelayouts";
    
    public static final String LOG_FILE_PATH               =  "importexport.logpath";
    public static final String GLOBAL_IMPORT_OPTION        =  "importexport.globaloption";
    public static final String PROJECT_IMPORT_OPTION       =  "importexport.projectoption";
    public static final String EXPORT_PROJECT_ID           =  "export.projectid";
    public static final String IMPORT_PROJECT_ID           =  "import.projectid";
    /**
     * When this property equals Y in any case, readInfoFromSystemProperty reads only the working
     * directory and file path and then returns.
     */
    public static final String CONVERT_TO_FLAT             =  "convert";
    public static final String CONVERT_FLAT                =  "Y";
    /**
     * Set to true by readInfoFromSystemProperty and blanked by clearSystemProperty.
     */
    public static final String PMINTERACTION               =  "importexport.PMInterAction";
    public static final String SPREAD_PERIODTYPE           =  "spread.periodtype"; 
    
    // Start : Constants used to set up the import option
    public static final String IMPORT_OPTION_KEEP_EXISTING   =  "K";
    public static final String IMPORT_OPTION_UPDATE_EXISTING =  "U";
    public static final String IMPORT_OPTION_INSERT_NEW      =  "N";
    public static final String IMPORT_OPTION_DO_NOT_IMPORT   =  "X";
    public static final String IMPORT_PROJECT_LEVEL          =  "P";
    public static final String IMPORT_DELETE_UNREF           =  "Y";
    public static final String IMPORT_PROJECT_OBJECT         =  "Project";
    public static final String XML_IMPORT_FLAT_TAG           = "_flat";
    /**
     * Property keys whose value 1 turns on the isMSP and isUNCEFACT flags during
     * readInfoFromSystemProperty.
     */
    public static final String MSP                           = "msp";
    public static final String UNCEFACT                      = "uncefact";
    
    public static final String APP_NAME                      = "app.name";
    public static final String COOKIE_LOCATION               = "cookie.location";
    public static final String PRE_IMPORT_TEMPLATE           = "import.custom.template";
    
    /**
     * Filled once in the static block below: table codes to object names, option codes to
     * ImportOption values, object names whose option is fixed to KEEP_EXISTING, and spread period
     * codes to period names.
     */
    public static final Map<String, String> s_DBToAPINames  =   new HashMap<String, String>();
    public static final Map<String,ImportOption> s_CSToAPIImportOption = new HashMap<String,ImportOption>();
    public static final Map<String,ImportOption> s_GlobalObjectImportOption = new HashMap<String,ImportOption>();
    public static final Map<String, String> s_SpreadPeriodTypeMap = new HashMap<String, String> ();
    //Start: Grouped list of the BO's
    public static final String[] s_APiAdminCategoryObjects       =  { "UnitOfMeasure", "ExpenseCategory", 
        "NotebookTopic","WBSCategory","ProjectResourceCategory"};
    public static final String[] s_ResourceObjects               =  { "Resource", "ResourceRate", "ResourceRole"};
    public static final String[] s_RoleObjects                   =  { "Role", "RoleRate", "RoleLimit"};
    public static final String[] s_ProjectObjects                =  { "ProjectBudgetChangeLog", 
                                                                      "ProjectNote", "ProjectSpendingPlan", 
                                                                       "ProjectFunding"}; 
    public static final String[] s_ActivityObjects               =  { "Activity", "ResourceAssignment", "ActivityNote", "ActivityStep", 
                                                                       "ActivityPeriodActual", "ResourceAssignmentPeriodActual"}; 
    public static final String[] s_ProjectResourceObjects        =  { "ProjectResource", "ProjectResourceQuantity"}; 
    public static final String[] s_WBSObjects                    =  { "WBS", "WBSMilestone"};
    public static final String[] s_ResourceCodeTypeObjects       =  { "ResourceCodeType", "ResourceCode"}; 
    public static final String[] s_RoleCodeTypeObjects           =  { "RoleCodeType", "RoleCode"};
    public static final String[] s_ProjectCodeTypeObjects        =  { "ProjectCodeType", "ProjectCode"};
    public static final String[] s_ActivityCodeTypeObjects       =  { "ActivityCodeType", "ActivityCode"};
    public static final String[] s_UDFCodeTypeObjects            =  { "UDFType", "UDFCode"};   
    public static final String[] s_RiskTypeObjects               =  { "RiskCategory", "RiskThreshold", "RiskThresholdLevel",
                                                                       "RiskMatrix", "RiskMatrixScore","RiskMatrixThreshold"}; 
    public static final String[] s_ProjectRiskObjects            =  { "Risk", "ActivityRisk", "RiskImpact", 
                                                                       "RiskResponsePlan", "RiskResponseAction",
                                                                       "RiskResponseActionImpact"}; 
    //End: Grouped list of the BO's
    
    static
    {
        // Keys are upper-case table codes and values are object names; a code not listed here has
        // no entry.
        s_DBToAPINames.put("PCATTYPE", "ProjectCodeType");    
        s_DBToAPINames.put("PCATVAL", "ProjectCode");
        s_DBToAPINames.put("FUNDSRC", "FundingSource");
        s_DBToAPINames.put("ACCOUNT", "CostAccount");
        s_DBToAPINames.put("RSRCCURV", "ResourceCurve");
        s_DBToAPINames.put("PREFER", "GlobalPreferences");
        s_DBToAPINames.put("RSRC", "Resource");
        s_DBToAPINames.put("RCATTYPE", "ResourceCodeType");
        s_DBToAPINames.put("RCATVAL", "ResourceCode");
        s_DBToAPINames.put("ROLES", "Role");
        s_DBToAPINames.put("ROLECATTYPE", "RoleCodeType");
        s_DBToAPINames.put("ROLECATVAL", "RoleCode");
        s_DBToAPINames.put("SHIFT","Shift");
        s_DBToAPINames.put("CALENDAR","Calendar");
        s_DBToAPINames.put("ACTVTYPE", "ActivityCodeType");
        s_DBToAPINames.put("ACTVCODE", "ActivityCode");
        s_DBToAPINames.put("UDFTYPE","UDFType");
        s_DBToAPINames.put("TASK", "Activity");
        s_DBToAPINames.put("TASKPRED", "Relationship");
        s_DBToAPINames.put("TASKRSRC", "ResourceAssignment");
        s_DBToAPINames.put("ASGNMNTCATTYPE", "ResourceAssignmentCodeType");
        s_DBToAPINames.put("ASGNMNTCATVAL", "ResourceAssignmentCode");
        s_DBToAPINames.put("PROJCOST", "ActivityExpense");
        s_DBToAPINames.put("PROJECT","Project");
        s_DBToAPINames.put("PROJRISK", "ProjectRisk");
        s_DBToAPINames.put("PROJISSU", "ProjectIssue");        
        s_DBToAPINames.put("PROJTHRS", "ProjectThreshold"); 
        s_DBToAPINames.put("PROJWBS","WBS");
        s_DBToAPINames.put("WBSRSRC","ProjectResource");
        s_DBToAPINames.put("RISKTYPE","RiskCategory");
        s_DBToAPINames.put("BASETYPE","BaselineType");
        s_DBToAPINames.put("RISK","Risk");

        // import option mapping
        s_CSToAPIImportOption.put(IMPORT_OPTION_DO_NOT_IMPORT, ImportOption.DO_NOT_IMPORT);
        s_CSToAPIImportOption.put(IMPORT_OPTION_INSERT_NEW, ImportOption.CREATE_NEW);
        s_CSToAPIImportOption.put(IMPORT_OPTION_KEEP_EXISTING, ImportOption.KEEP_EXISTING);
        s_CSToAPIImportOption.put(IMPORT_OPTION_UPDATE_EXISTING, ImportOption.UPDATE_EXISTING);
        
        // table level import option mapping to apiimport option.
        s_GlobalObjectImportOption.put("OBS", ImportOption.KEEP_EXISTING);
        s_GlobalObjectImportOption.put("FinancialPeriod", ImportOption.KEEP_EXISTING);
 
        // Keys are lower case and matched exactly, so a spread.periodtype of W finds no entry.
        s_SpreadPeriodTypeMap.put("h", "Hour");
        s_SpreadPeriodTypeMap.put("d", "Day");
        s_SpreadPeriodTypeMap.put("w", "Week");
        s_SpreadPeriodTypeMap.put("m", "Month");
        s_SpreadPeriodTypeMap.put("q", "Quarter");
        s_SpreadPeriodTypeMap.put("y", "Year");
        s_SpreadPeriodTypeMap.put("f", "FinancialPeriod");
   }

    /* these properties are read from system properties, or set to defaults */
    private String     userName;
    private String     passWord;
    private String     dbName;
    private String     appName;
    private String     filePath;
    private String     convertFlag;
    
    private String     logFilePath;
    private String     importOptionsPath;
    private String     projectImportType;
   
    private String     country;
    private String     language;
    private String     bootStrapHome;
    private String     currentDir;
   
    private String     exportProjectIds = "";
    private String     importProjectIds;
    private String     unFormattedImportProjectIds;
    
    /**
     * Only setAutoLogin changes this; readInfoFromSystemProperty never touches it.
     */
    private boolean    autoLogin;
    private boolean    flatImport;
    private String     spreadPeriodType;
    
    private String     importExportMode;
    private boolean    zipLayoutsForExport;
    private boolean    isMSP;
    private boolean    isUNCEFACT;
    
    private String remoteURL;
    private String uncefactExportType;
    private String uncefactTemplateId;
    private String cookieLocation;
    
    private String     preImportCustomizationTemplateId;
    
    public String getRemoteURL() {
		return remoteURL;
	}

	public void setRemoteURL(String m_remoteURL) {
		remoteURL = m_remoteURL;
	}


	/**
	 * Leaves every field at its default; call readInfoFromSystemProperty or the setters to fill
	 * them.
	 */
	public ImportExportInfo()
    {
       
    }


    public void readInfoFromSystemProperty()
    {
        // The working directory defaults to . and is itself the fallback for both the file path
        // and the bootstrap home.
        currentDir   = System.getProperty(USER_DIR, DEFAULT_USER_DIR );
        filePath     = System.getProperty(IMPORTEXPORT_PATH, currentDir ); // user directory is used when no import/export directory set.
        convertFlag  = System.getProperty(CONVERT_TO_FLAT);

        // In convert mode the method stops here, so country, credentials, mode and every flag keep
        // whatever they held before the call.
        if (convertFlag != null && convertFlag.equalsIgnoreCase(CONVERT_FLAT))
            return; // only need filepath in this scenario.
        
        country      = System.getProperty(USER_REGION, DEFAULT_COUNTRY);
        language     = System.getProperty(USER_LANGUAGE, DEFAULT_LANGUAGE);

        dbName       = System.getProperty(APP_LOGIN_DB);
        userName     = System.getProperty(APP_LOGIN_NAME);
        passWord     = System.getProperty(APP_LOGIN_PASSWORD);

        bootStrapHome= System.getProperty(APP_BOOTSTRAP_HOME,currentDir);
        exportProjectIds = System.getProperty(EXPORT_PROJECT_ID);
        importProjectIds = System.getProperty(IMPORT_PROJECT_ID);
        // This second read keeps the comma-separated groups, because importProjectIds has its
        // commas replaced in the import branch below.
        unFormattedImportProjectIds = System.getProperty(IMPORT_PROJECT_ID);
        logFilePath  = System.getProperty(LOG_FILE_PATH);
        uncefactExportType = System.getProperty(UNCEFACT_EXPORT_TYPE);
        // Defaults to export when unset, so the import branch below runs only when the mode is
        // import in some letter case.
        importExportMode   = System.getProperty(IMPORTEXPORT_MODE, DEFAULT_IMPORTEXPORT_TYPE);
        preImportCustomizationTemplateId = System.getProperty(PRE_IMPORT_TEMPLATE);
        uncefactTemplateId = System.getProperty(UNCEFACT_TEMPLATE_ID);
        appName = System.getProperty(APP_NAME);
        //Read the value of the importexport.type property & set flatimport accordingly.
        String importExportType = System.getProperty(IMPORTEXPORT_TYPE);
        // Reset before the check so a later call without the property clears an earlier true.
        flatImport = false;
        //If importexport.type="f" flat import, else normal import
        if("f".equalsIgnoreCase(importExportType))
        {
            flatImport = true;
        }
        //If includelayouts="1" then include layouts for export. default is not included.
        String includeLayouts = System.getProperty(INCLUDE_LAYOUTS);
        zipLayoutsForExport = false;
        // Plain equals, so only the exact string 1 enables layouts; any other value or an unset
        // property leaves it false.
        if ("1".equals(includeLayouts)) {
            zipLayoutsForExport = true;
        }
        
        // Expands per-group export ids and options to one entry per imported project:
        // import.projectid is split on : into groups and each group on , into projects; group j
        // gets export id j repeated once per project, and option j followed by 0 for each extra
        // project. For example import ids P1,P2:P3, export ids E1:E2 and option U,K give export
        // ids E1:E1:E2, options U:0:K and import ids P1:P2:P3. All three properties must be set,
        // with at least one :-separated export id and option per group.
        if ( importExportMode.equalsIgnoreCase(IMPORT_TYPE) )
        {
            importOptionsPath = System.getProperty(GLOBAL_IMPORT_OPTION);
            projectImportType = System.getProperty(PROJECT_IMPORT_OPTION);
            // Commas and colons both separate per-group options, so U,K and U:K read the same.
            projectImportType = projectImportType.replace(",", ":");
            
            StringBuilder sb = new StringBuilder();
            StringBuilder impOptBuilder = new StringBuilder();
            
            // Export ids and options are indexed by group position j, not by project.
            String[] projIds = exportProjectIds.split(":");
            String[] impOpts = projectImportType.split(":");
            
            String[] impProjIds = importProjectIds.split(":");
            
            // Per-group results keyed by the group text, for example P1,P2.
            Map<String, String> idsMap = new HashMap<String, String>();
            Map<String, String> optsMap = new HashMap<String, String>();
            
            int i =0, count = 0;
            int j = 0;
            
            for(String key : impProjIds)
            {
                // Number of projects in the group; a group with no comma counts as one.
                count = key.split(",").length;
                for( i = 0; i < count; i++)
                {
                    sb.append(projIds[j]);
                   sb.append(":");
                }
                
                impOptBuilder.append(impOpts[j]);
                impOptBuilder.append(":");
                
                // Starts at 1 because the group's own option was already written once; each
                // further project in the group gets the placeholder 0.
                for( i = 1; i < count; i++)
                {
                    impOptBuilder.append("0");
                    impOptBuilder.append(":");
                }
                
                j++;
                idsMap.put(key, sb.toString());
                optsMap.put(key, impOptBuilder.toString());
                // Fresh builders so the next group's entries start empty.
                sb = new StringBuilder();
                impOptBuilder = new StringBuilder();
                
               
            }
            
            // Reassembles the per-group results in the original group order of import.projectid.
            for(String key : impProjIds)
            {
                sb.append(idsMap.get(key));
                impOptBuilder.append(optsMap.get(key));
            }
            
            exportProjectIds = sb.toString();
            // Drops the trailing : left after the last appended entry.
            exportProjectIds = exportProjectIds.substring(0, exportProjectIds.length()-1);
            
            projectImportType = impOptBuilder.toString();
            projectImportType = projectImportType.substring(0, projectImportType.length()-1);
            
            idsMap.clear();
            // Flattened to one : list, matching the expanded export ids entry for entry.
            importProjectIds = importProjectIds.replace(",", ":");
        }
        // In export mode commas only become colons; there is no expansion.
        if(importExportMode.equalsIgnoreCase(EXPORT_TYPE))
        {
            exportProjectIds = exportProjectIds.replace(",", ":");
        }        
        // An unset property becomes an empty string and stays empty; a non-empty code is replaced
        // by its map entry, so m becomes Month, and an unknown code becomes null.
        spreadPeriodType = System.getProperty(SPREAD_PERIODTYPE,"");
        if(spreadPeriodType.length() > 0)
              spreadPeriodType = s_SpreadPeriodTypeMap.get(spreadPeriodType);
        // Set on every call that gets past the convert check.
        System.setProperty(PMINTERACTION, "true");
        
        isMSP = false; 
        // The local variable shadows the field, hence this.isMSP; the field is reset to false
        // first so a missing property clears an earlier true.
        String isMSP = System.getProperty(MSP);
        if("1".equalsIgnoreCase(isMSP)){
        	this.isMSP = true;
        }
        
        isUNCEFACT = false; 
        // Same shadowing and reset pattern as the MSP flag above.
        String isUNCEFACT = System.getProperty(UNCEFACT);
        if("1".equalsIgnoreCase(isUNCEFACT)){
        	this.isUNCEFACT = true;
        }
        
        // Uses the literal key, which is the same text as APP_REMOTE_URL_PROPERTY; null when
        // unset.
        remoteURL = System.getProperty("api.remoteurl", null);
        cookieLocation = System.getProperty(COOKIE_LOCATION, null);
        
    }

    // clear these values so the credentials do not remain in the system properties
    public void clearSystemProperty()
    {
        // Sets empty strings rather than removing the keys, so a later System.getProperty call
        // with a default gets the empty string, not the default. The mode, import id, convert,
        // spread, MSP, UNCEFACT, remote URL and cookie keys are not touched here.
        System.setProperty(USER_DIR, "" );
        System.setProperty(USER_REGION, "");
        System.setProperty(USER_LANGUAGE, "");

        System.setProperty(APP_LOGIN_DB, "");
        System.setProperty(APP_LOGIN_NAME, "");
        System.setProperty(APP_LOGIN_PASSWORD, "");

        System.setProperty(APP_BOOTSTRAP_HOME,"");
        System.setProperty(IMPORTEXPORT_PATH,"");
        System.setProperty(IMPORTEXPORT_TYPE, "");
        System.setProperty(EXPORT_PROJECT_ID, "");
        System.setProperty(LOG_FILE_PATH, "");
        System.setProperty(GLOBAL_IMPORT_OPTION,"");
        System.setProperty(PROJECT_IMPORT_OPTION, "");
        System.setProperty(PRE_IMPORT_TEMPLATE, "");
        System.setProperty(PMINTERACTION, "");
    }

    public void setUserName( String userName)
    {
        this.userName = userName;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public void setPassWord( String passWord)
    {
        this.passWord = passWord;
    }

    public String getPassWord()
    {
        return this.passWord;
    }

    public void setDbName( String dbName)
    {
        this.dbName = dbName;
    }

    public String getDbName()
    {
        return this.dbName;
    }

    public void setAppName( String appName)
    {
        this.appName = appName;
    }

    public String getAppName()
    {
        return this.appName;
    }

    public void setFilePath( String path)
    {
        this.filePath = path;
    }

    public String getFilePath()
    {
        return this.filePath;
    }
    
    /**
     * True only when the convert property was read as Y in either case; false before
     * readInfoFromSystemProperty has run.
     */
    public boolean convertToFlat()
    {
        return (  ( convertFlag != null ) && (convertFlag.equalsIgnoreCase(CONVERT_FLAT)));
    }

    public void setCountry( String country)
    {
        this.country = country;
    }

    public String getCountry()
    {
        return country;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setBootStrapHome(String bootStrapHome)
    {
        this.bootStrapHome = bootStrapHome;
    }

    public String getBootStrapHome()
    {
        return bootStrapHome;
    }

    public void setCurrentDir(String dir)
    {
        this.currentDir = dir;
    }

    public String getCurrentDir()
    {
        return currentDir;
    }

    public void setImportExportMode(String impExp)
    {
        importExportMode = impExp;
    }

    public String getImportExportMode()
    {
        return importExportMode;
    }

    public void setAutoLogin(boolean autoLogin)
    {
        this.autoLogin = autoLogin;
    }

    public boolean isAutoLogin()
    {
        return autoLogin;
    }

    /**
     * Case-insensitive match on export; needs importExportMode set through
     * readInfoFromSystemProperty or setImportExportMode.
     */
    public boolean isExport()
    {
        return  importExportMode.equalsIgnoreCase(EXPORT_TYPE);
    }

    /**
     * Null-checked, so it answers false before any mode is set.
     */
    public boolean isUnzipAction()
    {
        return  (importExportMode != null) ? importExportMode.equalsIgnoreCase(UNZIP_TYPE):false;
    }
    
    public boolean zipLayoutsForExport()
    {
        return zipLayoutsForExport;
    }
    
    public void setExportProjectIds(String id)
    {
        exportProjectIds = id;
    }

    public String getImportProjectIds()
    {
        return importProjectIds;
    }
    
//  Returns the import project ids as they were read, before formatting.
    public String getUnFormattedImportProjectIds()
    {
        return unFormattedImportProjectIds;
    }

    public void setImportProjectIds(String id)
    {
        importProjectIds = id;
    }
    
    public String getExportProjectIds()
    {
        return exportProjectIds;
    }
    
    /**
     * Returns the export id list, which after an import-mode read is the expanded per-project list
     * built in readInfoFromSystemProperty.
     */
    public String getImportId()
    {
        return exportProjectIds;
    }
    
    /**
     * Builds a new map from the current fields on each call. Export mode adds projectids; every
     * other mode, import and unzip included, adds the log path and both import options instead.
     * Unset fields go in as null values, which HashMap accepts.
     */
    public Map<String,String> getParamInfo()
    {

        Map<String,String>hm = new HashMap<String,String>();
        hm.put("workingdir", currentDir );
        hm.put("country", country);
        hm.put("language", language);

        hm.put("dbname", dbName);
        hm.put("username", userName);
        hm.put("password", passWord);

        hm.put("bootstraphome", bootStrapHome);
        hm.put("filepath", filePath);
        
        hm.put("type", importExportMode);
        
        if ( importExportMode.equalsIgnoreCase(EXPORT_TYPE) )
        {
            hm.put("projectids", exportProjectIds);
        }
        else
        {
            hm.put("logfilepath", logFilePath);
            hm.put("globalimportoption", importOptionsPath);
            hm.put("projectimportoption", projectImportType);
        }
        return hm;
    }

    public void setLogFilePath( String filePath )
    {
        this.logFilePath = filePath;
    }

    public String getLogFilePath()
    {
        return this.logFilePath;
    }

    public void setImportOptionsPath( String filePath )
    {
        this.importOptionsPath = filePath;
    }

    public String getImportOptionsPath( )
    {
        return this.importOptionsPath;
    }

    public void setProjectImportType( String projectImportType)
    {
        this.projectImportType = projectImportType;
    }

    public String getProjectImportType()
    {
        return this.projectImportType;
    }
    
    /**
     * Looks the code up in s_CSToAPIImportOption; null or any unmapped code, such as P, falls back
     * to DO_NOT_IMPORT.
     */
    public ImportOption getImportOption(String csImportOption) {
         ImportOption io = s_CSToAPIImportOption.get(csImportOption);
         if(io == null) {
            io = ImportOption.DO_NOT_IMPORT; 
         }
         return io;
        
    }
    
    /**
     * Wraps the name in commas so only a whole entry matches: RoleRate returns true, while Role
     * returns false even though RoleRate and RoleLimit are listed. An empty name or null finds
     * nothing and returns false.
     */
    public boolean isInvalidCreateNewObject(String sObjectName) {
        final String noCreateNewBO= ",ActivityNote,ActivityPeriodActual,FinancialPeriod,ProjectFunding,"+
                                    "ProjectThreshold,ProjectResource,ProjectResourceQuantity,Relationship,"+ 
                                    "ResourceAssignmentPeriodActual,ResourceRate,ResourceRole,"+
                                    "RoleLimit,RoleRate,ShiftPeriod,ProjectNote,EPSNote,";
            
        if(noCreateNewBO.indexOf(","+sObjectName+",") >= 0)
                return true;
        else
             return false;
    }
    
    /**
     * Same whole-name comma match against a shorter list: OBS returns true, OBSNote returns false.
     */
    public boolean isNoUpdateOrCreate(String sObjectName){
        final String noUpdateOrCreateBO = ",FinancialPeriod,OBS,ThresholdParameter,";
        if(noUpdateOrCreateBO.indexOf(","+sObjectName+",") >= 0){
             return true;
        } else{
            return false;
        }
    }


    public void setFlatImport(boolean flatImport)
    {
        this.flatImport = flatImport;
    }
   
    public boolean isFlatImport()
    {
        return flatImport;
    }    

    public void setMSP(boolean isMSP) 
    {
        this.isMSP = isMSP;
    }
    
    public boolean isMSP()
    {
        return this.isMSP;
    }

    public void setUNCEFACT(boolean isUNCEFACT) 
    {
        this.isUNCEFACT = isUNCEFACT;
    }
    
    public boolean isUNCEFACT()
    {
        return this.isUNCEFACT;
    }

    public void setSpreadPeriodType(String spreadPeriodType) 
    {
        this.spreadPeriodType = spreadPeriodType;
    }

    public String getSpreadPeriodType()
    {
        return this.spreadPeriodType;
    }
    
    public String getUncefactExportType()
    {
        return uncefactExportType;
    }
   
    public void setUncefactTemplateId(String templateId)
    {
    	this.uncefactTemplateId = templateId;
    }
    
    public String getUncefactTemplateId()
    {
        return uncefactTemplateId;
    }
    
    public String getCookieLocation() {
        return cookieLocation;
    }

    public String getPreImportCustomizationTemplateId()
    {
        return preImportCustomizationTemplateId;
    }

    public void setPreImportCustomizationTemplateId( String customizationTemplateId )
    {
        this.preImportCustomizationTemplateId = customizationTemplateId;
    }
}
