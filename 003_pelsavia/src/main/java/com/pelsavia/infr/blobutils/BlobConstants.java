/*
 * Shared constants of the blob text format: token type codes returned by BlobIterator, the
 * structural and escape characters, the path separator and an encoding prefix string.
 */
package com.pelsavia.infr.blobutils;

interface BlobConstants
{
    String PROPTREE_ENCODING_PREFIX = "ERPROP1";

    // blob parsing tokens...
    int BEGIN = 0;
    int END = 1;
    int STRING = 2;
    int DELIMITER = 3;
    int EOB = 4;

    char BEGIN_CHAR = '(';
    char END_CHAR = ')';
    char DELIMITER_CHAR = '|';
    char ENCODING_CHAR = '\\';
    char ENCODING_OFFSET_CHAR = '$';
    String BEGIN_STR = "(";
    String END_STR = ")";
    String DELIMITER_STR = "|";

    char NODE_CHAR = '/';
}
