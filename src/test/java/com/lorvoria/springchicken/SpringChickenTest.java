/*
 * JUnit tests of LexiconFactory and of the speller that SpringChickenFactory builds, fed zips
 * written to a temporary folder. The zip helper's ZipFile tracks each entry stream it hands out
 * until that stream is closed, so tests can check that loading closes them all. Most tests use the
 * WORDS lexicon plus the extra word lorvoria.
 */
package com.lorvoria.springchicken;

import com.lorvoria.angus.api.Speller;
import com.lorvoria.functional.data.immutable.Logged;
import com.lorvoria.functional.data.immutable.Optional;
import com.lorvoria.springchicken.lexicon.LexiconFactory;
import com.wintertree.ssce.Lexicon;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SpringChickenTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * A header line, three plain words, then tab-separated actions. The tests expect wrold to be
   * rejected, and teh and recieve to be rejected but auto-corrected to the and receive.
   */
  private static final String WORDS = "# header\nhold\nhello\nworld\nwrold\te\nteh\tathe\nrecieve\tCreceive\n";

  // entry streams opened and not yet closed
  private final Set<InputStream> open = new HashSet<InputStream>();

  // entries: name, then content as a String or byte[]
  private ZipFile zip(Object... entries) throws IOException {
    File file = folder.newFile();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
      // An odd number of entries throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < entries.length; i += 2) {
        out.putNextEntry(new ZipEntry((String) entries[i]));
        // byte[] content lets tests store gzip data or bytes that are invalid in UTF-8.
        out.write(entries[i + 1] instanceof byte[] ? (byte[]) entries[i + 1] : ((String) entries[i + 1]).getBytes(UTF_8));
      }
    }
    return new ZipFile(file) {
      @Override
      public InputStream getInputStream(ZipEntry entry) throws IOException {
        InputStream in = new FilterInputStream(super.getInputStream(entry)) {
          @Override
          public void close() throws IOException {
            // Here this is the same wrapper that was added to open, so closing it once or twice
            // leaves the set without it.
            open.remove(this);
            super.close();
          }
        };
        open.add(in);
        return in;
      }
    };
  }

  private static Speller speller(List<Lexicon> lexicons, String... extraWords) {
    return SpringChickenFactory.springChicken(lexicons, new Properties(), Arrays.asList(extraWords));
  }

  private Speller speller() throws IOException {
    return speller(LexiconFactory.lexesFromZip(zip("words.tlx", WORDS), true, UTF_8).value, "lorvoria");
  }

  @Test
  public void lexesFromZipLoadsTopLevelLexiconsWithAutoCorrectFirst() throws IOException {
    ByteArrayOutputStream clx = new ByteArrayOutputStream();
    // Closing the gzip stream writes its trailer, so clx holds complete gzip data only after the
    // try ends.
    try (GZIPOutputStream out = new GZIPOutputStream(clx)) {
      out.write("world".getBytes(UTF_8));
    }
    ZipFile zip = zip("words.tlx", "hello", "more.clx", clx.toByteArray(), "dir/inner.tlx", "inner", "notes.txt", "notes",
        "bad.tlx", "word\tz", "bad.clx", "not gzip", "Correct.tlx", "teh\tathe");

    Logged<List<Lexicon>> all = LexiconFactory.lexesFromZip(zip, true, UTF_8);
    // Correct.tlx must come first although it is last in the zip. words.tlx and more.clx keep
    // their zip order, and the other four entries give no line.
    assertEquals("Loading dictionary file: Correct.tlx\nLoading dictionary file: words.tlx\n"
        + "Loading dictionary file: more.clx", all.log);
    Speller s = speller(all.value);
    assertTrue(s.correct("hello") && s.correct("world"));
    assertFalse(s.correct("inner") || s.correct("notes") || s.correct("word"));
    // The first lexicon on its own must not accept hello.
    assertFalse(speller(all.value.subList(0, 1)).correct("hello"));

    Logged<List<Lexicon>> noAutoCorrect = LexiconFactory.lexesFromZip(zip, false, UTF_8);
    // Passing false must drop Correct.tlx altogether, not just move it.
    assertEquals("Loading dictionary file: words.tlx\nLoading dictionary file: more.clx", noAutoCorrect.log);
    assertEquals(2, noAutoCorrect.value.size());
    assertTrue(open.isEmpty());
  }

  @Test
  public void lexesFromZipGivesNoLexiconsAndTheExceptionForUnreadableText() throws IOException {
    // 0xff never occurs in UTF-8, so bad.tlx cannot be decoded. That must discard the valid
    // words.tlx too and name the exception in the log.
    Logged<List<Lexicon>> none = LexiconFactory.lexesFromZip(zip("words.tlx", "hello", "bad.tlx", new byte[] {(byte) 0xff}), true, UTF_8);
    assertTrue(none.value.isEmpty());
    assertTrue(none.log.contains("MalformedInputException"));
  }

  @Test
  public void lexReadsTextInItsCharsetAndNothingOfAnotherSuffix() throws IOException {
    byte[] latin = "café".getBytes(ISO_8859_1);
    // ISO-8859-1 encodes é as the lone byte 0xE9, which UTF-8 cannot decode, so café matches only
    // when the given charset is used.
    Optional<Lexicon> lex = LexiconFactory.lex(new ByteArrayInputStream(latin), "latin.tlx", ISO_8859_1);
    assertTrue(speller(Collections.singletonList(lex.value())).correct("café"));
    assertFalse(LexiconFactory.lex(new ByteArrayInputStream(latin), "latin.txt", ISO_8859_1).isSome());
  }

  @Test
  public void correctTakesLexiconAndExtraWordsButNotExcludedOnes() throws IOException {
    Speller s = speller();
    assertTrue(s.correct("hello") && s.correct("lorvoria"));
    assertFalse(s.correct("helo") || s.correct("wrold"));
  }

  @Test
  public void suggestPutsTheClosestWordFirst() throws IOException {
    // hello is one insertion away from helo and hold is two substitutions away, so hello must lead
    // and no farther word may appear.
    assertEquals(Arrays.asList("hello", "hold"), speller().suggest("helo"));
  }

  @Test
  public void autoCorrectGivesTheOtherWordOfAChange() throws IOException {
    Speller s = speller();
    assertEquals("the", s.autoCorrect("teh").value());
    assertEquals("receive", s.autoCorrect("recieve").value());
    // Having a change to another word must not make teh or recieve count as correct.
    assertFalse(s.correct("teh") || s.correct("recieve"));
    assertFalse(s.autoCorrect("hello").isSome());
  }

  @Test
  public void addAndRemoveWordChangeLaterChecks() throws IOException {
    Speller s = speller();
    s.addWord("zorp");
    assertTrue(s.correct("zorp"));
    s.removeWord("zorp");
    assertFalse(s.correct("zorp"));

    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.err is captured because removing an absent word must print that word's name there
    // rather than throw. The finally block restores it for later tests.
    System.setErr(new PrintStream(printed));
    try {
      s.removeWord("nothere");
      s.addWord("");
    } finally {
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("nothere"));
    assertTrue(s.correct("hello"));
  }
}
