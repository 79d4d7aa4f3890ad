-- Oracle install (as the administrative user): the ODS plus user, reading the projects.
--METADATA NAME:ODSPLUSUSER TYPE:USER CHANGE:CREATE
CREATE USER ${pm.or.odsplus_user} PASSWORD '${pm.or.odsplus_password}';
--METADATA NAME:PROJECT TYPE:GRANT CHANGE:CREATE
GRANT SELECT ON PROJECT TO ${pm.or.odsplus_user};
