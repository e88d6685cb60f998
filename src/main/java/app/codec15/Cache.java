/*
 * Keeps a lazily created set of chat tabs and a name list, plus one static timed notice.
 * getInstance builds the tabs once, and postMessage routes text to a tab by name, creating the tab
 * if none matches. showNotice and its icon variants fill the notice fields, tick counts them down
 * to hideNotice, and drawNotice paints whatever is current. The static block must fill constants19
 * before anything else runs, because every method reads its values from it.
 */
package app.codec15;

public class Cache {

	public static boolean noticeVisible;
	private static String cachedStringA;
	public int cachedIntA;
	public ItemVector nameList;
	private static int[] constants19;
	public static int cachedIntB;
	private static Cache cachedCacheA;
	private static String cachedStringB;
	public ItemVector tabs = new ItemVector();
	public static boolean pendingInput;
	public static boolean pendingSend;
	public static boolean iconNotice;
	public static boolean pendingRefresh;
	public static boolean pendingClose;

	static {
		Static.regClass(22);
		cinitclone();
	}

	/**
	 * Wraps forward: with four tabs, index 3 becomes 4, which exceeds 4 - 1, so it resets to 0.
	 */
	public final void selectNext() {
		cachedIntA += constants19[1];
		if (cachedIntA > tabs.size() - constants19[1]) {
			cachedIntA = constants19[0];
		}
	}

	/**
	 * Unlike clears, this keeps constants19, so the class stays usable, and the next getInstance
	 * builds a fresh instance.
	 */
	public static void clearStaticCaches() {
		cachedCacheA = null;
		pendingSend = constants19[0] != 0;
		pendingInput = constants19[0] != 0;
		pendingClose = constants19[0] != 0;
		pendingRefresh = constants19[0] != 0;
		noticeVisible = constants19[0] != 0;
		cachedStringB = null;
		cachedStringA = null;
		cachedIntB = constants19[0];
		iconNotice = constants19[0] != 0;
	}

	/**
	 * Routing is by name hash through findTab, so a message for an unknown name opens a new tab at
	 * the end of the list.
	 */
	public final void postMessage(String tabName, String sender, String text) {
		ChatTab tab;
		if (isNull(tab = findTab(tabName))) {
			tab = addTab(tabName);
		}
		tab.addMessage(sender, text);
	}

	public final void removeName(String name) {
		int i = constants19[0];
		while (i < nameList.size()) {
			String entry = (String) nameList.elementAt(i);
			// names are matched by hash code only
			if (name.hashCode() == entry.hashCode()) {
				nameList.removeElementAt(i);
				return;
			}
			i++;
		}
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	public final ChatTab getSelected() {
		return (ChatTab) tabs.elementAt(cachedIntA);
	}

	/**
	 * A duration of 0 is never counted down by tick, so such a notice stays until hideNotice is
	 * called.
	 */
	public static void showNotice(String text, String subtext, int duration) {
		// A null text is ignored and the current notice stays. iconNotice is cleared here, and the
		// icon variants set it again afterwards.
		if (notNull(text)) {
			noticeVisible = constants19[1] != 0;
			iconNotice = constants19[0] != 0;
			cachedStringB = text;
			cachedStringA = subtext;
			cachedIntB = duration;
		}
	}

	public static void showIconNotice(String text) {
		// The duration is 5000 ticks, and the flag is set after showNotice because showNotice
		// clears it.
		showNotice(text, (String) null, constants19[5]);
		iconNotice = constants19[1] != 0;
	}

	public static void showDefaultNotice() {
		showNotice(Texts.defaultNotice, (String) null, constants19[5]);
		iconNotice = constants19[1] != 0;
	}

	/**
	 * Indexes 0 to 16 hold fixed values that are read throughout the class, so this must run
	 * before any other use.
	 */
	private static void initConstants() {
		constants19 = new int[17];
		constants19[0] = 0;
		constants19[1] = 1;
		constants19[2] = 3;
		constants19[3] = 4;
		constants19[4] = 2;
		constants19[5] = 5000;
		constants19[6] = 4990;
		constants19[7] = 64;
		constants19[8] = 10;
		constants19[9] = 128;
		constants19[10] = 40;
		constants19[11] = 30;
		constants19[12] = 5;
		constants19[13] = 23;
		constants19[14] = 18;
		constants19[15] = 32;
		constants19[16] = 48;
	}

	/**
	 * New tabs get id 2, which sits between the ids used by the constructor, and are appended
	 * last.
	 */
	public final ChatTab addTab(String name) {
		ChatTab tab = new ChatTab(name, constants19[4]);
		if (!GameScreen.quietMode) {
			tab.addLine(String.valueOf(new StringBuilder()
					.append("c2")
					.append(Texts.newTabText)));
		}
		tabs.addElement(tab);
		return tab;
	}

	public static void releaseInstance() {
		cachedCacheA = null;
	}

	public static void cinitclone() {
		initConstants();
		StaticInit.run(constants19[16]);
		postInit();
	}

	private static boolean notNull(Object obj) {
		return !(obj == null);
	}

	/**
	 * Later calls return the same instance until releaseInstance, clearStaticCaches or clears
	 * drops it.
	 */
	public static Cache getInstance() {
		Cache cache;
		if (isNull(cachedCacheA)) {
			cache = cachedCacheA = new Cache();
		} else {
			cache = cachedCacheA;
		}
		return cache;
	}

	public static void postInit() {}

	/**
	 * Wraps backward: from index 0 it goes to -1, which is then replaced by size - 1, the last
	 * tab.
	 */
	public final void selectPrevious() {
		cachedIntA -= constants19[1];
		if (cachedIntA < 0) {
			cachedIntA = tabs.size() - constants19[1];
		}
	}

	public static void hideNotice() {
		cachedStringB = "";
		cachedStringA = null;
		iconNotice = constants19[0] != 0;
		cachedIntB = constants19[0];
		noticeVisible = constants19[0] != 0;
	}

	/**
	 * Builds four fixed tabs with ids 0, 1, 3 and 4, each named by element 0 of its text array.
	 * The tabs are then looked up by those names to add "c8"-prefixed lines. The third tab gets
	 * elements 1, 2 and 3 in that order, and each other tab gets element 1.
	 */
	public Cache() {
		nameList = new ItemVector();
		tabs.addElement(new ChatTab(Texts.firstTabTexts[constants19[0]], constants19[0]));
		tabs.addElement(new ChatTab(Texts.secondTabTexts[constants19[0]], constants19[1]));
		tabs.addElement(new ChatTab(Texts.thirdTabTexts[constants19[0]], constants19[2]));
		tabs.addElement(new ChatTab(Texts.fourthTabTexts[constants19[0]], constants19[3]));
		ChatTab tab;
		(tab = findTab(Texts.thirdTabTexts[constants19[0]]))
				.addLine(String.valueOf(new StringBuilder()
						.append("c8")
						.append(Texts.thirdTabTexts[constants19[1]])));
		tab.addLine(String.valueOf(new StringBuilder()
				.append("c8")
				.append(Texts.thirdTabTexts[constants19[4]])));
		tab.addLine(String.valueOf(new StringBuilder()
				.append("c8")
				.append(Texts.thirdTabTexts[constants19[2]])));
		findTab(Texts.secondTabTexts[constants19[0]])
				.addLine(String.valueOf(new StringBuilder()
						.append("c8")
						.append(Texts.secondTabTexts[constants19[1]])));
		findTab(Texts.fourthTabTexts[constants19[0]])
				.addLine(String.valueOf(new StringBuilder()
						.append("c8")
						.append(Texts.fourthTabTexts[constants19[1]])));
		findTab(Texts.firstTabTexts[constants19[0]])
				.addLine(String.valueOf(new StringBuilder()
						.append("c8")
						.append(Texts.firstTabTexts[constants19[1]])));
	}

	public final void selectLast() {
		cachedIntA = tabs.size() - constants19[1];
	}

	/**
	 * Duplicates are detected by hash code alone, so a name whose hash equals an existing entry's
	 * is not added.
	 */
	public final void addName(String name) {
		int i = constants19[0];
		while (i < nameList.size()) {
			String entry = (String) nameList.elementAt(i);
			if (name.hashCode() == entry.hashCode()) {
				return;
			}
			i++;
		}
		nameList.addElement(name);
	}

	public final void selectTab(ChatTab tab) {
		cachedIntA = tabs.indexOf(tab);
	}

	public final void setSelectedIndex(int index) {
		cachedIntA = index;
	}

	// counts the notice down and hides it when the time runs out
	public static void tick() {
		// Counting starts from the duration given to showNotice, so 5000 reaches 0 after 5000
		// calls and triggers hideNotice.
		if (cachedIntB > 0 && (cachedIntB -= constants19[1]) == 0) {
			hideNotice();
		}
	}

	/**
	 * Returns the first tab in list order whose name has the same hash code, or null when none
	 * matches.
	 */
	public final ChatTab findTab(String name) {
		int i = constants19[0];
		while (i < tabs.size()) {
			ChatTab tab;
			String tabName = (tab = (ChatTab) tabs.elementAt(i)).name;
			if (name.hashCode() == tabName.hashCode()) {
				return tab;
			}
			i++;
		}
		return null;
	}

	public static void drawNotice(GfxContext g) {
		String text = cachedStringB;
		// A non-null override replaces the stored text but keeps the stored subtext and flags.
		if (notNull(GameState.noticeOverride)) {
			text = GameState.noticeOverride;
		}
		// Icon notices wait until the count falls to 4990, which is 10 ticks after a 5000-tick
		// start, and nothing is drawn while a dialog is open.
		if (noticeVisible
				&& (!iconNotice || cachedIntB <= constants19[6])
				&& !DialogState.open) {
			BoxPainter box = GameScreen.noticeBox;
			BoxPainter.draw(GameScreen.centerX - constants19[7], constants19[8], constants19[9], constants19[10], g);
			if (iconNotice) {
				// Places the icon left of the centred text: centerX minus half the text width
				// minus 10, with the text drawn at centerX + 5.
				GameScreen.drawIcon(GameScreen.centerX
						- TextPainter.regular.stringWidth(text) / constants19[4] - constants19[8],
						constants19[11], g);
				TextPainter.regular.drawString(g, text, GameScreen.centerX + constants19[12], constants19[13], constants19[4]);
			} else if (notNull(cachedStringA)) {
				TextPainter.regular.drawString(g, text, GameScreen.centerX, constants19[14], constants19[4]);
				TextPainter.small.drawString(g, cachedStringA, GameScreen.centerX, constants19[15], constants19[4]);
			} else {
				TextPainter.regular.drawString(g, text, GameScreen.centerX, constants19[13], constants19[4]);
			}
		}
	}

	public static void clears() {
		noticeVisible = false;
		cachedStringA = null;
		// After this, every method that reads constants19 fails until the static setup runs again,
		// so this call must come last.
		constants19 = null;
		cachedIntB = 0;
		cachedCacheA = null;
		cachedStringB = null;
		pendingInput = false;
		pendingSend = false;
		iconNotice = false;
		pendingRefresh = false;
		pendingClose = false;
	}
}
