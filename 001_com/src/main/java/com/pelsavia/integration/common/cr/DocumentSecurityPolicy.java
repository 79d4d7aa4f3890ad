/*
 * Names the four security levels a content repository document can carry.
 */
package com.pelsavia.integration.common.cr;

public enum DocumentSecurityPolicy {Personal, ReadOnly, Shared, FullAccess;}
