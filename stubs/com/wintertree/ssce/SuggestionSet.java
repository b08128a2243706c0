// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

import java.util.ArrayList;
import java.util.List;

/**
 * At most max words, closest first, without repeats.
 */
public class SuggestionSet {

  private final int max;
  private final List<String> words = new ArrayList<String>();
  private final List<Integer> distances = new ArrayList<Integer>();

  public SuggestionSet(int max) {
    this.max = max;
  }

  void add(String word, int distance) {
    if (words.contains(word))
      return;
    int i = 0;
    while (i < distances.size() && distances.get(i) <= distance)
      i++;
    words.add(i, word);
    distances.add(i, distance);
    if (words.size() > max) {
      words.remove(max);
      distances.remove(max);
    }
  }

  public int size() {
    return words.size();
  }

  public String getWord(int i) {
    return words.get(i);
  }
}
