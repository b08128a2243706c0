/*
 * Function type without a throws clause, taken by Optional.map and Logged.fmapLoggedList.
 */
package com.lorvoria.functional.closures;

public interface F<A, B> {

  B apply(A a);
}
