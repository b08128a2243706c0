/*
 * Applies a function to every entry of an open zip file and collects the results in entry order.
 */
package com.lorvoria.springchicken.util;

import com.lorvoria.functional.closures.E2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

  private ZipUtils() {}

  // PRE: zipFile is open
  public static <T, X extends Exception> List<T> mapZipEntry(E2<ZipFile, ZipEntry, T, X> fn, ZipFile zipFile) throws X {

    final List<T> lst = new LinkedList<T>();

    // Collections.list copies the enumeration first. The first exception fn throws stops the walk
    // and propagates, losing the results gathered so far.
    for (ZipEntry zipEntry : Collections.list(zipFile.entries()))
      lst.add(fn.apply(zipFile, zipEntry));

    return lst;
  }

}
