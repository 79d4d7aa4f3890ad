-- The application's first rows on the replacement database, after product_schema.sql (same user).
-- Users: the public user (pubuser) and the private user it resolves to (privuser) log in to the
-- database; "admin" logs in to the application.

CREATE USER IF NOT EXISTS pubuser PASSWORD 'pubuser';
CREATE USER IF NOT EXISTS privuser PASSWORD 'privuser';
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO pubuser;
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO privuser;

-- Server, console and settings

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
