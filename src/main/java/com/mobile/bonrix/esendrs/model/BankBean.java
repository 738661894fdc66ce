/*
 * Declares an empty model class that holds no fields or methods.
 */
package com.mobile.bonrix.esendrs.model;

public class BankBean {
}
