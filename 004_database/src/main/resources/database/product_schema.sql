-- The application's schema on the replacement database (H2 in Oracle mode, see stubs/oracle/jdbc).
-- Run once as the administrative user, who creates the database (README: "The application's database").
-- The stored procedures the application calls are Java code of the replacement driver
-- (stubs/oracle/jdbc/StoredProcedures.java); the tables, sequences and views are here, one section
-- for each group of jobs.

CREATE TABLE IF NOT EXISTS nextkey (key_name VARCHAR2(60) NOT NULL PRIMARY KEY, key_seq_num NUMBER(10) NOT NULL);

-- Server, console and settings

-- Business objects and integration API

-- Copy process

-- Background jobs

-- Migration and admin utilities
