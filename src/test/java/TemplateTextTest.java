import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TemplateTextTest {
    private static TextEntry template(String text, int kind) {
        TextEntry entry = new TextEntry();
        entry.name = text;
        entry.value = kind;
        return entry;
    }

    private static String text(String template, int kind, int value) {
        TextCache cache = new TextCache();
        cache.cachedRef = template(template, kind);
        cache.cacheState = value;
        return cache.getText();
    }

    @Test
    public void theValueTakesThePlaceOfTheHash() {
        assertEquals("+25 HP", text("+# HP", 1, 25));
        assertEquals("Lv 5", StringCache.joinWithHash("Lv #", "5"));
    }

    @Test
    public void threeTemplateKindsShowThousandths() {
        assertEquals("+2.5%", text("+#%", 62, 2500));
        assertEquals("+2.5%", text("+#%", 64, 2500));
        assertEquals("+2.5%", text("+#%", 70, 2500));
    }

    @Test
    public void theTextIsBuiltOnce() {
        TextCache cache = new TextCache();
        cache.cachedRef = template("#", 1);
        cache.cacheState = 3;
        cache.getText();
        cache.cacheState = 4;
        assertEquals("3", cache.getText());
    }

    @Test
    public void labelsShowTheRangeOfTheirKind() {
        LabelFormats.list = new TextEntry[] {template("Lv #", 0), template("Lv #", 2), template("Lv #", 6),
                template("Lv #", 16), template("Lv #", 30)};
        assertEquals("Lv 100 (51-100)", new CodeTable(0, 100).getLabel());
        assertEquals("Lv 20 (16-20)", new CodeTable(1, 20).getLabel());
        assertEquals("Lv 50 (41-50)", new CodeTable(2, 50).getLabel());
        assertEquals("Lv 9 (7-9)", new CodeTable(3, 9).getLabel());
        assertEquals("Lv 9", new CodeTable(4, 9).getLabel());
    }
}
