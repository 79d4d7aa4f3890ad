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

-- Migration and admin utilities
