/*
 * Copies a SuggestionSet's words, at indexes 0 to size()-1, into a new list in the set's own
 * order.
 */
package com.lorvoria.springchicken.util;

import com.wintertree.ssce.SuggestionSet;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSetUtils {

  private SuggestionSetUtils() {}

  public static List<String> suggestionSetToList(SuggestionSet set) {
    final List<String> list = new ArrayList<String>();
    for (int i = 0; i < set.size(); i++)
      list.add(set.getWord(i));
    return list;
  }
}
