-- ScriptRunnerTest: a one-line statement, and statements ended by "/" and by "go".
--METADATA NAME:APP_ITEM TYPE:TABLE CHANGE:CREATE
CREATE TABLE ${table.prefix}_ITEM (ITEM_ID NUMBER(10), ITEM_NAME VARCHAR2(40));
--METADATA NAME:FIRST TYPE:DATA
INSERT INTO ${table.prefix}_ITEM (ITEM_ID, ITEM_NAME)
VALUES (1, 'first') -- the first row
/
--METADATA NAME:SECOND TYPE:DATA
INSERT INTO ${table.prefix}_ITEM VALUES (2, 'second')
go
