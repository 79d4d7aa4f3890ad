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
CREATE TABLE IF NOT EXISTS pubuser (public_group_id NUMBER(10) NOT NULL PRIMARY KEY,
  private_db_user_name VARCHAR2(30) NOT NULL, private_db_passwd VARCHAR2(1024) NOT NULL);
CREATE TABLE IF NOT EXISTS ADMIN_CONFIG (config_name VARCHAR2(255) NOT NULL, config_type VARCHAR2(20) NOT NULL,
  factory_version VARCHAR2(20), config_data BLOB, config_value VARCHAR2(4000),
  PRIMARY KEY (config_name, config_type));
CREATE TABLE IF NOT EXISTS prefer (prefer_id NUMBER(10) NOT NULL PRIMARY KEY, database_version VARCHAR2(40) NOT NULL,
  create_date DATE, update_date DATE, create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS users (user_id NUMBER(10) NOT NULL PRIMARY KEY, user_name VARCHAR2(255) NOT NULL,
  passwd VARCHAR2(255), actual_name VARCHAR2(255), prof_id NUMBER(10),
  failed_login_attempts_cnt NUMBER(10) DEFAULT 0, all_rsrc_access_flag VARCHAR2(1) DEFAULT 'N', update_date DATE,
  create_date DATE, guid VARCHAR2(22), delete_session_id NUMBER(10), notify_prefs VARCHAR2(4000),
  office_phone VARCHAR2(32), email_addr VARCHAR2(255), email_send_server VARCHAR2(255));
CREATE TABLE IF NOT EXISTS bre_registry (vm_id VARCHAR2(255) NOT NULL PRIMARY KEY, ip_and_process VARCHAR2(255),
  config_name VARCHAR2(255), keepalive_date TIMESTAMP, config_changed_flag CHAR(1) DEFAULT 'N' NOT NULL);

-- Business objects and integration API
-- The integration API's local session (login, licences, sessions) and the business objects the
-- spreadsheet automation reads and writes: projects (co_project_wbs), activities (task), resources,
-- resource assignments (taskrsrc) with their spreads, resource curves, calendars and preferences.

CREATE TABLE IF NOT EXISTS usereng (user_id NUMBER(10) NOT NULL, db_engine_type VARCHAR2(20) NOT NULL,
  delete_session_id NUMBER(10));
CREATE TABLE IF NOT EXISTS usession (session_id NUMBER(10) NOT NULL PRIMARY KEY, user_id NUMBER(10), login_time DATE,
  last_active_time DATE, host_name VARCHAR2(255), db_engine_type VARCHAR2(20), hard_drive_code VARCHAR2(255),
  app_name VARCHAR2(255), delete_session_id NUMBER(10));
CREATE TABLE IF NOT EXISTS userset (user_id NUMBER(10) NOT NULL, namespace VARCHAR2(255), setting_name VARCHAR2(255),
  setting_value VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS profile (prof_id NUMBER(10) NOT NULL PRIMARY KEY, prof_name VARCHAR2(255),
  prof_type VARCHAR2(20), superuser_flag VARCHAR2(1) DEFAULT 'N', default_flag VARCHAR2(1) DEFAULT 'N');
CREATE TABLE IF NOT EXISTS profpriv (prof_id NUMBER(10) NOT NULL, priv_num NUMBER(10) NOT NULL,
  allow_flag VARCHAR2(1) DEFAULT 'Y');
CREATE TABLE IF NOT EXISTS userobs (user_id NUMBER(10) NOT NULL, obs_id NUMBER(10) NOT NULL, prof_id NUMBER(10));

CREATE TABLE IF NOT EXISTS co_project_wbs (wbs_id NUMBER(10), proj_id NUMBER(10), parent_wbs_id NUMBER(10),
  orig_proj_id NUMBER(10), node_type VARCHAR2(255), wbs_name VARCHAR2(255), wbs_code VARCHAR2(255),
  phase_id NUMBER(10), base_type_id NUMBER(10), matrix_id NUMBER(10), sec_guid VARCHAR2(255), rsrc_id NUMBER(10),
  source_proj_id NUMBER(10), description VARCHAR2(255), location_id NUMBER(10), obs_id NUMBER(10),
  ev_compute_type VARCHAR2(255), ev_etc_compute_type VARCHAR2(255), ev_etc_user_value NUMBER, ev_user_pct NUMBER,
  seq_num NUMBER(10), guid VARCHAR2(255), wbs_status VARCHAR2(255), sum_data_flag VARCHAR2(255),
  last_recalc_date DATE, plan_start_date DATE, plan_end_date DATE, proj_url VARCHAR2(255), last_tasksum_date DATE,
  last_checksum NUMBER, add_by_name VARCHAR2(255), add_date DATE, priority_num NUMBER(10), risk_level VARCHAR2(255),
  strgy_priority_num NUMBER(10), scd_end_date DATE, fcst_start_date DATE, sum_data_date DATE,
  web_local_root_path VARCHAR2(255), ann_dscnt_rate_pct NUMBER, dscnt_period_type VARCHAR2(255),
  anticip_end_date DATE, anticip_start_date DATE, indep_remain_work_qty NUMBER, create_ts DATE, update_ts DATE,
  px_next_date DATE, px_last_update_date DATE, px_safety_date DATE, last_level_date DATE, last_schedule_date DATE,
  create_user VARCHAR2(255), update_user VARCHAR2(255), last_baseline_update_date DATE,
  cr_external_key VARCHAR2(255), apply_actuals_date DATE, status_reviewer NUMBER, project_curr_id NUMBER(10),
  proj_node_flag VARCHAR2(255), project_flag VARCHAR2(255), status_code VARCHAR2(255), create_date DATE,
  update_date DATE, px_last_level_date DATE, indep_remain_total_cost NUMBER, orig_cost NUMBER);
CREATE TABLE IF NOT EXISTS sumtask (proj_id NUMBER(10), wbs_id NUMBER(10), act_cost NUMBER, act_cost_p NUMBER,
  bcws NUMBER, bcws_p NUMBER, bcwp NUMBER, bcwp_p NUMBER, act_end_date DATE, reend_date DATE, base_cost NUMBER,
  base_cost_p NUMBER, etc NUMBER, etc_p NUMBER, base_work_qty NUMBER, sched_work_qty NUMBER, perfm_work_qty NUMBER,
  act_work_qty NUMBER, total_work_qty NUMBER, total_equip_qty NUMBER, base_equip_qty NUMBER, remain_equip_qty NUMBER,
  act_equip_qty NUMBER, remain_work_qty NUMBER, act_this_per_work_cost NUMBER, act_this_per_work_cost_p NUMBER,
  act_this_per_work_qty NUMBER, act_this_per_equip_cost NUMBER, act_this_per_equip_cost_p NUMBER,
  act_this_per_mat_cost NUMBER, act_this_per_mat_cost_p NUMBER, act_this_per_equip_qty NUMBER, base_start_date DATE,
  base_end_date DATE, remain_drtn_hr_cnt NUMBER, base_drtn_hr_cnt NUMBER, etc_work_qty NUMBER, act_work_cost NUMBER,
  act_equip_cost NUMBER, act_mat_cost NUMBER, act_expense_cost NUMBER, act_work_cost_p NUMBER,
  act_equip_cost_p NUMBER, act_mat_cost_p NUMBER, act_expense_cost_p NUMBER, base_work_cost NUMBER,
  base_equip_cost NUMBER, base_mat_cost NUMBER, base_expense_cost NUMBER, act_start_date DATE, restart_date DATE,
  remain_cost NUMBER, remain_cost_p NUMBER, total_cost NUMBER, total_cost_p NUMBER, remain_work_cost NUMBER,
  remain_work_cost_p NUMBER, remain_equip_cost NUMBER, remain_equip_cost_p NUMBER, remain_mat_cost NUMBER,
  remain_mat_cost_p NUMBER, remain_expense_cost NUMBER, remain_expense_cost_p NUMBER, base_expense_cost_p NUMBER,
  base_work_cost_p NUMBER, base_equip_cost_p NUMBER, base_mat_cost_p NUMBER, total_drtn_hr_cnt NUMBER,
  active_cnt NUMBER, complete_cnt NUMBER, notstarted_cnt NUMBER, base_complete_cnt NUMBER, base_active_cnt NUMBER,
  base_notstarted_cnt NUMBER, total_float_hr_cnt NUMBER, act_drtn_hr_cnt NUMBER, target_cost NUMBER,
  target_cost_p NUMBER, target_equip_cost NUMBER, target_equip_cost_p NUMBER, target_expense_cost NUMBER,
  target_expense_cost_p NUMBER, target_mat_cost NUMBER, target_mat_cost_p NUMBER, target_work_cost NUMBER,
  target_work_cost_p NUMBER, target_equip_qty NUMBER, target_work_qty NUMBER, target_start_date DATE,
  target_end_date DATE, target_drtn_hr_cnt NUMBER, sumtask_id NUMBER(10), total_equip_cost NUMBER,
  total_equip_cost_p NUMBER, total_expense_cost NUMBER, total_expense_cost_p NUMBER, total_mat_cost NUMBER,
  total_mat_cost_p NUMBER, total_work_cost NUMBER, total_work_cost_p NUMBER, eac NUMBER, eac_p NUMBER,
  eac_work_qty NUMBER);
CREATE TABLE IF NOT EXISTS task (task_id NUMBER(10), proj_id NUMBER(10), wbs_id NUMBER(10), rsrc_id NUMBER(10),
  task_code VARCHAR2(255), task_name VARCHAR2(255), status_code VARCHAR2(255), complete_pct_type VARCHAR2(255),
  act_work_qty NUMBER, act_this_per_work_qty NUMBER, target_drtn_hr_cnt NUMBER, guid VARCHAR2(255), create_date DATE,
  update_date DATE, clndr_id NUMBER(10), task_type VARCHAR2(255), auto_compute_act_flag VARCHAR2(255),
  control_updates_flag VARCHAR2(255), lock_plan_flag VARCHAR2(255), priority_type NUMBER, review_type VARCHAR2(255),
  review_end_date DATE, rev_fdbk_flag VARCHAR2(255), target_start_date DATE, target_end_date DATE,
  target_work_qty NUMBER, target_equip_qty NUMBER, currency_id NUMBER(10), act_start_date DATE, act_end_date DATE,
  act_equip_qty NUMBER, restart_date DATE, reend_date DATE, rem_late_start_date DATE, rem_late_end_date DATE,
  remain_drtn_hr_cnt NUMBER, remain_work_qty NUMBER, remain_equip_qty NUMBER, late_start_date DATE,
  late_end_date DATE, early_start_date DATE, early_end_date DATE, expect_end_date DATE, suspend_date DATE,
  resume_date DATE, duration_type VARCHAR2(255), cstr_type VARCHAR2(255), cstr_date DATE,
  external_early_start_date DATE, external_late_end_date DATE, phys_complete_pct NUMBER, total_float_hr_cnt NUMBER,
  free_float_hr_cnt NUMBER, driving_path_flag VARCHAR2(255), act_this_per_equip_qty NUMBER, cstr_date2 DATE,
  cstr_type2 VARCHAR2(255), float_path NUMBER, float_path_order NUMBER, location_id NUMBER(10),
  create_user VARCHAR2(255), update_user VARCHAR2(255), starred_flag VARCHAR2(255), cbs_code VARCHAR2(255),
  est_wt NUMBER, act_max_drtn NUMBER, act_min_drtn NUMBER, act_prob_drtn NUMBER, post_criticality_index NUMBER,
  pre_criticality_index NUMBER, scp_pct_complete NUMBER, task_status_cmpl VARCHAR2(255),
  task_status_dts VARCHAR2(255), task_status_ind VARCHAR2(255), wrk_pkg_id NUMBER(10), wrk_pkg_name VARCHAR2(255),
  cbs_id NUMBER(10));
CREATE TABLE IF NOT EXISTS taskrsrc (taskrsrc_id NUMBER(10), task_id NUMBER(10), proj_id NUMBER(10),
  rsrc_id NUMBER(10), target_qty NUMBER, act_reg_qty NUMBER, act_this_per_qty NUMBER, act_reg_cost NUMBER,
  act_this_per_cost NUMBER, guid VARCHAR2(255), create_date DATE, update_date DATE, currency_id NUMBER(10),
  curv_id NUMBER(10), create_user VARCHAR2(255), role_id NUMBER(10), target_start_date DATE, target_end_date DATE,
  target_qty_per_hr NUMBER, target_lag_drtn_hr_cnt NUMBER, pend_remain_qty NUMBER, target_cost NUMBER,
  target_cost_p NUMBER, target_cost_d NUMBER, target_cost_a NUMBER, act_start_date DATE, restart_date DATE,
  act_end_date DATE, reend_date DATE, remain_qty NUMBER, staffed_remain_cost NUMBER, staffed_remain_cost_p NUMBER,
  staffed_remain_cost_d NUMBER, staffed_remain_cost_a NUMBER, unstaffed_remain_cost NUMBER,
  unstaffed_remain_cost_p NUMBER, unstaffed_remain_cost_d NUMBER, unstaffed_remain_cost_a NUMBER, act_ot_qty NUMBER,
  act_reg_cost_p NUMBER, act_reg_cost_d NUMBER, act_reg_cost_a NUMBER, act_ot_cost NUMBER, act_ot_cost_p NUMBER,
  act_ot_cost_d NUMBER, act_ot_cost_a NUMBER, act_total_cost NUMBER, act_total_cost_p NUMBER,
  act_total_cost_d NUMBER, act_total_cost_a NUMBER, rem_late_start_date DATE, rem_late_end_date DATE,
  relag_drtn_hr_cnt NUMBER, remain_qty_per_hr NUMBER, remain_cost NUMBER, remain_cost_p NUMBER, remain_cost_d NUMBER,
  remain_cost_a NUMBER, at_completion_cost NUMBER, at_completion_cost_p NUMBER, at_completion_cost_d NUMBER,
  at_completion_cost_a NUMBER, rollup_dates_flag VARCHAR2(255), rsrc_type VARCHAR2(255),
  cost_qty_link_flag VARCHAR2(255), skill_level NUMBER, ot_factor NUMBER, cost_per_qty NUMBER, acct_id NUMBER(10),
  rsrc_request_data CLOB, rate_type VARCHAR2(255), cost_per_qty_source_type VARCHAR2(255),
  act_this_per_cost_p NUMBER, act_this_per_cost_d NUMBER, act_this_per_cost_a NUMBER, pend_act_ot_qty NUMBER,
  pend_act_reg_qty NUMBER, pend_complete_pct NUMBER, update_user VARCHAR2(255), ts_pend_act_end_flag VARCHAR2(255),
  target_crv VARCHAR2(255), actual_crv VARCHAR2(255), remain_crv VARCHAR2(255), prior_ts_act_reg_qty NUMBER,
  prior_ts_act_ot_qty NUMBER, starred_flag VARCHAR2(255), cbs_id NUMBER(10));
CREATE TABLE IF NOT EXISTS rsrc (rsrc_id NUMBER(10), rsrc_short_name VARCHAR2(255), rsrc_name VARCHAR2(255),
  user_id NUMBER(10), email_addr VARCHAR2(255), curr_id NUMBER(10), parent_rsrc_id NUMBER(10),
  active_flag VARCHAR2(255), clndr_id NUMBER(10), auto_compute_act_flag VARCHAR2(255), timesheet_flag VARCHAR2(255),
  def_qty_per_hr NUMBER, employee_code VARCHAR2(255), office_phone VARCHAR2(255), other_phone VARCHAR2(255),
  ot_flag VARCHAR2(255), cost_qty_type VARCHAR2(255), role_id NUMBER(10), shift_id NUMBER(10),
  location_id NUMBER(10), unit_id NUMBER(10), rsrc_seq_num NUMBER(10), ts_approve_user_id NUMBER(10),
  rsrc_title_name VARCHAR2(255), rsrc_type VARCHAR2(255), def_cost_qty_link_flag VARCHAR2(1),
  ot_factor VARCHAR2(255), guid VARCHAR2(255), xfer_complete_day_cnt NUMBER, xfer_notstart_day_cnt NUMBER,
  rsrc_notes VARCHAR2(255), intg_type VARCHAR2(255), create_date DATE, update_date DATE, create_user VARCHAR2(255),
  update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS rsrccurv (curv_name VARCHAR2(255), curv_id NUMBER(10), default_flag VARCHAR2(255),
  curv_data CLOB, create_date DATE, update_date DATE, create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS pe_project_wbs_setting (proj_setting_value VARCHAR2(255), wbs_id NUMBER(10),
  proj_setting_name VARCHAR2(255), proj_id NUMBER(10), pe_project_wbs_setting_id NUMBER(10));
CREATE TABLE IF NOT EXISTS co_calendar (clndr_name VARCHAR2(255), co_calendar_id NUMBER(10),
  clndr_type VARCHAR2(255), co_calendar_hol_group_id NUMBER(10), co_calendar_workweek_id NUMBER(10),
  day_hr_cnt NUMBER, week_hr_cnt NUMBER, month_hr_cnt NUMBER, year_hr_cnt NUMBER, create_ts DATE, update_ts DATE,
  create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS co_calendar_workweek (co_calendar_workweek_id NUMBER(10), work_time_su VARCHAR2(255),
  work_time_m VARCHAR2(255), work_time_tu VARCHAR2(255), work_time_w VARCHAR2(255), work_time_th VARCHAR2(255),
  work_time_f VARCHAR2(255), work_time_s VARCHAR2(255));
CREATE TABLE IF NOT EXISTS co_calendar_hol_group (co_calendar_hol_group_id NUMBER(10),
  holiday_group_name VARCHAR2(255));
CREATE TABLE IF NOT EXISTS sys_appl_setting (sys_appl_setting_id NUMBER(10), appl_setting_category VARCHAR2(255),
  appl_setting_name VARCHAR2(255), appl_setting_value VARCHAR2(255));
CREATE TABLE IF NOT EXISTS usercol (user_col_id NUMBER(10), table_name VARCHAR2(255),
  logical_data_type VARCHAR2(255), user_col_name VARCHAR2(255), user_col_label VARCHAR2(255), create_date DATE,
  update_date DATE, create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS trsrcfin (taskrsrc_id NUMBER(10), trsrcfin_id NUMBER(10), fin_dates_id NUMBER(10),
  task_id NUMBER(10), proj_id NUMBER(10), act_qty NUMBER, act_cost NUMBER, act_cost_p NUMBER, act_cost_d NUMBER,
  act_cost_a NUMBER, create_date DATE, update_date DATE, create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS rsrcrate (rsrc_id NUMBER(10), shift_period_id NUMBER(10), rsrc_rate_id NUMBER(10),
  start_date DATE, max_qty_per_hr NUMBER, cost_per_qty NUMBER, cost_per_qty2 NUMBER, cost_per_qty3 NUMBER,
  cost_per_qty4 NUMBER, cost_per_qty5 NUMBER, create_date DATE, update_date DATE, create_user VARCHAR2(255),
  update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS co_currency (curr_name VARCHAR2(255), curr_code VARCHAR2(255), co_currency_id NUMBER(10),
  system_curr_flag VARCHAR2(255), decimal_digit_count NUMBER, curr_symbol VARCHAR2(255),
  decimal_symbol VARCHAR2(255), digit_group_symbol VARCHAR2(255), positive_curr_fmt_type VARCHAR2(255),
  negative_curr_fmt_type VARCHAR2(255), group_digit_count NUMBER, create_ts DATE, update_ts DATE,
  create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS project (proj_id NUMBER(10), orig_proj_id NUMBER(10), proj_short_name VARCHAR2(255),
  project_flag VARCHAR2(255), checkout_flag VARCHAR2(1), checkout_date DATE, checkout_user_id NUMBER(10),
  cr_external_key VARCHAR2(255), px_enable_publication_flag VARCHAR2(1), px_last_update_date DATE,
  sum_base_proj_id NUMBER(10), def_complete_pct_type VARCHAR2(255), add_by_name VARCHAR2(255), add_date DATE,
  last_baseline_update_date DATE, guid VARCHAR2(22), create_date DATE, update_date DATE,
  step_complete_flag VARCHAR2(255), clndr_id NUMBER(10), def_cost_per_qty NUMBER, plan_start_date DATE,
  last_recalc_date DATE, add_act_remain_flag VARCHAR2(255), reset_planned_flag VARCHAR2(255),
  rem_target_link_flag VARCHAR2(255), act_this_per_link_flag VARCHAR2(255), use_project_baseline_flag VARCHAR2(255),
  critical_drtn_hr_cnt NUMBER, critical_path_type VARCHAR2(255), fintmpl_id NUMBER(10), project_curr_id NUMBER(10),
  base_type_id NUMBER(10), acct_id NUMBER(10), def_qty_type VARCHAR2(255), plan_end_date DATE, fcst_start_date DATE,
  scd_end_date DATE, task_code_prefix_flag VARCHAR2(1), cost_qty_recalc_flag VARCHAR2(1),
  act_pct_link_flag VARCHAR2(1), priority_num NUMBER(10), proj_url VARCHAR2(255), def_rate_type VARCHAR2(255),
  strgy_priority_num NUMBER(10), web_local_root_path VARCHAR2(255), last_tasksum_date DATE, sum_data_date DATE,
  batch_sum_flag VARCHAR2(1), def_duration_type VARCHAR2(255), def_task_type VARCHAR2(255),
  task_code_prefix VARCHAR2(255), task_code_base VARCHAR2(255), task_code_step VARCHAR2(255),
  rsrc_multi_assign_flag VARCHAR2(1), allow_complete_flag VARCHAR2(1), rsrc_self_add_flag VARCHAR2(1),
  chng_eff_cmp_pct_flag VARCHAR2(1), wbs_max_sum_level VARCHAR2(255), name_sep_char VARCHAR2(255),
  fy_start_month_num NUMBER(10), rsrc_id NUMBER(10), def_rollup_dates_flag VARCHAR2(1), last_fin_dates_id NUMBER(10),
  px_next_date DATE, px_priority VARCHAR2(255), px_last_level_date DATE, last_schedule_date DATE,
  create_user VARCHAR2(255), update_user VARCHAR2(255), description VARCHAR2(255), matrix_id NUMBER(10),
  control_updates_flag VARCHAR2(1), location_id NUMBER(10));
CREATE TABLE IF NOT EXISTS projwbs (wbs_id NUMBER(10), proj_id NUMBER(10), parent_wbs_id NUMBER(10),
  obs_id NUMBER(10), seq_num NUMBER(10), proj_node_flag VARCHAR2(255), status_code VARCHAR2(255),
  wbs_short_name VARCHAR2(255), wbs_name VARCHAR2(255), guid VARCHAR2(255), create_date DATE, update_date DATE,
  anticip_start_date DATE, anticip_end_date DATE, ev_compute_type VARCHAR2(255), ev_user_pct NUMBER,
  ev_etc_compute_type VARCHAR2(255), ev_etc_user_value NUMBER, indep_remain_total_cost NUMBER, orig_cost NUMBER,
  indep_remain_work_qty NUMBER, create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS projcost (cost_item_id NUMBER(10), task_id NUMBER(10), proj_id NUMBER(10),
  cost_type_id NUMBER(10), acct_id NUMBER(10), currency_id NUMBER(10), cost_name VARCHAR2(255),
  vendor_name VARCHAR2(255), cost_load_type VARCHAR2(255), po_number VARCHAR2(255), qty_name VARCHAR2(255),
  auto_compute_act_flag VARCHAR2(255), target_cost NUMBER, target_cost_p NUMBER, target_cost_d NUMBER,
  target_cost_a NUMBER, act_cost NUMBER, act_cost_p NUMBER, act_cost_d NUMBER, act_cost_a NUMBER, remain_cost NUMBER,
  remain_cost_p NUMBER, remain_cost_d NUMBER, remain_cost_a NUMBER, remain_late_cost NUMBER,
  remain_late_cost_p NUMBER, remain_late_cost_d NUMBER, remain_late_cost_a NUMBER, cost_per_qty NUMBER,
  target_qty NUMBER, cost_descr CLOB, at_completion_cost NUMBER, at_completion_cost_p NUMBER,
  at_completion_cost_d NUMBER, at_completion_cost_a NUMBER, create_date DATE, update_date DATE,
  create_user VARCHAR2(255), update_user VARCHAR2(255), cbs_id NUMBER(10));
CREATE TABLE IF NOT EXISTS taskfin (task_id NUMBER(10), taskfin_id NUMBER(10), fin_dates_id NUMBER(10),
  proj_id NUMBER(10), act_work_qty NUMBER, act_work_cost NUMBER, act_work_cost_p NUMBER, act_work_cost_d NUMBER,
  act_equip_qty NUMBER, act_equip_cost NUMBER, act_equip_cost_p NUMBER, act_equip_cost_d NUMBER, act_mat_cost NUMBER,
  act_mat_cost_p NUMBER, act_mat_cost_d NUMBER, act_expense_cost NUMBER, act_expense_cost_p NUMBER,
  act_expense_cost_d NUMBER, bcwp NUMBER, bcwp_p NUMBER, bcwp_d NUMBER, perfm_work_qty NUMBER, bcws NUMBER,
  bcws_p NUMBER, bcws_d NUMBER, sched_work_qty NUMBER, create_date DATE, update_date DATE, create_user VARCHAR2(255),
  update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS co_calendar_holiday (co_calendar_hol_group_id NUMBER(10), holiday_work_time VARCHAR2(255),
  holiday_date DATE, co_calendar_holiday_id NUMBER(10));
CREATE TABLE IF NOT EXISTS co_calendar_exception (co_calendar_id NUMBER(10), exception_work_time VARCHAR2(255),
  exception_date DATE, co_calendar_exception_id NUMBER(10));
CREATE TABLE IF NOT EXISTS userdata (user_id NUMBER(10), topic_name VARCHAR2(255), user_data BLOB,
  user_data_id NUMBER(10) NOT NULL PRIMARY KEY);
CREATE TABLE IF NOT EXISTS projshar (proj_id NUMBER(10), session_id NUMBER(10), access_level NUMBER);
CREATE TABLE IF NOT EXISTS co_curr_global_rate (co_curr_global_rate_id NUMBER(10), to_currency_id NUMBER(10),
  effective_start_date DATE, effective_end_date DATE, base_exchange_rate NUMBER);
-- refrdel: rows deleted from the tables the timestamp service watches (table, key, project, time of the
-- delete; the rows written are found by the procedure global_table_change); settings: the application's
-- settings by namespace (the eventing settings of Administrator_Settings, read when the server starts).
CREATE TABLE IF NOT EXISTS refrdel (table_name VARCHAR2(30) NOT NULL, pk1 VARCHAR2(255), pk2 VARCHAR2(255),
  proj_id NUMBER(10), delete_date DATE);
CREATE TABLE IF NOT EXISTS settings (namespace VARCHAR2(255) NOT NULL, setting_name VARCHAR2(255) NOT NULL,
  setting_value VARCHAR2(255));

-- Copy process
-- Tables the copy-process files copy (column order as the steps list their key columns), the key
-- cross-reference and the statistics the copy writes, the activity codes pc_actvtype_code_copy copies,
-- the project/WBS summary rows a scenario copies, the OBS rows and settings the copy's post-processing
-- reads, the users the copy job names as the copy's author, the copies a job made (jobproj_lkp), and
-- user_tab_privs (the owner of each table, as the copy reads it before it reads a table's columns).
CREATE TABLE IF NOT EXISTS taskpred (task_pred_id NUMBER(10) NOT NULL PRIMARY KEY, task_id NUMBER(10) NOT NULL,
  pred_task_id NUMBER(10) NOT NULL, proj_id NUMBER(10) NOT NULL, pred_proj_id NUMBER(10) NOT NULL,
  pred_type VARCHAR2(12), lag_hr_cnt NUMBER(17,6), create_date DATE, update_date DATE);
CREATE TABLE IF NOT EXISTS actvtype (actv_code_type_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10),
  actv_code_type VARCHAR2(60) NOT NULL, actv_code_type_scope VARCHAR2(20), seq_num NUMBER(10));
CREATE TABLE IF NOT EXISTS actvcode (actv_code_id NUMBER(10) NOT NULL PRIMARY KEY,
  actv_code_type_id NUMBER(10) NOT NULL, parent_actv_code_id NUMBER(10), short_name VARCHAR2(60) NOT NULL,
  actv_code_name VARCHAR2(120), seq_num NUMBER(10));
CREATE TABLE IF NOT EXISTS obsproj (obs_id NUMBER(10) NOT NULL, proj_id NUMBER(10) NOT NULL, wbs_id NUMBER(10));
CREATE TABLE IF NOT EXISTS jobproj_lkp (jobproj_lkp_id NUMBER(10) NOT NULL PRIMARY KEY, job_id NUMBER(10) NOT NULL,
  proj_id NUMBER(10) NOT NULL);
CREATE TABLE IF NOT EXISTS pc_key_xref (execution_id NUMBER(10) NOT NULL, ref_table VARCHAR2(30) NOT NULL,
  source_id NUMBER(10), new_id NUMBER(10), new_value VARCHAR2(255));
CREATE SEQUENCE IF NOT EXISTS pc_process_stat_seq;
CREATE TABLE IF NOT EXISTS pc_process_stat (pc_process_stat_id NUMBER(10) NOT NULL PRIMARY KEY,
  execution_id NUMBER(10), process_name VARCHAR2(100), step_name VARCHAR2(100), status VARCHAR2(20),
  start_ts TIMESTAMP, end_ts TIMESTAMP, estimated_time NUMBER(17,3), actual_time NUMBER(17,3),
  row_processed NUMBER(10));
CREATE VIEW IF NOT EXISTS user_tab_privs AS SELECT table_schema AS owner, table_name FROM information_schema.tables
  WHERE table_schema = 'PUBLIC';

-- Background jobs
-- The job table and its settings and logs (jobsvc.common.dao.JobServiceJDBCDaoImpl, JobServiceDef):
-- update_date follows every change of a row, as the job master reads changes since its last poll.
CREATE TABLE IF NOT EXISTS jobsvc (job_id NUMBER(10) NOT NULL PRIMARY KEY, job_name VARCHAR2(255),
  job_type VARCHAR2(20) NOT NULL, job_type_key VARCHAR2(255), seq_num NUMBER(10), status_code VARCHAR2(20),
  worker_host VARCHAR2(255), recur_data VARCHAR2(4000), recur_type VARCHAR2(20), last_run_date DATE,
  last_error_descr VARCHAR2(4000), audit_flag VARCHAR2(1), audit_file_path VARCHAR2(255), user_id NUMBER(10),
  job_data BLOB, job_data_x BLOB, submitted_date DATE, parent_job_id NUMBER(10), repaving_update_date DATE,
  update_date DATE DEFAULT SYSDATE ON UPDATE SYSDATE);
CREATE TABLE IF NOT EXISTS jobset (job_id NUMBER(10) NOT NULL, setting_name VARCHAR2(255) NOT NULL,
  setting_value VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS joblog (job_id NUMBER(10) NOT NULL, job_log_data BLOB);
CREATE TABLE IF NOT EXISTS pkxref (system_id NUMBER(10), context_name VARCHAR2(255), table_name VARCHAR2(255),
  pk1 NUMBER(10), pk2 NUMBER(10));
-- What the jobs' project checks read besides projects (jobsvc.common.ProjectIdValidatorImpl); project settings
-- written by the store-period-performance job have their own id.
CREATE TABLE IF NOT EXISTS sys_login (login_id NUMBER(10) NOT NULL, user_name VARCHAR2(255));
CREATE TABLE IF NOT EXISTS prpfolio (pfolio_id NUMBER(10) NOT NULL, wbs_id NUMBER(10) NOT NULL);
CREATE TABLE IF NOT EXISTS projset (proj_id NUMBER(10) NOT NULL, setting_name VARCHAR2(255) NOT NULL,
  setting_value VARCHAR2(4000));

-- What the scheduling job reads and writes besides projects and activities (scheduler.p3e.P3SC*):
-- calendar exceptions and holidays, relationships, the user's schedule options, activity codes and
-- user-defined values it copies.
CREATE TABLE IF NOT EXISTS sys_schedule_option (sec_user_id NUMBER(10), co_project_id NUMBER(10),
  schedule_sync_rsrc_price VARCHAR2(1));
CREATE TABLE IF NOT EXISTS taskactv (task_id NUMBER(10), actv_code_type_id NUMBER(10), actv_code_id NUMBER(10),
  proj_id NUMBER(10));
CREATE TABLE IF NOT EXISTS udftype (udf_type_id NUMBER(10) NOT NULL PRIMARY KEY, udf_type_name VARCHAR2(255),
  logical_data_type VARCHAR2(20));
CREATE TABLE IF NOT EXISTS udfvalue (udf_type_id NUMBER(10), fk_id NUMBER(10), proj_id NUMBER(10), udf_date DATE,
  udf_number NUMBER, udf_code_id NUMBER(10), udf_text VARCHAR2(4000));

-- Financial periods the store-period-performance job stores into (periodperformance.*).
CREATE TABLE IF NOT EXISTS findates (fin_dates_id NUMBER(10) NOT NULL PRIMARY KEY, fin_dates_name VARCHAR2(100),
  fintmpl_id NUMBER(10), start_date DATE, end_date DATE, create_date DATE, create_user VARCHAR2(255),
  update_date DATE, update_user VARCHAR2(255));

-- Project properties the apply-actuals job reads (applyactuals.ApplyActualsTask).
CREATE TABLE IF NOT EXISTS projprop (projprop_id NUMBER(10) NOT NULL PRIMARY KEY, proj_id NUMBER(10),
  prop_name VARCHAR2(255), prop_value VARCHAR2(4000));

-- Roles of the assignments the apply-actuals job reads.
CREATE TABLE IF NOT EXISTS roles (role_id NUMBER(10) NOT NULL PRIMARY KEY, role_short_name VARCHAR2(40),
  role_name VARCHAR2(100));

-- Timesheet hours the apply-actuals job takes into account (none are seeded).
CREATE TABLE IF NOT EXISTS tsdates (ts_id NUMBER(10) NOT NULL PRIMARY KEY, start_date DATE, end_date DATE);
CREATE TABLE IF NOT EXISTS timesht (ts_id NUMBER(10) NOT NULL, rsrc_id NUMBER(10) NOT NULL, status_code VARCHAR2(20));
CREATE TABLE IF NOT EXISTS rsrchour (rsrc_hr_id NUMBER(10) NOT NULL PRIMARY KEY, ts_id NUMBER(10),
  rsrc_id NUMBER(10), taskrsrc_id NUMBER(10), nonwork_type_id NUMBER(10), task_ts_flag VARCHAR2(1), work_date DATE,
  hr_cnt NUMBER, ot_hr_cnt NUMBER, pend_hr_cnt NUMBER, pend_ot_hr_cnt NUMBER);

-- The cost row an activity update adds for an activity that has none (bo.rules.update.ActivityUE, ActivityCostDef),
-- with the this-period costs the store-period-performance job clears (periodperformance.ActivityData).
CREATE TABLE IF NOT EXISTS task_cost (task_id NUMBER(10), pe_activity_id NUMBER(10), co_project_id NUMBER(10),
  act_this_per_exp_cost NUMBER, act_this_per_exp_cost_p NUMBER, act_this_per_exp_cost_d NUMBER,
  act_this_per_lbr_cost NUMBER, act_this_per_lbr_cost_p NUMBER, act_this_per_lbr_cost_d NUMBER,
  act_this_per_mat_cost NUMBER, act_this_per_mat_cost_p NUMBER, act_this_per_mat_cost_d NUMBER,
  act_this_per_nlbr_cost NUMBER, act_this_per_nlbr_cost_p NUMBER, act_this_per_nlbr_cost_d NUMBER);
-- The ids of the period actuals the store-period-performance job stores for activities and assignments with actuals
-- (periodperformance.ActivityPeriodActualData, AssignmentPeriodActualData).
CREATE SEQUENCE IF NOT EXISTS taskfin_seq;
CREATE SEQUENCE IF NOT EXISTS trsrcfin_seq;
-- The summaries the summarize job writes (summarizer.*, business objects SummaryTask, SummaryTaskSpread,
-- SummaryAssignmentSpread, SummaryExpenseCategorySpread; columns as their definitions name them): a row per
-- project/WBS node (sumtask) and per spread period (sumtaskspread), per resource or role assignment (sumtrsrc)
-- and per expense category period (sumprojcost).
CREATE TABLE IF NOT EXISTS sumtaskspread (sumtaskspread_id NUMBER(10) NOT NULL PRIMARY KEY, wbs_id NUMBER(10),
  proj_id NUMBER(10), start_date DATE, end_date DATE, spread_type VARCHAR2(40), act_work_qty NUMBER,
  act_work_cost NUMBER, act_work_cost_p NUMBER, act_equip_qty NUMBER, act_equip_cost NUMBER, act_equip_cost_p NUMBER,
  act_mat_cost NUMBER, act_mat_cost_p NUMBER, act_expense_cost NUMBER, act_expense_cost_p NUMBER,
  total_work_qty NUMBER, total_work_cost NUMBER, total_work_cost_p NUMBER, total_equip_qty NUMBER,
  total_equip_cost NUMBER, total_equip_cost_p NUMBER, total_mat_cost NUMBER, total_mat_cost_p NUMBER,
  total_expense_cost NUMBER, total_expense_cost_p NUMBER, total_cost NUMBER, total_cost_p NUMBER, act_cost NUMBER,
  act_cost_p NUMBER, bcwp NUMBER, bcwp_p NUMBER, perfm_work_qty NUMBER, etc NUMBER, etc_p NUMBER,
  etc_work_qty NUMBER, eac NUMBER, eac_p NUMBER, eac_work_qty NUMBER, bcws NUMBER, bcws_p NUMBER,
  sched_work_qty NUMBER, base_work_qty NUMBER, base_work_cost NUMBER, base_work_cost_p NUMBER, base_mat_cost NUMBER,
  base_mat_cost_p NUMBER, base_cost NUMBER, base_cost_p NUMBER, base_equip_cost NUMBER, base_equip_cost_p NUMBER,
  base_equip_qty NUMBER, base_expense_cost NUMBER, base_expense_cost_p NUMBER, remain_work_qty NUMBER,
  remain_work_cost NUMBER, remain_work_cost_p NUMBER, remain_mat_cost NUMBER, remain_mat_cost_p NUMBER,
  remain_cost NUMBER, remain_cost_p NUMBER, remain_equip_cost NUMBER, remain_equip_cost_p NUMBER,
  remain_equip_qty NUMBER, remain_expense_cost NUMBER, remain_expense_cost_p NUMBER, late_remain_work_qty NUMBER,
  late_remain_work_cost NUMBER, late_remain_work_cost_p NUMBER, late_remain_mat_cost NUMBER,
  late_remain_mat_cost_p NUMBER, late_remain_cost NUMBER, late_remain_cost_p NUMBER, late_remain_equip_cost NUMBER,
  late_remain_equip_cost_p NUMBER, late_remain_equip_qty NUMBER, late_remain_expense_cost NUMBER,
  late_remain_expense_cost_p NUMBER, target_work_qty NUMBER, target_work_cost NUMBER, target_work_cost_p NUMBER,
  target_mat_cost NUMBER, target_mat_cost_p NUMBER, target_cost NUMBER, target_cost_p NUMBER,
  target_equip_cost NUMBER, target_equip_cost_p NUMBER, target_equip_qty NUMBER, target_expense_cost NUMBER,
  target_expense_cost_p NUMBER, fin_period_act_work_qty NUMBER, fin_period_act_work_cost NUMBER,
  fin_per_act_work_cost_p NUMBER, fin_period_act_equip_qty NUMBER, fin_period_act_equip_cost NUMBER,
  fin_per_act_equip_cost_p NUMBER, fin_period_act_mat_cost NUMBER, fin_per_act_mat_cost_p NUMBER,
  fin_period_act_expense_cost NUMBER, fin_per_act_expense_cost_p NUMBER, fin_period_act_cost NUMBER,
  fin_per_act_cost_p NUMBER, fin_period_total_work_qty NUMBER, fin_period_total_work_cost NUMBER,
  fin_per_total_work_cost_p NUMBER, fin_period_total_equip_qty NUMBER, fin_period_total_equip_cost NUMBER,
  fin_per_total_equip_cost_p NUMBER, fin_period_total_mat_cost NUMBER, fin_per_total_mat_cost_p NUMBER,
  fin_period_total_expense_cost NUMBER, fin_per_total_expense_cost_p NUMBER, fin_period_total_cost NUMBER,
  fin_per_total_cost_p NUMBER, fin_period_bcwp NUMBER, fin_per_bcwp_p NUMBER, fin_period_perfm_work_qty NUMBER,
  fin_period_eac NUMBER, fin_per_eac_p NUMBER, fin_period_eac_work_qty NUMBER, fin_period_bcws NUMBER,
  fin_per_bcws_p NUMBER, fin_period_sched_work_qty NUMBER);
CREATE TABLE IF NOT EXISTS sumtrsrc (sumtrsrc_id NUMBER(10) NOT NULL PRIMARY KEY, wbs_id NUMBER(10),
  proj_id NUMBER(10), start_date DATE, end_date DATE, spread_type VARCHAR2(40), rsrc_id NUMBER(10),
  role_id NUMBER(10), overalloc_date DATE, staffed_act_cost NUMBER, staffed_act_cost_p NUMBER,
  unstaffed_act_cost NUMBER, unstaffed_act_cost_p NUMBER, staffed_act_ot_cost NUMBER, staffed_act_ot_cost_p NUMBER,
  unstaffed_act_ot_cost NUMBER, unstaffed_act_ot_cost_p NUMBER, staffed_act_ot_qty NUMBER,
  unstaffed_act_ot_qty NUMBER, staffed_act_qty NUMBER, unstaffed_act_qty NUMBER, staffed_act_reg_cost NUMBER,
  staffed_act_reg_cost_p NUMBER, unstaffed_act_reg_cost NUMBER, unstaffed_act_reg_cost_p NUMBER,
  staffed_act_reg_qty NUMBER, unstaffed_act_reg_qty NUMBER, act_start_date DATE, act_end_date DATE,
  staffed_remain_cost NUMBER, staffed_remain_cost_p NUMBER, unstaffed_remain_cost NUMBER,
  unstaffed_remain_cost_p NUMBER, staffed_remain_qty NUMBER, unstaffed_remain_qty NUMBER,
  staffed_late_remain_cost NUMBER, staffed_late_remain_cost_p NUMBER, unstaffed_late_remain_cost NUMBER,
  unstaffed_late_remain_cost_p NUMBER, staffed_late_remain_qty NUMBER, unstaffed_late_remain_qty NUMBER,
  remain_start_date DATE, remain_end_date DATE, staffed_target_cost NUMBER, staffed_target_cost_p NUMBER,
  unstaffed_target_cost NUMBER, unstaffed_target_cost_p NUMBER, staffed_target_qty NUMBER,
  unstaffed_target_qty NUMBER, staffed_total_cost NUMBER, staffed_total_cost_p NUMBER, unstaffed_total_cost NUMBER,
  unstaffed_total_cost_p NUMBER, staffed_total_qty NUMBER, unstaffed_total_qty NUMBER, fin_period_act_qty NUMBER,
  fin_period_act_cost NUMBER, fin_period_act_cost_p NUMBER, fin_period_total_qty NUMBER,
  fin_period_total_cost NUMBER, fin_period_total_cost_p NUMBER);
CREATE TABLE IF NOT EXISTS sumprojcost (sumprojcost_id NUMBER(10) NOT NULL PRIMARY KEY, wbs_id NUMBER(10),
  proj_id NUMBER(10), cost_type_id NUMBER(10), start_date DATE, end_date DATE, spread_type VARCHAR2(40),
  act_cost NUMBER, act_cost_p NUMBER, remain_cost NUMBER, remain_cost_p NUMBER, target_cost NUMBER,
  target_cost_p NUMBER, total_cost NUMBER, total_cost_p NUMBER);

-- Migration and admin utilities

CREATE TABLE IF NOT EXISTS viewpref (view_pref_id NUMBER(10) PRIMARY KEY, view_pref_name VARCHAR2(255) NOT NULL,
  view_pref_type VARCHAR2(40) NOT NULL, user_id NUMBER(10), create_user NUMBER(10));
CREATE TABLE IF NOT EXISTS vwprefdata (view_pref_id NUMBER(10) NOT NULL, view_pref_key VARCHAR2(255) NOT NULL,
  view_pref_value VARCHAR2(4000), view_pref_value_blob BLOB);
-- users: the application's users whose preferences UpdateUserPreferences sets (columns of the user
-- object's load and update); userdata: each user's settings documents; rsrc: the resources linked
-- to users, which take a user's contact changes.
-- The document repository kept in the database (folders doc_folder, documents doc, their versions
-- doc_version), whose project folders the document migration renames after the projects (project,
-- projwbs).
CREATE TABLE IF NOT EXISTS doc_folder (doc_folder_id NUMBER(10) NOT NULL PRIMARY KEY, parent_folder_id NUMBER(10),
  doc_folder_name VARCHAR2(255) NOT NULL, folder_comment VARCHAR2(4000), create_date DATE, create_user VARCHAR2(255),
  update_date DATE, update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS doc (doc_id NUMBER(10) NOT NULL PRIMARY KEY, doc_folder_id NUMBER(10),
  doc_title VARCHAR2(255), doc_type VARCHAR2(255), file_name VARCHAR2(255), author_name VARCHAR2(255),
  doc_comment VARCHAR2(4000), current_version VARCHAR2(40), checkout_flag VARCHAR2(1), checkout_user VARCHAR2(255),
  doc_update_date DATE, create_date DATE, create_user VARCHAR2(255), update_user VARCHAR2(255));
CREATE TABLE IF NOT EXISTS doc_version (doc_version_id NUMBER(10) NOT NULL PRIMARY KEY, doc_id NUMBER(10) NOT NULL,
  version VARCHAR2(40), version_comment VARCHAR2(4000), doc_size NUMBER(19), doc_uuid VARCHAR2(255),
  doc_scan_status VARCHAR2(40), doc_data BLOB, create_date DATE, create_user VARCHAR2(255), update_date DATE,
  update_user VARCHAR2(255));
