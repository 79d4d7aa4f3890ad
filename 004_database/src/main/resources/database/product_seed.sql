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

-- Background jobs

-- Migration and admin utilities

MERGE INTO pubuser KEY(public_group_id) VALUES (1, 'privuser', '\privuser');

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
