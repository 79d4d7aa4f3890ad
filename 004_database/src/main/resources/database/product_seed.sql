-- The application's first rows on the replacement database, after product_schema.sql (same user).
-- Users: the public user (pubuser) and the private user it resolves to (privuser) log in to the
-- database; "admin" logs in to the application.

CREATE USER IF NOT EXISTS pubuser PASSWORD 'pubuser';
CREATE USER IF NOT EXISTS privuser PASSWORD 'privuser';
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO pubuser;
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA PUBLIC TO privuser;

-- Server, console and settings

-- Business objects and integration API

-- Copy process

-- Background jobs

-- Migration and admin utilities
