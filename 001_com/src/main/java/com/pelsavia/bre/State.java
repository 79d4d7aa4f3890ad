package com.pelsavia.bre;

/**
 * The states of the managed application.
 */
enum State
{
    /**
     * The application is either STARTED or STOPPED, with no state in between.
     */
    STARTED,
    STOPPED
}
