package com.pelsavia.common.filter;

/**
 * Token kinds of the filter expression grammar read by {@link ExpressionParser} and produced by
 * {@link TokenScanner}, and the image of each kind for error messages.
 */
public interface FilterGrammar
{
    /**
     * Kinds are indexes into tokenImage, so each one must stay below its length of 70.
     */
    int EOF = 0;
    /**
     * Kinds 1 to 4 are skipped white space, and TokenScanner returns none of them.
     */
    int ALL = 5;
    int AND = 6;
    int ANY = 7;
    int BETWEEN = 10;
    int DISTINCT = 19;
    int EXISTS = 20;
    int IN = 22;
    int IS = 24;
    int LIKE = 25;
    int NOT = 26;
    int NULL = 27;
    int OR = 29;
    int PRIOR = 31;
    int SELECT = 34;
    int NUMBER = 35;
    int IDENTIFIER = 41;
    int STRING_LITERAL = 44;
    int DATE_LITERAL = 45;
    int QUOTED_IDENTIFIER = 46;
    int SEMICOLON = 47;
    int LPAREN = 48;
    int RPAREN = 49;
    int ASSIGN = 50;
    int QUESTION = 51;
    int DOT = 52;
    int STAR = 53;
    int EQUAL = 54;
    int NOT_EQUAL = 55;
    int HASH = 56;
    int NOT_EQUAL_ANGLE = 57;
    int GREATER = 58;
    int GREATER_EQUAL = 59;
    int LESS = 60;
    int LESS_EQUAL = 61;
    int COMMA = 62;
    int PLUS = 63;
    int MINUS = 64;
    /**
     * Kind 65 is unused and shows as "<unused>".
     */
    int DOT_STAR = 66;
    int CONCAT = 67;
    int SLASH = 68;
    /**
     * This is the last index of tokenImage. A new kind needs a new entry there.
     */
    int POWER = 69;

    /**
     * Images by kind; kinds the grammar does not use show as "&lt;unused&gt;".
     */
    String[] tokenImage = {
        "<EOF>", "\" \"", "\"\\t\"", "\"\\r\"", "\"\\n\"",
        "\"ALL\"", "\"AND\"", "\"ANY\"", "<unused>", "<unused>",
        "\"BETWEEN\"", "<unused>", "<unused>", "<unused>", "<unused>",
        "<unused>", "<unused>", "<unused>", "<unused>", "\"DISTINCT\"",
        "\"EXISTS\"", "<unused>", "\"IN\"", "<unused>", "\"IS\"",
        "\"LIKE\"", "\"NOT\"", "\"NULL\"", "<unused>", "\"OR\"",
        "<unused>", "\"PRIOR\"", "<unused>", "<unused>", "\"SELECT\"",
        "<NUMBER>", "<unused>", "<unused>", "<unused>", "<unused>",
        "<unused>", "<IDENTIFIER>", "<unused>", "<unused>", "<STRING_LITERAL>",
        "<DATE_LITERAL>", "<QUOTED_IDENTIFIER>", "\";\"", "\"(\"", "\")\"",
        "\":=\"", "\"?\"", "\".\"", "\"*\"", "\"=\"",
        "\"!=\"", "\"#\"", "\"<>\"", "\">\"", "\">=\"",
        "\"<\"", "\"<=\"", "\",\"", "\"+\"", "\"-\"",
        "<unused>", "\".*\"", "\"||\"", "\"/\"", "\"**\"",
    };
}
