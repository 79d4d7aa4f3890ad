package com.pelsavia.bo.base;

// An exception used by the translator tests

class TranslatorTestException extends Exception
{
}
