-- After a DAF import (as the administrative user): the base currency has exchange rate 1.
--METADATA NAME:CURRTYPE TYPE:DATA CHANGE:ALTER
UPDATE CURRTYPE SET BASE_EXCH_RATE = 1 WHERE CURR_ID = (SELECT MIN(CURR_ID) FROM CURRTYPE)
/
