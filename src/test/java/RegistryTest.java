import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RegistryTest {
    private static Char withId(int id) {
        Char c = new Char();
        c.id = (short) id;
        return c;
    }

    @Test
    public void findsWhatWasStoredUnderItsId() {
        Registry.createCache();
        Char a = withId(7);
        Registry.store(a);
        Registry.store(withId(8));
        assertSame(a, Registry.lookup((short) 7));
    }
}
