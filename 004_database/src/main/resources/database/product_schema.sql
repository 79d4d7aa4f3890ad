-- The application's schema on the replacement database (H2 in Oracle mode, see stubs/oracle/jdbc).
-- Run once as the administrative user, who creates the database (README: "The application's database").
-- The stored procedures the application calls are Java code of the replacement driver
-- (stubs/oracle/jdbc/StoredProcedures.java); the tables, sequences and views are here, one section
-- for each group of jobs.

CREATE TABLE IF NOT EXISTS nextkey (key_name VARCHAR2(60) NOT NULL PRIMARY KEY, key_seq_num NUMBER(10) NOT NULL);

-- Server, console and settings
-- pubuser: the private database login of each public group (PrivUserResolver);
-- ADMIN_CONFIG: the settings of each configuration, an XML document (CfgAccessMgr), update_date marks
-- when a configuration was last written (read by the registry procedure bre_checkChange);
-- prefer: the schema version the tools check; users: the application's logins;
-- bre_registry: the running servers (procedures bre_add, bre_keepalive, bre_checkChange, bre_remove).
CREATE TABLE IF NOT EXISTS pubuser (public_group_id NUMBER(10) NOT NULL PRIMARY KEY, private_db_user_name VARCHAR2(30) NOT NULL,
  private_db_passwd VARCHAR2(1024) NOT NULL);
CREATE TABLE IF NOT EXISTS ADMIN_CONFIG (config_name VARCHAR2(255) NOT NULL, config_type VARCHAR2(20) NOT NULL,
  factory_version VARCHAR2(20), config_data BLOB, update_date TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
  PRIMARY KEY (config_name, config_type));
CREATE TABLE IF NOT EXISTS prefer (prefer_id NUMBER(10) NOT NULL PRIMARY KEY, database_version VARCHAR2(40) NOT NULL);
CREATE TABLE IF NOT EXISTS users (user_id NUMBER(10) NOT NULL PRIMARY KEY, user_name VARCHAR2(255) NOT NULL,
  passwd VARCHAR2(255));
CREATE TABLE IF NOT EXISTS bre_registry (vm_id VARCHAR2(255) NOT NULL PRIMARY KEY, ip_and_process VARCHAR2(255),
  config_name VARCHAR2(255), keepalive_date TIMESTAMP, config_read_date TIMESTAMP);

-- Business objects and integration API
-- The integration API's local session (login, licences, sessions) and the business objects the
-- spreadsheet automation reads and writes: projects (co_project_wbs), activities (task), resources,
-- resource assignments (taskrsrc) with their spreads, resource curves, calendars and preferences.

CREATE TABLE IF NOT EXISTS pubuser (public_group_id NUMBER(10) NOT NULL PRIMARY KEY, private_db_user_name VARCHAR2(30),
  private_db_passwd VARCHAR2(255));
CREATE TABLE IF NOT EXISTS users (user_id NUMBER(10) NOT NULL PRIMARY KEY, user_name VARCHAR2(255) NOT NULL,
  passwd VARCHAR2(255), actual_name VARCHAR2(255), prof_id NUMBER(10), failed_login_attempts_cnt NUMBER(10) DEFAULT 0,
  all_rsrc_access_flag VARCHAR2(1) DEFAULT 'N', update_date DATE, create_date DATE, guid VARCHAR2(22),
  delete_session_id NUMBER(10));
CREATE TABLE IF NOT EXISTS usereng (user_id NUMBER(10) NOT NULL, db_engine_type VARCHAR2(20) NOT NULL,
  delete_session_id NUMBER(10));
CREATE TABLE IF NOT EXISTS usession (session_id NUMBER(10) NOT NULL PRIMARY KEY, user_id NUMBER(10),
  login_time DATE, last_active_time DATE, host_name VARCHAR2(255), db_engine_type VARCHAR2(20),
  hard_drive_code VARCHAR2(255), app_name VARCHAR2(255), delete_session_id NUMBER(10));
CREATE TABLE IF NOT EXISTS userset (user_id NUMBER(10) NOT NULL, namespace VARCHAR2(255), setting_name VARCHAR2(255),
  setting_value VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS profile (prof_id NUMBER(10) NOT NULL PRIMARY KEY, prof_name VARCHAR2(255),
  prof_type VARCHAR2(20), superuser_flag VARCHAR2(1) DEFAULT 'N', default_flag VARCHAR2(1) DEFAULT 'N');
CREATE TABLE IF NOT EXISTS profpriv (prof_id NUMBER(10) NOT NULL, priv_num NUMBER(10) NOT NULL,
  allow_flag VARCHAR2(1) DEFAULT 'Y');
CREATE TABLE IF NOT EXISTS userobs (user_id NUMBER(10) NOT NULL, obs_id NUMBER(10) NOT NULL, prof_id NUMBER(10));

-- Copy process

-- Background jobs

-- Migration and admin utilities

CREATE TABLE IF NOT EXISTS pubuser (
  public_group_id NUMBER(10) PRIMARY KEY,
  private_db_user_name VARCHAR2(30) NOT NULL,
  private_db_passwd VARCHAR2(255) NOT NULL
);
CREATE TABLE IF NOT EXISTS ADMIN_CONFIG (
  config_name VARCHAR2(255) NOT NULL,
  config_type VARCHAR2(40) NOT NULL,
  factory_version VARCHAR2(40),
  config_value VARCHAR2(4000),
  config_data BLOB,
  PRIMARY KEY (config_name, config_type)
);
CREATE TABLE IF NOT EXISTS viewpref (
  view_pref_id NUMBER(10) PRIMARY KEY,
  view_pref_name VARCHAR2(255) NOT NULL,
  view_pref_type VARCHAR2(40) NOT NULL,
  user_id NUMBER(10),
  create_user NUMBER(10)
);
CREATE TABLE IF NOT EXISTS vwprefdata (
  view_pref_id NUMBER(10) NOT NULL,
  view_pref_key VARCHAR2(255) NOT NULL,
  view_pref_value VARCHAR2(4000),
  view_pref_value_blob BLOB
);
-- users: the application's users whose preferences UpdateUserPreferences sets (columns of the user
-- object's load and update); userdata: each user's settings documents; rsrc: the resources linked
-- to users, which take a user's contact changes.
CREATE TABLE IF NOT EXISTS users (
  user_id NUMBER(10) NOT NULL PRIMARY KEY,
  user_name VARCHAR2(255) NOT NULL,
  passwd VARCHAR2(255),
  actual_name VARCHAR2(255),
  prof_id NUMBER(10),
  notify_prefs VARCHAR2(4000),
  office_phone VARCHAR2(32),
  email_addr VARCHAR2(255),
  email_send_server VARCHAR2(255),
  failed_login_attempts_cnt NUMBER(10) DEFAULT 0,
  update_date DATE,
  delete_session_id NUMBER(10)
);
CREATE TABLE IF NOT EXISTS userdata (
  user_data_id NUMBER(10) NOT NULL PRIMARY KEY,
  user_id NUMBER(10) NOT NULL,
  topic_name VARCHAR2(255) NOT NULL,
  user_data BLOB
);
CREATE TABLE IF NOT EXISTS rsrc (
  rsrc_id NUMBER(10) NOT NULL PRIMARY KEY,
  user_id NUMBER(10),
  rsrc_short_name VARCHAR2(255),
  rsrc_name VARCHAR2(255),
  email_addr VARCHAR2(255),
  office_phone VARCHAR2(32)
);
