-- The application's schema on the replacement database (H2 in Oracle mode, see stubs/oracle/jdbc).
-- Run once as the administrative user, who creates the database (README: "The application's database").
-- The stored procedures the application calls are Java code of the replacement driver
-- (stubs/oracle/jdbc/StoredProcedures.java); the tables, sequences and views are here, one section
-- for each group of jobs.

CREATE TABLE IF NOT EXISTS nextkey (key_name VARCHAR2(60) NOT NULL PRIMARY KEY, key_seq_num NUMBER(10) NOT NULL);

-- Server, console and settings
-- pubuser: the private database login of each public group (PrivUserResolver);
-- ADMIN_CONFIG: the settings of each configuration, an XML document (CfgAccessMgr);
-- prefer: the schema version the tools check; users: the application's logins;
-- bre_registry: the running servers (procedures bre_add, bre_keepalive, bre_checkChange, bre_remove), each
-- flagged when its configuration is rewritten (CfgAccessMgr.updateConfiguration).
CREATE TABLE IF NOT EXISTS pubuser (public_group_id NUMBER(10) NOT NULL PRIMARY KEY, private_db_user_name VARCHAR2(30) NOT NULL,
  private_db_passwd VARCHAR2(1024) NOT NULL);
CREATE TABLE IF NOT EXISTS ADMIN_CONFIG (config_name VARCHAR2(255) NOT NULL, config_type VARCHAR2(20) NOT NULL,
  factory_version VARCHAR2(20), config_data BLOB, PRIMARY KEY (config_name, config_type));
CREATE TABLE IF NOT EXISTS prefer (prefer_id NUMBER(10) NOT NULL PRIMARY KEY, database_version VARCHAR2(40) NOT NULL);
CREATE TABLE IF NOT EXISTS users (user_id NUMBER(10) NOT NULL PRIMARY KEY, user_name VARCHAR2(255) NOT NULL,
  passwd VARCHAR2(255));
CREATE TABLE IF NOT EXISTS bre_registry (vm_id VARCHAR2(255) NOT NULL PRIMARY KEY, ip_and_process VARCHAR2(255),
  config_name VARCHAR2(255), keepalive_date TIMESTAMP, config_changed_flag CHAR(1) DEFAULT 'N' NOT NULL);

-- Business objects and integration API

-- Copy process

-- Background jobs
-- The job table and its settings and logs (jobsvc.common.dao.JobServiceJDBCDaoImpl, JobServiceDef):
-- update_date follows every change of a row, as the job master reads changes since its last poll.
CREATE TABLE IF NOT EXISTS jobsvc (job_id NUMBER(10) NOT NULL PRIMARY KEY, job_name VARCHAR2(255), job_type VARCHAR2(20) NOT NULL,
  job_type_key VARCHAR2(255), seq_num NUMBER(10), status_code VARCHAR2(20), worker_host VARCHAR2(255), recur_data VARCHAR2(4000),
  recur_type VARCHAR2(20), last_run_date DATE, last_error_descr VARCHAR2(4000), audit_flag VARCHAR2(1), audit_file_path VARCHAR2(255),
  user_id NUMBER(10), job_data BLOB, job_data_x BLOB, submitted_date DATE, parent_job_id NUMBER(10), repaving_update_date DATE,
  update_date DATE DEFAULT SYSDATE ON UPDATE SYSDATE);
CREATE TABLE IF NOT EXISTS jobset (job_id NUMBER(10) NOT NULL, setting_name VARCHAR2(255) NOT NULL, setting_value VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS joblog (job_id NUMBER(10) NOT NULL, job_log_data BLOB);
CREATE TABLE IF NOT EXISTS jobproj_lkp (job_id NUMBER(10) NOT NULL, proj_id NUMBER(10) NOT NULL);
CREATE TABLE IF NOT EXISTS pkxref (system_id NUMBER(10), context_name VARCHAR2(255), table_name VARCHAR2(255), pk1 NUMBER(10), pk2 NUMBER(10));
-- Projects and WBS as the jobs' project checks read them (jobsvc.common.ProjectIdValidatorImpl).
CREATE TABLE IF NOT EXISTS co_project_wbs (wbs_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10) NOT NULL, parent_wbs_id NUMBER(10),
  node_type VARCHAR2(20), wbs_code VARCHAR2(100), wbs_name VARCHAR2(255), wbs_status VARCHAR2(20), orig_proj_id NUMBER(10));
CREATE TABLE IF NOT EXISTS projshar (proj_id NUMBER(10) NOT NULL, session_id NUMBER(10) NOT NULL, access_level NUMBER(10));
CREATE TABLE IF NOT EXISTS sys_login (login_id NUMBER(10) NOT NULL, user_name VARCHAR2(255));
CREATE TABLE IF NOT EXISTS pe_project_wbs_setting (wbs_id NUMBER(10) NOT NULL, proj_setting_name VARCHAR2(255) NOT NULL, proj_setting_value VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS prpfolio (pfolio_id NUMBER(10) NOT NULL, wbs_id NUMBER(10) NOT NULL);
CREATE TABLE IF NOT EXISTS projset (proj_id NUMBER(10) NOT NULL, setting_name VARCHAR2(255) NOT NULL, setting_value VARCHAR2(4000));

-- Migration and admin utilities
