/*
 * Reads the Tracer.* settings once setAdminManager and setSettingsManager have been called,
 * because init dereferences both. It builds a TraceSenderImpl that sends to the configured host
 * and port, defaulting to localhost and 9210. It registers itself for changes to four of those
 * settings, and on any change it drops the current sender and rebuilds it if tracing is still
 * enabled. traceMsg optionally prefixes elapsed-time stamps and then forwards each message to
 * whatever sender currently exists.
 */
package com.pelsavia.infr.tracer;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;

import java.text.DecimalFormat;
import java.util.Collection;

/**
 * Handles reading setting from admin and do tracing starts/stops
 */
public class TracerService implements SettingsListener, Tracer
{
    /**
     * Stamps are measured from class load, not from init, so a later re-init keeps counting from
     * the same origin.
     */
    private static Long startTime = System.currentTimeMillis();
    private static Long lastTimeStamp = (long) 0;
    /**
     * The pattern has no grouping or fraction, so 1500 ms formats as "1500".
     */
    private static DecimalFormat timeFormat = new DecimalFormat( "########" );
    
    private TraceSender traceSender;
    private boolean enabled = true;
    private boolean showTimeStamp = false;
    
    private AdminMgr adminManager;
    private SettingsManager settingsManager;

    public void setAdminManager( AdminMgr adminManager )
    {
        this.adminManager = adminManager;
    }

    public void setSettingsManager( SettingsManager settingsManager )
    {
        this.settingsManager = settingsManager;
    }

    private static final String SERVER_NAME = "Tracer.ServerName";
    private static final String SOCKET_PORT = "Tracer.SocketPort";
    private static final String DEFAULT_SOCKET_PORT = "9210";
    private static final String ENABLED = "Tracer.Enabled";
    private static final String USE_BACK_GRND_SEND_THREAD = "Tracer.UseBackGrndSendThread";
    private static final String SHOW_TIME_STAMP = "Tracer.ShowTimeStamp";

    public void init()
    {
        // Tracer.ShowTimeStamp is read below but not registered, so changing it only takes effect
        // on the next init triggered by another setting.
        this.adminManager.addSettingListener( ENABLED, this );
        this.adminManager.addSettingListener( SERVER_NAME, this );
        this.adminManager.addSettingListener( SOCKET_PORT, this );
        this.adminManager.addSettingListener( USE_BACK_GRND_SEND_THREAD, this );

        // An unset Enabled setting means tracing is off.
        this.enabled = settingsManager.getBooleanSetting( ENABLED, false ); //default 'false'
        String host = settingsManager.getStringSetting( SERVER_NAME, null );
        if ( host == null || host.length() == 0 ) {
            host = "localhost";
        }

        // An unset port or a port of 0 falls back to DEFAULT_SOCKET_PORT, giving 9210.
        int port = settingsManager.getIntSetting( SOCKET_PORT, 0 );
        if ( port == 0 ) {
            port = Integer.parseInt( DEFAULT_SOCKET_PORT );
        }

        boolean useSendThread = settingsManager.getBooleanSetting( USE_BACK_GRND_SEND_THREAD, true );
        this.showTimeStamp = settingsManager.getBooleanSetting( SHOW_TIME_STAMP, false );

        // Each init replaces the sender, so any earlier sender must be stopped first to end its
        // background thread; updated does this through stop.
        this.traceSender = new TraceSenderImpl( host, port, useSendThread );

        LogFactory.getLogger( TracerService.class )
                .info( "Tracer initialized successfully." );
    }

    public void destroy()
    {
        LogFactory.getLogger( TracerService.class )
               .info( "Tracer destroyed successfully." );
    }

    public void setUp()
    {

    }

    /**
     * {@inheritDoc}
     */
    public void updated( String setting, int updateType, int id, Collection<String> changedItem )
    {
    }

    /**
     * {@inheritDoc}
     */
    public void updated( String setting, int updateType )
    {
        //close and re-open to reset with new parameter values
        if( setting.compareToIgnoreCase( ENABLED ) == 0 )
            this.enabled = settingsManager.getBooleanSetting( ENABLED, false );

        // Clearing the sender before re-init means traceMsg calls made in between find a null
        // sender and are discarded.
        this.stop();

        if ( this.enabled )
        {
            this.init();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void traceMsg( String msg, int level )
    {
        // Tracing must never break the caller, so any failure here is only printed to stdout.
        try
        {
            if ( isEnabled() )
            {
                //add time stamp?
                if( showTimeStamp )
                {
                    // Example: with the previous message at 1200 ms and this one at 1500 ms after
                    // class load, the prefix is "1500 (300) - ".
                    Long currentTimeStamp = System.currentTimeMillis() - startTime;
                    msg = timeFormat.format( currentTimeStamp ) + " (" +
                            timeFormat.format( currentTimeStamp - lastTimeStamp ) + ") - " + msg;
                    lastTimeStamp = currentTimeStamp;
                }

                // Reading the field once into a local keeps a concurrent stop, which nulls the
                // field, from causing a NullPointerException between the check and the call.
                TraceSender sender = traceSender;
                if ( sender != null )
                {
                    sender.traceMsg( msg, level );
                }
            }
        }
        catch ( Exception e )
        {
            System.out.println( e.getMessage() );
        }
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Stops the sender's background thread, if it has one, and drops the reference so later
     * messages are ignored until init runs again.
     */
    public void stop()
    {
        if ( traceSender != null )
        {
            traceSender.stop();
        }
        traceSender = null;
    }
}
