/*
 * Loads every lexicon in the zip named by the first argument and prints the load log. Builds a
 * speller with empty properties and no extra words. Then prints one verdict line for each
 * remaining argument.
 */
import com.lorvoria.angus.api.Speller;
import com.lorvoria.functional.data.immutable.Logged;
import com.lorvoria.functional.data.immutable.Optional;
import com.lorvoria.springchicken.SpringChickenFactory;
import com.lorvoria.springchicken.lexicon.LexiconFactory;
import com.wintertree.ssce.Lexicon;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipFile;

/**
 * Checks words against the lexicons of a zip. Arguments: the zip, then the words.
 */
public class SpellCheck {

  public static void main(String[] args) throws Exception {
    // With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
    Logged<List<Lexicon>> lexicons = LexiconFactory.lexesFromZip(new ZipFile(args[0]), true, StandardCharsets.UTF_8);
    System.out.println(lexicons.log);
    Speller speller = SpringChickenFactory.springChicken(lexicons.value, new Properties(), Collections.<String>emptyList());
    for (int i = 1; i < args.length; i++) {
      boolean correct = speller.correct(args[i]);
      Optional<String> autoCorrect = speller.autoCorrect(args[i]);
      // An auto-correction is shown whenever one exists. Suggestions appear only for a wrong word
      // that has none. For example, with the test's lexicon, teh gives "teh: wrong, auto-correct:
      // the".
      System.out.println(args[i] + ": " + (correct ? "correct" : "wrong")
          + (autoCorrect.isSome() ? ", auto-correct: " + autoCorrect.value() : correct ? "" : ", suggestions: " + speller.suggest(args[i])));
    }
  }
}
