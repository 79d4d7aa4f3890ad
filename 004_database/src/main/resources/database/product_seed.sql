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
MERGE INTO users (user_id, user_name, passwd) KEY(user_id) VALUES (1, 'admin', '\admin');
MERGE INTO prefer (prefer_id, database_version) KEY(prefer_id) VALUES (1, 'PMDB,21.12.0.0');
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
-- The integration API logs in with the public user of group 1; the application user "planner"
-- (password "planner", stored in the plain form that the first login rewrites as a digest) holds the
-- superuser profile. Ids 1000-1999.

INSERT INTO profile (prof_id, prof_name, prof_type, superuser_flag) VALUES (1000, 'Planners', 'GLOBAL', 'Y');
INSERT INTO users (user_id, user_name, passwd, actual_name, prof_id) VALUES (1000, 'planner', '\planner', 'Planner', 1000);
INSERT INTO usereng (user_id, db_engine_type) VALUES (1000, 'PM');
MERGE INTO nextkey KEY(key_name) VALUES ('usession_session_id', 10000);

-- A project (1000, "PLANT-01") under an EPS node (1001), with one WBS node (1002); a second project
-- (1010). Three activities of project 1000 on calendar 1000, two labour resources, one assignment each,
-- and two resource curves (bell shaped and linear; 21 points of usage percent in the blob property
-- list form the curve reader takes).
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, node_type, wbs_code, wbs_name, proj_node_flag, project_flag,
  wbs_status, obs_id, seq_num, sec_guid) VALUES (1001, 1001, 0, 'EPS', 'ENT', 'Enterprise', 'Y', 'N', 'WS_Open', 1000, 0, 'EPS1001');
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, node_type, wbs_code, wbs_name, proj_node_flag, project_flag,
  wbs_status, obs_id, seq_num, sec_guid, project_curr_id, plan_start_date, plan_end_date, last_recalc_date, last_tasksum_date)
  VALUES (1000, 1000, 1001, 'PROJECT', 'PLANT-01', 'Pump plant overhaul', 'Y', 'Y', 'WS_Open', 1000, 1, 'PRJ1000', 1000,
  TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-02-27 17:00:00', TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-01-05 08:00:00');
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, node_type, wbs_code, wbs_name, proj_node_flag, project_flag,
  wbs_status, obs_id, seq_num) VALUES (1002, 1000, 1000, 'WBS', 'MECH', 'Mechanical works', 'N', 'Y', 'WS_Open', 1000, 2);
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, node_type, wbs_code, wbs_name, proj_node_flag, project_flag,
  wbs_status, obs_id, seq_num, sec_guid, project_curr_id, plan_start_date, plan_end_date)
  VALUES (1010, 1010, 1001, 'PROJECT', 'PLANT-02', 'Cooling tower repair', 'Y', 'Y', 'WS_Open', 1000, 3, 'PRJ1010', 1000,
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-04-24 17:00:00');
-- The same nodes in the project and WBS tables (the project view above shows them joined).
INSERT INTO project (proj_id, proj_short_name, project_flag, clndr_id, project_curr_id, plan_start_date, plan_end_date,
  last_recalc_date, def_qty_type, def_duration_type, def_task_type, step_complete_flag, add_act_remain_flag, reset_planned_flag,
  rem_target_link_flag, act_this_per_link_flag, cost_qty_recalc_flag, act_pct_link_flag, checkout_flag, batch_sum_flag,
  use_project_baseline_flag) VALUES (1000, 'PLANT-01', 'Y', 1000, 1000,
  TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-02-27 17:00:00', TIMESTAMP '2026-01-05 08:00:00', 'QT_Hour', 'DT_FixedDrtn', 'TT_Task',
  'N', 'N', 'N', 'Y', 'Y', 'N', 'N', 'N', 'N', 'Y');
INSERT INTO project (proj_id, proj_short_name, project_flag, clndr_id, project_curr_id, plan_start_date, plan_end_date)
  VALUES (1010, 'PLANT-02', 'Y', 1000, 1000, TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-04-24 17:00:00');
INSERT INTO projwbs (wbs_id, proj_id, parent_wbs_id, proj_node_flag, wbs_short_name, wbs_name, status_code, obs_id, seq_num)
  VALUES (1000, 1000, 1001, 'Y', 'PLANT-01', 'Pump plant overhaul', 'WS_Open', 1000, 1);
INSERT INTO projwbs (wbs_id, proj_id, parent_wbs_id, proj_node_flag, wbs_short_name, wbs_name, status_code, obs_id, seq_num)
  VALUES (1002, 1000, 1000, 'N', 'MECH', 'Mechanical works', 'WS_Open', 1000, 2);
INSERT INTO projwbs (wbs_id, proj_id, parent_wbs_id, proj_node_flag, wbs_short_name, wbs_name, status_code, obs_id, seq_num)
  VALUES (1010, 1010, 1001, 'Y', 'PLANT-02', 'Cooling tower repair', 'WS_Open', 1000, 3);
-- Settings of project 1000: its calendar and the unit its quantities are kept in (hours).
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (1000, 1000, 'ProjectCalendarId', '1000');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (1000, 1000, 'ProjectDefaultQuantityType', 'QT_Hour');
INSERT INTO rsrc (rsrc_id, rsrc_short_name, rsrc_name, rsrc_type, active_flag, clndr_id, curr_id) VALUES (1000, 'MECH', 'Mechanic', 'RT_Labor', 'Y', 1000, 1000);
INSERT INTO rsrc (rsrc_id, rsrc_short_name, rsrc_name, rsrc_type, active_flag, clndr_id, curr_id) VALUES (1001, 'WELD', 'Welder', 'RT_Labor', 'Y', 1000, 1000);
INSERT INTO task (task_id, proj_id, wbs_id, clndr_id, task_code, task_name, task_type, status_code, duration_type,
  target_start_date, target_end_date, early_start_date, early_end_date, restart_date, reend_date,
  target_drtn_hr_cnt, remain_drtn_hr_cnt, currency_id)
  VALUES (1000, 1000, 1002, 1000, 'A1000', 'Dismantle pump', 'TT_Task', 'TK_NotStart', 'DT_FixedDrtn',
  TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-01-30 17:00:00', TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-01-30 17:00:00',
  TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-01-30 17:00:00', 160, 160, 1000);
INSERT INTO task (task_id, proj_id, wbs_id, clndr_id, task_code, task_name, task_type, status_code, duration_type,
  target_start_date, target_end_date, early_start_date, early_end_date, restart_date, reend_date,
  target_drtn_hr_cnt, remain_drtn_hr_cnt, currency_id)
  VALUES (1001, 1000, 1002, 1000, 'A1010', 'Reassemble pump', 'TT_Task', 'TK_NotStart', 'DT_FixedDrtn',
  TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00', TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00',
  TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00', 160, 160, 1000);
INSERT INTO task (task_id, proj_id, wbs_id, clndr_id, task_code, task_name, task_type, status_code, duration_type,
  target_start_date, target_end_date, early_start_date, early_end_date, restart_date, reend_date,
  target_drtn_hr_cnt, remain_drtn_hr_cnt, currency_id)
  VALUES (1002, 1000, 1002, 1000, 'A1020', 'Test run', 'TT_Task', 'TK_NotStart', 'DT_FixedDrtn',
  TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00', TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00',
  TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00', 160, 160, 1000);
INSERT INTO taskrsrc (taskrsrc_id, task_id, proj_id, rsrc_id, rsrc_type, target_qty, remain_qty, target_qty_per_hr, remain_qty_per_hr,
  target_start_date, target_end_date, restart_date, reend_date, target_cost, remain_cost, cost_qty_link_flag, guid, currency_id, rollup_dates_flag)
  VALUES (1000, 1000, 1000, 1000, 'RT_Labor', 160, 160, 1, 1, TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-01-30 17:00:00',
  TIMESTAMP '2026-01-05 08:00:00', TIMESTAMP '2026-01-30 17:00:00', 0, 0, 'Y', 'TR1000', 1000, 'Y');
INSERT INTO taskrsrc (taskrsrc_id, task_id, proj_id, rsrc_id, rsrc_type, target_qty, remain_qty, target_qty_per_hr, remain_qty_per_hr,
  target_start_date, target_end_date, restart_date, reend_date, target_cost, remain_cost, cost_qty_link_flag, guid, currency_id, rollup_dates_flag)
  VALUES (1001, 1001, 1000, 1001, 'RT_Labor', 80, 80, 0.5, 0.5, TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00',
  TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00', 0, 0, 'Y', 'TR1001', 1000, 'Y');
INSERT INTO taskrsrc (taskrsrc_id, task_id, proj_id, rsrc_id, rsrc_type, target_qty, remain_qty, target_qty_per_hr, remain_qty_per_hr,
  target_start_date, target_end_date, restart_date, reend_date, target_cost, remain_cost, cost_qty_link_flag, guid, currency_id, rollup_dates_flag)
  VALUES (1002, 1002, 1000, 1000, 'RT_Labor', 80, 80, 0.5, 0.5, TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00',
  TIMESTAMP '2026-02-02 08:00:00', TIMESTAMP '2026-02-27 17:00:00', 0, 0, 'Y', 'TR1002', 1000, 'Y');
INSERT INTO rsrccurv (curv_id, curv_name, default_flag, curv_data) VALUES (1000, 'Bell Shaped', 'N',
  '(0||CurveData()((0||10(PctUsage|10)())(0||16(PctUsage|3.5)())(0||2(PctUsage|1)())(0||19(PctUsage|0.5)())(0||5(PctUsage|5)())(0||8(PctUsage|9)())(0||0(PctUsage|0)())(0||17(PctUsage|2)())(0||3(PctUsage|2)())(0||13(PctUsage|8)())(0||7(PctUsage|8)())(0||4(PctUsage|3.5)())(0||1(PctUsage|0.5)())(0||18(PctUsage|1)())(0||14(PctUsage|6.5)())(0||12(PctUsage|9)())(0||6(PctUsage|6.5)())(0||9(PctUsage|9.5)())(0||15(PctUsage|5)())(0||20(PctUsage|0)())(0||11(PctUsage|9.5)())))');
INSERT INTO rsrccurv (curv_id, curv_name, default_flag, curv_data) VALUES (1001, 'Linear', 'Y',
  '(0||CurveData()((0||10(PctUsage|5)())(0||16(PctUsage|5)())(0||2(PctUsage|5)())(0||19(PctUsage|5)())(0||5(PctUsage|5)())(0||8(PctUsage|5)())(0||0(PctUsage|0)())(0||17(PctUsage|5)())(0||3(PctUsage|5)())(0||13(PctUsage|5)())(0||7(PctUsage|5)())(0||4(PctUsage|5)())(0||1(PctUsage|5)())(0||18(PctUsage|5)())(0||14(PctUsage|5)())(0||12(PctUsage|5)())(0||6(PctUsage|5)())(0||9(PctUsage|5)())(0||15(PctUsage|5)())(0||20(PctUsage|5)())(0||11(PctUsage|5)())))');
-- The base currency (1000).
INSERT INTO co_currency (co_currency_id, curr_name, curr_code, curr_symbol, decimal_symbol, digit_group_symbol, decimal_digit_count,
  group_digit_count, positive_curr_fmt_type, negative_curr_fmt_type, system_curr_flag)
  VALUES (1000, 'US Dollar', 'USD', '$', '.', ',', 2, 3, '#1.1', '(#1.1)', 'Y');
INSERT INTO co_curr_global_rate (co_curr_global_rate_id, to_currency_id, effective_start_date, base_exchange_rate)
  VALUES (1000, 1000, TIMESTAMP '2000-01-01 00:00:00', 1);
-- Calendar 1000 (global): Monday to Friday 8:00-12:00 and 13:00-17:00 (a work week day is 48
-- half hours from midnight, 1 = work).
INSERT INTO co_calendar_workweek (co_calendar_workweek_id, work_time_su, work_time_m, work_time_tu, work_time_w,
  work_time_th, work_time_f, work_time_s) VALUES (1000,
  '000000000000000000000000000000000000000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000000000000000000000000000000000000');
INSERT INTO co_calendar (co_calendar_id, clndr_name, clndr_type, co_calendar_workweek_id, day_hr_cnt, week_hr_cnt,
  month_hr_cnt, year_hr_cnt) VALUES (1000, 'Standard 5 day week', 'CA_Base', 1000, 8, 40, 172, 2000);
-- The preferences row (1), read by the spread loads.
-- Application settings: the default calendar, and weeks starting on Sunday (1; spreads bucket by it).
INSERT INTO sys_appl_setting (sys_appl_setting_id, appl_setting_category, appl_setting_name, appl_setting_value)
  VALUES (1000, 'application', 'DefaultCalendarId', '1000');
INSERT INTO sys_appl_setting (sys_appl_setting_id, appl_setting_category, appl_setting_name, appl_setting_value)
  VALUES (1001, 'application', 'WeekStartDay', '1');
MERGE INTO prefer (prefer_id) KEY(prefer_id) VALUES (1);
MERGE INTO nextkey KEY(key_name) VALUES ('taskrsrc_taskrsrc_id', 10000);
MERGE INTO nextkey KEY(key_name) VALUES ('rsrccurv_curv_id', 10000);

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
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, orig_proj_id, node_type, wbs_code, wbs_name, proj_node_flag,
  project_flag, wbs_status) VALUES (2010, 2001, 2000, NULL, 'PROJECT', 'CP-SRC', 'Copy sample project', 'Y', 'Y', 'WS_Open'),
  (2011, 2001, 2010, NULL, 'WBS', 'CP-SRC.1', 'Design', 'N', 'Y', 'WS_Open'),
  (2012, 2001, 2011, NULL, 'WBS', 'CP-SRC.1.1', 'Drawings', 'N', 'Y', 'WS_Open');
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
-- job ids (the key the business-object engine draws for the job table is named after the table)
MERGE INTO nextkey KEY(key_name) VALUES ('jobsvc', 10000);

-- The user the jobs run for ("jobs", superuser profile).
INSERT INTO profile (prof_id, prof_name, prof_type, superuser_flag) VALUES (3000, 'Job services', 'GLOBAL', 'Y');
INSERT INTO users (user_id, user_name, passwd, actual_name, prof_id) VALUES (3000, 'jobs', '\jobs', 'Job services', 3000);
-- Project 3000 ("JOBS-01", under the EPS node 3001) for the jobs: two activities of 40 hours on calendar 3000 (8 hours a
-- day, Monday to Friday), the second starting when the first finishes; data date 2026-03-02; never summarized.
INSERT INTO co_calendar_workweek (co_calendar_workweek_id, work_time_su, work_time_m, work_time_tu, work_time_w,
  work_time_th, work_time_f, work_time_s) VALUES (3000,
  '000000000000000000000000000000000000000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000011111111001111111100000000000000',
  '000000000000000000000000000000000000000000000000');
INSERT INTO co_calendar (co_calendar_id, clndr_name, clndr_type, co_calendar_workweek_id, day_hr_cnt, week_hr_cnt,
  month_hr_cnt, year_hr_cnt) VALUES (3000, 'Jobs 5 day week', 'CA_Base', 3000, 8, 40, 172, 2000);
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, node_type, wbs_code, wbs_name, proj_node_flag, project_flag,
  wbs_status, seq_num, sec_guid) VALUES (3001, 3001, 0, 'EPS', 'JOBS', 'Job services', 'Y', 'N', 'WS_Open', 0, 'EPS3001');
INSERT INTO co_project_wbs (wbs_id, proj_id, parent_wbs_id, node_type, wbs_code, wbs_name, proj_node_flag, project_flag,
  wbs_status, seq_num, sec_guid, project_curr_id, plan_start_date, plan_end_date, last_recalc_date)
  VALUES (3000, 3000, 3001, 'PROJECT', 'JOBS-01', 'Job services project', 'Y', 'Y', 'WS_Open', 1, 'PRJ3000', 1000,
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-13 17:00:00', TIMESTAMP '2026-03-02 08:00:00');
INSERT INTO project (proj_id, proj_short_name, project_flag, clndr_id, project_curr_id, plan_start_date, plan_end_date, last_recalc_date,
  def_qty_type, def_duration_type, def_task_type, step_complete_flag, add_act_remain_flag, reset_planned_flag, rem_target_link_flag,
  act_this_per_link_flag, cost_qty_recalc_flag, act_pct_link_flag, checkout_flag, batch_sum_flag, use_project_baseline_flag)
  VALUES (3000, 'JOBS-01', 'Y', 3000, 1000, TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-13 17:00:00', TIMESTAMP '2026-03-02 08:00:00',
  'QT_Hour', 'DT_FixedDrtn', 'TT_Task', 'N', 'N', 'N', 'Y', 'Y', 'N', 'N', 'N', 'Y', 'Y');
INSERT INTO projwbs (wbs_id, proj_id, parent_wbs_id, proj_node_flag, wbs_short_name, wbs_name, status_code, seq_num)
  VALUES (3001, 3001, 0, 'Y', 'JOBS', 'Job services', 'WS_Open', 0);
INSERT INTO projwbs (wbs_id, proj_id, parent_wbs_id, proj_node_flag, wbs_short_name, wbs_name, status_code, seq_num)
  VALUES (3000, 3000, 3001, 'Y', 'JOBS-01', 'Job services project', 'WS_Open', 1);
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectCalendarId', '3000');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectCriticalPathType', 'CT_TotFloat');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectCriticalDrtnHrCnt', '0');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectLinkRemainingToPlanned', 'Y');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectAllowCompleteFlag', 'N');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectPhysicalPctCptUseSteps', 'N');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectDefaultCostPerQty', '100');
INSERT INTO pe_project_wbs_setting (wbs_id, proj_id, proj_setting_name, proj_setting_value) VALUES (3000, 3000, 'ProjectDefaultQuantityType', 'QT_Hour');
INSERT INTO task (task_id, proj_id, wbs_id, clndr_id, task_code, task_name, task_type, status_code, duration_type,
  target_start_date, target_end_date, early_start_date, early_end_date, restart_date, reend_date, target_drtn_hr_cnt, remain_drtn_hr_cnt)
  VALUES (3000, 3000, 3000, 3000, 'J1000', 'Prepare', 'TT_Task', 'TK_NotStart', 'DT_FixedDrtn',
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00', TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00',
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00', 40, 40);
INSERT INTO task (task_id, proj_id, wbs_id, clndr_id, task_code, task_name, task_type, status_code, duration_type,
  target_start_date, target_end_date, early_start_date, early_end_date, restart_date, reend_date, target_drtn_hr_cnt, remain_drtn_hr_cnt)
  VALUES (3001, 3000, 3000, 3000, 'J1010', 'Execute', 'TT_Task', 'TK_NotStart', 'DT_FixedDrtn',
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00', TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00',
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00', 40, 40);
INSERT INTO taskpred (task_pred_id, task_id, pred_task_id, proj_id, pred_proj_id, pred_type, lag_hr_cnt)
  VALUES (3000, 3001, 3000, 3000, 3000, 'PR_FS', 0);
-- Resource 3000 at 50 a unit from 2026 (in the base currency 1000; its actuals are computed from the plan), assigned
-- to activity 3000 for 40 hours at the resource's rate, not yet priced.
INSERT INTO rsrc (rsrc_id, rsrc_short_name, rsrc_name, rsrc_type, active_flag, clndr_id, curr_id, auto_compute_act_flag)
  VALUES (3000, 'JOBS', 'Job services crew', 'RT_Labor', 'Y', 3000, 1000, 'Y');
INSERT INTO rsrcrate (rsrc_rate_id, rsrc_id, start_date, max_qty_per_hr, cost_per_qty) VALUES (3000, 3000, TIMESTAMP '2026-01-01 00:00:00', 1, 50);
INSERT INTO taskrsrc (taskrsrc_id, task_id, proj_id, rsrc_id, rsrc_type, target_qty, remain_qty, target_qty_per_hr, remain_qty_per_hr,
  target_start_date, target_end_date, restart_date, reend_date, target_cost, remain_cost, cost_qty_link_flag, rollup_dates_flag, guid,
  target_lag_drtn_hr_cnt, relag_drtn_hr_cnt, act_reg_qty, act_ot_qty, act_this_per_qty, pend_complete_pct, currency_id, rate_type,
  cost_per_qty_source_type)
  VALUES (3000, 3000, 3000, 3000, 'RT_Labor', 40, 40, 1, 1, TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00',
  TIMESTAMP '2026-03-02 08:00:00', TIMESTAMP '2026-03-06 17:00:00', 0, 0, 'Y', 'Y', 'TR3000', 0, 0, 0, 0, 0, 0, 1000, 'COST_PER_QTY',
  'ST_Rsrc');

-- Financial period 3000 (March 2026), the period the store-period-performance job stores into.
INSERT INTO findates (fin_dates_id, fin_dates_name, start_date, end_date) VALUES (3000, 'March 2026', TIMESTAMP '2026-03-01 00:00:00', TIMESTAMP '2026-03-31 23:59:59');

-- Migration and admin utilities

-- Activity views in the old format: a shared one (no owner) and one of the user admin (id 1).
MERGE INTO nextkey KEY(key_name) VALUES ('viewpref_view_pref_id', 4100);
INSERT INTO viewpref (view_pref_id, view_pref_name, view_pref_type, user_id) VALUES (4001, 'Shared schedule', 'VT_ACTIVITY', NULL);
INSERT INTO viewpref (view_pref_id, view_pref_name, view_pref_type, user_id) VALUES (4002, 'My costs', 'VT_ACTIVITY', 1);
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4001, 'VT_ACTIVITY.SelectedColumns', 'StartDate,FinishDate,ActualDuration');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4001, 'VT_ACTIVITY.WidthInfo', 'StartDate=90;FinishDate=95;ganttSheetVisible=true');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4001, 'VT_ACTIVITY.SortBy', 'StartDate,SO_DESC');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4001, 'VT_ACTIVITY.Groups', 'WBS,0,SO_ASC,0,-1');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4001, 'VT_ACTIVITY.ShowRollups', 'true');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4001, 'VT_ACTIVITY.ShowRelationships', 'Y');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4002, 'VT_ACTIVITY.SelectedColumns', 'ActualCost,PlannedCost');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4002, 'VT_ACTIVITY.WidthInfo', 'ActualCost=110;ganttSheetVisible=false');
INSERT INTO vwprefdata (view_pref_id, view_pref_key, view_pref_value) VALUES (4002, 'VT_ACTIVITY.SortBy', 'ActualCost');

-- Two users whose preferences the admin utility sets; one is linked to a resource.
INSERT INTO users (user_id, user_name, passwd, actual_name) VALUES (4001, 'scheduler', '\scheduler', 'Scheduler');
INSERT INTO users (user_id, user_name, passwd, actual_name) VALUES (4002, 'reviewer', '\reviewer', 'Reviewer');
INSERT INTO rsrc (rsrc_id, user_id, rsrc_short_name, rsrc_name) VALUES (4001, 4002, 'REV', 'Reviewer');

-- Documents kept as the old repository laid them out: the folder "Projects" under the root holds one
-- folder per project, titled with the project's id (4001, 4002), and a shared folder; the projects'
-- short names are the folders' new titles.
INSERT INTO project (proj_id, proj_short_name, project_flag) VALUES (4001, 'Highway', 'Y');
INSERT INTO project (proj_id, proj_short_name, project_flag) VALUES (4002, 'Bridge', 'Y');
INSERT INTO projwbs (wbs_id, proj_id, proj_node_flag, status_code, wbs_short_name, wbs_name) VALUES (4001, 4001, 'Y', 'WS_Open', 'Highway', 'Highway');
INSERT INTO projwbs (wbs_id, proj_id, proj_node_flag, status_code, wbs_short_name, wbs_name) VALUES (4002, 4002, 'Y', 'WS_Open', 'Bridge', 'Bridge');
INSERT INTO doc_folder (doc_folder_id, parent_folder_id, doc_folder_name) VALUES (4001, NULL, 'ROOT');
INSERT INTO doc_folder (doc_folder_id, parent_folder_id, doc_folder_name) VALUES (4002, 4001, 'Projects');
INSERT INTO doc_folder (doc_folder_id, parent_folder_id, doc_folder_name) VALUES (4003, 4002, '4001');
INSERT INTO doc_folder (doc_folder_id, parent_folder_id, doc_folder_name) VALUES (4004, 4002, '4002');
INSERT INTO doc_folder (doc_folder_id, parent_folder_id, doc_folder_name) VALUES (4005, 4002, 'Shared');
MERGE INTO nextkey KEY(key_name) VALUES ('doc_folder_doc_folder_id', 4100);
