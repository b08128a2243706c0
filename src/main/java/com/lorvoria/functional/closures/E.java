/*
 * Function type for code that throws a checked exception, which F cannot.
 */
package com.lorvoria.functional.closures;

/**
 * A function that may throw X.
 */
public interface E<A, B, X extends Exception> {

  B apply(A a) throws X;
}
