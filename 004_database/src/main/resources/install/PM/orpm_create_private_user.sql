-- Oracle install (as the administrative user): rights of the privileged and public users.
--METADATA NAME:PROJECT TYPE:GRANT CHANGE:CREATE
GRANT SELECT, INSERT, UPDATE, DELETE ON PROJECT TO ${pm.or.privileged_user};
--METADATA NAME:PROJECT_LIST TYPE:GRANT CHANGE:CREATE
GRANT SELECT ON PROJECT_LIST TO ${pm.or.public_user};
