/*
 * Declares the class CryptTools, which has no fields or methods.
 */
package org.lannerel.android.School.util;

public class CryptTools {
}
