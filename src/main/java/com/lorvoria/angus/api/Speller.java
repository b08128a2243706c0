/*
 * Spelling service: accepts or rejects words, suggests replacements, gives one auto-correction,
 * and edits its word list.
 */
package com.lorvoria.angus.api;

import com.lorvoria.functional.data.immutable.Optional;

import java.util.List;

public interface Speller {

  List<String> suggest(String word);

  void addWord(String word);

  void removeWord(String word);

  boolean correct(String string);

  Optional<String> autoCorrect(String word);
}
