/*
 * Wraps a BPM connector loaded from a named jar so that test code can call it directly. The
 * constructor stores the jar name, the load root and the settings path, then init() loads the
 * connector through BPMConnectorFactory. It gives the connector file-based settings from
 * TestSettingsImpl and a logger that prints to standard output, sets its ID and initializes it.
 * Each public method forwards one call to that connector inside a BPMCommandRunner built with the
 * connector's own class loader, and returns the runner's result or passes on its
 * BPMServiceException. The connector field is the only state these calls share, so init() must
 * have finished before any of them is used.
 */
package com.pelsavia.bpm.test;

import com.pelsavia.bpm.common.BPMCommandRunner;
import com.pelsavia.bpm.common.BPMConnector;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMLogger;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BPMConnectorHelper
{
    /**
     * Set by init() and not final because init() is public: each call replaces it with a newly
     * loaded connector.
     */
    private BPMConnector connector;
    private final String soaRoot;
    private final String connectorJar;
    private final String settingsFile;

    /**
     * 
     * @param connectorJar
     *            : The connector's jar name
     * @param soaRoot
     *            : The root the connector is loaded from
     * @param settingsFile
     *            : The settings file path
     * @throws Exception
     */
    public BPMConnectorHelper( String connectorJar, String soaRoot,
            String settingsFile ) throws Exception
    {
        this.connectorJar = connectorJar;
        this.soaRoot = soaRoot;
        this.settingsFile = settingsFile;
        // Runs last because init() reads all three fields. Any failure from loading the jar,
        // reading the settings file or initializing reaches the caller as the constructor's
        // exception.
        init();
    }

    /**
     * The settings and logger are attached and the ID is set before initialize(), so the connector
     * already has them when it starts. A second call loads and initializes a new connector in
     * place of the old one.
     */
    public void init() throws Exception
    {
        // create logger
        BPMLogger bpmLogger = new BPMLogger()
        {
            @Override
            public void debug( Object message )
            {
                System.out.println( message );
            }

            @Override
            public void error( Object message )
            {
                System.out.println( message );
            }

            @Override
            public void error( Object message, Exception e )
            {
                System.out.println( message );
                e.printStackTrace();
            }

            @Override
            public void info( Object message )
            {
                System.out.println( message );
            }
        };
        // load connector
        BPMConnectorFactory factory = new BPMConnectorFactory();
        // The factory loads the connector from connectorJar under soaRoot. The class loader of the
        // returned object is the one handed to every runner below.
        this.connector = factory.loadBPMConnector( this.connectorJar,
                this.soaRoot );
        // create settings impl.
        TestSettingsImpl bpmSettings = new TestSettingsImpl( this.settingsFile );
        // initialize connector
        this.connector.setSettings( bpmSettings );
        this.connector.setLogger( bpmLogger );
        // The same fixed ID is used for every connector this helper creates.
        this.connector.setID( "testDb" );
        this.connector.initialize();
    }

    /**
     * @see BPMConnector#getBPMProcessNodes(String, String)
     */
    public List<BaseBPMTO> getBPMProcessNodes( final String id, final String user )
            throws BPMServiceException
    {
        // Every method below follows the same pattern. The arguments are final so that the
        // anonymous command() can capture them. command() reads the connector through
        // BPMConnectorHelper.this at the moment it runs, so it uses the connector set by the
        // latest init().
        BPMCommandRunner<List<BaseBPMTO>> runner = new BPMCommandRunner<List<BaseBPMTO>>(
                this.connector.getClass().getClassLoader() )
        {
            @Override
            public List<BaseBPMTO> command() throws BPMServiceException
            {
                return BPMConnectorHelper.this.connector.getBPMProcessNodes( id, user );
            }

        };
        // The runner's result is returned as is, with no checks or copying by the helper.
        return runner.run();
    }

    /**
     * @see BPMConnector#getActionRequiredTasks(String, Set, Set)
     */
    public List<TaskTO> getActionRequiredTasks( final String userName,
            final Set<TaskFilterItem> filterOptions,
            final Set<TaskColumns> columns ) throws BPMServiceException
    {
        // The filter and column sets are the caller's own objects, passed on to the connector as
        // received.
        BPMCommandRunner<List<TaskTO>> runner = new BPMCommandRunner<List<TaskTO>>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public List<TaskTO> command() throws BPMServiceException
            {
                return BPMConnectorHelper.this.connector.getActionRequiredTasks(
                        userName, filterOptions, columns );
            }

        };
        return runner.run();
    }

    /**
     * @see BPMConnector#getProcessInstances(String, Set, Set)
     */
    public List<BPMProcessInstanceTO> getProcessInstances(
            final String userName,
            final Set<WorkflowInstanceStatus> statusFilterOptions,
            final Set<WorkflowInstanceUserRelationship> userFilterOptions )
            throws BPMServiceException
    {
        BPMCommandRunner<List<BPMProcessInstanceTO>> runner = new BPMCommandRunner<List<BPMProcessInstanceTO>>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public List<BPMProcessInstanceTO> command()
                    throws BPMServiceException
            {
                return BPMConnectorHelper.this.connector.getProcessInstances(
                        userName, statusFilterOptions, userFilterOptions );
            }

        };
        return runner.run();
    }

    /**
     * @see BPMConnector#initiateProcess(String, String)
     */
    public String initiateProcess( final String user, final String externalId )
            throws BPMServiceException
    {
        BPMCommandRunner<String> runner = new BPMCommandRunner<String>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public String command() throws BPMServiceException
            {
                return BPMConnectorHelper.this.connector.initiateProcess( user,
                        externalId );
            }

        };
        return runner.run();
    }

    /**
     * @see BPMConnector#sendProcessInstance(String, String)
     */
    public void sendProcessInstance( final String user, final String externalId )
            throws BPMServiceException
    {
        // The runner is typed Object only because the connector call returns nothing. command()
        // returns null and the result of run() is discarded.
        BPMCommandRunner<Object> runner = new BPMCommandRunner<Object>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public Object command() throws BPMServiceException
            {
                BPMConnectorHelper.this.connector.sendProcessInstance( user,
                        externalId );
                return null;
            }

        };
        runner.run();
    }

    /**
     * @see BPMConnector#stopProcessInstance(String, String)
     */
    public void stopProcessInstance( final String user, final String externalId )
            throws BPMServiceException
    {
        // Same pattern as sendProcessInstance: the call returns nothing, so command() returns null
        // and the runner's result is ignored.
        BPMCommandRunner<Object> runner = new BPMCommandRunner<Object>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public Object command() throws BPMServiceException
            {
                BPMConnectorHelper.this.connector.stopProcessInstance( user,
                        externalId );
                return null;
            }

        };
        runner.run();
    }

    /**
     * @see BPMConnector#getProcessHistory(String, String)
     */
    public List<BPMProcessHistoryTO> getProcessHistory( final String username,
            final String instanceId ) throws BPMServiceException
    {
        BPMCommandRunner<List<BPMProcessHistoryTO>> runner = new BPMCommandRunner<List<BPMProcessHistoryTO>>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public List<BPMProcessHistoryTO> command()
                    throws BPMServiceException
            {
                return BPMConnectorHelper.this.connector.getProcessHistory(
                        username, instanceId );
            }

        };
        return runner.run();
    }

    /**
     * @see BPMConnector#getProcessImage(String, String, java.util.Locale)
     */
    public byte[] getProcessImage( final String username,
            final String instanceId, final Locale locale )
            throws BPMServiceException
    {
        // The locale goes to the connector unchanged, and the byte array comes back as the runner
        // returns it.
        BPMCommandRunner<byte[]> runner = new BPMCommandRunner<byte[]>(
                this.connector.getClass().getClassLoader() )
        {

            @Override
            public byte[] command() throws BPMServiceException
            {
                return BPMConnectorHelper.this.connector.getProcessImage(
                        username, instanceId, locale );
            }

        };
        return runner.run();
    }
}
