-- DAF import, auxiliary rows (as the administrative user): the base currency when the import brought none.
--METADATA NAME:CURRTYPE TYPE:DATA CHANGE:CREATE
INSERT INTO CURRTYPE (CURR_ID, CURR_SHORT_NAME, BASE_EXCH_RATE) SELECT 1, 'USD', 1 FROM dual WHERE NOT EXISTS (SELECT 1 FROM CURRTYPE)
/
