-- Oracle install, step 1 (as the system user): the schema of the administrative user.
-- The scripts of install/PM and daf/PM are in the plainest form the local replacement database
-- (H2 in Oracle mode, see stubs/oracle/jdbc/OracleDriver.java) runs: users are created with
-- PASSWORD instead of IDENTIFIED BY.
--METADATA NAME:ADMUSER TYPE:SCHEMA CHANGE:CREATE
CREATE SCHEMA ${pm.or.administrative_user};
