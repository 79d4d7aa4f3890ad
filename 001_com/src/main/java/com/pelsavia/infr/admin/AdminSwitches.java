/*
 * Carries the settings for running Admin: a mode, working and log directories, a compile command,
 * and boolean flags that control which optional features are shown. The constructor fills in
 * defaults, and getFromProperties builds an instance from JVM system properties, overwriting most
 * fields whether or not the property is set. The rest is plain getters and setters with no checks.
 */
package com.pelsavia.infr.admin;

/**
 * Administration switches. Declares the switches available when running
 * Admin.
 */
public class AdminSwitches {
    /**
     * Defaults to "edit"; getFromProperties can leave it null.
     */
    private String  adminMode;
    private String  workingDirectory;
    private String  compileCommand;
    private String  logFileDirectory;
    private boolean showConsole;
    private boolean showMultiBox;
    private boolean showCoalescing;
    private boolean showXML;
    private boolean showPrecompile;
    private boolean showJavaScheduler;
    private boolean showIntegrationServer;
    private boolean showIManageRecycler;
    private boolean showEncoding;
    private boolean showCBODebugging;
    private boolean showHidden;

    /**
     * Both directories default to the user.dir system property. Precompile, Java scheduler and
     * integration server default to on, and every other flag defaults to off.
     */
    public AdminSwitches() {
        adminMode = "edit";
        workingDirectory = System.getProperty( "user.dir" );
        compileCommand = "";
        logFileDirectory = System.getProperty( "user.dir" );
        showConsole = false;
        showMultiBox = false;
        showCoalescing = false;
        showXML = false;
        showPrecompile = true;
        showJavaScheduler = true;
        showIntegrationServer = true;
        showIManageRecycler = false;
        showEncoding = false;
        showCBODebugging = false;
        showHidden = false;
    }

    /**
     * Create the admin switches object from System properties.
     */
    public static final AdminSwitches getFromProperties() {
        // Starts from the defaults, but every property read here replaces its default even when
        // the property is absent: strings become null and flags become false. For example, with no
        // properties set, showPrecompile drops from true to false while showJavaScheduler stays
        // true, because it is never read. showCBODebugging is not read either.
        AdminSwitches as = new AdminSwitches();
        as.adminMode = System.getProperty( "admin.mode" );
        as.workingDirectory = System.getProperty( "admin.workingDir" );
        as.compileCommand = System.getProperty( "admin.compileCommand" );
        as.logFileDirectory = System.getProperty( "admin.logDir" );
        as.showConsole = readBooleanProperty( "admin.console" );
        as.showEncoding = readBooleanProperty( "admin.showEncoding" );
        as.showMultiBox = readBooleanProperty( "admin.showmulti" );
        as.showCoalescing = readBooleanProperty( "admin.showcoal" );
        as.showXML = readBooleanProperty( "admin.showxml" );
        as.showHidden = readBooleanProperty( "admin.showhidden" );
        as.showPrecompile = readBooleanProperty( "admin.precompile" );
        as.showIntegrationServer =
                readBooleanProperty( "admin.showIntegration" );
        as.showIManageRecycler = readBooleanProperty( "admin.showRecycler" );

        return as;
    }

    /**
     * Matches case-insensitively: "true", "yes" and "y" in any case give true, while anything
     * else, such as "1" or "on", gives false, as does an unset property.
     */
    private static final boolean readBooleanProperty( String property ) {
        String value = System.getProperty( property );
        if ( value == null ) {
            return false;
        }

        value = value.toUpperCase();
        return "TRUE".equals( value ) || "YES".equals( value ) ||
                "Y".equals( value );
    }

    public String getAdminMode() {
        return adminMode;
    }

    public void setAdminMode( String adminMode ) {
        this.adminMode = adminMode;
    }

    public String getCompileCommand() {
        return compileCommand;
    }

    public void setCompileCommand( String compileCommand ) {
        this.compileCommand = compileCommand;
    }

    public String getLogFileDirectory() {
        return logFileDirectory;
    }

    public void setLogFileDirectory( String logFileDirectory ) {
        this.logFileDirectory = logFileDirectory;
    }

    public boolean isShowCBODebugging() {
        return showCBODebugging;
    }

    public void setShowCBODebugging( boolean showCBODebugging ) {
        this.showCBODebugging = showCBODebugging;
    }

    public boolean isShowCoalescing() {
        return showCoalescing;
    }

    public void setShowCoalescing( boolean showCoalescing ) {
        this.showCoalescing = showCoalescing;
    }

    public boolean isShowConsole() {
        return showConsole;
    }

    public void setShowConsole( boolean showConsole ) {
        this.showConsole = showConsole;
    }

    public boolean isShowEncoding() {
        return showEncoding;
    }

    public void setShowEncoding( boolean showEncoding ) {
        this.showEncoding = showEncoding;
    }

    public boolean isShowHidden() {
        return showHidden;
    }

    public void setShowHidden( boolean showHidden ) {
        this.showHidden = showHidden;
    }

    public boolean isShowIManageRecycler() {
        return showIManageRecycler;
    }

    public void setShowIManageRecycler( boolean showIManageRecycler ) {
        this.showIManageRecycler = showIManageRecycler;
    }

    public boolean isShowIntegrationServer() {
        return showIntegrationServer;
    }

    public void setShowIntegrationServer( boolean showIntegrationServer ) {
        this.showIntegrationServer = showIntegrationServer;
    }

    public boolean isShowJavaScheduler() {
        return showJavaScheduler;
    }

    public void setShowJavaScheduler( boolean showJavaScheduler ) {
        this.showJavaScheduler = showJavaScheduler;
    }

    public boolean isShowMultiBox() {
        return showMultiBox;
    }

    public void setShowMultiBox( boolean showMultiBox ) {
        this.showMultiBox = showMultiBox;
    }

    public boolean isShowPrecompile() {
        return showPrecompile;
    }

    public void setShowPrecompile( boolean showPrecompile ) {
        this.showPrecompile = showPrecompile;
    }

    public boolean isShowXML() {
        return showXML;
    }

    public void setShowXML( boolean showXML ) {
        this.showXML = showXML;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }

    public void setWorkingDirectory( String workingDirectory ) {
        this.workingDirectory = workingDirectory;
    }
}
