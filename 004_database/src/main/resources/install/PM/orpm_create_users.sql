-- Oracle install, step 2 (as the system user): the application users.
--METADATA NAME:ADMUSER TYPE:USER CHANGE:CREATE
CREATE USER ${pm.or.administrative_user} PASSWORD '${pm.or.administrative_password}' ADMIN;
--METADATA NAME:PRIVUSER TYPE:USER CHANGE:CREATE
CREATE USER ${pm.or.privileged_user} PASSWORD '${pm.or.privileged_password}';
--METADATA NAME:PUBUSER TYPE:USER CHANGE:CREATE
CREATE USER ${pm.or.public_user} PASSWORD '${pm.or.public_password}';
--METADATA NAME:BGJOBUSER TYPE:USER CHANGE:CREATE
CREATE USER ${pm.or.bgjob_user} PASSWORD '${pm.or.bgjob_password}';
