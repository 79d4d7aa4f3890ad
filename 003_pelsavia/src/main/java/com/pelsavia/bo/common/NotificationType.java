/*
 * Four kinds of notification, as plain enum constants with no other members.
 */
package com.pelsavia.bo.common;

public enum NotificationType
{
    ISSUE, EVENT, INITIATION, ADMIN_RELATED
};
