-- The application's first rows on the replacement database, after product_schema.sql (same user).
-- Users: the public user (pubuser) and the private user it resolves to (privuser) log in to the
-- database; "admin" logs in to the application.

CREATE USER IF NOT EXISTS pubuser PASSWORD 'pubuser';
CREATE USER IF NOT EXISTS privuser PASSWORD 'privuser';
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO pubuser;
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO privuser;

-- Server, console and settings
-- Public group 1 logs in to the database as privuser; "admin" is the application's administrative
-- user; the configuration "Default" holds the settings of the servers and its one database, pmdb.
-- Passwords are in the plain form of the application's password cipher (a backslash, then the password).
MERGE INTO pubuser KEY(public_group_id) VALUES (1, 'privuser', '\privuser');
MERGE INTO users KEY(user_id) VALUES (1, 'admin', '\admin');
MERGE INTO prefer KEY(prefer_id) VALUES (1, 'PMDB,21.12.0.0');
MERGE INTO ADMIN_CONFIG (config_name, config_type, factory_version, config_data) KEY(config_name, config_type)
  VALUES ('myprimavera.bre.Default', 'BRE', '21.1200', STRINGTOUTF8('
<MyPrimavera version="21.1200" desc="SET_BRE">
  <Database desc="SET_DATABASE">
    <Instance id="1" desc="SET_DATABASE_INSTANCE">
      <Name type="java.lang.String" desc="SET_DATABASE_NAME">pmdb</Name>
      <Description type="java.lang.String" desc="SET_DATABASE_DESCRIPTION"></Description>
      <UserName type="java.lang.String" desc="SET_DATABASE_USERNAME">pubuser</UserName>
      <Password type="java.lang.String" encrypt="true" desc="SET_DATABASE_PASSWORD"><![CDATA[\pubuser]]></Password>
      <PublicGroupId type="java.lang.Integer" min="1" max="9999" desc="SET_DATABASE_PUBLICGROUPID">1</PublicGroupId>
      <Driver desc="SET_DATABASE_DRIVERTYPE">
        <Class type="java.lang.String" desc="SET_DATABASE_CLASS">oracle.jdbc.OracleDriver</Class>
        <URL type="java.lang.String" desc="SET_DATABASE_URL">jdbc:oracle:thin:@127.0.0.1:1521:pmdb</URL>
        <ISORACLE type="java.lang.Boolean" desc="SET_DATABASE_ISORACLE">true</ISORACLE>
        <ISDEFAULTDRIVER type="java.lang.Boolean" desc="SET_DATABASE_ISDEFAULTDRIVER">true</ISDEFAULTDRIVER>
      </Driver>
      <ConnectionPool id="PMR" desc="SET_CONNPOOL">
        <ConnectionPoolResizeRate type="com.pelsavia.common.value.Duration" min="4000" max="3600000" desc="SET_CONNPOOL_RESIZERATE">180000</ConnectionPoolResizeRate>
        <MaintenanceFrequency type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_CONNPOOL_MAINTENANCEFREQUENCY">60000</MaintenanceFrequency>
        <RenewableLeases type="java.lang.Boolean" desc="SET_CONNPOOL_RENEWABLELEASES">false</RenewableLeases>
        <RenewableFreeLimit type="java.lang.Integer" min="3" max="1000" desc="SET_CONNPOOL_RENEWABLEFREELIMIT">3</RenewableFreeLimit>
        <LeaseRequestWaitTimeout type="com.pelsavia.common.value.Duration" min="1000" max="3600000" desc="SET_CONNPOOL_LEASEREQUESTWAITTIMEOUT">30000</LeaseRequestWaitTimeout>
        <MaxConnections type="java.lang.Integer" min="4" max="15000" desc="SET_CONNPOOL_MAXCONNECTIONS">50</MaxConnections>
        <MaxLeaseDuration type="com.pelsavia.common.value.Duration" min="5000" max="86400000" desc="SET_CONNPOOL_MAXLEASEDURATION">600000</MaxLeaseDuration>
        <FetchSize type="java.lang.Integer" min="1" max="5000" desc="SET_CONNPOOL_FETCHSIZE">120</FetchSize>
        <TraceSQL type="java.lang.Boolean" desc="SET_CONNPOOL_TRACESQL">false</TraceSQL>
      </ConnectionPool>
      <ConnectionPool id="PML" desc="SET_CONNPOOL">
        <ConnectionPoolResizeRate type="com.pelsavia.common.value.Duration" min="4000" max="3600000" desc="SET_CONNPOOL_RESIZERATE">180000</ConnectionPoolResizeRate>
        <MaintenanceFrequency type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_CONNPOOL_MAINTENANCEFREQUENCY">60000</MaintenanceFrequency>
        <RenewableLeases type="java.lang.Boolean" desc="SET_CONNPOOL_RENEWABLELEASES">false</RenewableLeases>
        <RenewableFreeLimit type="java.lang.Integer" min="3" max="1000" desc="SET_CONNPOOL_RENEWABLEFREELIMIT">3</RenewableFreeLimit>
        <LeaseRequestWaitTimeout type="com.pelsavia.common.value.Duration" min="1000" max="3600000" desc="SET_CONNPOOL_LEASEREQUESTWAITTIMEOUT">30000</LeaseRequestWaitTimeout>
        <MaxConnections type="java.lang.Integer" min="4" max="15000" desc="SET_CONNPOOL_MAXCONNECTIONS">50</MaxConnections>
        <MaxLeaseDuration type="com.pelsavia.common.value.Duration" min="5000" max="86400000" desc="SET_CONNPOOL_MAXLEASEDURATION">3600000</MaxLeaseDuration>
        <FetchSize type="java.lang.Integer" min="1" max="5000" desc="SET_CONNPOOL_FETCHSIZE">120</FetchSize>
        <TraceSQL type="java.lang.Boolean" desc="SET_CONNPOOL_TRACESQL">false</TraceSQL>
      </ConnectionPool>
      <ConnectionPool id="PMT" desc="SET_CONNPOOL">
        <ConnectionPoolResizeRate type="com.pelsavia.common.value.Duration" min="4000" max="3600000" desc="SET_CONNPOOL_RESIZERATE">180000</ConnectionPoolResizeRate>
        <MaintenanceFrequency type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_CONNPOOL_MAINTENANCEFREQUENCY">60000</MaintenanceFrequency>
        <RenewableLeases type="java.lang.Boolean" desc="SET_CONNPOOL_RENEWABLELEASES">false</RenewableLeases>
        <RenewableFreeLimit type="java.lang.Integer" min="3" max="1000" desc="SET_CONNPOOL_RENEWABLEFREELIMIT">3</RenewableFreeLimit>
        <LeaseRequestWaitTimeout type="com.pelsavia.common.value.Duration" min="1000" max="3600000" desc="SET_CONNPOOL_LEASEREQUESTWAITTIMEOUT">30000</LeaseRequestWaitTimeout>
        <MaxConnections type="java.lang.Integer" min="4" max="15000" desc="SET_CONNPOOL_MAXCONNECTIONS">50</MaxConnections>
        <MaxLeaseDuration type="com.pelsavia.common.value.Duration" min="5000" max="86400000" desc="SET_CONNPOOL_MAXLEASEDURATION">600000</MaxLeaseDuration>
        <FetchSize type="java.lang.Integer" min="1" max="5000" desc="SET_CONNPOOL_FETCHSIZE">120</FetchSize>
        <TraceSQL type="java.lang.Boolean" desc="SET_CONNPOOL_TRACESQL">false</TraceSQL>
      </ConnectionPool>
    </Instance>
  </Database>
  <Application desc="SET_APPLICATION">
    <P6HelpServerUrl type="java.lang.String" desc="SET_APPLICATION_P6HELPSERVERURL">https://docs.vendor.example/cd/F37125_01/p6help/</P6HelpServerUrl>
    <TMHelpServerUrl type="java.lang.String" desc="SET_APPLICATION_TMHELPSERVERURL">https://docs.vendor.example/cd/F37125_01/team_member/web/help/</TMHelpServerUrl>
    <SystemAdministrationHelpServerUrl type="java.lang.String" desc="SET_APPLICATION_SYSTEMADMINISTRATIONHELPSERVERURL">https://docs.vendor.example/cd/F25601_01/English/Admin/p6_eppm_system_admin</SystemAdministrationHelpServerUrl>
  </Application>
  <General desc="SET_GENERAL">
    <ShowConsole type="java.lang.Boolean" desc="SET_GENERAL_SHOWCONSOLE">true</ShowConsole>
  </General>
  <Queue desc="SET_QUEUE">
    <QProxyObjectClass type="javax.swing.JComboBox" o1="com.pelsavia.infr.q.NullQProxyObjectFactory" o2="com.pelsavia.infr.q.PrimeQProxyObjectFactory" desc="SET_QUEUE_QPROXYOBJECTCLASS">com.pelsavia.infr.q.NullQProxyObjectFactory</QProxyObjectClass>
  </Queue>
  <Tracer desc="SET_TRACER">
    <Enabled type="java.lang.Boolean" desc="SET_TRACER_ENABLED">false</Enabled>
    <ServerName type="java.lang.String" desc="SET_TRACER_SERVERNAME">localhost</ServerName>
    <SocketPort type="java.lang.Integer" min="1" max="65535" desc="SET_TRACER_SOCKETPORT">9210</SocketPort>
    <UseBackGrndSendThread type="java.lang.Boolean" desc="SET_TRACER_USEBACKGRNDSENDTHREAD">true</UseBackGrndSendThread>
  </Tracer>
  <ThreadPool desc="SET_THREADPOOL">
    <NumThreads type="java.lang.Integer" min="2" max="300" desc="SET_THREADPOOL_NUMTHREADS">10</NumThreads>
    <MaxTaskDuration type="com.pelsavia.common.value.Duration" min="60000" max="86400000" desc="SET_THREADPOOL_MAXTASKDURATION">180000</MaxTaskDuration>
    <MaxTaskDurationLongRunning type="com.pelsavia.common.value.Duration" min="60000" max="86400000" desc="SET_THREADPOOL_MAXTASKDURATIONLONGRUNNING">300000</MaxTaskDurationLongRunning>
    <MaintenanceFrequency type="com.pelsavia.common.value.Duration" min="15000" max="3600000" desc="SET_THREADPOOL_MAINTENANCEFREQUENCY">45000</MaintenanceFrequency>
  </ThreadPool>
  <Services desc="SET_SERVICES">
    <RegistryService desc="SET_SERVICES_REGISTRYSERVICE">
      <RefreshRate type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_SERVICES_REFRESHRATE">60000</RefreshRate>
      <StalePeriod type="com.pelsavia.common.value.Duration" min="20000" max="7200000" desc="SET_SERVICES_STALEPERIOD">240000</StalePeriod>
    </RegistryService>
    <NextKeyService desc="SET_SERVICES_NEXTKEYSERVICE">
      <RefreshRate type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_SERVICES_REFRESHRATE">60000</RefreshRate>
      <MaxCachedKeys type="java.lang.Integer" min="1" max="100" desc="SET_SERVICES_MAXCACHEDKEYS">10</MaxCachedKeys>
    </NextKeyService>
    <TimestampService desc="SET_SERVICES_TIMESTAMPSERVICE">
      <RefreshRate type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_SERVICES_REFRESHRATE">60000</RefreshRate>
    </TimestampService>
    <LicenseService desc="SET_SERVICES_LICENSESERVICE">
      <UpdateRate type="com.pelsavia.common.value.Duration" min="10000" max="3600000" desc="SET_SERVICES_UPDATERATE">30000</UpdateRate>
      <ExpirationCheckRate type="com.pelsavia.common.value.Duration" min="60000" max="3600000" desc="SET_SERVICES_EXPIRATIONCHECKRATE">120000</ExpirationCheckRate>
    </LicenseService>
  </Services>
  <Log desc="SET_LOG">
    <ConsoleLogger desc="SET_LOG_CONSOLELOGGER">
      <Enabled type="java.lang.Boolean" desc="SET_LOG_ENABLED">true</Enabled>
      <SeverityLevel type="javax.swing.JComboBox" o1="ERROR" o2="WARN" o3="INFO" o4="DEBUG" desc="SET_LOG_SEVERITYLEVEL">INFO</SeverityLevel>
    </ConsoleLogger>
    <FileLogger desc="SET_LOG_FILELOGGER">
      <Enabled type="java.lang.Boolean" desc="SET_LOG_ENABLED">false</Enabled>
      <SeverityLevel type="javax.swing.JComboBox" o1="ERROR" o2="WARN" o3="INFO" o4="DEBUG" desc="SET_LOG_SEVERITYLEVEL">ERROR</SeverityLevel>
    </FileLogger>
    <EmailLogger desc="SET_LOG_EMAILLOGGER">
      <Enabled type="java.lang.Boolean" desc="SET_LOG_ENABLED">false</Enabled>
    </EmailLogger>
  </Log>
  <Performance desc="SET_PERFORMANCE_SCHEDULING">
    <Enabled type="java.lang.Boolean" desc="SET_PERFORMANCE_ENABLED">false</Enabled>
  </Performance>
  <PerfMon desc="SET_PERFORMANCE">
    <Enabled type="java.lang.Boolean" desc="SET_PERFORMANCE_ENABLED">false</Enabled>
    <MonitorHost type="java.lang.String" desc="SET_PERFORMANCE_MONITORHOST">localhost</MonitorHost>
    <MonitorPort type="java.lang.Integer" min="1" max="65535" desc="SET_PERFORMANCE_MONITORPORT">6990</MonitorPort>
    <UpdateInterval type="com.pelsavia.common.value.Duration" min="250" max="60000" desc="SET_PERFORMANCE_UPDATEINTERVAL">1000</UpdateInterval>
  </PerfMon>
</MyPrimavera>
'));

-- Business objects and integration API

-- Copy process
-- EPS node 2000 (its WBS node 2000, OBS 2000) holds project 2001 "CP-SRC": WBS 2010 (project node),
-- 2011 and 2012 under it; activities 2101-2103 with two relationships, two resource assignments of
-- resource 2301, a project activity code type with two codes. Project 2002 already holds the short
-- name CP-SRC-1, so a copy of 2001 is named CP-SRC-2. Project 2003 is a baseline of 2001 (WBS node 2030 under
-- the EPS, one activity). User 2001 runs the copy jobs.
INSERT INTO project (proj_id, proj_short_name, project_flag, def_complete_pct_type, px_enable_publication_flag)
  VALUES (2000, 'CP-EPS', 'N', 'CP_Drtn', 'N'), (2001, 'CP-SRC', 'Y', 'CP_Drtn', 'Y'), (2002, 'CP-SRC-1', 'Y', 'CP_Drtn', 'N');
INSERT INTO project (proj_id, orig_proj_id, proj_short_name, project_flag, def_complete_pct_type, px_enable_publication_flag)
  VALUES (2003, 2001, 'CP-SRC-B1', 'Y', 'CP_Drtn', 'N');
INSERT INTO projwbs (wbs_id, proj_id, parent_wbs_id, obs_id, seq_num, proj_node_flag, status_code, wbs_short_name, wbs_name)
  VALUES (2000, 2000, NULL, 2000, 0, 'Y', 'WS_Open', 'CP-EPS', 'Copy sample EPS'),
  (2010, 2001, 2000, 2000, 10, 'Y', 'WS_Open', 'CP-SRC', 'Copy sample project'),
  (2011, 2001, 2010, 2000, 20, 'N', 'WS_Open', 'CP-SRC.1', 'Design'),
  (2012, 2001, 2011, 2000, 30, 'N', 'WS_Open', 'CP-SRC.1.1', 'Drawings'),
  (2020, 2002, 2000, 2000, 40, 'Y', 'WS_Open', 'CP-SRC-1', 'Earlier copy'),
  (2030, 2003, 2000, 2000, 50, 'Y', 'WS_Open', 'CP-SRC-B1', 'Copy sample project');
INSERT INTO rsrc (rsrc_id, rsrc_short_name, rsrc_name) VALUES (2301, 'ENG', 'Engineer');
INSERT INTO task (task_id, proj_id, wbs_id, rsrc_id, task_code, task_name, status_code, complete_pct_type,
  act_work_qty, act_this_per_work_qty, target_drtn_hr_cnt)
  VALUES (2101, 2001, 2011, 2301, 'A1000', 'Specify', 'TK_Active', 'CP_Drtn', 8, 0, 40),
  (2102, 2001, 2012, 2301, 'A1010', 'Draw', 'TK_NotStart', 'CP_Drtn', 0, 0, 80),
  (2103, 2001, 2010, NULL, 'A1020', 'Approve', 'TK_NotStart', 'CP_Drtn', 0, 0, 8),
  (2131, 2003, 2030, NULL, 'A1000', 'Specify', 'TK_NotStart', 'CP_Drtn', 0, 0, 40);
INSERT INTO taskpred (task_pred_id, task_id, pred_task_id, proj_id, pred_proj_id, pred_type, lag_hr_cnt)
  VALUES (2201, 2102, 2101, 2001, 2001, 'PR_FS', 0), (2202, 2103, 2102, 2001, 2001, 'PR_FS', 8);
INSERT INTO taskrsrc (taskrsrc_id, task_id, proj_id, rsrc_id, target_qty, act_reg_qty, act_this_per_qty, act_reg_cost, act_this_per_cost)
  VALUES (2401, 2101, 2001, 2301, 40, 8, 0, 800, 0), (2402, 2102, 2001, 2301, 80, 0, 0, 0, 0);
INSERT INTO actvtype (actv_code_type_id, proj_id, actv_code_type, actv_code_type_scope, seq_num)
  VALUES (2501, 2001, 'Phase', 'AS_Project', 1);
INSERT INTO actvcode (actv_code_id, actv_code_type_id, parent_actv_code_id, short_name, actv_code_name, seq_num)
  VALUES (2601, 2501, NULL, 'DES', 'Design', 1), (2602, 2501, 2601, 'DRW', 'Drawings', 2);
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, orig_proj_id, node_type, wbs_name)
  VALUES (2010, 2001, 2000, NULL, 'PROJECT', 'Copy sample project'), (2011, 2001, 2010, NULL, 'WBS', 'Design'),
  (2012, 2001, 2011, NULL, 'WBS', 'Drawings');
INSERT INTO users (user_id, user_name) VALUES (2001, 'copier');
INSERT INTO obsproj (obs_id, proj_id, wbs_id) VALUES (2000, 2001, 2010);
MERGE INTO nextkey KEY(key_name) VALUES ('project_proj_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('projwbs_wbs_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('task_task_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('taskpred_task_pred_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('taskrsrc_taskrsrc_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('actvtype_actv_code_type_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('actvcode_actv_code_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('pc_key_xref_execution_id', 1);

-- Background jobs

-- Migration and admin utilities
