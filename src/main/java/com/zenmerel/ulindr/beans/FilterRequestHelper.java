/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.zenmerel.ulindr.beans;

public class FilterRequestHelper{
}
