// The key an ItemSet (35) holds. No copy or caller reads any member of it.
public final class Key {
}
