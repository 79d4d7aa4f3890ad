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
-- Tables the copy-process files copy (column order as the steps list their key columns), the key
-- cross-reference and the statistics the copy writes, the activity codes pc_actvtype_code_copy copies,
-- the project/WBS summary rows a scenario copies, the OBS rows and settings the copy's post-processing
-- reads, the users the copy job names as the copy's author, and user_tab_privs (the owner of each table, as the
-- copy reads it before it reads a table's columns).
CREATE TABLE IF NOT EXISTS project (proj_id NUMBER(10) NOT NULL PRIMARY KEY, orig_proj_id NUMBER(10),
  proj_short_name VARCHAR2(40) NOT NULL, project_flag CHAR(1) DEFAULT 'Y' NOT NULL, checkout_flag CHAR(1),
  checkout_date DATE, checkout_user_id NUMBER(10), cr_external_key VARCHAR2(255),
  px_enable_publication_flag CHAR(1), px_last_update_date DATE, sum_base_proj_id NUMBER(10),
  def_complete_pct_type VARCHAR2(20), add_by_name VARCHAR2(100), add_date DATE, last_baseline_update_date DATE,
  guid VARCHAR2(22), create_date DATE, update_date DATE);
CREATE TABLE IF NOT EXISTS projwbs (wbs_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10) NOT NULL,
  parent_wbs_id NUMBER(10), obs_id NUMBER(10), seq_num NUMBER(10), proj_node_flag CHAR(1) NOT NULL,
  status_code VARCHAR2(20), wbs_short_name VARCHAR2(40), wbs_name VARCHAR2(100), guid VARCHAR2(22),
  create_date DATE, update_date DATE);
CREATE TABLE IF NOT EXISTS rsrc (rsrc_id NUMBER(10) NOT NULL PRIMARY KEY, rsrc_short_name VARCHAR2(255) NOT NULL,
  rsrc_name VARCHAR2(100));
CREATE TABLE IF NOT EXISTS task (task_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10) NOT NULL,
  wbs_id NUMBER(10) NOT NULL, rsrc_id NUMBER(10), task_code VARCHAR2(40) NOT NULL, task_name VARCHAR2(120),
  status_code VARCHAR2(20), complete_pct_type VARCHAR2(20), act_work_qty NUMBER(17,6), act_this_per_work_qty NUMBER(17,6),
  target_drtn_hr_cnt NUMBER(17,6), guid VARCHAR2(22), create_date DATE, update_date DATE);
CREATE TABLE IF NOT EXISTS taskpred (task_pred_id NUMBER(10) NOT NULL PRIMARY KEY, task_id NUMBER(10) NOT NULL,
  pred_task_id NUMBER(10) NOT NULL, proj_id NUMBER(10) NOT NULL, pred_proj_id NUMBER(10) NOT NULL,
  pred_type VARCHAR2(12), lag_hr_cnt NUMBER(17,6), create_date DATE, update_date DATE);
CREATE TABLE IF NOT EXISTS taskrsrc (taskrsrc_id NUMBER(10) NOT NULL PRIMARY KEY, task_id NUMBER(10) NOT NULL,
  proj_id NUMBER(10) NOT NULL, rsrc_id NUMBER(10), target_qty NUMBER(17,6), act_reg_qty NUMBER(17,6),
  act_this_per_qty NUMBER(17,6), act_reg_cost NUMBER(21,8), act_this_per_cost NUMBER(21,8), guid VARCHAR2(22),
  create_date DATE, update_date DATE);
CREATE TABLE IF NOT EXISTS actvtype (actv_code_type_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10),
  actv_code_type VARCHAR2(60) NOT NULL, actv_code_type_scope VARCHAR2(20), seq_num NUMBER(10));
CREATE TABLE IF NOT EXISTS actvcode (actv_code_id NUMBER(10) NOT NULL PRIMARY KEY, actv_code_type_id NUMBER(10) NOT NULL,
  parent_actv_code_id NUMBER(10), short_name VARCHAR2(60) NOT NULL, actv_code_name VARCHAR2(120), seq_num NUMBER(10));
CREATE TABLE IF NOT EXISTS co_project_wbs (wbs_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10) NOT NULL,
  parent_wbs_id NUMBER(10), orig_proj_id NUMBER(10), node_type VARCHAR2(20) NOT NULL, wbs_name VARCHAR2(100));
CREATE TABLE IF NOT EXISTS settings (namespace VARCHAR2(255) NOT NULL, setting_name VARCHAR2(255) NOT NULL,
  setting_value VARCHAR2(255));
CREATE TABLE IF NOT EXISTS obsproj (obs_id NUMBER(10) NOT NULL, proj_id NUMBER(10) NOT NULL, wbs_id NUMBER(10));
CREATE TABLE IF NOT EXISTS pc_key_xref (execution_id NUMBER(10) NOT NULL, ref_table VARCHAR2(30) NOT NULL,
  source_id NUMBER(10), new_id NUMBER(10), new_value VARCHAR2(255));
CREATE SEQUENCE IF NOT EXISTS pc_process_stat_seq;
CREATE TABLE IF NOT EXISTS pc_process_stat (pc_process_stat_id NUMBER(10) NOT NULL PRIMARY KEY,
  execution_id NUMBER(10), process_name VARCHAR2(100), step_name VARCHAR2(100), status VARCHAR2(20),
  start_ts TIMESTAMP, end_ts TIMESTAMP, estimated_time NUMBER(17,3), actual_time NUMBER(17,3), row_processed NUMBER(10));
CREATE VIEW IF NOT EXISTS user_tab_privs AS SELECT table_schema AS owner, table_name FROM information_schema.tables
  WHERE table_schema = 'PUBLIC';

-- Background jobs

-- Migration and admin utilities
