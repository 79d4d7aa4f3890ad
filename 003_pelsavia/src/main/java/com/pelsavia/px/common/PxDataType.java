package com.pelsavia.px.common;

/**
 * Px Data Type such as GENERAL, TIME DISTRIBUTED, BLOB
 */
public enum PxDataType { GENERAL, TIME_DISTRIBUTED, HIERARCHICAL, BLOB };
