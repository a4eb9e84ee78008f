/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.velmeria.core;

public abstract class AbstractPlaceholder {

}
