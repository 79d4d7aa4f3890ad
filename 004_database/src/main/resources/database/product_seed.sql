-- The application's first rows on the replacement database, after product_schema.sql (same user).
-- Users: the public user (pubuser) and the private user it resolves to (privuser) log in to the
-- database; "admin" logs in to the application.

CREATE USER IF NOT EXISTS pubuser PASSWORD 'pubuser';
CREATE USER IF NOT EXISTS privuser PASSWORD 'privuser';
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO pubuser;
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO privuser;

-- Server, console and settings

-- Business objects and integration API
-- The integration API logs in with the public user of group 1; the application user "planner"
-- (password "planner", stored in the plain form that the first login rewrites as a digest) holds the
-- superuser profile. Ids 1000-1999.

MERGE INTO pubuser KEY(public_group_id) VALUES (1, 'privuser', '\privuser');
INSERT INTO profile (prof_id, prof_name, prof_type, superuser_flag) VALUES (1000, 'Planners', 'GLOBAL', 'Y');
INSERT INTO users (user_id, user_name, passwd, actual_name, prof_id) VALUES (1000, 'planner', '\planner', 'Planner', 1000);
INSERT INTO usereng (user_id, db_engine_type) VALUES (1000, 'PM');
MERGE INTO nextkey KEY(key_name) VALUES ('usession_session_id', 10000);

-- Copy process

-- Background jobs

-- Migration and admin utilities
