/*
 * Runs a chat input overlay as a lazily built singleton that owns a send button, a second button
 * and a text field, and forwards typed text plus a label string to a ChatTarget. The open and
 * openFor methods set the label and, when no dialog is active, mark the overlay open, while paint
 * draws the box, label and field only while it is open. The onSend method dispatches button ids
 * and processInput handles field submits. The constructor, paint and the handlers all read the
 * static constants37 table, so it must be filled before the first instance is built.
 */
package app.codec3;

public final class ChatHandler implements ButtonHandler
{
  /**
   * Built by getInstance and dropped by releaseInstance or clears, so the next getInstance builds
   * a fresh handler.
   */
  private static ChatHandler instance;
  /**
   * Label shown after "Chat " in paint and passed as the second argument to every target.send
   * call.
   */
  private String cachedTextO2;
  /**
   * Time of the last send accepted by the onSend throttle; processInput neither reads nor updates
   * it.
   */
  private long cachedTextL = 0L;
  public Button constants37Instance;
  /**
   * Open flag: paint draws the box and field only while it is true.
   */
  public boolean cachedTextBool;
  public InputField cachedTextObj;
  public Button auxButton;
  public Button sendButton;
  /**
   * Receives sent text and close notices; both send paths do nothing while it is null.
   */
  public ChatTarget target;
  private static int[] constants37;

  static {
    Static.regClass(54);
    cinitclone();
  }

  private static boolean isTrue(int i) {
    return i != 0;
  }

  public static void afterInit() {}

  public static void cinitclone() {
    initConstants();
    InitTracker.register(constants37[16]);
    afterInit();
  }

  public final void paint(Renderer g) {
    g.fillRect(constants37[0], constants37[9], MainCanvas.width, constants37[10] + MainCanvas.height);
    if (isTrue(cachedTextBool ? 1 : 0)) {
      BoxStyle style = MainCanvas.boxStyle;
      BoxStyle.paint(cachedTextObj.x - constants37[11],
          cachedTextObj.y - constants37[12],
          cachedTextObj.width + constants37[13],
          cachedTextObj.height + constants37[14], g);
      FontRenderer.defaultFont.drawString(g,
          String.valueOf(new StringBuilder().append("Chat ").append(cachedTextO2)),
          cachedTextObj.x,
          cachedTextObj.y - constants37[15], constants37[0]);
      cachedTextObj.paint(g);
    }
  }

  // Values are encoded: 0, 8000, 1, 8001, 72, 2, 16, 32, 40, -200, 200, 14, 18, 28, 26, 13, 50
  private static void initConstants() {
    constants37 = new int[17];
    constants37[0] = "".length();
    constants37[1] = -(~0x1a00 & 0x7a3b) & (~0 & 0x7f7a);
    constants37[2] = " ".length();
    constants37[3] = ~0x20b0 & 0x3ff1;
    constants37[4] = 0x6a ^ 0xe ^ (0xb4 ^ 0x98);
    constants37[5] = "  ".length();
    constants37[6] = 0x75 ^ 0x65;
    constants37[7] = 0x33 ^ 0x13;
    constants37[8] = 0 ^ 0x28;
    constants37[9] = -((0xd0 ^ 0x92) + (147 + 25 - 49 + 43) - (0x1a ^ 0x42) + (3 ^ 0x3b));
    constants37[10] = (0x4b ^ 0x58) + (88 + 127 - 104 + 60) - (38 + 27 - 37 + 130) + (154 + 87 - 96 + 23);
    constants37[11] = 0x9c ^ 0x92;
    constants37[12] = 0x27 ^ 0x35;
    constants37[13] = 0x7b ^ 0x33 ^ (0xe1 ^ 0xb5);
    constants37[14] = 0xf ^ 0x3a ^ (2 ^ 0x2d);
    constants37[15] = 0x86 ^ 0x8b;
    constants37[16] = 0xb1 ^ 0x83;
  }

  private static boolean isFalse(int i) {
    return i == 0;
  }

  public final void open(String s) {
    constants37Instance.icon = Images.closeIcon;
    cachedTextO2 = s;
    // With a dialog active only the label changes and the overlay stays in its current state.
    if (isNull(MainCanvas.activeDialog)) {
      cachedTextBool = constants37[2] != 0;
      if (isTrue(MainCanvas.autoFocus ? 1 : 0)) {
        cachedTextObj.focus();
      }
    }
  }

  // Sends the typed text once the input field reports a submit
  public final void processInput() {
    // If no target is set, the submitted flag stays true, so the text is sent on a later call once
    // a target exists.
    if (isTrue(cachedTextBool ? 1 : 0) && isTrue(cachedTextObj.submitted ? 1 : 0) && isNotNull(target)) {
      // Cleared before sending so the next call does not send the same text again.
      cachedTextObj.submitted = constants37[0] != 0;
      target.send(cachedTextObj.getText(), cachedTextO2);
      cachedTextObj.setText("");
      constants37Instance.icon = Images.closeIcon;
    }
  }

  private static boolean isNonNegative(int i) {
    return i >= 0;
  }

  private static int compareLongs(long l, long l1) {
    return l < l1 ? -1 : l == l1 ? 0 : 1;
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  public static void releaseInstance() {
    instance = null;
  }

  // Button ids: 8000 sends the text, 8001 deletes a character and closes the chat when empty
  @Override
  public final void onSend(int n, Object texto2) {
    int id = n;
    // Ids that match neither value fall through without any effect.
    if (notEqual(id, ~0x602e & 0x7f6e)) {
      if (notEqual(id, ~0x2000 & 0x3f41)) {
        "".length();
        if ("   ".length() != "   ".length()) {
          return;
        }
      } else {
        cachedTextObj.backspace();
        String s = cachedTextObj.getText();
        // Compares the text's hash code with constants37[0]; on a match the overlay closes and the
        // target, if any, is told.
        if (isTrue(Integer.valueOf(constants37[0]).equals(s.hashCode()) ? 1 : 0)) {
          cachedTextBool = constants37[0] != 0;
          if (isNotNull(target)) target.onChatClosed();
        }
      }
    } else {
      long currentTimeMillis;
      // At most one message per second
      if (isNotNull(target)
          && isNonNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - cachedTextL, 1000L))) {
        // Updated only on an accepted send, so dropped presses do not extend the wait.
        cachedTextL = currentTimeMillis;
        target.send(cachedTextObj.getText(), cachedTextO2);
        cachedTextObj.setText("");
        constants37Instance.icon = Images.closeIcon;
        return;
      }
    }
  }

  public final void openFor(int mode, ChatTarget chatTarget, String s) {
    constants37Instance.icon = Images.closeIcon;
    cachedTextO2 = s;
    // The field mode changes even when the overlay does not open.
    cachedTextObj.setMode(mode);
    "".length();
    String s1 = cachedTextObj.getText();
    // Opens and takes the new target only when the field's hash code differs from constants37[0]
    // and no dialog is active; otherwise the old target stays.
    if (isFalse(Integer.valueOf(constants37[0]).equals(s1.hashCode()) ? 1 : 0)
        && isNull(MainCanvas.activeDialog)) {
      target = chatTarget;
      cachedTextBool = constants37[2] != 0;
    }
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  protected ChatHandler() {
    cachedTextL = 0L;
    // The constructor reads constants37, so it must not run after clears until the table is filled
    // again.
    cachedTextBool = constants37[0] != 0;
    sendButton = new Button(Images.sendIcon, this, constants37[1], null, constants37[2],
        MainCanvas.height - Metrics.barHeight + constants37[2]);
    constants37Instance = new Button(Images.deleteIcon, this, constants37[3], null,
        MainCanvas.width - constants37[4],
        MainCanvas.height - Metrics.barHeight - constants37[5]);
    cachedTextObj = new InputField();
    cachedTextObj.x = constants37[6];
    cachedTextObj.name = "chat";
    MainCanvas current = MainCanvas.instance;
    // Integer division by Renderer.scale truncates before the margin is subtracted.
    cachedTextObj.width = App.display.getWidth() / Renderer.scale - constants37[7];
    cachedTextObj.height = Metrics.fontHeight + constants37[5];
    cachedTextObj.setMaxLength(constants37[8]);
    cachedTextObj.enabled = constants37[2] != 0;
  }

  private static boolean notEqual(int i, int i1) {
    return i != i1;
  }

  public static ChatHandler getInstance() {
    ChatHandler handler;
    if (isNull(instance)) {
      // Refills the table after clears so the constructor below can read it.
      if (isNull(constants37)) initConstants();
      handler = instance = new ChatHandler();
      "".length();
      if ("   ".length() != "   ".length()) {
        return null;
      }
    } else {
      handler = instance;
    }
    return handler;
  }

  /**
   * Leaves constants37 null until getInstance refills it. The constructor, paint and the handlers
   * all read it.
   */
  public static void clears() {
    instance = null;
    constants37 = null;
  }
};
