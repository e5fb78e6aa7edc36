package com.torderia.app;

/** The way into the study screen: signed in, the lessons tab, lesson-1 (registered), its page, enter, open its outline. */
class Study {
  static final String LESSON = "\u0645\u0628\u0627\u0646\u06cc \u067e\u0627\u06cc\u062a\u0648\u0646"; // Python basics (lesson-1)

  /**
   * Each tap is followed by an until or see on the screen it leads to, so the next tap never runs
   * against the screen before it. The steps assume the user is signed in with lesson-1 registered.
   */
  static Host open() {
    Host h = new Host().signedIn("09120000001", "secret123").tipsSeen().start();
    h.until("actmain", () -> h.activity() instanceof actmain);
    h.see("\u0645\u0642\u0627\u0644\u0627\u062a"); // Articles: the home has loaded
    h.tap("\u062f\u0631\u0633\u200c\u0647\u0627"); // Lessons tab
    h.until("actcourse", () -> h.activity() instanceof actcourse);
    h.scrollTo(LESSON);
    h.tap(LESSON);
    h.until("actcourseinfo", () -> h.activity() instanceof actcourseinfo);
    h.see("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633"); // Enter the lesson
    h.tap("\u0648\u0631\u0648\u062f \u0628\u0647 \u062f\u0631\u0633");
    h.until("actstudycourse", () -> h.activity() instanceof actstudycourse);
    h.see(LESSON);
    // Gives the study screen 100 ms of pumping before the lesson row is tapped.
    h.pump(100);
    h.tap(LESSON); // the lesson's row expands into its sessions
    h.see("\u062c\u0644\u0633\u0647 \u06f3"); // Session 3
    return h;
  }

  static final String QUIZ = "\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646\u06cc"; // Final quiz

  /** From the outline, the quiz row opens actquiz; its start button starts an attempt. */
  static Host quiz() {
    // Builds on open(), so it needs the same sign-in and the expanded outline of lesson-1.
    Host h = open();
    h.scrollTo(QUIZ);
    h.tap(QUIZ); // the quiz session expands
    // The same text is tapped twice, so the expanded quiz row must be in place before the second
    // tap.
    h.pump(100);
    h.tap(QUIZ); // its quiz row
    h.until("actquiz", () -> h.activity() instanceof actquiz);
    h.see("\u0634\u0631\u06a9\u062a \u062f\u0631 \u0622\u0632\u0645\u0648\u0646"); // Take the quiz
    return h;
  }
}
